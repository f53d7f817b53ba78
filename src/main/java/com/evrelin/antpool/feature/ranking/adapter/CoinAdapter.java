/*
 * Shows a list of coin-type strings as selectable buttons in a RecyclerView and keeps exactly one
 * coin type as the current choice. setData replaces the list and redraws every row. While binding,
 * each row compares its string with mCurrentCoinType and sets its button's selected state to
 * match. Tapping a button makes that string current, redraws all rows so only it stays selected,
 * then reports the tap to the optional listener.
 */
package com.evrelin.antpool.feature.ranking.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.databinding.RankingCoinItemBinding;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

public class CoinAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, String> {
	/**
	 * Screen width in pixels minus the dp_22 dimension offset, computed once at construction from
	 * the application's resources.
	 */
	private int mWidth;
	/**
	 * Matched by value with equals, so any row whose string equals it is drawn selected; if no
	 * item matches, no row is selected.
	 */
	private String mCurrentCoinType;
	private List<String> mList;
	/**
	 * Written only while the row matching mCurrentCoinType is being bound, so it holds the
	 * position of the last matching row bound so far.
	 */
	private int mSelectPosition;
	private OnItemClickListener mOnItemClickListener;

	public CoinAdapter(String coinType) {
		mCurrentCoinType = coinType;
		// Width is read from the application context, not a view, so it reflects the display size
		// at the moment the adapter is built.
		mWidth = (AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels) - AppApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_22);
	}


	/**
	 * Keeps the caller's list reference rather than a copy, then redraws every row so the selected
	 * state is recomputed against the new items.
	 */
	@Override
	public void setData(List<String> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RankingCoinItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ranking_coin_item, parent, false);
		return new ViewHolder(binding);
	}

	/**
	 * The cast holds because onCreateViewHolder is the only place holders are made and it always
	 * returns this adapter's ViewHolder.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((ViewHolder) holder).setData(mList.get(position), position);
	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows, so the adapter can be attached before setData is first
		// called.
		return mList != null ? mList.size() : 0;
	}

	/**
	 * Non-static inner class, so each holder reads and writes the adapter's current coin type,
	 * selected position and listener directly.
	 */
	class ViewHolder extends BaseViewHolder {
		RankingCoinItemBinding mBindingItemView;

		public ViewHolder(RankingCoinItemBinding itemView) {
			super(itemView.getRoot());
			this.mBindingItemView = itemView;
		}

		/**
		 * item must not be null, because the selected check calls item.equals.
		 */
		public void setData(final String item, final int position) {
			mBindingItemView.setItem(item);
			if (item.equals(mCurrentCoinType)) {
				mSelectPosition = position;
				mBindingItemView.bt.setSelected(true);
			} else {
				mBindingItemView.bt.setSelected(false);
			}
			// The click handler captures item and position as they were at bind time; the current
			// type is updated and a full redraw requested before the listener runs, so the new
			// selection is already pending when the callback fires.
			mBindingItemView.bt.setOnClickListener(view -> {
				mCurrentCoinType = item;
				notifyDataSetChanged();
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onClick(item, position);
				}
			});
		}

	}

	/**
	 * Passing null removes the callback; clicks still change the selection.
	 */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	/**
	 * Receives the tapped coin-type string and its row position.
	 */
	public interface OnItemClickListener {
		void onClick(String itemType, int position);
	}
}

/*
 * Shows area index letters in a RecyclerView, inflating a plain layout per row and finding its
 * text view by id. setData swaps the list and rebinds all rows. Each Holder shows its bean's
 * letter and reports taps on that text to the shared listener, if one is set.
 */
package com.evrelin.antpool.feature.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.bean.AreaIndexBean;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

/**
 * 国家区域索引
 */
public class AreaIndexAdapter extends BaseRecyclerViewAdapter<AreaIndexAdapter.Holder, AreaIndexBean> {

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    OnItemClickListener onItemClickListener;
    @Override
    public void setData(List<AreaIndexBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Null until setData is called, in which case getItemCount returns zero.
     */
    List<AreaIndexBean> mList;
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_area_index, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class Holder extends BaseViewHolder {

        /**
         * Field initializers run after the super constructor returns, so this lookup happens once
         * per holder, against the view passed to super.
         */
        private TextView letterTv = findViewById(R.id.letter_tv);

        public Holder(View itemView) {
            super(itemView);
        }

        public void setData(final AreaIndexBean areaIndexBean) {
            letterTv.setText(areaIndexBean.letter);
            // Only the letter text is clickable; the listener is reset on each bind so a recycled
            // holder reports its current bean.
            letterTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(areaIndexBean);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(AreaIndexBean bean);
    }
}

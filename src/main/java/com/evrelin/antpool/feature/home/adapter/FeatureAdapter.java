/*
 * Shows a list of PoolFeatureVo entries as tiles with an icon, a name and an optional badge in
 * activityIv. setData replaces the list and redraws everything. Each entry is drawn either from
 * local Android resource ids or from remote URLs and localized text, depending on its
 * fromLocationRes flag. A tap on a tile passes the entry's skip value to SkipUtil.SkipPage.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.databinding.ListPoolFeatureItemBinding;
import com.evrelin.antpool.feature.home.bean.PoolFeatureVo;
import com.evrelin.antpool.utils.SkipUtil;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;
import com.evrelin.glide.GlideUtil;
import com.evrelin.util.language.LanguageSettings;

import java.util.List;

public class FeatureAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder,PoolFeatureVo> {
    private List<PoolFeatureVo> mList;
    private FeatureAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * The list is kept by reference, not copied, so changes the caller makes to it appear once the
     * adapter is notified.
     */
    public FeatureAdapter(List<PoolFeatureVo> list) {
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListPoolFeatureItemBinding itemBinding =DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_pool_feature_item, parent,
                false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be shown before any data arrives.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void setData(List<PoolFeatureVo> data) {
        mList = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseViewHolder {
        ListPoolFeatureItemBinding mBindingItemView;

        public ViewHolder(ListPoolFeatureItemBinding bindingView) {
            super(bindingView.getRoot());
            this.mBindingItemView = bindingView;
        }

        public void setData(PoolFeatureVo vo) {
            // For local entries, a hotResId of -1 hides the badge but keeps its space (INVISIBLE,
            // not GONE). Any other value is drawn as the badge. nameResId is resolved through the
            // application resources.
            if (vo != null && vo.fromLocationRes) {
                if (vo.hotResId == -1) {
                    mBindingItemView.activityIv.setVisibility(View.INVISIBLE);
                } else {
                    mBindingItemView.activityIv.setVisibility(View.VISIBLE);
                    mBindingItemView.activityIv.setImageResource(vo.hotResId);
                }
                mBindingItemView.icon.setImageResource(vo.iconResId);
                mBindingItemView.nameTv.setText(AppApplication.getInstance().getResources().getString(vo.nameResId));
            }else if(vo != null && !vo.fromLocationRes){
                if(!TextUtils.isEmpty(vo.activityUrl)){
                    mBindingItemView.activityIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mBindingItemView.activityIv,vo.activityUrl,R.mipmap.icon_hot);

                }else{
                    mBindingItemView.activityIv.setVisibility(View.INVISIBLE);
                }

                if(!TextUtils.isEmpty(vo.iconUrl)){
                    GlideUtil.loadImage(mBindingItemView.icon,vo.iconUrl,R.mipmap.icon_default);

                }

                // The name comes from name when LanguageSettings reports Chinese and from nameEn
                // otherwise. An empty value leaves the text view as it is.
                if(LanguageSettings.getInstance().isChinese()){
                    if(!TextUtils.isEmpty(vo.name)){
                        mBindingItemView.nameTv.setText(vo.name);
                    }
                }else{
                    if(!TextUtils.isEmpty(vo.nameEn)){
                        mBindingItemView.nameTv.setText(vo.nameEn);
                    }
                }

            }
            // The listener is rebound on every bind, so a recycled tile acts on the entry it now
            // shows. For a null entry the tap does nothing, because handleSkip returns early.
            mBindingItemView.itemFl.setOnClickListener(view -> {handleSkip(vo);});
        }
    }

    private void handleSkip(PoolFeatureVo vo) {
        if (vo == null)
            return;
        SkipUtil.SkipPage(vo.skip);
    }

    public interface OnItemClickListener{
        public void onClick(PoolFeatureVo vo);
    }

    public void setOnItemClickListener(FeatureAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}

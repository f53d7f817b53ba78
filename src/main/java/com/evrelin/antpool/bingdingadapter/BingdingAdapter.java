/*
 * Static data-binding adapters that layout attributes call. They push lists into recycler adapters
 * and line charts, and load images through GlideUtil with different placeholders.
 */
package com.evrelin.antpool.bingdingadapter;

import android.databinding.BindingAdapter;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.AntLineChart;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.glide.GlideUtil;

import java.util.List;

public class BingdingAdapter {

    @BindingAdapter("setListData")
    public static void setListData(RecyclerView recyclerView, List dataList) {
        // The adapter must be a BaseRecyclerViewAdapter or this cast throws; a null adapter or
        // null list leaves it unchanged.
        BaseRecyclerViewAdapter baseRecyclerViewAdapter = (BaseRecyclerViewAdapter) recyclerView.getAdapter();
        if(baseRecyclerViewAdapter != null && dataList != null) {
            baseRecyclerViewAdapter.setData(dataList);
        }
    }

    @BindingAdapter("setListMoreData")
    public static void setListMoreData(RecyclerView recyclerView, List dataList) {
        BaseRecyclerViewAdapter baseRecyclerViewAdapter = (BaseRecyclerViewAdapter) recyclerView.getAdapter();
        if(baseRecyclerViewAdapter != null && dataList != null) {
            // Unlike setListData, which uses setData, this passes the list to the adapter's
            // setMordData.
            baseRecyclerViewAdapter.setMordData(dataList);
        }
    }


    @BindingAdapter(value = {"setChartLineData"}, requireAll = false)
    public static void setChartLineData(AntLineChart antLineChart, List list) {
        // A null list shows the chart's no-data state instead of clearing its data.
        if(list == null) {
            antLineChart.showNoData();
        }else{
            antLineChart.setData(list);
        }
    }

    @BindingAdapter(value = {"setCoinTypeUrl"}, requireAll = false)
    public static void setCoinTypeUrl(ImageView imageView, String url) {
        // A null value leaves the image unchanged; otherwise the value is first turned into a full
        // address by ResourceUtil.getImageUrl.
        if(url != null) {
            GlideUtil.loadImage(imageView, ResourceUtil.getImageUrl(url));
        }
    }

    @BindingAdapter(value = {"setImageUrl"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url) {
        // Falls back to icon_default as the placeholder.
        GlideUtil.loadImage(imageView, url, R.mipmap.icon_default);
    }

    @BindingAdapter(value = {"setDefautlImageUrl"}, requireAll = false)
    public static void setDefautlImageUrl(ImageView imageView, String url) {
        // Same as setImageUrl but with icon_machine_default as the placeholder.
        GlideUtil.loadImage(imageView, url, R.mipmap.icon_machine_default);
    }

    /**
     * Because requireAll is false, data binding passes 0 for placeholderImageId when that
     * attribute is absent from the layout.
     */
    @BindingAdapter(value = {"setImageUrl", "placeholderImageId"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url,@DrawableRes int placeholderImageId) {
        GlideUtil.loadImage(imageView, url, placeholderImageId);
    }

    @BindingAdapter(value = {"setImageSrcId"}, requireAll = false)
    public static void setImageSrcId(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }
}

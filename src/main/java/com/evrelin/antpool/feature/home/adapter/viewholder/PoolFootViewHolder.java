/*
 * Shows a footer line made of the "update time" label followed by a timestamp. The constructor
 * fills it with the current time, and setData later replaces it with the caller's refresh time, or
 * with the current time again if none is given.
 */
package com.evrelin.antpool.feature.home.adapter.viewholder;

import android.text.TextUtils;
import android.util.Log;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.common.adapter.BaseViewHolderX;
import com.evrelin.antpool.databinding.PoolItemFootviewBinding;
import com.evrelin.util.TimeUtil;

public class PoolFootViewHolder extends BaseViewHolderX {

    private PoolItemFootviewBinding itemView;

    public PoolFootViewHolder(PoolItemFootviewBinding itemView) {
        super(itemView.getRoot());
        Log.e("aaac", "PoolFootViewHolder");
        this.itemView = itemView;
        // Gives the footer a timestamp at creation, so it is never blank even if setData is never
        // called.
        itemView.timeTv.setText(AppApplication.getInstance().getResources().getString(R.string.update_time) + TimeUtil.getCurrentTimeInString(TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMM));
    }

    public void setData(String lastFreshTime) {
        // A null or empty lastFreshTime falls back to the current time. For example, "" gives the
        // label plus the time of this call, while a non-empty value is appended exactly as passed,
        // with no reformatting.
        if (!TextUtils.isEmpty(lastFreshTime)) {
            itemView.timeTv.setText(AppApplication.getInstance().getResources().getString(R.string.update_time) + lastFreshTime);
        } else {
            itemView.timeTv.setText(AppApplication.getInstance().getResources().getString(R.string.update_time) + TimeUtil.getCurrentTimeInString(TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMM));
        }

    }
}

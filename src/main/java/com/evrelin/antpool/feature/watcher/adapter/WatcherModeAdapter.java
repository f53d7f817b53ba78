/*
 * Binds watcher entries into rows of a swipeable recycler list and sends taps to an observer
 * screen. onBindViewHolder first rewrites each entry's pay-method label in place. SHA256 entries
 * get a localized string, and an entry whose access key matches the login manager's shown key gets
 * "FPPS" or "PPS+" from the repository flag. Rows are then drawn from the data binding. The list
 * comes only from setData, and a tap stores the entry in LoginManager before navigating, so the
 * target screen can read it from there.
 */
package com.evrelin.antpool.feature.watcher.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.databinding.AdapterWatcherModeBinding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.util.language.LanguageSettings;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class WatcherModeAdapter extends BaseRecyclerViewAdapter<WatcherModeAdapter.ViewHolder, WatcherModeVO> {

    /**
     * Null until setData is called; getItemCount reports 0 in that state, so binding never runs on
     * a null list.
     */
    private List<WatcherModeVO> list;
    /**
     * Handed to every holder so its touch handler can start a drag on the swipe list.
     */
    private SwipeRecyclerView mMenuRecyclerView;

    public WatcherModeAdapter(SwipeRecyclerView view){
        this.mMenuRecyclerView = view;
    }

    @Override
    public WatcherModeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterWatcherModeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_watcher_mode, parent, false);
        return new WatcherModeAdapter.ViewHolder(binding, mMenuRecyclerView);
    }

    @Override
    public void onBindViewHolder(WatcherModeAdapter.ViewHolder holder, int position) {
        // position is bounded by getItemCount, so it always indexes the current list; a null entry
        // leaves the recycled row as it was.
        WatcherModeVO vo = list.get(position);
        if (vo == null) return;
        if (vo.getWatcherInfoDTO() != null) {
            if ("SHA256".equals(vo.getWatcherInfoDTO().getCoinType())) {
                if (LanguageSettings.getInstance().isChinese()) {
                    vo.getWatcherInfoDTO().setPayMethod(AppApplication.getInstance().getResources().getString(R.string.stutterer_observer));
                } else {
                    vo.getWatcherInfoDTO().setPayMethod(AppApplication.getInstance().getResources().getString(R.string.stutterer_observer));
                }
            }
        }
        // Runs after the SHA256 rule, so for an entry whose access key matches, the label ends as
        // FPPS or PPS+ whatever its coin type.
        if (LoginManager.getInstance().getShowAccessKey() != null) {
            if (vo.getWatcherInfoDTO() != null) {
                if (LoginManager.getInstance().getShowAccessKey().equals(vo.getWatcherInfoDTO().getAccessKey())) {
                    boolean fpps = RepositoryManager.getInstance().getSupportFpps();
                    if (fpps) {
                        vo.getWatcherInfoDTO().setPayMethod("FPPS");
                    } else {
                        vo.getWatcherInfoDTO().setPayMethod("PPS+");
                    }
                }
            }
        }

        // Set after the label changes so the bound row shows the rewritten pay method.
        holder.binding.setData(vo);
        // 禁用的观察者显示遮罩
        if (vo.getWatcherInfoDTO() == null || !vo.getWatcherInfoDTO().isEnable()) {
            // Both views are set in each branch because holders are recycled, and a row reused
            // from a disabled entry would otherwise keep its mask.
            holder.binding.maskingView.setVisibility(View.VISIBLE);
            holder.binding.loseIv.setVisibility(View.VISIBLE);
        }else {
            holder.binding.maskingView.setVisibility(View.GONE);
            holder.binding.loseIv.setVisibility(View.GONE);
        }

        holder.binding.itemLayout.setOnClickListener(v -> {
            // Taps on masked rows do nothing, so only enabled entries navigate.
            if (vo.getWatcherInfoDTO() == null || !vo.getWatcherInfoDTO().isEnable()) {
                return;
            }
            int model;
            //区别观察者模式和帐号数据
            if (!TextUtils.isEmpty(vo.getWatcherInfoDTO().getUserId()) && vo.getWatcherInfoDTO().getUserId().equals("-1")) {
                LoginManager.getInstance().setShowAccountData(vo);
                model = 3;
            } else {
                LoginManager.getInstance().setObserverAccountData(vo);
                model = 2;
            }
            // SHA256 entries always open the stutterer screen with model 4, but the LoginManager
            // store above still happens first.
            if ("SHA256".equals(vo.getWatcherInfoDTO().getCoinType())) {
                ARouter.getInstance().build("/main/observerStuttererMain")
                        .withInt("model", 4)
                        .navigation();
            } else {
                ARouter.getInstance().build("/main/observerMain")
                        .withInt("model", model)
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void setData(List<WatcherModeVO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * onTouch starts a drag on ACTION_DOWN and returns false, so the touch still reaches other
     * handlers such as the row's click listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {

        private final AdapterWatcherModeBinding binding;
        private SwipeRecyclerView mMenuRecyclerView;

        public ViewHolder(AdapterWatcherModeBinding binding, SwipeRecyclerView view) {
            super(binding.getRoot());
            this.binding = binding;
            this.mMenuRecyclerView = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mMenuRecyclerView.startDrag(this);
            }
            return false;
        }
    }
}

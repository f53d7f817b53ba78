/*
 * A bottom popup that lists miner groups and moves either a batch of miners from the list screen
 * or one miner from the detail screen into the tapped group. Both constructors call init to build
 * the shared adapter and then attach their own click listener. Tapping a group builds a message
 * with one part coloured, opens a MinerTipsDialog and closes this popup at once. Only confirming
 * that dialog calls moveMinerToGroup on the matching view model. The adapter reaches the list in
 * onCreate, after the layout from getImplLayoutId is inflated.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.MinerFragment;
import com.evrelin.antpool.feature.miner.adapter.SelectedMinerMoveGroupAdapter;
import com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding;
import com.evrelin.antpool.feature.miner.bean.MinerGroupItemBean;
import com.evrelin.antpool.feature.miner.bean.MinerListDataBinding;
import com.evrelin.antpool.feature.miner.dialog.MinerTipsDialog;
import com.evrelin.antpool.feature.miner.model.MinerApiModel;
import com.evrelin.antpool.feature.miner.viewmodel.MinerDetailViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 移动矿机到分组弹窗
 */
public class SelectMineMoveGroupPopupView extends BottomPopupView {
    /**
     * Stays null until onCreate finds it in the inflated layout.
     */
    RecyclerView minerGroupRv;
    TextView cancelTv;

    /**
     * Created in init, before either constructor attaches its listener.
     */
    SelectedMinerMoveGroupAdapter mAdapter;

    MinerApiModel api;

    /**
     * selectIds holds the rows on screen with their check flags, and isSelectAll changes how they
     * are read: in select-all mode an unchecked row counts as an exclusion from totalData.
     */
    public SelectMineMoveGroupPopupView(MinerFragment fragment, List<MinerGroupItemBean> data, List<MinerListDataBinding> selectIds, String workerStatus, int totalData, boolean isSelectAll) {
        super(fragment.getContext());
        // init must run first, because the listener below is set on the adapter it creates.
        init(data);

        mAdapter.setOnItemClickListener(new SelectedMinerMoveGroupAdapter.OnItemClickListener() {
            @Override
            public void onClick(MinerGroupItemBean bean, int position) {

                // These lists are new for each tap, and the confirm lambda keeps them after this
                // popup is gone.
                List<String> workerIds = new ArrayList<>();
                List<String> excludeIds = new ArrayList<>();

                // 定义选中个数 txt
                String selectNumTxt;
                // 判断选择的矿机个数
                if (isSelectAll) {
                    // In select-all mode both lists are filled, so the view model gets the checked
                    // ids and also the excluded ones.
                    for (MinerListDataBinding minerListDataBinding : selectIds) {
                        if (!minerListDataBinding.getCheck()) {
                            excludeIds.add(minerListDataBinding.getId());
                        } else {
                            workerIds.add(minerListDataBinding.getId());
                        }
                    }
                    // The count comes from the server total, not from the rows shown: with
                    // totalData 50 and 3 unchecked rows the message says 47.
                    selectNumTxt = String.valueOf(totalData - excludeIds.size());
                } else {
                    for (MinerListDataBinding minerListDataBinding : selectIds) {
                        if (minerListDataBinding.getCheck()) {
                            workerIds.add(minerListDataBinding.getId());
                        }
                    }
                    // Without select-all, only checked rows count, and excludeIds stays empty.
                    selectNumTxt = String.valueOf(workerIds.size());
                }
                String toGroupName = bean.groupName;
                String dialogContent = getResources().getString(R.string.miner_move_group_dialog_content, selectNumTxt, toGroupName);
                SpannableString dialogSpannable = new SpannableString(dialogContent);
                // The coloured span starts at the first place the count text appears in the
                // formatted message.
                int selectFrongstartIndex = dialogContent.indexOf(selectNumTxt);
                int selectFrongendIndex = selectFrongstartIndex + selectNumTxt.length();
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take the
                // colour and text at its end would not.
                dialogSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_5_0CC054)), selectFrongstartIndex, selectFrongendIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // 点击 item 弹出提示窗
                MinerTipsDialog dialog = new MinerTipsDialog(fragment.getContext(),  dialogSpannable);
                // On confirm, the dialog closes and loading shows before the move request starts,
                // using the target group's id and name.
                dialog.setConfirmListener(() -> {
                    if (fragment != null) {
                        dialog.dismiss();
                        // 显示 loading
                        fragment.showLoading();
                        // 调用移动接口
                        fragment.getMinerViewModel().moveMinerToGroup(workerIds, bean.id, workerStatus, excludeIds, bean.groupName);
                    }

                });
                // This popup closes straight after the dialog opens, so the dialog outlives it.
                new XPopup.Builder(getContext()).asCustom(dialog).show();

                dismiss();
            }

            @Override
            public void onCancel() {
                // The adapter can also report a cancel, and that closes the popup the same way as
                // the cancel text.
                dismiss();
            }
        });
    }


    /**
     * Single-miner path: the groups come from the detail view model, and the move carries just
     * this miner's id.
     */
    public SelectMineMoveGroupPopupView(Context context, MinerDetailDataBinding workerItem, MinerDetailViewModel minerDetailModel) {
        super(context);
        List<MinerGroupItemBean> data = minerDetailModel.getGoupListData();

        init(data);

        mAdapter.setOnItemClickListener(new SelectedMinerMoveGroupAdapter.OnItemClickListener() {
            @Override
            public void onClick(MinerGroupItemBean bean, int position) {

                String workerName = workerItem.getMinerName();
                String toGroupName = bean.groupName;
                String dialogContent = getResources().getString(R.string.miner_detail_move_group_dialog_content, workerName, toGroupName);
                SpannableString dialogSpannable = new SpannableString(dialogContent);
                // Here the miner name, not a count, is the coloured part of the message.
                int selectFrongstartIndex = dialogContent.indexOf(workerName);
                int selectFrongendIndex = selectFrongstartIndex + workerName.length();
                dialogSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_5_0CC054)), selectFrongstartIndex, selectFrongendIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // 点击 item 弹出提示窗
                MinerTipsDialog dialog = new MinerTipsDialog(getContext(),  dialogSpannable);
                dialog.setConfirmListener(() -> {
                    dialog.dismiss();
                    // 调用移动接口
                    List<String> ids = new ArrayList<>();
                    ids.add(workerItem.getMinerId());
                    List<String> excludeIds = new ArrayList<>();
                    minerDetailModel.moveMinerToGroup(ids, bean.id, workerItem.getMinerStatusCode() + "", excludeIds, bean.groupName);
                });
                new XPopup.Builder(getContext()).asCustom(dialog).show();

                dismiss();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
    }

    /**
     * Sets up the state that both constructors share.
     */
    private void init(List<MinerGroupItemBean> data) {
         // 构建 Adapter
        mAdapter = new SelectedMinerMoveGroupAdapter(data);
        // Stable ids must be set before the adapter is attached to a RecyclerView, which happens
        // later in onCreate.
        mAdapter.setHasStableIds(true);

        api = new MinerApiModel();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views exist only now, after the layout is inflated, so they cannot be looked up in
        // the constructors.
        minerGroupRv = (RecyclerView)findViewById(R.id.miner_group_rv);
        cancelTv = (TextView)findViewById(R.id.cancel_tv);

        // 设置 recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        minerGroupRv.setLayoutManager(layoutManager);
        minerGroupRv.setNestedScrollingEnabled(false);
        // A vertical divider whose default line is replaced by the drawable below.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // 设置 分割线样式
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_item_divider_miner_e5e5e5));
        minerGroupRv.addItemDecoration(dividerItemDecoration);
        minerGroupRv.setLayoutManager(layoutManager);
        minerGroupRv.setNestedScrollingEnabled(false);
        // The adapter, already holding its click listener, is attached last.
        minerGroupRv.setAdapter(mAdapter);

        // 点击取消关闭弹窗
        cancelTv.setOnClickListener(view -> dismiss());

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        // This layout must contain miner_group_rv and cancel_tv, or the lookups in onCreate return
        // null.
        return R.layout.custom_miner_move_group_popup;
    }

}

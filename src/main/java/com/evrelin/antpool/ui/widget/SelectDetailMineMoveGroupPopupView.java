/*
 * Bottom sheet that lists miner groups as move targets and asks for confirmation before moving
 * miners into the chosen one. One constructor serves the miner list: it counts the chosen miners
 * from their check flags and, on confirm, shows the fragment's loading state and calls the
 * fragment's view model. The other serves a single miner's detail page and calls the detail view
 * model with that miner's id. Both constructors run init first, which filters the group list and
 * builds the adapter, and then attach a click listener; onCreate later puts that adapter into the
 * list view.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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

public class SelectDetailMineMoveGroupPopupView extends BottomPopupView {

    RecyclerView minerGroupRv;
    TextView cancelTv;

    SelectedMinerMoveGroupAdapter mAdapter;
    MinerApiModel api;


    /**
     * Drops the group whose id is "-2", builds the adapter over what remains and creates the API
     * model. The removal changes the caller's list object itself. If several entries carry that
     * id, only the last one found is removed, because removeIndex is overwritten on each match.
     */
    private void init(List<MinerGroupItemBean> list) {
        // The group with id "-2" is not offered as a move target
        int removeIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals("-2")) {
                removeIndex = i;
            }
        }
        if (list.size() > 0 && removeIndex != -1) {
            list.remove(removeIndex);
        }
        mAdapter = new SelectedMinerMoveGroupAdapter(list);
        mAdapter.setHasStableIds(true);
        api = new MinerApiModel();
    }

    /**
     * Used from the miner list: list holds the groups, minerList holds the rows whose check flags
     * mark the selection, and isSelectAll switches how that selection is read.
     */
    public SelectDetailMineMoveGroupPopupView(MinerFragment fragment, List<MinerGroupItemBean> list, List<MinerListDataBinding> minerList,String account,int totalData,boolean isSelectAll) {
        super(fragment.getContext());
        initMiner(fragment,list,minerList,account,totalData,isSelectAll);
    }

    private void initMiner(MinerFragment fragment, List<MinerGroupItemBean> list, List<MinerListDataBinding> minerList,String account,int totalData,boolean isSelectAll) {
        init(list);
        mAdapter.setOnItemClickListener(new SelectedMinerMoveGroupAdapter.OnItemClickListener() {
            @Override
            public void onClick(MinerGroupItemBean bean, int position) {
                // Only one of these two lists is filled. In select-all mode the unchecked ids are
                // collected as exclusions; otherwise the checked ids are collected as the
                // selection. Both lists go to moveMinerToGroup, with the other one left empty.
                List<String> selectList = new ArrayList<>();
                List<String> unSelectedList = new ArrayList<>();
                String num ;
                if (isSelectAll)  {
                    for (MinerListDataBinding d : minerList) {
                        if (!d.getCheck()) {
                            unSelectedList.add(d.getId());
                        }
                    }
                   // In select-all mode the shown count is totalData minus the exclusions, so
                   // totalData 50 with 3 unchecked rows gives "47".
                   num =  String.valueOf( totalData - unSelectedList.size());
                } else {
                    for (MinerListDataBinding d : minerList) {
                        if (d.getCheck()) {
                            selectList.add(d.getId());
                        }
                    }
                    num =  String.valueOf( selectList.size());
                }
                String groupName = bean.groupName;
                String text = getResources().getString(R.string.miner_move_group_dialog_content, num,groupName);
                SpannableString ss = new SpannableString(text);
                // The colored span starts at the first place the count text appears in the
                // formatted message and covers num.length() characters.
                int numPos = text.indexOf(num);
                int endPos = numPos + num.length();
                ss.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.color_5_0CC054)),
                        numPos,
                        endPos,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                MinerTipsDialog dialog = new MinerTipsDialog(fragment.getContext(),ss);
                // The confirm action runs after this popup has already been dismissed below, using
                // the lists and bean captured here. It closes the tip dialog, shows loading on the
                // fragment and hands the move to the fragment's view model.
                dialog.setConfirmListener(() -> {
                    if (fragment != null) {
                        dialog.dismiss();
                        fragment.showLoading();
                        fragment.getMinerViewModel().moveMinerToGroup(selectList,bean.id, account,unSelectedList,bean.groupName);
                    }
                });
                new XPopup.Builder(getContext())
                        .asCustom(dialog)
                        .show();
                // Closes the group popup right after the confirmation dialog is opened.
                dismiss();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
    }

    /**
     * Used from a single miner's detail page: the group list comes from the detail view model, and
     * the move affects only this miner.
     */
    public SelectDetailMineMoveGroupPopupView(Context context, MinerDetailDataBinding worker, MinerDetailViewModel model) {
        super(context);
        initMinerDetail(model.getGoupListData(),worker,model);
    }

    private void initMinerDetail(List<MinerGroupItemBean> list, MinerDetailDataBinding worker, MinerDetailViewModel model) {
        init(list);
        mAdapter.setOnItemClickListener(new SelectedMinerMoveGroupAdapter.OnItemClickListener() {
            @Override
            public void onClick(MinerGroupItemBean bean, int position) {
                String accountName = worker.getMinerName();
                // Here the miner name, not a count, is placed in the message and colored, starting
                // at its first occurrence in the text.
                String text = getResources().getString(R.string.miner_detail_move_group_dialog_content, accountName,bean.groupName);
                SpannableString ss = new SpannableString(text);
                int start = text.indexOf(accountName);
                int endPos = start + accountName.length();
                ss.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.color_5_0CC054)),
                        start,
                        endPos,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                MinerTipsDialog dialog = new MinerTipsDialog(getContext(),ss);
                dialog.setConfirmListener(() -> {
                    dialog.dismiss();
                    // Builds a one-element id list and passes the miner's status code as a string
                    // in the slot where the list variant passes the account, with an empty
                    // exclusion list.
                    List<String> minerIds = new ArrayList<>();
                    minerIds.add(worker.getMinerId());
                    model.moveMinerToGroup(minerIds,bean.id,worker.getMinerStatusCode() + "",new ArrayList<>(),bean.groupName);
                });
                new XPopup.Builder(getContext())
                        .asCustom(dialog)
                        .show();
                dismiss();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });



    }

    /**
     * Binds the list to the adapter created by init in the constructor, with a vertical layout
     * manager and a divider drawable, and turns off nested scrolling.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        minerGroupRv = findViewById(R.id.miner_group_rv);
        cancelTv = findViewById(R.id.cancel_tv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        minerGroupRv.setLayoutManager(layoutManager);
        minerGroupRv.setNestedScrollingEnabled(false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_line));
        minerGroupRv.addItemDecoration(itemDecoration);
        minerGroupRv.setLayoutManager(layoutManager);
        minerGroupRv.setNestedScrollingEnabled(false);
        minerGroupRv.setAdapter(mAdapter);
        // The cancel text closes the sheet without moving anything.
        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_miner_move_group_popup;
    }

}

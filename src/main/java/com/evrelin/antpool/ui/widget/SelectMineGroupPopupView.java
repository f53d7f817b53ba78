/*
 * Drop-down list of miner groups on the miner page that lets the user pick a group, delete a group
 * or go on to add one. Picking a group posts an EventBus message instead of calling back. Deletion
 * goes through a confirmation dialog and then the group API, and the row is removed only after a
 * successful response. The fragment passed in supplies the loading state and the group arrow icon,
 * which flips as the popup opens and closes.
 */
package com.evrelin.antpool.ui.widget;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.miner.MinerFragment;
import com.evrelin.antpool.feature.miner.adapter.SelectedMinerGroupAdapter;
import com.evrelin.antpool.feature.miner.bean.MinerGroupItemBean;
import com.evrelin.antpool.feature.miner.dialog.MinerTipsDialog;
import com.evrelin.antpool.feature.miner.eventbus.MinerMessage;
import com.evrelin.antpool.feature.miner.model.MinerApiModel;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.net.Status;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectMineGroupPopupView extends PartShadowPopupView {

    private MinerFragment mMinerFragment;
    RecyclerView minerGroupRv;
    FrameLayout addGroupFl;

    SelectedMinerGroupAdapter mAdapter;
    MinerApiModel api;

    private String mAccountType;
    private ShowModel mModel;

    /**
     * In onCreate, account is compared with "1" and the model's value with 0 to decide whether
     * adding and deleting groups is offered.
     */
    public SelectMineGroupPopupView(MinerFragment fragment, List<MinerGroupItemBean> list, String account,ShowModel model) {
        super(fragment.getContext());
        mMinerFragment = fragment;
        mAdapter = new SelectedMinerGroupAdapter(list,model.getValue());
        mAdapter.setHasStableIds(true);
        mAccountType = account;
        mModel = model;
        api = new MinerApiModel();
        mAdapter.setOnItemClickListener(new SelectedMinerGroupAdapter.OnItemClickListener() {
            @Override
            public void onClick(MinerGroupItemBean selectGroup,int position) {
                // The message is tagged with type 4 and carries the chosen group and the current
                // model value.
                MinerMessage minerMessage = new MinerMessage();
                minerMessage.type = 4;
                minerMessage.selectGroup = selectGroup;
                minerMessage.model = mModel.getValue();
                EventBus.getDefault().post(minerMessage);
                dismiss();
            }

            @Override
            public void onCancel() {
                dismiss();
            }

            @Override
            public void delItem(MinerGroupItemBean bean,int position) {
                String delText = getResources().getString(R.string.miner_del_group,bean.groupName);
                SpannableString ss = new SpannableString(delText);
                // Colors the group name red at its first occurrence within the confirmation text.
                int numPos = delText.indexOf(bean.groupName);
                int endPos = numPos + bean.groupName.length();
                ss.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.color_5_F23838)),
                        numPos,
                        endPos,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                // The popup is dismissed right after this dialog opens, so the delete runs only
                // from the dialog's confirm action, using the bean and position captured here.
                MinerTipsDialog dialog = new MinerTipsDialog(getContext(),2,ss);
                dialog.setConfirmListener(() ->{
                    delGroup(bean,position,fragment);
                    dialog.dismiss();

                });
                new XPopup.Builder(getContext())
                        .asCustom(dialog)
                        .show();
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaGroup_posDelete);

                dismiss();

            }
        });


    }

    /**
     * Deletes the group through the API model, first showing the fragment's loading state when a
     * fragment is present.
     */
    private void delGroup(MinerGroupItemBean bean,int listPosition,MinerFragment fragment) {
        if (fragment != null) {
            fragment.showLoading();
        }
        api.delGroup(bean.id, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                // Only a SUCCESS status removes the row at the captured position from the adapter.
                // Any other status just shows the failure toast and leaves the list as it is.
                if (resource.getStatus() == Status.SUCCESS) {
                    ToastUtils.show(getContext().getString(R.string.miner_del_group_success));
                    mAdapter.removeItem(listPosition);
                } else {
                    ToastUtils.show(getContext().getString(R.string.miner_del_group_fail));
                }
            }

            @Override
            public void onError(Throwable e) {
                // An RxJava observer gets either onError or onComplete, never both, so loading is
                // cleared here as well.
                ToastUtils.show(getContext().getString(R.string.net_error));
                if (fragment != null) {
                    fragment.dismissLoading();
                }
            }

            @Override
            public void onComplete() {
                if (fragment != null) {
                    fragment.dismissLoading();
                }
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        minerGroupRv = findViewById(R.id.miner_group_rv);
        addGroupFl = findViewById(R.id.add_group_fl);
        // Account type "1", or any model value other than 0, hides both the add-group row and the
        // per-row delete buttons; otherwise both are shown.
        if ((!TextUtils.isEmpty(mAccountType) && mAccountType.equals("1")) || mModel.getValue() != 0) {
            addGroupFl.setVisibility(GONE);
            mAdapter.setDelBtmGone(true);
        } else {
            addGroupFl.setVisibility(VISIBLE);
            mAdapter.setDelBtmGone(false);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        minerGroupRv.setLayoutManager(layoutManager);
        minerGroupRv.setNestedScrollingEnabled(false);
        minerGroupRv.setLayoutManager(layoutManager);
        minerGroupRv.setNestedScrollingEnabled(false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_item_divider_miner_e5e5e5));
        minerGroupRv.addItemDecoration(itemDecoration);
        minerGroupRv.setAdapter(mAdapter);
        // Logs the tap, closes the popup, then navigates to the add-group route.
        addGroupFl.setOnClickListener(v -> {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaGroup_posNew);
            dismiss();
            ARouter.getInstance().build("/miner/addgroup").navigation();

        });

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Opening and closing flip the fragment's group arrow between up and down, so the fragment
        // passed to the constructor must stay usable for as long as the popup is shown.
        mMinerFragment.setGroupArrowSrc(R.mipmap.arrow_up,true);
        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaGroup_posBox);
    }


    @Override
    protected void onDismiss() {
        mMinerFragment.setGroupArrowSrc(R.mipmap.arrow_down,false);
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_miner_group_popup;
    }

}

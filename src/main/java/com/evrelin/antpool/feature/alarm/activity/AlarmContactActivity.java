/*
 * Lists the alarm contacts for the userId and coinType passed in the intent, with a right-side
 * swipe menu on each row for edit and delete and an add button limited by a maximum from the
 * server. Each onResume, and each successful delete, reloads the list through getAlarmContact.
 * Every successful load updates dataCount, broadcasts that count locally and stores maxRegister in
 * the binding, and the add button compares the two. Edit and add both route to
 * "/alarm/contact/edit", and only the edit route passes the existing contact.
 */
package com.evrelin.antpool.feature.alarm.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityAlarmContactBinding;
import com.evrelin.antpool.feature.alarm.adapter.AlarmContactAdapter;
import com.evrelin.antpool.feature.alarm.bean.Contact;
import com.evrelin.antpool.feature.alarm.viewmodel.AlarmContactViewModel;
import com.evrelin.antpool.feature.alarm.vo.AlarmContactVO;
import com.evrelin.antpool.feature.miner.dialog.MinerTipsDialog;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class AlarmContactActivity extends BaseMvvmActivity<AlarmContactViewModel, ActivityAlarmContactBinding>{

    private AlarmContactAdapter adapter;
    private String userId;
    /**
     * Count of contacts from the last successful load. It stays 0 until one arrives and is
     * compared with maxRegister before opening the add screen.
     */
    private int dataCount = 0;
    private String coinType;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_alarm_contact;
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new AlarmContactAdapter();
        DividerItemDecoration decoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.list_item_divider_f3f3f3_15);
        decoration.setDrawable(drawable);
        mBindingView.alarmContactRv.setLayoutManager(new LinearLayoutManager(this));
        mBindingView.alarmContactRv.setSwipeMenuCreator(swipeMenuCreator);
        mBindingView.alarmContactRv.setOnItemMenuClickListener(mMenuItemClickListener);
        mBindingView.alarmContactRv.setAdapter(adapter);
        chanageBarTheme(R.color.color_F5F5F5);
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // A limit of 0 refuses every add until a load succeeds. With dataCount 0 the check 0 >= 0
        // shows the tip instead of navigating.
        mBindingView.setMaxRegister(0);
    }

    @Override
    protected void onViewListener() {
        super.onViewListener();

        mBindingView.backIv.setOnClickListener(view -> finish());

        mBindingView.contactAddLayout.setOnClickListener(view -> {
            // Refuses once the list has reached the server limit. For example, with 3 contacts and
            // maxRegister 3 the check 3 >= 3 shows the tip.
            if(dataCount >= mBindingView.getMaxRegister()) {
                String tips = String.format(getString(R.string.alarm_contact_tips), mBindingView.getMaxRegister() + "");
                ToastUtils.show(tips);
                return;
            }
            // No "contact" extra is sent, so the edit screen treats this as a new contact and
            // sends an empty registerId.
            ARouter.getInstance().build("/alarm/contact/edit")
                    .withString("userId",userId)
                    .withString("coinType",coinType)
                    .navigation();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes changes saved on the edit screen appear when the user
        // returns here.
        mViewModel.getAlarmContact(userId,coinType);
    }

    @Override
    protected void getData() {
        super.getData();
        userId = getIntent().getStringExtra("userId");
        coinType = getIntent().getStringExtra("coinType");
        mViewModel.contactData.observe(this, alarmContactVO -> {
            if(alarmContactVO == null) return;
            switch (alarmContactVO.getStatus()){
                case LOADING:
                    mBindingView.refreshLayout.autoRefresh();
                    break;
                case SUCCESS:
                    mBindingView.refreshLayout.finishRefresh();
                    AlarmContactVO contactVO = alarmContactVO.getData();
                    List<Contact> items = contactVO.getItems();
                    // A null item list counts as zero contacts, so the broadcast count and the
                    // add-limit check still get a number.
                    dataCount = items == null ? 0 : items.size();
                    // The count goes out before the adapter is updated. Each reload, including the
                    // one after a delete, re-sends the current number.
                    sendAlarmContactNumReceiver(dataCount);
                    adapter.setData(items);
                    mBindingView.setMaxRegister(contactVO.getMaxRegister());
                    break;
                case ERROR:
                    mBindingView.refreshLayout.finishRefresh();
                    break;
            }
        });
        // Only success is handled: the list is fetched again, which refreshes dataCount and the
        // broadcast count, and then a toast confirms the delete.
        mViewModel.deleteResult.observe(this, new AbsObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                mViewModel.getAlarmContact(userId,coinType);
                ToastUtils.show(R.string.alarm_del_success);
            }
        });
    }

    /**
     * Sends the count inside the app process through LocalBroadcastManager, under the action
     * "antpool.intent.action.alarm.NUM" and the extra key "alarm_count_key".
     */
    private void sendAlarmContactNumReceiver(int contactNum) {
        Intent intent = new Intent("antpool.intent.action.alarm.NUM");
        intent.putExtra("alarm_count_key", contactNum);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Builds the same two right-side items for every row. Their add order sets the menu positions
     * the click listener reads: edit is 0 and delete is 1.
     */
    SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_69);
        int height = getResources().getDimensionPixelSize(R.dimen.dp_53);
        SwipeMenuItem editItem = new SwipeMenuItem(this)
                .setWidth(width)
                .setHeight(height)
                .setBackgroundColor(getResources().getColor(R.color.color_5_0BC053))
                .setText(getResources().getString(R.string.edit))
                .setTextColor(getResources().getColor(R.color.color_FFFFFF))
                .setTextSize(16);

        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setWidth(width)
                .setHeight(height)
                .setBackgroundColor(getResources().getColor(R.color.color_5_F23838))
                .setText(getResources().getString(R.string.delete))
                .setTextColor(getResources().getColor(R.color.color_FFFFFF))
                .setTextSize(16);

        rightMenu.addMenuItem(editItem);
        rightMenu.addMenuItem(deleteItem);
    };

    /**
     * Closes the swipe menu first, so the row springs back whichever action follows.
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        SwipeMenuBridge bridge = menuBridge;
        bridge.closeMenu();

        int direction = bridge.getDirection();
        int menuPosition = bridge.getPosition();
        Contact contact = adapter.getDataByPosition(adapterPosition);
        // -1: the right-side menu
        if(direction == -1){
            // Positions match the order in swipeMenuCreator: 0 opens the edit screen and 1 asks to
            // confirm a delete.
            switch (menuPosition){
                case 0:
                    // The contact travels as a Parcelable so the edit screen can prefill its
                    // fields and send its registerId and country code when saving.
                    ARouter.getInstance().build("/alarm/contact/edit")
                            .withParcelable("contact",contact)
                            .withString("userId",userId)
                            .withString("coinType",coinType)
                            .navigation();
                    break;
                case 1:
                    if(contact == null) return;
                    String delTips = String.format(getString(R.string.alarm_contact_del),contact.getName());
                    SpannableString spannableString = new SpannableString(delTips);
                    // The red span covers the text between the first opening and closing curly
                    // quotes, which is where the name lands. For “Bob” with the opening quote at
                    // index 7, start is 8 and end is 11. The localized alarm_contact_del string
                    // therefore needs both quotes: without them start becomes 0 and end becomes
                    // -1, which setSpan rejects.
                    int start = delTips.indexOf("\u201C") + 1 ;
                    int end = delTips.indexOf("\u201D");
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_5_F23838)),start
                            ,end
                            , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    MinerTipsDialog dialog = new MinerTipsDialog(this,2,spannableString);
                    // The dialog closes before the delete request goes out. The result comes back
                    // through the deleteResult observer, which reloads the list.
                    dialog.setConfirmListener(() -> {
                        dialog.dismiss();
                        mViewModel.deleteContact(userId,coinType,contact.getRegisterId());
                    });
                    new XPopup.Builder(this).asCustom(dialog).show() ;
                    break;
            }
        }
    };

}

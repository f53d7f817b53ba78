/*
 * Lists the stored watchers, refreshes their status from the server, and offers swipe actions to
 * edit or delete each one. On resume the view model reloads the stored list, and the readLiveData
 * observer shows it. If the list is not empty, the observer also requests fresh info, which flows
 * through watcherInfoListLiveData into updateWatcherData. The list is redrawn from updateLiveData.
 * Swipe menus are built per row from the watcher's enabled flag, so what menu index 0 means
 * depends on that flag. Editing happens on a separate screen whose result comes back through
 * onActivityResult under REQUEST_EDIT_CODE.
 */
package com.evrelin.antpool.feature.watcher.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityWatcherListBinding;
import com.evrelin.antpool.feature.miner.dialog.MinerTipsDialog;
import com.evrelin.antpool.feature.watcher.adapter.WatcherModeAdapter;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoList;
import com.evrelin.antpool.feature.watcher.viewmodel.WatcherViewModel;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

/**
 * @Description 观察者-页面
 */
public class WatcherListActivity extends BaseMvvmActivity<WatcherViewModel, ActivityWatcherListBinding> {

    private WatcherModeAdapter watcherModeAdapter;

    /**
     * Request code for the edit screen. onActivityResult ignores results with any other code.
     */
    private static final int REQUEST_EDIT_CODE = 100;

    /**
     * Builds the right-side menu for each row: enabled rows get edit then delete, and disabled
     * rows get only delete. Demo rows, rows with no entry at that position, and rows without a DTO
     * get no menu.
     */
    SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        WatcherModeVO watcherVo = mViewModel.getWatcherVo(position);
        if (null == watcherVo || watcherVo.isDemo()) {
            return;
        }

        // Each menu item is a square whose side is the dp_68 dimension in pixels.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_68);

        if (null != watcherVo.getWatcherInfoDTO() && watcherVo.getWatcherInfoDTO().isEnable()) {
            SwipeMenuItem edit = new SwipeMenuItem(WatcherListActivity.this).setWidth(width).setHeight(width).
                    setBackgroundColor(getResources().getColor(R.color.color_5_0BC053)).setText(getResources().getString(R.string.edit)).setTextColor(getResources().getColor(R.color.color_FFFFFF)).setTextSize(15);

            SwipeMenuItem delete = new SwipeMenuItem(WatcherListActivity.this).setWidth(width).setHeight(width).
                    setBackgroundColor(getResources().getColor(R.color.color_5_F23838)).setText(getResources().getString(R.string.delete)).setTextColor(getResources().getColor(R.color.color_FFFFFF)).setTextSize(15);

            rightMenu.addMenuItem(edit);
            rightMenu.addMenuItem(delete);
        } else if (null != watcherVo.getWatcherInfoDTO() && !watcherVo.getWatcherInfoDTO().isEnable()) {
            SwipeMenuItem delete = new SwipeMenuItem(WatcherListActivity.this).setWidth(width).setHeight(width).
                    setBackgroundColor(getResources().getColor(R.color.color_5_F23838)).setText(getResources().getString(R.string.delete)).setTextColor(getResources().getColor(R.color.color_FFFFFF)).setTextSize(15);
            rightMenu.addMenuItem(delete);
        }
    };

    /**
     * Maps a tapped menu item back to an action by applying the same enabled-flag rule the creator
     * used.
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        // The menu is closed first so the row slides back whichever action follows.
        menuBridge.closeMenu();

        int direction = menuBridge.getDirection(); // 菜单在RecyclerView的方向。
        int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的中的Item中的Position。

        // -1: right-side menu
        if (direction == -1) {
            switch (menuPosition) {
                // Index 0 means delete for a disabled watcher, where delete is the only item, and
                // edit otherwise. For example, a disabled row's index 0 leads to delItem, while an
                // enabled row's index 0 opens the edit screen.
                case 0: {
                    WatcherModeVO watcherModeVO = mViewModel.getWatcherVo(adapterPosition);
                    if (null != watcherModeVO.getWatcherInfoDTO() && !watcherModeVO.getWatcherInfoDTO().isEnable()) {
                        delItem(adapterPosition, watcherModeVO);
                    } else {
                        // Opens the edit screen for a result, passing the entry and its adapter
                        // position so the returned change is applied at that same index.
                        ARouter.getInstance().build("/watcher/edit")
                                .withSerializable("watcher",watcherModeVO)
                                .withInt("position", adapterPosition).navigation(this, REQUEST_EDIT_CODE);
                    }
                    break;
                }
                // Index 1 exists only on enabled rows, where it is delete.
                case 1: {
                    WatcherModeVO watcherModeVO = mViewModel.getWatcherVo(adapterPosition);
                    delItem(adapterPosition, watcherModeVO);
                    break;
                }
            }
        }
    };

    /**
     * Asks for confirmation before the view model removes the entry at adapterPosition. The prompt
     * names the account.
     */
    private void delItem(int adapterPosition, WatcherModeVO watcherModeVO) {
        String address = String.format(getString(R.string.watcher_list_del), watcherModeVO.getAccount());
        SpannableString spannableString = new SpannableString(address);
        // The span covers the text between the first opening and first closing curly quote, and
        // the +1 skips the opening quote. Both marks must be present in watcher_list_del for the
        // range to be valid.
        int start = address.indexOf("\u201c") + 1;
        int end = address.indexOf("\u201d");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E55D57)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        MinerTipsDialog dialog = new MinerTipsDialog(this, 2, spannableString);
        dialog.setConfirmListener(() -> {
            dialog.dismiss();
            mViewModel.deleteWatcherData(adapterPosition);
        });

        new XPopup.Builder(this).asCustom(dialog).show();
    }

    @Override
    public void initView() {
        super.initView();
        DividerItemDecoration decoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.list_item_divider_f3f3f3_59));

        mBindingView.watcherRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBindingView.watcherRecycler.addItemDecoration(decoration);
        // The swipe creator and the menu listener are attached before the adapter is set.
        mBindingView.watcherRecycler.setSwipeMenuCreator(swipeMenuCreator);
        mBindingView.watcherRecycler.setOnItemMenuClickListener(mMenuItemClickListener);

        watcherModeAdapter = new WatcherModeAdapter(mBindingView.watcherRecycler);
        mBindingView.watcherRecycler.setAdapter(watcherModeAdapter);
        chanageBarTheme(R.color.color_F5F5F5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up entries added while the scan or add screens were
        // open.
        mViewModel.getWatcherList();
    }

    @Override
    protected void getData() {
        super.getData();

        mViewModel.readLiveData.observe(this, watcherModeList -> {
            // Fresh info is requested only when stored entries exist. The count label shows, for
            // example, "(3)" for three entries and is set to null for an empty or null list.
            if (null != watcherModeList && watcherModeList.size() > 0) {
                mViewModel.requestWatcherList(watcherModeList);
                mBindingView.setWatcherCount("(" + watcherModeList.size() + ")");
            } else {
                mBindingView.setWatcherCount(null);
            }

            // The adapter receives the list even when it is empty or null, so a cleared list is
            // drawn.
            watcherModeAdapter.setData(watcherModeList);

        });

        // Unlike the readLiveData observer, this one does not request server info, so an update
        // arriving here does not start another request.
        mViewModel.updateLiveData.observe(this, watcherModeList -> {
            if (null != watcherModeList && watcherModeList.size() > 0) {
                mBindingView.setWatcherCount("(" + watcherModeList.size() + ")");
            } else {
                mBindingView.setWatcherCount(null);
            }

            watcherModeAdapter.setData(watcherModeList);
        });

        mViewModel.watcherInfoListLiveData.observe(this, new AbsObserver<WatcherInfoList>() {
            @Override
            protected void onSuccess(WatcherInfoList watcherInfoList) {
                // Only a non-null reply is passed on, and its items go to the view model as one
                // list.
                if (null != watcherInfoList) {
                    List<WatcherInfoDTO> items = watcherInfoList.getItems();
                    mViewModel.updateWatcherData(items);
                }
            }
        });
    }

    @Override
    protected void onViewListener() {
        super.onViewListener();
        mBindingView.backIv.setOnClickListener(v -> finish());

        mBindingView.watcherScanLl.setOnClickListener(v -> {
            ARouter.getInstance().build("/watcher/scan").navigation();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageObserver_areaScan);
        });

        mBindingView.watcherInputLl.setOnClickListener(v -> {
            ARouter.getInstance().build("/watcher/add").navigation();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageObserver_areaInputLink);
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_watcher_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with data is handled. The edit screen's back button finishes without
        // setting a result, so backing out of it changes nothing here.
        if (requestCode == REQUEST_EDIT_CODE && resultCode == Activity.RESULT_OK && null != data) {
            WatcherModeVO watcherModeVO = (WatcherModeVO) data.getSerializableExtra("watcherResult");
            // This is the position that was sent when the edit screen was opened, or -1 if the
            // extra is absent.
            int position = data.getIntExtra("positionResult", -1);
            String action = data.getAction();

            if (null != action && action.equals("edit")) {
                mViewModel.editWatcherData(position, watcherModeVO);
            } else if (null != action && action.equals("delete")) {
                mViewModel.deleteWatcherData(position);
            }

        }
    }
}

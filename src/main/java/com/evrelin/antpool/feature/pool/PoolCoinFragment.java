/*
 * Lists the pool coins of one type given by the "type" argument and opens a coin's detail page
 * when a row is tapped. List data reaches the fragment as EventBus messages, which it forwards to
 * the view model while it is between onStart and onStop. The view model's coin-list LiveData feeds
 * the adapter. The adapter built in initViewConfig is shared by the observer and the click
 * listener.
 */
package com.evrelin.antpool.feature.pool;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentShowCoinBinding;
import com.evrelin.antpool.feature.pool.adapter.ChildLinearLayoutManager;
import com.evrelin.antpool.feature.pool.adapter.PoolCoinListAdapter;
import com.evrelin.antpool.feature.pool.eventbus.PoolCoinListMessage;
import com.evrelin.antpool.feature.pool.viewmodel.PoolCoinViewModel;
import com.evrelin.antpool.utils.AntPoolStatistics;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoolCoinFragment extends BaseMvvmFragment<PoolCoinViewModel, FragmentShowCoinBinding> {

    /**
     * Argument key for the list type; the same value is sent on as "coin_come_from", where "0"
     * selects the main-coin decoding in the detail page.
     */
    public static final String INTENT_KEY_TYPE = "type";

    private String mType;
    private PoolCoinListAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mType = args.getString(INTENT_KEY_TYPE);
    }

    public static PoolCoinFragment initFragment(String type) {
        PoolCoinFragment fragment = new PoolCoinFragment();
        Bundle args = new Bundle();
        args.putString(INTENT_KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onViewBinding() {
        // mAdapter is created in initViewConfig, so this observer needs that method to have run
        // first.
        mViewModel.getCoinList().observe(this,
                coinInfoBindings -> mAdapter.setData(coinInfoBindings));
    }

    @Override
    protected void onViewListener() {
        // Like the observer, this needs the adapter from initViewConfig.
        mAdapter.setOnItemClickListener(item -> {
        //统计
        Map infos = new HashMap<>();
        infos.put(AntPoolStatistics.kCOIN, item.getCoinName());
        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.getInstance().event_pageHome_areaCoinlist_posTable, infos);

            ARouter.getInstance().build("/main/coin/detail")
                    .withString("hash_rate", item.getHashRate() + item.getHashRateUnit())
                    .withString("coin_come_from", mType)
                    .withString("coin_item_str", item.coinItemBean)
                    .withStringArrayList("coin_detail_tab", item.getAppPoolTab())
                    .withString("coin_type", item.getCoinName())
                    .withSerializable("coin_type_data", item).navigation();
        });
    }

    @Override
    protected void initViewConfig() {
        mViewModel.setType(mType);
        mAdapter = new PoolCoinListAdapter();
        mAdapter.setHasStableIds(true);
        ChildLinearLayoutManager layoutManager = new ChildLinearLayoutManager(getContext());
        mBindingView.listRv.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_item_divider_pool));
        mBindingView.listRv.addItemDecoration(dividerItemDecoration);
        mBindingView.listRv.setAdapter(mAdapter);
        mBindingView.listRv.setNestedScrollingEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means list messages are delivered only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListData(PoolCoinListMessage message) {
        // Several instances can be registered at once, so each one loads only messages whose type
        // equals its own.
        if (message != null && mType.equals(message.type)) {
            mViewModel.loadCoinListData(message.data);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_show_coin;
    }
}

/*
 * Drives a home-screen RecyclerView whose rows all come from one shared HomeMainListDataBean: a
 * top block at position 0, a coin list at 1, a machine header at 2, one row per machine entry from
 * 3 on, and a footer last. The setters write into that bean in place and rebind only the rows that
 * read the changed fields. The header holder gets a callback that flips the retained-price flag,
 * which the header and every machine row read when bound. The bean must be non-null before any
 * setter or bind, since each one dereferences it.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.common.adapter.BaseRecyclerViewAdapterX;
import com.evrelin.antpool.databinding.LayoutCoinListItemBinding;
import com.evrelin.antpool.databinding.LayoutMachineListHeaderItemBinding;
import com.evrelin.antpool.databinding.PoolItemFootviewBinding;
import com.evrelin.antpool.databinding.PoolItemMachineIncomeBinding;
import com.evrelin.antpool.databinding.PoolListTopItemBinding;
import com.evrelin.antpool.feature.home.adapter.viewholder.MachineListHeaderHolder;
import com.evrelin.antpool.feature.home.adapter.viewholder.MachineListHolder;
import com.evrelin.antpool.feature.home.adapter.viewholder.MainCoinListViewHolder;
import com.evrelin.antpool.feature.home.adapter.viewholder.PoolFootViewHolder;
import com.evrelin.antpool.feature.home.adapter.viewholder.PoolTopViewHolder;
import com.evrelin.antpool.feature.home.bean.AnnouncementBean;
import com.evrelin.antpool.feature.home.bean.HomeMainListDataBean;
import com.evrelin.antpool.feature.home.bean.PoolFeatureVo;
import com.evrelin.antpool.feature.login.bean.BannerBean;
import com.evrelin.antpool.feature.pool.bean.PoolMachineItemVO;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.utils.SkipUtil;

import java.util.List;

public class PoolMainListAdapter extends BaseRecyclerViewAdapterX<RecyclerView.ViewHolder, HomeMainListDataBean> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; a row's
     * position, not its data, decides which type it gets.
     */
    private static final int POOL_TOP_VIEW = 1;
    private static final int COIN_LIST_VIEW = 2;
    private static final int MACHINE_LIST_HEAD_VIEW = 3;
    private static final int MACHINE_LIST_VIEW = 4;
    private static final int MACHINE_FOOT_VIEW = 5;
    private HomeMainListDataBean mData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Most recently created holders for the top, coin list and header rows; each is overwritten
     * whenever the RecyclerView creates another holder of that type.
     */
    private PoolTopViewHolder mPoolTopViewHolder;
    private MainCoinListViewHolder mMainCoinListViewHolder;
    private MachineListHeaderHolder mMachineListViewHolder;
    private boolean isRetainedPriceList;  //算力切换->保留或者预期
    /**
     * Passed to each coin list holder when it is created.
     */
    private FragmentManager mFM;


    public PoolMainListAdapter(HomeMainListDataBean data, FragmentManager fm) {
        mData = data;
        mFM = fm;
        isRetainedPriceList = true;
        // Handed to each header holder; calling changeList negates the flag and rebinds the header
        // and machine rows through setIsRetainedPriceList.
        mCallBack = new PoolAdapterCallBack() {
            @Override
            public void changeList() {
                setIsRetainedPriceList(!isRetainedPriceList);
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        if (viewType == POOL_TOP_VIEW) {
            PoolListTopItemBinding mBindingItemView = DataBindingUtil.inflate(inflate, R.layout.pool_list_top_item, parent, false);
            mPoolTopViewHolder = new PoolTopViewHolder(mBindingItemView);
            return mPoolTopViewHolder;
        } else if (viewType == COIN_LIST_VIEW) {
            LayoutCoinListItemBinding mBinding = DataBindingUtil.inflate(inflate, R.layout.layout_coin_list_item, parent, false);
            mMainCoinListViewHolder = new MainCoinListViewHolder(mBinding, mFM);
            return mMainCoinListViewHolder;
        } else if (viewType == MACHINE_LIST_HEAD_VIEW) {
            LayoutMachineListHeaderItemBinding mBinding = DataBindingUtil.inflate(inflate, R.layout.layout_machine_list_header_item, parent, false);
            mMachineListViewHolder = new MachineListHeaderHolder(mBinding, mCallBack);
            return mMachineListViewHolder;
        } else if (viewType == MACHINE_LIST_VIEW) {
            PoolItemMachineIncomeBinding mBindingItemView = DataBindingUtil.inflate(inflate, R.layout.pool_item_machine_income, parent, false);
            return new MachineListHolder(mBindingItemView);
        } else if (viewType == MACHINE_FOOT_VIEW) {
            PoolItemFootviewBinding mBindingItemView = DataBindingUtil.inflate(inflate, R.layout.pool_item_footview, parent, false);
            return new PoolFootViewHolder(mBindingItemView);
        }
        // Any other view type falls back to a machine row layout.
        PoolItemMachineIncomeBinding mBindingItemView = DataBindingUtil.inflate(inflate, R.layout.pool_item_machine_income, parent, false);
        return new MachineListHolder(mBindingItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class rather than by position, and the coin list holder is left as
        // created. Machine rows index the list at position - 3, so position 3 shows entry 0; the
        // cast assumes the entries are PoolMinerModelListDTO.
        if (holder instanceof MachineListHeaderHolder) {
            ((MachineListHeaderHolder) holder).setElectricityFees(mData.electricityFees, isRetainedPriceList);
        } else if (holder instanceof PoolTopViewHolder) {
            ((PoolTopViewHolder) holder).setData(mData);
        } else if (holder instanceof MachineListHolder) {
            ((MachineListHolder) holder).setData((PoolMinerModelListDTO) mData.machineData.getEtainedPriceList().get(position - 3), isRetainedPriceList);
        } else if (holder instanceof PoolFootViewHolder) {
            ((PoolFootViewHolder) holder).setData(mData.UpdateTime);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With n machine entries the count is n + 4. For n = 2, positions 3 and 4 are machine rows
        // and 5 is the footer. For n = 0 the count is 4, so position 3 fails the count > 4 test
        // and becomes the footer. Without machine data the count is 3 and only positions 0 to 2
        // exist.
        if (position == 0) {
            return POOL_TOP_VIEW;
        } else if (position == 1) {
            return COIN_LIST_VIEW;
        } else if (position == 2) {
            return MACHINE_LIST_HEAD_VIEW;
        } else if (position == 3 && getItemCount() > 4) {
            return MACHINE_LIST_VIEW;
        } else if ((position == getItemCount() - 1) && getItemCount() > 3) {
            return MACHINE_FOOT_VIEW;
        } else {
            return MACHINE_LIST_VIEW;
        }

    }

    @Override
    public int getItemCount() {
        // Three fixed rows, plus one row per entry and a footer once machine data exists.
        return mData.machineData != null ? mData.machineData.getEtainedPriceList().size() + 4 : 3;
    }

    /**
     * Replaces the whole bean, so every row is rebound.
     */
    public void setData(HomeMainListDataBean data) {
        mData = data;
        notifyDataSetChanged();
    }


    /**
     * The banner, notice and feature setters write into the shared bean and rebind only position
     * 0, because the top holder reads all of these fields from the bean.
     */
    public void setBannerData(List<String> bannerData, BannerBean bannerDTO) {
        mData.bannerData = bannerData;
        mData.bannerDTO = bannerDTO;
        notifyItemChanged(0);
    }

    public void setNoticeData(List<String> noticeData, AnnouncementBean announcementDTO) {
        mData.noticeData = noticeData;
        mData.announcementDTO = announcementDTO;
        notifyItemChanged(0);
    }

    public void setFuntionData(List<PoolFeatureVo> funtionData) {
        mData.funtionData = funtionData;
        notifyItemChanged(0);
    }

    public void setMachineListData(PoolMachineItemVO data) {
        mData.machineData = data;
        // The row count can change with new machine data, so a full refresh is used; the update
        // time is assigned after the notify call.
        notifyDataSetChanged();
        mData.UpdateTime = data.getUpdateTime();
    }

    /**
     * Only the header reads the fees, so only position 2 is rebound.
     */
    public void setElectricityFees(String data) {
        mData.electricityFees = data;
        notifyItemChanged(2);
    }

    /**
     * Stores the paging flag in the bean and rebinds the header row at position 2.
     */
    public void setMoreMachineListData(int isNextPage) { // 是否有更多
        mData.isNextPage = isNextPage;
        notifyItemChanged(2);

    }

    @Override
    public void setData(List<HomeMainListDataBean> data) {

    }

    /**
     * Opens the page named by the feature's skip field; a null feature is ignored.
     */
    private void handleSkip(PoolFeatureVo mFuntionData) {
        if (mFuntionData == null) {
            return;
        }
        SkipUtil.SkipPage(mFuntionData.skip);
    }


    public interface OnItemClickListener {
        void onClick(PoolFeatureVo mFuntionData);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public boolean getIsRetainedPriceList() {
        return isRetainedPriceList;
    }

    /**
     * Also reached from the header callback, which passes the negated current value.
     */
    public void setIsRetainedPriceList(boolean isRetainedPriceList) {
        this.isRetainedPriceList = isRetainedPriceList;
        // Rebinds the header at 2 through the footer at n + 3, or only the header when no machine
        // data is set yet.
        if (mData.machineData == null) {
            notifyItemChanged(2);
            return;
        }
        notifyItemRangeChanged(2, mData.machineData.getEtainedPriceList().size() + 3);
    }

    /**
     * Rebinds only the header row, which redraws the fees and the flag from the current state.
     */
    public void setHeadUpdate() {
        notifyItemChanged(2);
    }

    public HomeMainListDataBean getData() {
        return mData;
    }

    private PoolAdapterCallBack mCallBack;

    /**
     * Implemented in the constructor and given to header holders, so they can toggle the list mode
     * without holding the adapter.
     */
    public interface PoolAdapterCallBack {
        void changeList();
    }
}

/*
 * Shows the coin rows for one mining machine, each bound to a SupportCoinsDeltailDTO through data
 * binding. setData replaces the whole list and refreshes it. The isNoChange flag is shared by
 * every row: it goes into each binding, it decides whether tapping the income text opens a tips
 * popup, and it picks which string value sets that text's background colour. Tapping a row opens
 * the calculator screen with the row's coin type, a miner name chosen by the app language, and the
 * model.
 */
package com.evrelin.antpool.feature.machine.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.common.adapter.BaseRecyclerViewAdapterX;
import com.evrelin.antpool.databinding.MachineDetailItemBinding;
import com.evrelin.antpool.feature.home.adapter.viewholder.MachineListHolder;
import com.evrelin.antpool.feature.home.dialog.MachineTipsDialog;
import com.evrelin.antpool.feature.machine.MachineCalculatorActivity;
import com.evrelin.antpool.feature.pool.bean.SupportCoinsDeltailDTO;
import com.evrelin.base.BaseViewHolder;
import com.evrelin.util.language.LanguageSettings;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class MachinCoinListAdapter extends BaseRecyclerViewAdapterX<RecyclerView.ViewHolder, SupportCoinsDeltailDTO> {

    /**
     * The list is kept as given. While it is null the adapter reports zero rows and nothing is
     * bound.
     */
    private List<SupportCoinsDeltailDTO> mList;
    /**
     * Starts true, so rows use the daily retained value until setNoChange(false) is called.
     */
    private boolean isNoChange = true;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        MachineDetailItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.machine_detail_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void setData(List<SupportCoinsDeltailDTO> list) {
        this.mList = list;
        // A full refresh is needed because the new list can differ from the old one in both size
        // and content.
        notifyDataSetChanged();
    }


    /**
     * The binding is inflated once per holder in onCreateViewHolder and reused each time the
     * holder is rebound.
     */
    class ViewHolder extends BaseViewHolder {
        private MachineDetailItemBinding itemBinding;

        public ViewHolder(MachineDetailItemBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }

        /**
         * Runs on every bind, so both click listeners are replaced and always capture the dto of
         * the current row. The position argument is not read.
         */
        public void setData(SupportCoinsDeltailDTO dto, int position) {
            itemBinding.setIsNochange(isNoChange);
            itemBinding.setData(dto);
           /*
            *  点击弹出提示框
            */

            itemBinding.machineIncomeCurrencyTv.setOnClickListener(view -> {
                // The flag is read at click time, not bind time, so a mode change takes effect
                // here even before the row is rebound.
                if (isNoChange) {
                    new XPopup.Builder(itemBinding.getRoot().getContext())
                            .asCustom(new MachineTipsDialog(itemBinding.getRoot().getContext(), dto))
                            .show();
                }
            });

            /*
             *  Item的点击事件
             */
            itemBinding.getRoot().setOnClickListener(view -> {
                // The two routes differ only in the machine-type extra: the Chinese miner name
                // here, the English one in the else branch.
                if (LanguageSettings.getInstance().isChinese()) {
                    ARouter.getInstance().build("/machine/calculator")
                            .withString(MachineCalculatorActivity.MSG_SELECT_COIN, dto.getCoinType())
                            .withString(MachineCalculatorActivity.MSG_SELECT_MACHINETYPE, dto.getMinerCn())
                            .withString(MachineCalculatorActivity.MSG_SELECT_MACHINEMODE, dto.getModel())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/machine/calculator")
                            .withString(MachineCalculatorActivity.MSG_SELECT_COIN, dto.getCoinType())
                            .withString(MachineCalculatorActivity.MSG_SELECT_MACHINETYPE, dto.getMinerEn())
                            .withString(MachineCalculatorActivity.MSG_SELECT_MACHINEMODE, dto.getModel())
                            .navigation();
                }

            });


            // The colour source depends on the mode: getDailyRetained in one case, getPowerOffStr
            // in the other. An empty value skips the call. A non-numeric value makes
            // Double.parseDouble throw NumberFormatException.
            if (isNoChange) {
                if (!TextUtils.isEmpty(dto.getDailyRetained())) {
                    MachineListHolder.setIncomeBGColor(itemBinding.machineIncomeCurrencyTv,
                            Double.parseDouble(dto.getDailyRetained()), isNoChange);

                }
            } else {

                if (!TextUtils.isEmpty(dto.getPowerOffStr())) {
                    MachineListHolder.setIncomeBGColor(itemBinding.machineIncomeCurrencyTv,
                            Double.parseDouble(dto.getPowerOffStr()), isNoChange);
                }

            }

        }
    }


    public boolean isNoChange() {
        return isNoChange;
    }

    public void setNoChange(boolean noChange) {
        // Setting the mode refreshes every row so that bindings, popups and colours all follow the
        // new flag.
        isNoChange = noChange;
        notifyDataSetChanged();
    }
}

/*
 * Lists the url of each CoinAddressBean and copies it to the clipboard, with a toast, when its
 * text or copy icon is tapped. Only the copy icon also logs an analytics event, chosen by row
 * index and by whether the list was opened from coin detail. Copying does nothing until
 * setClipboardManager has supplied a manager.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.bean.CoinAddressBean;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.CopyToastUtil;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

/**
 * 用于显示地址挖矿容器上币的多个地址
 */

public class CoinAddressAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, CoinAddressBean> {
  List<CoinAddressBean> mList;
  private ClipboardManager cm;

  //多个挖矿地址（所有币）是否来自币种详情
  private boolean mIsComeFromCoinDetail;

  //多个挖矿地址（所有币）判断是否来自币种详情
  public void setClipboardManager(ClipboardManager cm, boolean isComeFromCoinDetail) {
    // The flag chooses between the pool-status and dashboard event names in the copy-icon handler.
    this.cm = cm;
    this.mIsComeFromCoinDetail = isComeFromCoinDetail;
  }

  @Override
  public void setData(List<CoinAddressBean> list) {
    this.mList = list;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coin_address_item, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    // Only reached when getItemCount reports items, so mList is non-null.
    viewHolder.setData(mList.get(position), position);
  }

  @Override
  public int getItemCount() {
    if (mList != null) {
      return mList.size();
    }
    return 0;
  }

  class ViewHolder extends BaseViewHolder {
    private TextView addressContentTv;
    private ImageView copyIv;

    public ViewHolder(View itemView) {
      super(itemView);
      addressContentTv = findViewById(R.id.address_content_tv);
      copyIv = findViewById(R.id.copy_iv);
    }

    public void setData(CoinAddressBean data, int position) {
      // Listeners are set again on every bind, so a reused holder copies its current row's
      // address.
      addressContentTv.setText(data.url);
      addressContentTv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          copyContent(data);
        }
      });
      //多个挖矿地址（所有币）点击复制，埋点统计
      copyIv.setOnClickListener(v -> {
        // Row 0 logs pos1, row 1 logs pos2, and every later row logs pos3; for example, the fifth
        // row (index 4) logs pos3.
        if (position == 0) {
          if (mIsComeFromCoinDetail) {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pagePoolstatus_areaAddress_pos1);
          } else {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDashboard_areaAddress_pos1);
          }
        } else if (position == 1) {
          if (mIsComeFromCoinDetail) {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pagePoolstatus_areaAddress_pos2);
          } else {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDashboard_areaAddress_pos2);
          }
        } else {
          if (mIsComeFromCoinDetail) {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pagePoolstatus_areaAddress_pos3);
          } else {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDashboard_areaAddress_pos3);
          }
        }
        // The event is logged before copying, even when no clipboard manager is set.
        copyContent(data);
      });
    }

    private void copyContent(CoinAddressBean data) {
      if (cm != null) {
        // The clip is labelled "address" and holds data.url as plain text.
        ClipData clipData = ClipData.newPlainText("address", data.url);
        cm.setPrimaryClip(clipData);
        // The toast uses the copy icon's context and shows the copied address.
        CopyToastUtil.showToast(copyIv.getContext(), data.url, 0);
      }
    }

  }
}

/*
 * Implements the statistics binding by recording which inputs changed in a bit mask and writing
 * their values into the views when executeBindings runs. The setters for coinHashChartListBean and
 * chartTitleData set their bit, notify listeners and request a rebind; chartTitleData is also
 * registered as observed field 0, so its own change events set the same bit through onFieldChange.
 * executeBindings takes and clears the mask under the lock, reads the values whose bit or the
 * full-refresh bit 0x10 is set, and pushes them to the chart and text views.
 */
package com.evrelin.antpool.databinding;

import com.evrelin.antpool.BR;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentStuttererStatisticsBindingImpl extends FragmentStuttererStatisticsBinding {

  /**
   * Null because the layout has no included layouts and no views collected only by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chartTitleData
      flag 2 (0x4L): coinHashChartListBean
    flag mapping end*/

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings walks root and collects the 8 tagged views into an array by tag index, which the
   * private constructor unpacks.
   */
  public FragmentStuttererStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentStuttererStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index map: 0 root LinearLayout, 1 leftTitleTv, 2 rightName2Tv, 3 rightValue2Tv, 4
    // rightName1Tv, 5 rightValue1Tv, 6 rightValue1UnitTv, 7 chartView; the 1 is the count of
    // observed fields, which is chartTitleData alone.
    super(bindingComponent, root, 1
        , (com.evrelin.antpool.ui.widget.AntLineChart) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.chartView.setTag(null);
    this.leftTitleTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rightName1Tv.setTag(null);
    this.rightName2Tv.setTag(null);
    this.rightValue1Tv.setTag(null);
    this.rightValue1UnitTv.setTag(null);
    this.rightValue2Tv.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit: both masks in executeBindings, 0x14 and 0x11, contain it,
        // so after this call both view groups are written even though bits 0x1 and 0x4 are clear.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a generic variable id to its typed setter and returns false for ids this layout does
    // not declare; a value of the wrong type fails with ClassCastException at the cast. Example:
    // setVariable(BR.miningUrl, list) calls setMiningUrl and returns true.
    boolean variableSet = true;
    if (BR.items == variableId) {
      setItems((java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding>) variable);
    }
    else if (BR.coinHashChartListBean == variableId) {
      setCoinHashChartListBean((com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean) variable);
    }
    else if (BR.chartTitleData == variableId) {
      setChartTitleData((com.evrelin.antpool.feature.stutterer.bean.StatisticsChartTitleBinding) variable);
    }
    else if (BR.miningUrl == variableId) {
      setMiningUrl((java.util.List) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItems(@Nullable java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding> Items) {
    // Only stores the list: no dirty bit and no rebind, so this call alone changes no view.
    this.mItems = Items;
  }

  @Override
  public void setCoinHashChartListBean(@Nullable com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean CoinHashChartListBean) {
    // The bean is not registered as observable, so changes inside it show only after it is set
    // again.
    this.mCoinHashChartListBean = CoinHashChartListBean;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.coinHashChartListBean);
    // requestRebind schedules executeBindings rather than running it now, so several setters in a
    // row lead to one pass with their bits combined.
    super.requestRebind();
  }

  @Override
  public void setChartTitleData(@Nullable com.evrelin.antpool.feature.stutterer.bean.StatisticsChartTitleBinding ChartTitleData) {
    // Moves the change listener for observed field 0 from the previous object to this one; null
    // just drops it. The id 0 must match case 0 in onFieldChange.
    updateRegistration(0, ChartTitleData);
    this.mChartTitleData = ChartTitleData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chartTitleData);
    super.requestRebind();
  }

  @Override
  public void setMiningUrl(@Nullable java.util.List MiningUrl) {
    this.mMiningUrl = MiningUrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChartTitleData((com.evrelin.antpool.feature.stutterer.bean.StatisticsChartTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChartTitleData(com.evrelin.antpool.feature.stutterer.bean.StatisticsChartTitleBinding ChartTitleData, int fieldId) {
    // Only BR._all, a notice that the whole object changed, sets bit 0x1 and returns true so the
    // base class schedules a rebind; a change reported for a single property id returns false and
    // the views stay as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock so a setter running during this pass sets its bit for the next
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values start null, so a null bean or null chartTitleData clears the matching views rather
    // than leaving old content.
    java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding> coinHashChartListBeanItems = null;
    com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean coinHashChartListBean = mCoinHashChartListBean;
    java.lang.String coinHashChartListBeanHashChartTxt = null;
    com.evrelin.antpool.feature.stutterer.bean.StatisticsChartTitleBinding chartTitleData = mChartTitleData;
    SpannableString chartTitleDataRightValue1Tv = null;
    java.lang.String chartTitleDataRightName2Tv = null;
    java.lang.String chartTitleDataRightValutUnit1Tv = null;
    SpannableString chartTitleDataRightValue2Tv = null;
    java.lang.String chartTitleDataRightName1Tv = null;

    // 0x14 is 0x4 (coinHashChartListBean) plus 0x10 (full refresh). Example: after only
    // setCoinHashChartListBean, dirtyFlags is 0x4; 0x4 & 0x14 is nonzero so the chart and left
    // title update, while 0x4 & 0x11 is 0 and the right-hand texts are left alone.
    if ((dirtyFlags & 0x14L) != 0) {
            if (coinHashChartListBean != null) {
                // read coinHashChartListBean.items
                coinHashChartListBeanItems = coinHashChartListBean.items;
                // read coinHashChartListBean.hashChartTxt
                coinHashChartListBeanHashChartTxt = coinHashChartListBean.hashChartTxt;
            }
    }
    // 0x11 is 0x1 (chartTitleData set or changed) plus 0x10.
    if ((dirtyFlags & 0x11L) != 0) {
            if (chartTitleData != null) {
                // read chartTitleData.rightValue1Tv
                chartTitleDataRightValue1Tv = chartTitleData.getRightValue1Tv();
                // read chartTitleData.rightName2Tv
                chartTitleDataRightName2Tv = chartTitleData.getRightName2Tv();
                // read chartTitleData.rightValutUnit1Tv
                chartTitleDataRightValutUnit1Tv = chartTitleData.getRightValutUnit1Tv();
                // read chartTitleData.rightValue2Tv
                chartTitleDataRightValue2Tv = chartTitleData.getRightValue2Tv();
                // read chartTitleData.rightName1Tv
                chartTitleDataRightName1Tv = chartTitleData.getRightName1Tv();
            }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        com.evrelin.antpool.bingdingadapter.BingdingAdapter.setChartLineData(this.chartView, coinHashChartListBeanItems);
        TextViewBindingAdapter.setText(this.leftTitleTv, coinHashChartListBeanHashChartTxt);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.rightName1Tv, chartTitleDataRightName1Tv);
        TextViewBindingAdapter.setText(this.rightName2Tv, chartTitleDataRightName2Tv);
        // setText takes a CharSequence, so the SpannableString keeps its spans when shown.
        TextViewBindingAdapter.setText(this.rightValue1Tv, chartTitleDataRightValue1Tv);
        TextViewBindingAdapter.setText(this.rightValue1UnitTv, chartTitleDataRightValutUnit1Tv);
        TextViewBindingAdapter.setText(this.rightValue2Tv, chartTitleDataRightValue2Tv);
    }
  }
}

/*
 * Binds the coin list row's ten views to one observable CoinInfoBinding. setCoinItem registers a
 * listener and marks the whole item dirty, while later property events from the item each set one
 * bit. executeBindings takes and clears the bits and updates only the views fed by them. Each
 * view's mask combines its own property bit with 0x1 (item replaced) and 0x80 (invalidate all), so
 * a full refresh reaches every view and a single property event reaches only its own view.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.bingdingadapter.BingdingAdapter;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

public class PoolListCoinShowItemBindingImpl extends PoolListCoinShowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public PoolListCoinShowItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the LinearLayout root at index 0 and nine child views. No id map is given, so all
    // of them come from the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PoolListCoinShowItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from field order; for example, icon is slot 1 and coinAndMoneyTv is slot
    // 9, so each cast must stay matched to its index. Slot 0, the root, is also exposed as
    // iconItemLayout.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.algorithmTv.setTag(null);
    this.coinAndMoneyTv.setTag(null);
    this.coinHashRateTv.setTag(null);
    this.coinHashRateUnitTv.setTag(null);
    this.coinIncomeTv.setTag(null);
    this.coinIncomeUnitTv.setTag(null);
    this.coinMoneyTv.setTag(null);
    this.coinNameTv.setTag(null);
    this.icon.setTag(null);
    this.iconItemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 alone is enough because every mask in executeBindings includes it.
      mDirtyFlags = 0x80L;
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
    boolean variableSet = true;
    // Only BR.coinItem is accepted; every other id returns false.
    if (BR.coinItem == variableId) {
      setCoinItem((CoinInfoBinding) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoinItem(@Nullable CoinInfoBinding coinItem) {
    // Slot 0 is the only observable field. Registering the new item also drops the listener on the
    // previous one.
    updateRegistration(0, coinItem);
    this.mCoinItem = coinItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.coinItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCoinItem((CoinInfoBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Each recognised property sets its own bit. Other ids, including those for algorithm, money and
   * btcValue, return false and cause no rebind. Those three views, and the algorithm visibility,
   * refresh only when the item is replaced, _all is sent, or everything is invalidated.
   */
  private boolean onChangeCoinItem(CoinInfoBinding CoinItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.iconUrl) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.coinName) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.hashRate) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.hashRateUnit) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.incomeCny) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.incomeUnit) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits set by setters after this snapshot wait for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int algorithmTvViewVISIBLEGONE = 0;
    java.lang.String btcValue = null;
    boolean coinItemAlgorithmTvVisible = false;
    java.lang.String money = null;
    java.lang.String algorithm = null;
    int coinItemErrorId = 0;
    java.lang.String incomeUnit = null;
    java.lang.String incomeCny = null;
    java.lang.String hashRateUnit = null;
    java.lang.String coinName = null;
    java.lang.String hashRate = null;
    java.lang.String coinItemIconUrl = null;
    CoinInfoBinding coinItem = mCoinItem;

    // 0xff covers all seven property bits plus invalidate-all, so any pending change enters this
    // block.
    if ((dirtyFlags & 0xffL) != 0) {


      // Under 0x81 the four values read here are fetched. A null item leaves the visible flag
      // false, so the algorithm view becomes GONE.
      if ((dirtyFlags & 0x81L) != 0) {

          if (coinItem != null) {
            // read coinItem.algorithmVisible
            coinItemAlgorithmTvVisible = coinItem.isAlgorithmVisible();
            // read coinItem.btcValue
            btcValue = coinItem.getBtcValue();
            // read coinItem.money
            money = coinItem.getMoney();
            // read coinItem.algorithm
            algorithm = coinItem.getAlgorithm();
          }
          if((dirtyFlags & 0x81L) != 0) {
            if(coinItemAlgorithmTvVisible) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
          }


          // coinItem.algorithmVisible ? View.VISIBLE : View.GONE
          algorithmTvViewVISIBLEGONE = ((coinItemAlgorithmTvVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // For example, a BR.hashRate event sets 0x8, and 0x8 & 0x89 is nonzero while every other
      // mask gives zero, so only coinHashRateTv is re-read and rewritten.
      if ((dirtyFlags & 0x89L) != 0) {

          if (coinItem != null) {
            // read coinItem.hashRate
            hashRate = coinItem.getHashRate();
          }
      }
      // The icon URL and the error id share bit 0x2, so an iconUrl event refreshes both.
      if ((dirtyFlags & 0x83L) != 0) {

          if (coinItem != null) {
            // read coinItem.iconUrl
            coinItemIconUrl = coinItem.getIconUrl();
            // read coinItem.errorId
            coinItemErrorId = coinItem.getErrorId();
          }
      }
      if ((dirtyFlags & 0x91L) != 0) {

          if (coinItem != null) {
            // read coinItem.hashRateUnit
            hashRateUnit = coinItem.getHashRateUnit();
          }
      }
      if ((dirtyFlags & 0xa1L) != 0) {

          if (coinItem != null) {
            // read coinItem.incomeCny
            incomeCny = coinItem.getIncomeCny();
          }
      }
      if ((dirtyFlags & 0xc1L) != 0) {

          if (coinItem != null) {
            // read coinItem.incomeUnit
            incomeUnit = coinItem.getIncomeUnit();
          }
      }
      if ((dirtyFlags & 0x85L) != 0) {

          if (coinItem != null) {
            // read coinItem.coinName
            coinName = coinItem.getCoinName();
          }
      }
    }
    // Visibility and the three texts come from the same 0x81 pass, so they always change together.
    if ((dirtyFlags & 0x81L) != 0) {

      this.algorithmTv.setVisibility(algorithmTvViewVISIBLEGONE);
      TextViewBindingAdapter.setText(this.algorithmTv, algorithm);
      TextViewBindingAdapter.setText(this.coinAndMoneyTv, btcValue);
      TextViewBindingAdapter.setText(this.coinMoneyTv, money);
    }
    if ((dirtyFlags & 0x89L) != 0) {

      TextViewBindingAdapter.setText(this.coinHashRateTv, hashRate);
    }
    if ((dirtyFlags & 0x91L) != 0) {

      TextViewBindingAdapter.setText(this.coinHashRateUnitTv, hashRateUnit);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

      TextViewBindingAdapter.setText(this.coinIncomeTv, incomeCny);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      TextViewBindingAdapter.setText(this.coinIncomeUnitTv, incomeUnit);
    }
    if ((dirtyFlags & 0x85L) != 0) {

      TextViewBindingAdapter.setText(this.coinNameTv, coinName);
    }
    if ((dirtyFlags & 0x83L) != 0) {

      // The error id read alongside the URL goes to the three-argument form of the app adapter
      // together with it.
      BingdingAdapter.setImageUrl(this.icon, coinItemIconUrl, coinItemErrorId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: coinItem
      0x2L: coinItem.iconUrl / errorId
      0x4L: coinItem.coinName
      0x8L: coinItem.hashRate
      0x10L: coinItem.hashRateUnit
      0x20L: coinItem.incomeCny
      0x40L: coinItem.incomeUnit
      0x80L: invalidate all
      0x100L / 0x200L: algorithmVisible false / true
    flag mapping end*/
}

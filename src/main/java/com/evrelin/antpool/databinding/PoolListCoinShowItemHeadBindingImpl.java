/*
 * Fills the coin list header binding by locating its three children through their view ids and
 * exposing them as fields. With no variables and nothing observed, its rebind pass only clears the
 * dirty bits, so the views keep whatever the layout or outside code sets.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

public class PoolListCoinShowItemHeadBindingImpl extends PoolListCoinShowItemHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child's view id to its slot in the mapBindings array so the children can be found
    // by id. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hashrate_tv, 1);
    sViewsWithIds.put(R.id.income_notice_ll, 2);
    sViewsWithIds.put(R.id.income_notice_Tv, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PoolListCoinShowItemHeadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PoolListCoinShowItemHeadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange never has a slot to report.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because executeBindings writes no view, and the bit only needs to make
      // hasPendingBindings report a pending pass.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the bits is the whole pass; no view is touched.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

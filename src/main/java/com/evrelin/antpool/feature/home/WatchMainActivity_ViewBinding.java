/*
 * Binds WatchMainActivity.navigationCtl to the CommonTabLayout with id R.id.navigation and clears
 * it again on unbind. The one-argument constructor searches the activity's decor view; the
 * two-argument one searches any given root view.
 */
package com.evrelin.antpool.feature.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.tablayout.CommonTabLayout;

public class WatchMainActivity_ViewBinding implements Unbinder {
  private WatchMainActivity target;

  @UiThread
  public WatchMainActivity_ViewBinding(WatchMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchMainActivity_ViewBinding(WatchMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming this field in its message, if the view is missing or is
    // not a CommonTabLayout.
    target.navigationCtl = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigationCtl'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchMainActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationCtl = null;
  }
}

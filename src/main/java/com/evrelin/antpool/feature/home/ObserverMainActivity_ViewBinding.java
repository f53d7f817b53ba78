/*
 * Binds the activity's navigationCtl field to the R.id.navigation tab layout and clears it again
 * on unbind. The one-argument constructor searches the window's decor view, and a missing or
 * wrongly typed view makes the lookup throw. Unbinding twice throws IllegalStateException, because
 * target is nulled after the first call.
 */
package com.evrelin.antpool.feature.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.tablayout.CommonTabLayout;

public class ObserverMainActivity_ViewBinding implements Unbinder {
  private ObserverMainActivity target;

  public ObserverMainActivity_ViewBinding(ObserverMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObserverMainActivity_ViewBinding(ObserverMainActivity target, View source) {
    this.target = target;

    target.navigationCtl = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigationCtl'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    ObserverMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationCtl = null;
  }
}

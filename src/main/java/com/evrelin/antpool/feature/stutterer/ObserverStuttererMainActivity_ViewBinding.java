/*
 * Binds the activity's navigationCtl field to the CommonTabLayout with id navigation. The view is
 * found in the window's decor view unless another root is given, and unbind clears the field
 * again.
 */
package com.evrelin.antpool.feature.stutterer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.tablayout.CommonTabLayout;

public class ObserverStuttererMainActivity_ViewBinding implements Unbinder {
  private ObserverStuttererMainActivity target;

  public ObserverStuttererMainActivity_ViewBinding(ObserverStuttererMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObserverStuttererMainActivity_ViewBinding(ObserverStuttererMainActivity target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a CommonTabLayout; the description string appears
    // only in that error.
    target.navigationCtl = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigationCtl'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    ObserverStuttererMainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationCtl = null;
  }
}

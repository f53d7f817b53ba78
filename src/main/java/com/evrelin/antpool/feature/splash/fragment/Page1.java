/*
 * Runs an endless vertical shake on each of the page's three icons once its views are set up. Each
 * shake restarts itself from its end callback, with a smaller swing each time until the swing
 * resets.
 */
package com.evrelin.antpool.feature.splash.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.databinding.Page1Binding;

public class Page1 extends BaseMvvmFragment<NoViewModel, Page1Binding> {
    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // All three icons start together at a 100-pixel swing, which runs -100, -97, ... -10, -7,
        // then -60, -57 and onward.
        showShakeAnimation(mBindingView.icon1, -100);
        showShakeAnimation(mBindingView.icon2, -100);
        showShakeAnimation(mBindingView.icon3, -100);
    }

    private void showShakeAnimation(final View view, final int y) {
        // A non-negative swing starts no animation, so the chain for that view ends.
        if (y >= 0) {
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, y);
        animation.setInterpolator(new CycleInterpolator(1));// y 轴方向来回晃动
        animation.setDuration(2000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Each pass shrinks the swing by 3 pixels. Once the swing is smaller than 10
                // pixels it resets to -60, so the chain never ends on its own.
                if (y > -10) {
                    showShakeAnimation(view, -60);
                } else {
                    showShakeAnimation(view, y + 3);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.page_1;
    }
}

/*
 * Runs an endless vertical shake on the page's four icons. The first two start at once and the
 * last two start half a second later. Each shake restarts itself from its end callback with a
 * smaller swing.
 */
package com.evrelin.antpool.feature.splash.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.databinding.Page2Binding;

public class Page2 extends BaseMvvmFragment<NoViewModel, Page2Binding> {

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // An 80-pixel start runs -80, -77, ... -11, -8, then -60, -57, ... -9, and then -60 again.
        showShakeAnimation(mBindingView.icon1, -80);
        showShakeAnimation(mBindingView.icon2, -80);
        // Posting on icon3 delays the second pair by 500 ms, so the two pairs move out of step.
        mBindingView.icon3.postDelayed(new Runnable() {
            @Override
            public void run() {
                showShakeAnimation(mBindingView.icon3, -80);
                showShakeAnimation(mBindingView.icon4, -80);
            }
        }, 500);

    }

    private void showShakeAnimation(final View view, final int y) {
        // A non-negative swing starts nothing and ends that view's chain.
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
                // Each finished cycle shrinks the swing by 3 pixels. Once the swing is under 10
                // pixels it jumps back to -60, so the shake keeps going indefinitely.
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
        return R.layout.page_2;
    }

}

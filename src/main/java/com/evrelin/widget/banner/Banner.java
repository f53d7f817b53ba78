/*
 * Image carousel built on a ViewPager with a row of dots. Callers set the images, loader,
 * listener, style, gravity and delay, then call start, which builds a fresh adapter and dots and
 * posts the auto-advance runnable on this view's handler. The runnable reposts itself after each
 * delay, and touch, detaching and reattaching remove or repost it. mIsStarted keeps touch and
 * attach from starting play before start has run. Settings changed after start take effect only on
 * the next start.
 */
package com.evrelin.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrelin.widget.R;
import com.evrelin.widget.banner.listener.OnBannerListener;
import com.evrelin.widget.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of images that moves on by itself every delay time while shown and not touched, with a
 * row of dots for the current image.
 */
public class Banner extends FrameLayout {

    /**
     * Banner style without the dots; any other style shows them.
     */
    private static final int NOT_INDICATOR = 0;
    /**
     * Indicator gravities: dots on the left, in the middle, on the right.
     */
    private static final int LEFT = 5;
    private static final int CENTER = 6;
    private static final int RIGHT = 7;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    /**
     * A copy of the caller's list, so later changes to that list are not seen.
     */
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mBannerStyle = NOT_INDICATOR;
    private int mIndicatorGravity = CENTER;
    private int mDelayTime = 2000;
    /**
     * Set only by start; it gates the touch and attach handlers.
     */
    private boolean mIsStarted;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            // With zero or one image it neither moves nor reposts, so play stops until start or a
            // touch posts it again.
            if (mImages.size() > 1) {
                // Wraps to the first image after the last: with 3 images the pages go 0, 1, 2, 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImages.size());
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout to this frame, so the pager and the dot row are its
        // children.
        LayoutInflater.from(context).inflate(R.layout.banner, this, true);
        mViewPager = findViewById(R.id.bannerViewPager);
        mIndicator = findViewById(R.id.banner_indicator);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with swipes as well as with auto-advance.
                updateIndicator(position);
            }
        });
    }

    public void setImages(List<?> images) {
        mImages.clear();
        // A null list throws from addAll. The pager shows nothing new until start runs.
        mImages.addAll(images);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
    }

    public void setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
    }

    public void setIndicatorGravity(int indicatorGravity) {
        mIndicatorGravity = indicatorGravity;
    }

    /**
     * @param delayTime milliseconds each image stays
     */
    public void setDelayTime(int delayTime) {
        mDelayTime = delayTime;
    }

    /**
     * Shows the images set with setImages from the first one and starts moving on.
     */
    public void start() {
        // Replacing the adapter drops all old pages, so images set since the last start appear.
        mViewPager.setAdapter(new BannerPagerAdapter());
        mIndicator.removeAllViews();
        if (mBannerStyle != NOT_INDICATOR && mImages.size() > 1) {
            int size = getResources().getDimensionPixelSize(R.dimen.banner_indicator_size);
            for (int i = 0; i < mImages.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                // Half a dot size on each side puts one dot size between neighbouring dots.
                params.setMargins(size / 2, 0, size / 2, 0);
                mIndicator.addView(dot, params);
            }
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIndicator.getLayoutParams();
        // Any gravity other than LEFT or RIGHT centres the dots.
        params.gravity = Gravity.BOTTOM | (mIndicatorGravity == LEFT ? Gravity.LEFT : mIndicatorGravity == RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        mIndicator.setLayoutParams(params);
        updateIndicator(0);
        mIsStarted = true;
        startAutoPlay();
    }

    private void startAutoPlay() {
        // Removing first keeps a single pending post, so repeated starts or touches never speed up
        // the play.
        removeCallbacks(mAutoPlay);
        postDelayed(mAutoPlay, mDelayTime);
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // Each call builds new drawables; with no dots the loop does nothing.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(getResources().getColor(i == position ? R.color.banner_indicator_selected : R.color.banner_indicator));
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds it; it moves on again once let go.
        if (mIsStarted) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(mAutoPlay);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startAutoPlay();
            }
        }
        // The event is always passed on, so the pager still scrolls and the images still get
        // clicks.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIsStarted) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the runnable while detached so it does not run for a view that is off screen.
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the key, so identity is the test.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Without a loader the page is an empty ImageView.
            if (mImageLoader != null) {
                mImageLoader.displayImage(container.getContext(), mImages.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (mListener != null) {
                    // Reports the adapter position, which is the index into mImages.
                    mListener.onBannerClick(position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

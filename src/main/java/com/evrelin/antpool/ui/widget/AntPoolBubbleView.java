/*
 * Spawns bubble images at the bottom centre of the view and flies each one along a random cubic
 * Bezier curve to a random point just above the top edge. A Handler message loop drives the
 * spawning: each message adds one ImageView, starts a 5000 ms ValueAnimator for it and posts the
 * next message 700 ms later, as long as isStart is true. The animator fades the bubble during its
 * last second and removes it when it ends. Attach, detach, startAnimation and stopAnimation
 * control the loop, and until a size is known the loop retries every second.
 */
package com.evrelin.antpool.ui.widget;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.evrelin.antpool.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AntPoolBubbleView extends ViewGroup {
    private Context mContext;
    /**
     * Holds the nine bubble images loaded in init, but the handler picks only from indices 0 to 4.
     */
    private List<Drawable> mStarDrawable;
    private int mWidth;
    private int mHeight;
    /**
     * Shared by every running bubble, both as the animator's start value and as P0 in
     * BezierTypeEvaluator, and updated in place by onSizeChanged, so a size change also moves the
     * start of bubbles already in flight.
     */
    private PointF mStartPoint;
    /**
     * Only its y is used by the handler; each bubble picks its own random end x.
     */
    private PointF mEndPoint;
    // 贝塞尔曲线的中间过程点：
    private PointF mControllPointOne;
    private PointF mControllPointTwo;
    private List<Interpolator> mInterpolators;
    private Random random = new Random();
    /**
     * Gates the message loop; the constructor sets it to true, so bubbles start on their own once
     * the view is attached.
     */
    private boolean isStart;

    public AntPoolBubbleView(Context context) {
        this(context, null);
    }

    public AntPoolBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AntPoolBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        isStart = true;
        init();
    }

    /**
     * Leaves the pending message and the running bubbles alone: the next message returns early
     * without posting another, which ends the loop, and bubbles in flight finish their paths.
     */
    public void stopAnimation() {
        isStart = false;
    }

    /**
     * Posts only when the loop was stopped, so calling this while it is running does not start a
     * second spawning loop.
     */
    public void startAnimation() {
        if (!isStart) {
            isStart = true;
            handler.sendEmptyMessageDelayed(0, 0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Drops any queued message, including the one posted from init, before posting again, so
        // attaching starts one loop, not two.
        handler.removeMessages(0);
        if (isStart) {
            handler.sendEmptyMessageDelayed(0, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops further spawning; animators already running are not cancelled here.
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    private void init() {
        mStarDrawable = new ArrayList<>();
        mInterpolators = new ArrayList<>();
        mStartPoint = new PointF();
        mEndPoint = new PointF();
        mControllPointOne = new PointF();
        mControllPointTwo = new PointF();
        mStarDrawable.add(ContextCompat.getDrawable(mContext, R.mipmap.icon_bubble_1));
        mStarDrawable.add(ContextCompat.getDrawable(mContext, R.mipmap.icon_bubble_2));
        mStarDrawable.add(ContextCompat.getDrawable(mContext, R.mipmap.icon_bubble_3));
        mStarDrawable.add(ContextCompat.getDrawable(mContext, R.mipmap.icon_bubble_4));
        mStarDrawable.add(ContextCompat.getDrawable(mContext, R.mipmap.icon_bubble_5));
        mStarDrawable.add(ContextCompat.getDrawable(mContext, R.mipmap.icon_bubble_6));
        mStarDrawable.add(ContextCompat.getDrawable(mContext, R.mipmap.icon_bubble_7));
        mStarDrawable.add(ContextCompat.getDrawable(mContext, R.mipmap.icon_bubble_8));
        mStarDrawable.add(ContextCompat.getDrawable(mContext, R.mipmap.icon_bubble_9));

        mInterpolators.add(new LinearInterpolator());
        mInterpolators.add(new AccelerateDecelerateInterpolator());
        mInterpolators.add(new AccelerateInterpolator());
        mInterpolators.add(new DecelerateInterpolator());
        ImageView image_init = new ImageView(mContext);
        image_init.setImageDrawable(mStarDrawable.get(0));
        image_init.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Posted during construction; the handler field already exists here because field
        // initializers run before the constructor body.
        handler.sendEmptyMessageDelayed(0, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 109 x 300 view gives a start point of (50, 291), because (109 - 9) / 2 = 50
        // in integer division, and an end y of -9, just past the top edge.
        mWidth = this.getMeasuredWidth();
        mHeight = this.getMeasuredHeight();
        // 点坐标初始化
        mStartPoint.x = (mWidth - 9) / 2;
        mStartPoint.y = mHeight - 9;
        mEndPoint.x = (mWidth - 9) / 2;
        mEndPoint.y = -9;
        // Random.nextInt throws if its bound is not positive, so the control points are only set
        // once both width and height are at least 2.
        if (mWidth < 2 || mHeight < 2) return;
        mControllPointOne.x = random.nextInt(mWidth / 2);
        mControllPointOne.y = random.nextInt(mHeight / 2) + mHeight / 2;
        mControllPointTwo.x = random.nextInt(mWidth / 2) + mWidth / 2;
        mControllPointTwo.y = random.nextInt(mHeight / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children must be measured here so that onLayout can read their measured sizes.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Uses the spec sizes as they are, whatever the mode, so an AT_MOST spec fills all the
        // space it offers.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            int childAtMeasuredWidth = childAt.getMeasuredWidth();
            int childAtMeasuredHeight = childAt.getMeasuredHeight();
            // Each child is centred horizontally with its bottom on the view's bottom edge; the
            // animator's setX and setY then move it away from this spot.
            childAt.layout((mWidth - childAtMeasuredWidth) / 2, mHeight - childAtMeasuredHeight, (mWidth - childAtMeasuredWidth) / 2 + childAtMeasuredWidth, mHeight);
        }
    }

    /**
     * The Handler is bound to the looper of the thread that builds the view. Each message has what
     * 0 and spawns one bubble.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any exception thrown inside this block skips the re-post at the end, so the loop
            // stays stopped until the view is attached again.
            try{
                // This early return without re-posting is how stopAnimation ends the loop.
                if(!isStart) return;
                ImageView image_random = new ImageView(mContext);
                // A fresh Random picks one of the first five drawables.
                image_random.setImageDrawable(mStarDrawable.get(new Random().nextInt(5)));
                image_random.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                addView(image_random);
                invalidate();
                // Until onSizeChanged has run, remove the bubble added above and retry every
                // second.
                if (mWidth<=0) {
                    removeView(image_random);
                    // One second between retries while the size is still unknown.
                    sendEmptyMessageDelayed(0, 1000);
                    return;
                }

                // random.nextInt needs a positive bound: mWidth is checked above, but an mHeight
                // of 0 throws just below, and the catch then ends the loop.
                PointF endPoint = new PointF(random.nextInt(mWidth), mEndPoint.y);
                // 属性动画初始化
                ValueAnimator animator = ValueAnimator.ofObject(new BezierTypeEvaluator(
                        new PointF(random.nextInt(mWidth), random.nextInt(mHeight)),
                        new PointF(random.nextInt(mWidth), random.nextInt(mHeight))), mStartPoint, endPoint);
                // 当前动画位置更新回调
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // In the last second of the 5000 ms run, a fade starts once. Example: a
                        // frame at 4016 ms starts a fade lasting 984 ms, so it ends with the
                        // motion.
                        if (animation.getCurrentPlayTime() > (5000 - 1000) && animation.getCurrentPlayTime() < 5000) {
                            if (image_random != null && image_random.getTag() == null) {
                                AlphaAnimation out = new AlphaAnimation(1.0f, 0f);
                                out.setDuration(5000 - animation.getCurrentPlayTime());
                                out.setFillAfter(true);
                                out.setRepeatCount(0);
                                image_random.setAnimation(out);
                                // The tag marks that the fade has started, so later frames in the
                                // window do not restart it; setFillAfter keeps the bubble
                                // transparent until it is removed.
                                image_random.setTag("isalpha");
                                out.start();
                            }
                        }
                        PointF currentPoint = (PointF) animation.getAnimatedValue();
                        // setX and setY place the view in parent coordinates by changing its
                        // translation, so the layout position from onLayout only serves as the
                        // base.
                        image_random.setX(currentPoint.x);
                        image_random.setY(currentPoint.y);
                    }
                });
                animator.addListener(new ValueAnimator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 动画结束，ViewGroup 移除对应 View
                        if(image_random!=null){
                            image_random.clearAnimation();
                        }
                        // Removing the child at the end keeps the child count at about the number
                        // in flight, roughly 5000 / 700, so about seven bubbles at a time.
                        removeView(image_random);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                // This 5000 ms duration must match the 5000 and 1000 constants used by the fade
                // window above.
                animator.setDuration(5000);
                animator.start();
                // 循环
                sendEmptyMessageDelayed(0, 700);
            }catch (Exception e){

            }
        }
    };

    /**
     * 三阶贝塞尔曲线
     */
    public class BezierTypeEvaluator implements TypeEvaluator<PointF> {
        // 中间两个过渡点
        private PointF mControllPoint1;
        private PointF mControllPoint2;

        /**
         * Holds its control points for the life of one animator; the start and end points come in
         * on each evaluate call.
         */
        public BezierTypeEvaluator(PointF mControllPoint1, PointF mControllPoint2) {
            this.mControllPoint1 = mControllPoint1;
            this.mControllPoint2 = mControllPoint2;
        }

        @Override
        public PointF evaluate(float t, PointF startValue,
                               PointF endValue) {
            // P0 is read from the outer view's mStartPoint, not from startValue; for animators
            // built by the handler they are the same object. At t = 0.5 the four weights are 1/8,
            // 3/8, 3/8 and 1/8, so the point is (P0 + 3·P1 + 3·P2 + P3) / 8.
            PointF point = new PointF();
            // 贝塞尔曲线公式 B(t)=P0(1-t)^3+3P1t(1-t)^2+3P2t^2(1-t)+P3t^3  t∈[0,1]
            point.x = (float) (mStartPoint.x * (1 - t) * (1 - t) * (1 - t) + 3 * mControllPoint1.x * t * (1 - t) * (1 - t)
                    + 3 * mControllPoint2.x * (1 - t) * t * t + endValue.x * t * t * t);
            point.y = (float) (mStartPoint.y * (1 - t) * (1 - t) * (1 - t) + 3 * mControllPoint1.y * t * (1 - t) * (1 - t)
                    + 3 * mControllPoint2.y * (1 - t) * t * t + endValue.y * t * t * t);
            return point;
        }
    }
}

/*
 * Animates a rain of tappable red bags over this RelativeLayout, one bag view per RedRainBean.
 * startRain clears any running rain, stores the list and posts message 1; the handler then calls
 * addBag for each bean. addBag adds an ImageView chosen by advert type and starts a 20-second
 * ValueAnimator that moves it along a curve from above the top edge to the bottom. When the number
 * of finished animations reaches the list size, message 2 restarts the rain with the same list, so
 * it repeats until stopRain nulls the list. Taps remove the bag and report it through the IRedBag
 * set by setOnRedBagClickListener.
 */
package com.jaldelor.moumoulook.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.view.widget.redrain.FriendBagImageView;
import com.jaldelor.moumoulook.view.widget.redrain.IRedBag;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

public class RedPacketsLayout extends RelativeLayout {
    private Random mRandom = new Random();
    private int mWidth;
    private int mHeight;
    private int dHeight;
    private int dWidth;
    private Drawable[] mDrawables;
    private LayoutParams mLp;
    /**
     * Collects views whose animation has ended. Only its size is used, to tell when a whole round
     * has finished.
     */
    private LinkedBlockingQueue<View> mCacheQueue = new LinkedBlockingQueue<>();
    private IRedBag iRedBag;
    private List<ValueAnimator> valueAnimatorlist = new ArrayList<ValueAnimator>();
    private List<AlphaAnimation> alphaAnimations = new ArrayList<AlphaAnimation>();
    /**
     * The beans of the current round. It is null after stopRain, which stops the automatic
     * restart.
     */
    private List<RedRainBean> redBagBeanlist;

    /**
     * Created without a Looper argument, so it posts to the thread that builds the view. Message 1
     * adds one bag per stored bean, and message 2 restarts the rain with the stored list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    if (redBagBeanlist != null) {
                        int len = redBagBeanlist.size();

                        for (int i = 0; i < len; i++) {
                            addBag(redBagBeanlist.get(i));
                        }
                    }
                    break;

                case 2:

                    startRain(redBagBeanlist);
                    break;

            }
        }
    };


    public RedPacketsLayout(Context context) {
        super(context);
    }

    public RedPacketsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mDrawables = new Drawable[3];
        mDrawables[0] = getResources().getDrawable(R.mipmap.official_bag);
        mDrawables[1] = getResources().getDrawable(R.mipmap.friend_bag);
        mDrawables[2] = getResources().getDrawable(R.mipmap.common_bag);

        // All three bag kinds share the size of the friend bag drawable, so one LayoutParams fits
        // them all.
        dHeight = mDrawables[1].getIntrinsicHeight();
        dWidth = mDrawables[1].getIntrinsicWidth();
        mLp = new LayoutParams(dWidth, dHeight);
        // The actual position is set later through setX and setY.
        mLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width and height are cached here for genBezierAnimator and getPoint, so bags can only be
        // added after the layout has been measured. With a width of zero, mWidth - dWidth is
        // negative, and Random.nextInt throws on a bound that is not positive.
        this.mWidth = getMeasuredWidth();
        this.mHeight = getMeasuredHeight();
    }

    public void startRain(final List<RedRainBean> redBagBeanlist) {
        // Clearing first means a startRain call during a running round drops the old animators and
        // pending messages before the new list is stored.
        clearRain();
        this.redBagBeanlist = redBagBeanlist;
        // Bags are added from the handler rather than directly, so they appear on a later pass of
        // the message loop.
        handler.sendEmptyMessage(1);

    }


    public void addBag(final RedRainBean redRainBean) {
        int type = redRainBean.getAdvertType();
        ImageView officeImageView = null;
        FriendBagImageView friendBagImageView = null;
        ImageView commonImageView = null;
        String imageUrl = redRainBean.getAvatar();
        // Type 20 gives a friend bag showing the avatar URL. Types 0, 1 and 3 to 6 give a common
        // bag, and types -1, 2, 7 and 8 give an official bag. The three conditions do not overlap,
        // so a bean adds at most one view, and any other type adds none.
        if (20 == type) {
            friendBagImageView = new FriendBagImageView(getContext(), imageUrl);
            friendBagImageView.setLayoutParams(mLp);
            friendBagImageView.setDrawingCacheBackgroundColor(0xFF0C0C0C);
            addView(friendBagImageView);
            ValueAnimator setFriend = genBezierAnimator(friendBagImageView);
            valueAnimatorlist.add(setFriend);

        }
        if (type > -1 && type <= 6 && type != 2) {

            commonImageView = new ImageView(getContext());
            commonImageView.setLayoutParams(mLp);
            commonImageView.setDrawingCacheBackgroundColor(0xFF0C0C0C);
            commonImageView.setImageDrawable(mDrawables[2]);
            addView(commonImageView);
            ValueAnimator setCommon = genBezierAnimator(commonImageView);
            valueAnimatorlist.add(setCommon);
        }
        if (type == 7 || type == 8 || type == 2 || type == -1) {
            officeImageView = new ImageView(getContext());
            officeImageView.setLayoutParams(mLp);
            officeImageView.setDrawingCacheBackgroundColor(0xFF0C0C0C);
            officeImageView.setImageDrawable(mDrawables[0]);
            addView(officeImageView);
            ValueAnimator set = genBezierAnimator(officeImageView);
            valueAnimatorlist.add(set);
        }
        if (officeImageView != null) {
            officeImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bag is removed at once, but its animator keeps running. When it ends,
                    // AnimatorEndListener still queues the view, so clicked bags count toward the
                    // end of the round.
                    removeView(v);
                    iRedBag.officeClicker(v, redRainBean);
                }
            });
        }
        if (friendBagImageView != null) {
            friendBagImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeView(v);
                    iRedBag.friednClicker(v, redRainBean);
                }
            });
        }
        if (commonImageView != null) {
            commonImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeView(v);
                    iRedBag.commonClicker(v, redRainBean);
                }
            });
        }
    }

    public void stopRain() {
        clearRain();
        // Nulling the list after clearing keeps any later animation end from posting a restart.
        redBagBeanlist = null;
    }

    public void clearRain() {
        // Cancelling a started animator runs onAnimationCancel and then onAnimationEnd. Each
        // cancelled view is therefore queued, so the queue and messages are cleared afterwards.
        if (valueAnimatorlist.size() > 0) {
            int sum = valueAnimatorlist.size();
            for (int m = 0; m < sum; m++) {
                ValueAnimator valueAnimator = valueAnimatorlist.get(m);
                valueAnimator.cancel();
            }
        }
        // Animators are dropped after cancelling, so a new round starts with an empty list.
        valueAnimatorlist.clear();
        // Removes a pending add or restart message, so an earlier round cannot add bags after this
        // call.
        handler.removeMessages(1);
        handler.removeMessages(2);
        mCacheQueue.clear();
    }

    private ValueAnimator genBezierAnimator(View target) {
        BezierEvaluator evaluator = new BezierEvaluator(getPoint(1), getPoint(2));
        // Start x is random in [0, mWidth - dWidth), so the bag stays inside the layout
        // horizontally. Start y is -dHeight, just above the top edge, and end y is mHeight, the
        // bottom edge. For example, with mWidth 1080 and dWidth 120, both x values fall between 0
        // and 959.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator, new PointF(mRandom.nextInt(mWidth - dWidth), -dHeight),
                new PointF(mRandom.nextInt(mWidth - dWidth), mHeight));
        valueAnimator.addUpdateListener(new BezierListener(target));
        valueAnimator.addListener(new AnimatorEndListener(target));
        valueAnimator.setTarget(target);
        // Each bag falls for 20000 ms, eased in and out by the interpolator, and the animator
        // starts right away.
        valueAnimator.setDuration(20000);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
        return valueAnimator;
    }

    public AlphaAnimation alphaAnimator(View target) {
        // Fades the view from fully opaque to fully transparent over 12000 ms, attaching the
        // animation to the view before starting it.
        AlphaAnimation animator = new AlphaAnimation(1, 0);
        animator.setDuration(12000);
        target.setAnimation(animator);
        animator.start();
        return animator;
    }

    private PointF getPoint(int scale) {
        PointF pointF = new PointF();
        pointF.x = mRandom.nextInt(mWidth);//随机生成X轴坐标
        // x can be anywhere across the width, while y can reach (mHeight - 50) * 7 / 2, well below
        // the view. With mHeight 1000 the bound is 950 * 7 / 2 = 3325. mHeight must be above 50,
        // or nextInt gets a bound of zero or less and throws.
        pointF.y = mRandom.nextInt((mHeight - 50) * 7 / 2);//随机生成Y轴坐标
        return pointF;
    }

    public void setOnRedBagClickListener(IRedBag iRedBag) {
        this.iRedBag = iRedBag;
    }


    private class AnimatorEndListener extends AnimatorListenerAdapter {

        private View mTarget;

        public AnimatorEndListener(View view) {
            mTarget = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Removes and queues the view whether the bag was clicked or reached the bottom.
            removeView(mTarget);
            mCacheQueue.add(mTarget);

            if (redBagBeanlist != null) {

                Log.d("lxs", mCacheQueue.size() + " --- " +redBagBeanlist.size());
                // A round ends when the queue holds as many views as there are beans. For a list
                // of 5, the fifth ended animation clears the queue and posts message 2, which
                // calls startRain with the same list.
                if (mCacheQueue.size() == redBagBeanlist.size()) {
                    mCacheQueue.clear();
                    handler.sendEmptyMessage(2);
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
            // Only removes the view; queueing is left to onAnimationEnd.
            removeView(mTarget);
        }
    }

    private class BezierListener implements ValueAnimator.AnimatorUpdateListener {

        private View mTarget;

        public BezierListener(View target) {
            mTarget = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            //这里获取到贝塞尔曲线计算出来的的x y值 赋值给view 这样就能让红包跟着曲线走了
            PointF pointF = (PointF) animation.getAnimatedValue();
            // Coordinates are applied as X and Y relative to this layout, since the LayoutParams
            // only pin the view to the top.
            mTarget.setX(pointF.x);
            mTarget.setY(pointF.y);
        }

    }
}

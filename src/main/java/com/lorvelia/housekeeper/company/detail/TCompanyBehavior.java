/*
 * Drives a collapsing company detail header: on top of the base no-bounce behavior, it animates
 * the height of a top view between 0 and padding. Views are looked up, and listeners attached,
 * once on the first layout pass. After that, nested scrolls, app bar offset changes and tab
 * selection call showAnim or hiedAnim. Both animations share one ValueAnimator field and one
 * update listener, and the running flags stop a repeated request from restarting an animation
 * already in progress.
 */
package com.lorvelia.housekeeper.company.detail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TNoBounceBehavior;

import common.DensityUtil;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;

public class TCompanyBehavior extends TNoBounceBehavior {
    private MagicIndicatorPageState magicIndicator;
    private LinearLayout mBarLayout;
    private View topView;
    private int padding;
    /**
     * The previous verticalOffset, kept so each offset change can be turned into a direction.
     */
    private int lastVerticalOffset;
    /**
     * Threshold for the app bar's bottom edge, below which the top area is shown again; it stays 0
     * until initView finds the indicator.
     */
    private int mMaxTarget;
    private int mStatusBarHeight  = 0; // 顶部状态栏高度
    private boolean isHiedIng; // 隐藏动画执行中
    private boolean isShowIng; // 显示动画执行中
    private boolean isInit; // 是否已初始化
    private ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener; // 滚动动画更新
    private ValueAnimator mAnimator; // 当前执行中的动画
    private static final int duration = 400;

    public TCompanyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void initView(AppBarLayout appBarLayout) {
        // On the first call magicIndicator is still null, so the target stays 0 until the next
        // layout, and the marginT < mMaxTarget checks cannot pass. Example: a 44px indicator gives
        // a target of 88.
        if (magicIndicator != null) { // 在此初始化中，用来标记 mMaxTarget 目标高度
            mMaxTarget = magicIndicator.getMeasuredHeight() << 1;
        }
        // onLayoutChild runs on every layout, but view lookup and listener setup happen only once.
        if (isInit) {
            return;
        }
        isInit = true;
        mBarLayout = appBarLayout.findViewById(R.id.ll_bar);
        // Deferred to pre-draw so that mBarLayout already has its measured height. The listener
        // removes itself so it runs only once, and returning false cancels that frame's draw.
        mBarLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {//监听view树对应的绘制
                mBarLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                CollapsingToolbarLayout toolbarLayout = appBarLayout.findViewById(R.id.id_Collapsing);
                int marginT = mBarLayout.getHeight();
                toolbarLayout.setMinimumHeight(marginT);
                return false;
            }
        });
        topView = appBarLayout.findViewById(R.id.id_magic_top);
        magicIndicator = appBarLayout.findViewById(R.id.tabIndicator);
        magicIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showAnim();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        /** 监听偏移量大小的变化 */
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset becomes more negative as the bar collapses, so dy < 0 means
                // collapsing. Example: offsets of -10 then -30 give dy = -20, and the top area is
                // shown once the bar's bottom falls below mMaxTarget.
                int marginT = appBarLayout.getBottom();
                int dy = verticalOffset - lastVerticalOffset;
                lastVerticalOffset = verticalOffset;
                if (dy < 0) {
                    if (marginT < mMaxTarget) {
                        showAnim();
                    }
                }
            }
        });
        // The bar's top view is sized to the status bar height, so the content below it starts
        // under the status bar.
        View view = appBarLayout.findViewById(R.id.id_bar_top);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = mStatusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        boolean value = super.onLayoutChild(parent, abl, layoutDirection);
        initView(abl);
        return value;
    }

    /*
    实现 onNestedPreScroll 方法，还是 CoordinatorLayout 中的组件滑动时会执行
    该方法将在目标执行任何实际滚动之前调用，让目标为 触发事件(滑动状态) 的直接父级（主要是 CoordinatorLayout）获得机会，在目标消费某些滚动之前消费其中的一部分滚动。
    @param coordinatorLayout 和此行为关联的 CoordinatorLayout 。
    @param child              与该行为相关的 AppBarLayout.
    @param target           启动嵌套滚动的视图
    @param dx               X 方向上的水平滚动
    @param dy               Y 方向上的垂直滚动
    @param consumed         输出参数用于自己已消费的所有 dx, dy
    @param type             这是暂时的。设置为 ViewCompat.TYPE_TOUCH 的涉及到用户直接输入的滚动动画，通常由触摸拖动触发。 ViewCompat.TYPE_NON_TOUCH 被设置为例如 flinging 的非持续滚动。
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // child.getBottom() is the app bar's current bottom edge, compared against the mMaxTarget
        // threshold.
        int marginT = child.getBottom();
        if (dy > 0) { // 向上滚
            if (marginT < mMaxTarget) {
                showAnim();
            }

        } else { // 向下滚
            // A dy of 0 also lands here, so any nested pre-scroll without upward movement hides
            // the top area.
            hiedAnim();
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    /**
     * 隐藏顶部区域的动画，测量高度为 0 时从 padding 开始收起
     * */
    private void hiedAnim() {
        if (isHiedIng) {
            return;
        }
        isHiedIng = true;
        isShowIng = false;
        int begin = 0;
        if (topView != null) {
            begin = topView.getMeasuredHeight();
        }
        // Falls back to padding when topView has not been measured yet or is already at height 0.
        if (begin == 0) {
            begin = padding;
        }
        // The running animator is cancelled first, so only one of show and hide updates the
        // height.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(begin, 0);
        mAnimator = ofInt;
        ofInt.setDuration(duration);
        ofInt.addUpdateListener(getAnimatorUpdateListener());
        ofInt.start();
    }

    private void showAnim() {
        // isShowIng is cleared only by hiedAnim, not when the animation ends, so once shown,
        // further show requests do nothing until a hide runs.
        if (isShowIng) {
            return;
        }
        isShowIng = true;
        isHiedIng = false;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Always starts from 0, even if a hide was cancelled part way, so the height first jumps
        // to 0 and then grows to padding.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, padding);
        mAnimator = ofInt;
        ofInt.setDuration(duration);
        ofInt.addUpdateListener(getAnimatorUpdateListener());
        ofInt.start();
    }

    /** 动画更新时设置顶部区域高度 */
    private ValueAnimator.AnimatorUpdateListener getAnimatorUpdateListener() {
        // Created lazily and shared by every animator, so show and hide write the height the same
        // way.
        if (mAnimatorUpdateListener == null) {
            mAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Object animatedValue = animation.getAnimatedValue();
                    // ValueAnimator.ofInt produces Integer values, which become the top view's
                    // height in pixels.
                    if (animatedValue instanceof Integer) {
                        int topHeight = (int) animatedValue;
                        setHeight2(topHeight);
                    }
                }
            };
        }
        return mAnimatorUpdateListener;
    }

    private void init(Context context) {
        mStatusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        // Half the status bar height plus 8dp; for example, a 72px status bar with dip2px(8)
        // returning 24 gives 36 + 24 = 60px.
        padding = (mStatusBarHeight >> 1) + DensityUtil.dip2px(8);
    }

    /** 设置布局高度 */
    private void setHeight2(int dip) {
        // topView is null before the first layout, so updates arriving earlier are dropped.
        if (topView != null) {
            ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
            layoutParams.height = dip;
            topView.setLayoutParams(layoutParams);
        }
    }
}

/*
 * Lets a horizontal swipe drag a cover view in and out over this layout once isPageViewFinished is
 * set, moving the cover only by rewriting its left margin. dispatchTouchEvent hands every event to
 * handleFingerEvent, which records the press, sends horizontal moves to handleFingerMove so the
 * cover follows the finger, and sends release or cancel to handleFingerUp, which picks a side and
 * settles there. Settling is a chain of MarginRunnable steps posted through
 * TBaseModuleApplication, each applying one margin and posting the next, plus a delayed final snap
 * when hiding. A margin of 0 means the cover is fully shown and a margin equal to mScreenWidth
 * means it is hidden. setCoverView must be called first, since every path checks for a null cover.
 */
package com.lorvelia.housekeeper.welnovik.detail.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import app.util.toast.TsdkLogger;
import app.toolkit.ScreenUtils;

public class TCaseDetailCoverViewGroup extends ConstraintLayout {

    private static final String TAG = "TCaseDetailCoverViewGroup";

    /**
     * 左右滑动
     */
    private static final int DIRECTION_LEFT_SCROLL = 1;
    private static final int DIRECTION_RIGHT_SCROLL = 2;


    private View viewCoverBg;

    // 屏幕宽度
    private int mScreenWidth = ScreenUtils.getScreenWidth() * 2;
    /**
     * mScreenWidth, twice the screen width, is the margin that counts as fully hidden and the
     * value left drags are measured from; the real width only sets the two release thresholds, one
     * sixth of it each, so on a 1080 px screen the hidden margin is 2160 and either threshold is
     * 180.
     */
    private int mScreenWidthReal = ScreenUtils.getScreenWidth();


    // 左滑 蒙层隐藏的临界值
    private int MAX_LEFT_SCROLL_X = (mScreenWidthReal / 6);

    // 右滑 蒙层显示的 临界值
    private int MAX_RIGHT_SCROLL_X = (mScreenWidthReal / 6);


    /**
     * Finger position at ACTION_DOWN; every move distance is measured from here, not from the
     * previous event, so the cover tracks the whole drag.
     */
    private float mStartX, mStartY;
    /**
     * Direction of the latest horizontal move relative to the press point; 0 after resetDistance
     * means no horizontal move was seen, and a release then settles nothing.
     */
    private int mCurrentScrollDirection;

    // 手指释放时 的起始margin
    private int mFingerReleaseStartMargin;
    // 最终蒙层要移动的距离
    private int mFinalMoveDistance;
    // 一次移动的 w值
    private int mPerSegmentWidth;
    // 当前已完成的移动次数
    private int mCurSegmentIndex = 0;

    // 默认分十次完成移动
    private int mMaxSegmentCount = 10;
    //每次间隔16毫秒，完成一次移动
    private int mDelayDuration = 16;
    //限制的最大次数
    private int mMaxPostDelayTimes = 20;

    /**
     * Latest settle step and final snap posted; a step posts its successor only from inside run,
     * so these fields hold the step now waiting and releaseAll can cancel it. The settle state
     * above splits the remaining distance into mMaxSegmentCount steps of mPerSegmentWidth px, one
     * every mDelayDuration ms, and stops after mMaxPostDelayTimes steps.
     */
    private MarginRunnable mHandleMarginRunnable;
    private MarginRunnable mHandleMarginRunnableAdd;
    private MarginRunnable mHandleMarginRunnableSub;

    /**
     * True while a delaySetMargin snap is queued; cleared when that snap runs with a cover set, or
     * by handleFingerMove.
     */
    private boolean isWaitingDelay;

    public TCaseDetailCoverViewGroup(@NonNull Context context) {
        super(context);
    }

    public TCaseDetailCoverViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cover's layout params must be ConstraintLayout.LayoutParams, since every margin read and
     * write casts them.
     */
    public void setCoverView(View viewCoverBg) {
        this.viewCoverBg = viewCoverBg;
    }


    /**
     * 此标记位为true表示pageView已滑到最后一张
     */
    public boolean isPageViewFinished;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Until the flag is set, touches go straight to super and the cover never moves.
        if (isPageViewFinished) {
            if (isCoverShowingAny()) {
                // Once any part of the cover is on screen, ancestors are asked not to intercept,
                // so a parent scroller cannot take over the drag that is moving the cover.
                requestDisallowInterceptTouchEvent(true);
            }
            handleFingerEvent(ev);
        }
        // super runs in every case, so children still receive the events the cover logic has
        // looked at.
        return super.dispatchTouchEvent(ev);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TsdkLogger.debugTagged(TAG, "onAttachedToWindow ...");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TsdkLogger.debugTagged(TAG, "onDetachedFromWindow ...");
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    /**
     * 处理手指事件
     */
    private void handleFingerEvent(MotionEvent event) {

        TsdkLogger.debugTagged(TAG, "handleFingerEvent  ViewPager\u5df2\u6ed1\u5230\u6700\u540e\u4e00\u5f20...   " + event.getAction());

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //  用户按下view时，纪录初始的x,y坐标。
                mStartX = event.getX();
                mStartY = event.getY();
                TsdkLogger.debugTagged(TAG, "onTouchEvent   ACTION_DOWN ......startX=" + mStartX + " , startY=" + mStartY);
                break;

            case MotionEvent.ACTION_MOVE:
                // 手指移动时，计算手指偏移量的坐标点。
                float tempX = event.getX();
                float tempY = event.getY();

                // 手指距离原点新的x轴和y轴偏移了多少。
                float distanceX = Math.abs(tempX - mStartX);
                float distanceY = Math.abs(tempY - mStartY);
                TsdkLogger.debugTagged(TAG, "onTouchEvent   ACTION_MOVE ......tempX=" + tempX + " , tempY=" + tempY + " , distanceX=" + distanceX + " , distanceY=" + distanceY);

                // 判断手指是横向滑动还是纵向滑动
                // 如果手指横向移动 > 手指纵向移动
                if (distanceX > distanceY) {

                    if (tempX >= mStartX) {
                        // 手指右移  tempX 为 手指当前位置 x 轴的值。
                        // 蒙层应该跟随手指右移，view应该向右移动
                        mCurrentScrollDirection = DIRECTION_RIGHT_SCROLL;

                        if (isCoverHiddenFull()) {
                            // 蒙层已完全隐藏，不处理手指移动事件
                            TsdkLogger.debugTagged(TAG, "\u53f3\u6ed1 \u8499\u5c42\u5b8c\u5168\u9690\u85cf\uff0c\u76f4\u63a5return ...");
                            // Returning here only leaves handleFingerEvent; dispatchTouchEvent
                            // still passes the event on to super.
                            return;
                        }

                        // A right drag sets the margin to the drag distance itself, pushing a
                        // shown cover rightward; 300 px to the right gives margin 300.
                        handleFingerMove(false, distanceX);

                    } else if (tempX < mStartX) {
                        // 手指左移
                        mCurrentScrollDirection = DIRECTION_LEFT_SCROLL;

                        if (isCoverShowingFull()) {
                            // 蒙层完全显示，不处理手指移动事件
                            TsdkLogger.debugTagged(TAG, "\u5de6\u6ed1 \u8499\u5c42\u5b8c\u5168\u663e\u793a\uff0c\u76f4\u63a5return ...");
                            return;
                        }

                        // A left drag pulls the cover in from the hidden side: the margin is
                        // mScreenWidth minus the drag, so 500 px against a hidden margin of 2160
                        // gives 1660.
                        handleFingerMove(true, distanceX);
                    }
                }


                break;

            case MotionEvent.ACTION_UP:
                // 手指离开屏幕


                // 手指当前的y坐标
                float tempYY = event.getY();
                // 手指距离原点y轴偏移了多少。
                float distanceYY = Math.abs(tempYY - mStartY);

                TsdkLogger.debugTagged(TAG, "onTouchEvent   ACTION_UP ......  tempYY=" + tempYY + " ,  distanceYY=" + distanceYY);

                // The last recorded direction decides the settle; the y distance computed above is
                // only logged.
                if (mCurrentScrollDirection == DIRECTION_LEFT_SCROLL) {

                    if (isCoverShowingFull()) {
                        // 蒙层完全显示，不处理手指抬起事件
                        TsdkLogger.debugTagged(TAG, "onTouchEvent   ACTION_UP \u5de6\u6ed1 \u8499\u5c42\u6b63\u5728\u663e\u793a\uff0c\u4e0d\u5904\u7406\u624b\u6307\u91ca\u653e\u4e8b\u4ef6 ");
                        // Gesture state is reset on every exit path so the next ACTION_DOWN starts
                        // clean.
                        resetDistance();
                        return;
                    }

                    handleFingerUp();

                    resetDistance();

                } else if (mCurrentScrollDirection == DIRECTION_RIGHT_SCROLL) {

                    if (isCoverHiddenFull()) {
                        // 蒙层完全隐藏，不处理手指抬起事件
                        TsdkLogger.debugTagged(TAG, "onTouchEvent   ACTION_UP \u53f3\u6ed1 \u8499\u5c42\u6ca1\u6709\u663e\u793a\uff0c\u4e0d\u5904\u7406\u624b\u6307\u91ca\u653e\u4e8b\u4ef6 ");
                        resetDistance();
                        return;
                    }

                    handleFingerUp();

                    resetDistance();
                }

                break;

            case MotionEvent.ACTION_CANCEL:
                TsdkLogger.debugTagged(TAG, "onTouchEvent   ACTION_CANCEL ......");

                // Cancel is settled exactly like release, so an interrupted drag does not leave
                // the cover part-way.
                if (mCurrentScrollDirection == DIRECTION_LEFT_SCROLL) {

                    if (isCoverShowingFull()) {
                        // 蒙层完全显示，不处理手指抬起事件
                        TsdkLogger.debugTagged(TAG, "onTouchEvent   ACTION_CANCEL \u5de6\u6ed1 \u8499\u5c42\u6b63\u5728\u663e\u793a\uff0c\u4e0d\u5904\u7406\u624b\u6307\u91ca\u653e\u4e8b\u4ef6 ");
                        resetDistance();
                        return;
                    }

                    handleFingerUp();

                    resetDistance();

                } else if (mCurrentScrollDirection == DIRECTION_RIGHT_SCROLL) {

                    if (isCoverHiddenFull()) {
                        // 蒙层完全隐藏，不处理手指抬起事件
                        TsdkLogger.debugTagged(TAG, "onTouchEvent   ACTION_CANCEL \u53f3\u6ed1 \u8499\u5c42\u6ca1\u6709\u663e\u793a\uff0c\u4e0d\u5904\u7406\u624b\u6307\u91ca\u653e\u4e8b\u4ef6 ");
                        resetDistance();
                        return;
                    }

                    handleFingerUp();

                    resetDistance();
                }

                break;
        }
    }

    /**
     * Clearing the direction to 0 makes a later UP or CANCEL with no horizontal move a no-op.
     */
    private void resetDistance() {
        mStartX = 0;
        mStartY = 0;
        mCurrentScrollDirection = 0;
    }

    /**
     * 跟随手指移动
     *
     * @param isStart          是否左滑
     * @param currentDistanceX 手指横向移动的距离
     */
    private void handleFingerMove(boolean isStart, float currentDistanceX) {
        if (viewCoverBg == null) {
            return;
        }

        // A new drag takes over from any settle steps or final snap still pending.
        releaseAll();
        isWaitingDelay = false;

        float margin = isStart ? mScreenWidth - currentDistanceX : currentDistanceX;

        TsdkLogger.debugTagged(TAG, "handleCoverViewScroll   distance :" + currentDistanceX + "," +
                "margin : " + margin);
        setMarginLeft((int) margin);
    }


    /**
     * 处理手指释放后事件，需要根据当前方向，进行处理
     */
    private void handleFingerUp() {
        if (viewCoverBg == null) {
            return;
        }

        // The margin read here is the one set by the last move, so the thresholds compare where
        // the finger let go.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewCoverBg.getLayoutParams();

        int marginStart = (params).getMarginStart();


        if (mCurrentScrollDirection == DIRECTION_LEFT_SCROLL) {
            // How far the cover has come in from the hidden margin.
            int translateX = mScreenWidth - marginStart;

            // Example on a 1080 px screen: a left drag to margin 2060 gives translateX 100, under
            // the 180 threshold, so the cover goes back to hidden, stepping 10 px at a time from
            // 2070 to 2160, with the 500 ms snap to 2160 queued as well.
            if (translateX < MAX_LEFT_SCROLL_X) {
                // 手指离开屏幕 动画 蒙层完全 滑出
                mFingerReleaseStartMargin = params.getMarginStart();
                mFinalMoveDistance = translateX;
                mPerSegmentWidth = mFinalMoveDistance / mMaxSegmentCount;
                mCurSegmentIndex = 0;
                delayFingerReleaseMarginAdd(mFingerReleaseStartMargin + mPerSegmentWidth);
                delaySetMargin(mScreenWidth);

                TsdkLogger.debugTagged(TAG, "handleFingerUp Left   marginStart :" + translateX + " ," +
                        "margin :" + (float) (mScreenWidth - 1)
                        + " , \u5de6\u6ed1\u7684\u8ddd\u79bb\u5c0f\u4e8e\u4e34\u754c\u503c\uff0c\u5219\u5168\u90e8\u63a8\u5230\u53f3\u8fb9\uff0c\u8499\u5c42\u5168\u90e8\u9690\u85cf");
            } else {
                // 手指离开屏幕 动画 回到原来位置
                mFinalMoveDistance = params.getMarginStart();
                // Past the threshold the cover is pulled fully in: from margin 1660, steps of 166
                // px go 1494, 1328 and onward until the next target is within one step, where
                // delayFingerReleaseMarginSub sets 0.
                mPerSegmentWidth = mFinalMoveDistance / mMaxSegmentCount;
                mCurSegmentIndex = 0;
                delayFingerReleaseMarginSub(params.getMarginStart() - mPerSegmentWidth);
                TsdkLogger.debugTagged(TAG, "handleFingerUp Left   marginStart :" + translateX + " ," +
                        "margin :" + 0f
                        + " , \u5de6\u6ed1\u7684\u8ddd\u79bb\u5927\u4e8e\u7b49\u4e8e\u4e34\u754c\u503c\uff0c\u5219\u5168\u90e8\u63a8\u5230\u5de6\u8fb9\uff0c\u8499\u5c42\u5168\u90e8\u663e\u793a");
            }


        } else if (mCurrentScrollDirection == DIRECTION_RIGHT_SCROLL) {
            // Only margins up to the hidden value are settled; a larger one is left where it is.
            if (marginStart <= mScreenWidth) {
                // A right drag that moved the cover less than the threshold springs back to fully
                // shown; a longer one carries on to the hidden margin.
                if (marginStart < MAX_RIGHT_SCROLL_X) {
                    // 手指离开屏幕 动画 蒙层完全显示
                    mFinalMoveDistance = params.getMarginStart();
                    mPerSegmentWidth = mFinalMoveDistance / mMaxSegmentCount;
                    mCurSegmentIndex = 0;
                    delayFingerReleaseMarginSub(params.getMarginStart() - mPerSegmentWidth);
                    TsdkLogger.debugTagged(TAG, "handleFingerUp Right   marginStart :" + marginStart + " ," +
                            "margin :" + 0f + " , \u53f3\u6ed1\u7684\u8ddd\u79bb\u5c0f\u4e8e\u4e34\u754c\u503c\uff0c\u5219\u5168\u90e8\u63a8\u5230\u5de6\u8fb9\uff0c\u8499\u5c42\u5168\u90e8\u663e\u793a");
                } else {
                    mFingerReleaseStartMargin = marginStart;
                    mFinalMoveDistance = mScreenWidth - marginStart;
                    mPerSegmentWidth = mFinalMoveDistance / mMaxSegmentCount;
                    mCurSegmentIndex = 0;
                    delayFingerReleaseMarginAdd(mFingerReleaseStartMargin + mPerSegmentWidth);
                    // The snap sets mScreenWidth again after 500 ms, independent of how the
                    // stepped chain ends.
                    delaySetMargin(mScreenWidth);
                    // 手指离开屏幕 动画 到右边完全隐藏
                    TsdkLogger.debugTagged(TAG, "handleFingerUp Right   marginStart :" + marginStart + " ," +
                            "margin :" + (float) (mScreenWidth - 1)
                            + " , \u53f3\u6ed1\u7684\u8ddd\u79bb\u5927\u4e8e\u7b49\u4e8e\u4e34\u754c\u503c\uff0c\u5219\u5168\u90e8\u63a8\u5230\u53f3\u8fb9\uff0c\u8499\u5c42\u5168\u90e8\u9690\u85cf");


                }
            }

        }
    }

    private void delaySetMargin(int margin) {
        // Only one final snap can be pending at a time. The flag is cleared when that snap runs
        // or when a new drag cancels it, so a second one is never queued alongside it.
        if (isWaitingDelay) {
            return;
        }
        isWaitingDelay = true;

        mHandleMarginRunnable = new MarginRunnable(MarginRunnable.CASE_M, margin);
        TBaseModuleApplication.post(mHandleMarginRunnable, 500L);

    }

    private void delayFingerReleaseMarginAdd(int margin) {
        TsdkLogger.debugTagged(TAG, "delayFingerReleaseMarginAdd    mFinalMargin :" + mFinalMoveDistance + " ," +
                "margin :" + margin);
        // The chain snaps to mScreenWidth when the next target reaches it, when there is no
        // distance (distance 0 gives step 0, and 0 <= 0), or after 20 steps; the cap also ends a
        // chain whose distance under 10 px rounds the step to 0, which would otherwise reapply the
        // same margin.
        if (margin >= mScreenWidth || mFinalMoveDistance <= mPerSegmentWidth || mCurSegmentIndex >= mMaxPostDelayTimes) {
            setMarginLeft(mScreenWidth);
        } else {

            mHandleMarginRunnableAdd = new MarginRunnable(MarginRunnable.CASE_A, margin);
            TBaseModuleApplication.post(mHandleMarginRunnableAdd, mDelayDuration);
        }
    }

    private void delayFingerReleaseMarginSub(int margin) {
        TsdkLogger.debugTagged(TAG, "delayFingerReleaseMarginSub    mFinalMoveDistance :" + mFinalMoveDistance + " ," +
                "margin :" + margin + " , mPerSegmentWidth:" + mPerSegmentWidth);
        // Ends at exactly 0 once the next target is within one step, so the remainder left by
        // integer division is absorbed by the last jump; a step of 0, from a distance under 10 px,
        // snaps to 0 at once.
        if (margin <= 0 || margin <= mPerSegmentWidth || mPerSegmentWidth <= 0 || mCurSegmentIndex >= mMaxPostDelayTimes) {
            setMarginLeft(0);
        } else {

            mHandleMarginRunnableSub = new MarginRunnable(MarginRunnable.CASE_S, margin);
            TBaseModuleApplication.post(mHandleMarginRunnableSub, mDelayDuration);

        }
    }

    private void playAnimation(float translationX) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewCoverBg, "translationX", translationX);
        animator.start();
    }


    /**
     * Writes leftMargin and reapplies the params so the parent lays the cover out again; every
     * move, step and snap goes through here.
     */
    private void setMarginLeft(int margin) {
        if (viewCoverBg == null) {
            return;
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewCoverBg.getLayoutParams();

        params.leftMargin = margin;

        viewCoverBg.setLayoutParams(params);
    }

    /**
     * 判断蒙层是否正在显示
     */
    public boolean isCoverShowingAny() {
        // A GONE cover counts as not shown, whatever its margin.
        if (viewCoverBg == null
                || viewCoverBg.getVisibility() == GONE) {
            return false;
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewCoverBg.getLayoutParams();

        int marginStart = (params).getMarginStart();

        // Any margin below the hidden value means part of the cover is on screen.
        return marginStart < mScreenWidth;
    }

    /**
     * 判断蒙层是否显示完全
     */
    public boolean isCoverShowingFull() {
        if (viewCoverBg == null) {
            return false;
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewCoverBg.getLayoutParams();

        int marginStart = (params).getMarginStart();

        // Only exactly 0 counts as full; a decreasing chain always finishes by setting 0, so this
        // is true after a show settle completes.
        return viewCoverBg.getVisibility() == VISIBLE && marginStart == 0;
    }

    /**
     * 判断蒙层是否完全隐藏
     */
    public boolean isCoverHiddenFull() {

        if (viewCoverBg == null) {
            // With no cover set this reports hidden, so right drags and their releases are
            // ignored.
            return true;
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewCoverBg.getLayoutParams();

        int marginStart = (params).getMarginStart();

        boolean isGone = viewCoverBg.getVisibility() == GONE;

        // Only exactly mScreenWidth counts as hidden; any margin between 0 and it is partly shown.
        return isGone || marginStart == mScreenWidth;
    }

    /**
     * Cancels the pending step and snap but leaves isWaitingDelay as it is; handleFingerMove
     * clears that flag itself right after calling this.
     */
    public void releaseAll() {
        if (mHandleMarginRunnable != null) {
            TBaseModuleApplication.removeCallbacks(mHandleMarginRunnable);
        }
        if (mHandleMarginRunnableAdd != null) {
            TBaseModuleApplication.removeCallbacks(mHandleMarginRunnableAdd);
        }

        if (mHandleMarginRunnableSub != null) {
            TBaseModuleApplication.removeCallbacks(mHandleMarginRunnableSub);
        }
    }

    /**
     * Inner class, so each step reads and updates the outer settle fields; mode selects increasing
     * steps, decreasing steps or the final snap.
     */
    class MarginRunnable implements Runnable {
        static final int CASE_A = 1;
        static final int CASE_S = 2;
        static final int CASE_M = 3;

        private int mode;
        private int margin;

        /**
         * @param mode   1为执行x增加，2为执行x减小，3为最终设置x为给定值
         * @param margin 本次要设置的margin
         */
        public MarginRunnable(int mode, int margin) {
            this.mode = mode;
            this.margin = margin;
        }

        @Override
        public void run() {
            if (mode == CASE_A) {
                // The index counts applied steps; the local margin below shadows the field and is
                // the next target, so with start 2060 and step 10, after applying 2070 the next
                // target is 2060 + 2 * 10 = 2080.
                mCurSegmentIndex++;
                setMarginLeft(margin);
                int margin = mFingerReleaseStartMargin + (mCurSegmentIndex + 1) * mPerSegmentWidth;
                delayFingerReleaseMarginAdd(margin);
            } else if (mode == CASE_S) {
                mCurSegmentIndex++;
                setMarginLeft(margin);
                // For decreasing steps mFinalMoveDistance holds the release margin, so targets
                // count down from it: 1660 - 2 * 166 = 1328 after the first step.
                int margin = mFinalMoveDistance - (mCurSegmentIndex + 1) * mPerSegmentWidth;
                delayFingerReleaseMarginSub(margin);
            } else if (mode == CASE_M) {
                if (viewCoverBg == null) {
                    return;
                }
                setMarginLeft(margin);
                // Clearing the flag lets a later release queue a new snap.
                isWaitingDelay = false;
            }
        }
    }
}

/*
 * Draws a staged comment progress bar with two bubble markers, one for the evaluation value and
 * one for the comment value. Each marker is placed by setting an invisible spacer view to a
 * percentage of the bar's measured width. bindViews must run first to look up the child views.
 * setDataWhenMeasured then waits for the bar's first pre-draw and calls setData2, which sets the
 * flags, clamps the values and sizes the labels and lines. setData2 passes the evaluation width
 * through setWidthWithCallback to updateBubbles, which places both bubbles and registers a
 * BubbleLayoutListener for a last overlap check. The measured width is static, so every instance
 * shares it.
 */
package com.lorvelia.housekeeper.base.util;

import android.graphics.Outline;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.ProgressCommentBean;

import common.DensityUtil;

/**
 * 评价进度view
 */
public class CompanyCommentProgressView {

    //第一阶段百分比 用于给寻找评价的icon启动
    public static final int FIRST_STATE_PROPOTION = 80;
    public static final int END_STATE_PROPOTION = 100;

    /**
     * Computed once, in pixels, when the class loads; updateBubbles uses it as the minimum
     * horizontal gap between the two bubbles.
     */
    public static int sBubbleOffset = DensityUtil.dp2px(25);//气泡icon宽度 用于计算最大边界值
    private ConstraintLayout mContainer;
    private ProgressBar mProgressBar;

    //气泡icon
    private ImageView mEvaBubble;
    private ImageView mCommentBubble;

    private TextView mTitle;
    private TextView mLowTitle, mMidTitle, mHidTitle;

    //进度条标识line
    private View mLowLine, mMidLine, mEvaLine, mCommentLine;

    //进度条宽度（模拟marginstart）
    private View mEvaLineWidth;
    private View mCommentLineWidth;

    //标识两者是否靠近
    boolean mCloseToComment = false;
    //标识评价评价是否在 评价进度之上
    boolean mEvaAboveComment = false;

    //整个进度条View全局宽度， 初始化值
    public static int sMeasuredWidth = 0;

    /**
     * Receives a view and its computed pixel width; setWidthWithCallback calls it instead of
     * applying the width itself.
     */
    private interface WidthCallback {
        void onWidth(View view, int width);
    }

    static ImageView getCommentBubble(CompanyCommentProgressView progressView) {
        return progressView.mCommentBubble;
    }

    static ImageView getEvaBubble(CompanyCommentProgressView progressView) {
        return progressView.mEvaBubble;
    }

    /**
     * 计算进度条的宽度
     *
     * @param weight 百分比
     */
    private int calcProgressWidth(int weight) {
        // Refreshes the shared width whenever the bar has a measurement, so a later layout
        // replaces the value cached in setDataWhenMeasured.
        if (mProgressBar.getMeasuredWidth() > 0) {
            sMeasuredWidth = mProgressBar.getMeasuredWidth();
        }
        Log.d("CompanyCommentProgressH", "calcProgressWeightWidth() bbc>> with: weight = [" + weight + "]" + " measuredWidth = [" + sMeasuredWidth + "]");
        if (sMeasuredWidth > 0) {
            // Gives a truncated percentage of the bar width: a width of 1000 px with weight 80
            // gives 800. Before any width is known the result is 0, which shrinks every spacer to
            // nothing.
            return (int) (sMeasuredWidth * weight * 1.0f / 100);
        }
        return 0;
    }

    private void updateBubbles(ProgressCommentBean bean, View evaline, int evaMarginStart) {

        // The width of the evaluation spacer serves as the start margin of the evaluation line.
        setViewWidth(mEvaLineWidth, evaMarginStart);
        // Hides the evaluation marker when there is no evaluation value or when it lies past the
        // comment value; setData2 computed that flag before clamping.
        if (bean.evaluateValue == 0 || mEvaAboveComment) {
            mEvaLine.setVisibility(View.INVISIBLE);
            mEvaBubble.setVisibility(View.INVISIBLE);
        }

        int cmtMarginStart = calcProgressWidth(bean.commentValue);
        //气泡互相显示距离过近时  显示横向布局

        if (!mEvaAboveComment && mCloseToComment) {
            // Margin that keeps the bubbles one bubble width apart. With an offset of 75 px, a
            // comment position of 500 and an evaluation position of 470, end is 75 - 30 = 45.
            int end = sBubbleOffset - (cmtMarginStart - evaMarginStart);//差值是气泡的宽度 防止气泡互相覆盖显示
            //气泡互相显示距离过近时，需要改变view的背景和约束
            mCommentBubble.setBackgroundResource(R.drawable.company_comment_progress_com_low);
            ViewGroup.LayoutParams layoutParams = mCommentBubble.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams cons = (ConstraintLayout.LayoutParams) layoutParams;
                // Clearing the end and right anchors lets the margin below position the bubble in
                // place of the comment line.
                cons.endToEnd = -1;
                cons.rightToRight = -1;
                cons.setMarginStart(end);
                mCommentBubble.setLayoutParams(cons);
            }
        } else {
            //恢复默认布局
            mCommentBubble.setBackgroundResource(R.drawable.company_comment_progress_com_hid);
            ViewGroup.LayoutParams layoutParams = mCommentBubble.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams cons = (ConstraintLayout.LayoutParams) layoutParams;
                // Otherwise the bubble is pinned back to the comment line, and any margin left by
                // an earlier call in the close case is cleared.
                cons.endToEnd = cons.rightToRight = R.id.line_comment;
                cons.setMarginStart(0);
                mCommentBubble.setLayoutParams(cons);
            }
        }

        setViewWidth(mCommentLineWidth, cmtMarginStart);
        // After this layout pass, BubbleLayoutListener checks the real bubble edges and handles an
        // overlap that the percentage check above did not catch.
        mCommentBubble.getViewTreeObserver().addOnPreDrawListener(new com.lorvelia.housekeeper.base.util.BubbleLayoutListener(com.lorvelia.housekeeper.base.util.CompanyCommentProgressView.this));
    }


    private void setData2(ProgressCommentBean bean) {
        Log.d("CompanyCommentProgressH", "setData() bbc>> with: pcb vvv= [" + (bean.commentValue - bean.evaluateValue) + "] commentValue = [" + bean.commentValue + "] evaluateValue = [" + bean.evaluateValue + "]");

        // Both flags are reset on every call so that results from earlier data do not carry over.
        mCloseToComment = false;
        //标识评价评价是否在 评价进度之上
        mEvaAboveComment = bean.evaluateValue > bean.commentValue;

        // Close means the comment value is less than 8 points above the evaluation value: comment
        // 50 and evaluation 45 differ by 5. A negative difference also counts, but updateBubbles
        // ignores closeness when the evaluation lies above the comment.
        if (bean.commentValue > 0 && bean.evaluateValue > 0 && (bean.commentValue - bean.evaluateValue < 8)) {
            mCloseToComment = true;
        }

        //评价覆盖到进度条，保证布局完美
        bean.evaluateValue = Math.max(Math.min(bean.evaluateValue, FIRST_STATE_PROPOTION), 0);
        // Clamping writes into the bean itself. The evaluation is held within 0 to
        // FIRST_STATE_PROPOTION (80) and the comment within 0 to 100, while the flags above used
        // the unclamped values.
        bean.commentValue = Math.max(Math.min(bean.commentValue, END_STATE_PROPOTION), 0);

        Log.e("CompanyCommentProgressH", "setData() bbc>> with: pcb vvv= [" + (bean.commentValue - bean.evaluateValue) + "] commentValue = [" + bean.commentValue + "] evaluateValue = [" + bean.evaluateValue + "]");

        // Both bubbles start visible, and updateBubbles may hide the evaluation bubble again.
        mEvaBubble.setVisibility(View.VISIBLE);
        mCommentBubble.setVisibility(View.VISIBLE);

        mTitle.setText(bean.title);
        // Label weights are segment sizes, not cumulative values: low 30, mid 60 and hid 100 give
        // weights 30, 30 and 40.
        setLabel(mLowTitle, bean.lowTitle, bean.lowValue);
        setLabel(mMidTitle, bean.midTitle, bean.midValue - bean.lowValue);
        setLabel(mHidTitle, bean.hidTitle, bean.hidValue - bean.midValue);

        // The low and mid lines are sized from cumulative percentages, so they mark the stage
        // boundaries on the bar.
        setLineWidth(mLowLine, bean.lowValue);
        setLineWidth(mMidLine, bean.midValue);

        // The evaluation width goes to updateBubbles rather than to mEvaLine, which keeps its own
        // layout width.
        setWidthWithCallback(mEvaLine, bean.evaluateValue, (view, integer) -> updateBubbles(bean, view, integer));

        // Highlights the label of the stage that holds the comment value. A value equal to
        // lowValue already counts as mid, and one equal to midValue still counts as mid.
        if (bean.commentValue < bean.lowValue) {
            mLowTitle.setTextColor(0xff333533);
            mMidTitle.setTextColor(0xff979997);
            mHidTitle.setTextColor(0xff979997);
        } else if (bean.commentValue <= bean.midValue) {
            mLowTitle.setTextColor(0xff979997);
            mMidTitle.setTextColor(0xff333533);
            mHidTitle.setTextColor(0xff979997);
        } else {
            mLowTitle.setTextColor(0xff979997);
            mMidTitle.setTextColor(0xff979997);
            mHidTitle.setTextColor(0xff333533);
        }
        mProgressBar.setProgress(bean.commentValue);
    }

    private void setLineWidth(View view, int value) {
        setWidthWithCallback(view, value, null);
    }

    private void setWidthWithCallback(View view, int value, WidthCallback callback) {
        // The width is 0 when the bar has not been measured yet.
        int width = calcProgressWidth(value);
        if (callback != null) {
            callback.onWidth(view, width);
        } else {
            setViewWidth(view, width);
        }
    }


    private void setLabel(TextView view, String title, int label) {
        //通过weight设定各项占比间隔
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = label;
        view.setText(title);
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 设置view宽度
     */
    private void setViewWidth(View view, int marginStart) {
        // Only views inside a ConstraintLayout are resized, and any other parent leaves the view
        // unchanged. The spacer views rely on this to act as a start margin.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams childC = (ConstraintLayout.LayoutParams) layoutParams;
            childC.width = marginStart;
            Log.d("CompanyCommentProgressH", "setWidth() bbc>> with: view = [" + view + "], marginStart = [" + marginStart + "]");
            view.setLayoutParams(childC);
        }

    }

    public void bindViews(View view) {
        // A null root leaves every field null, and setDataWhenMeasured then does nothing.
        if (view == null) return;
        mContainer = view.findViewById(R.id.cons_progress);
        mProgressBar = view.findViewById(R.id.id_progress);
        mEvaBubble = view.findViewById(R.id.id_bubble_1);
        mCommentBubble = view.findViewById(R.id.id_bubble_2);
        mTitle = view.findViewById(R.id.tv_title);
        mLowTitle = view.findViewById(R.id.tv_title_low);
        mMidTitle = view.findViewById(R.id.tv_title_mid);
        mHidTitle = view.findViewById(R.id.tv_title_hid);
        mLowLine = view.findViewById(R.id.line_low_width);
        mMidLine = view.findViewById(R.id.line_mid_width);
        mEvaLine = view.findViewById(R.id.line_eva);
        mCommentLine = view.findViewById(R.id.line_comment);
        mEvaLineWidth = view.findViewById(R.id.line_eva_width);
        mCommentLineWidth = view.findViewById(R.id.line_comment_width);

        mProgressBar.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Clips the bar to a rounded rectangle with a corner radius of 9 px.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 9);
            }
        });
        mProgressBar.setClipToOutline(true);
    }

    public void setDataWhenMeasured(ProgressCommentBean pcb) {
        if (mProgressBar != null) {
            mProgressBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Fills the shared width only if nothing has stored one yet; calcProgressWidth
                    // updates it later from the bar itself.
                    if (sMeasuredWidth == 0) {
                        sMeasuredWidth = mProgressBar.getMeasuredWidth();
                    }
                    Log.e("CompanyCommentProgressH", "onPreDraw() bbc>> sMeasuredWidth sMeasuredWidth >> " + sMeasuredWidth);
                    // The listener is removed before setData2 runs, so the data is applied once
                    // per call rather than on every frame.
                    mProgressBar.getViewTreeObserver().removeOnPreDrawListener(this);
                    setData2(pcb);
                    // Returning false skips this frame, so the first frame that is drawn already
                    // shows the new layout.
                    return false;
                }
            });
        }
    }

}

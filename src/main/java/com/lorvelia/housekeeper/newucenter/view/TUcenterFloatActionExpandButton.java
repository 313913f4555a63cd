/*
 * A floating button whose text part slides open and shut as the text view's layout width is
 * animated between 0 and its natural width. initView inflates the layout, finds the background,
 * icon and text views, and reads whether transforms are enabled. collapse, expand and setInitForm
 * all cache the text width first through initMeasureWidth. collapse and expand then animate over
 * 1000 ms, while setInitForm applies the end width at once. With transforms off, collapse and
 * expand only cache the width.
 */
package com.lorvelia.housekeeper.newucenter.view;

import app.util.toast.TsdkLogger;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public class TUcenterFloatActionExpandButton extends ConstraintLayout {

    private TMUIRoundButton mBtnBgackground;
    private ImageView mIvIconStart;
    private TMUIRoundButton mBtnTextView;

    private ValueAnimator mAnimationSetExpand;
    private ValueAnimator mAnimationSetCollapse;

    public TUcenterFloatActionExpandButton(Context context) {
        super(context);
        initView(context, null);
    }

    public TUcenterFloatActionExpandButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TUcenterFloatActionExpandButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Read from the first styleable attribute with a default of true; when false, collapse and
     * expand change nothing on screen.
     */
    private boolean mTransFromEnable = true;

    /**
     * Cached natural width of the text view in pixels; 0 means it has not been measured yet.
     */
    int width;

    /**
     * Caches the width only once and only when it is non-zero. If it is called before layout the
     * text view is measured at its natural size instead.
     */
    private void initMeasureWidth(){
        if (width == 0){
            width = mBtnTextView.getMeasuredWidth();
            if (width == 0) {
                // An UNSPECIFIED spec lets the text view take its content size, such as the full
                // label width, even if its layout width is already 0.
                int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                mBtnTextView.measure(unspecified, unspecified);
                width = mBtnTextView.getMeasuredWidth();
            }
        }
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        View root = LayoutInflater.from(context).inflate(R.layout.ucenter_fab_new_homepage, this);
        mBtnBgackground = root.findViewById(R.id.bg_ucenter_homepage_im_fab);
        mIvIconStart = root.findViewById(R.id.iv_ucenter_homepage_im_fab);
        mBtnTextView = root.findViewById(R.id.tv_ucenter_homepage_im_fab);

        // Views built from code without attributes keep mTransFromEnable at true.
        if (attrs == null) return;


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TUcenterFloatActionExpandButton);
        mTransFromEnable = typedArray.getBoolean(0, true);
        typedArray.recycle();
    }

    public void collapse(){
        initMeasureWidth();
        if (!mTransFromEnable) {
            return;
        }

        // Each call builds a new animator that runs from the cached width down to 0.
        mAnimationSetCollapse = ValueAnimator.ofInt(width, 0);
        mAnimationSetCollapse.addUpdateListener(valueAnimator -> {
            int animatedValue = (int)valueAnimator.getAnimatedValue();
            // The cast requires the text view's parent to be a ConstraintLayout. Setting the
            // params again on each frame requests a new layout at every step.
            ConstraintLayout.LayoutParams animLayoutParams = (LayoutParams) mBtnTextView.getLayoutParams();
            animLayoutParams.width = animatedValue;
            mBtnTextView.setLayoutParams(animLayoutParams);
            TsdkLogger.debugTagged(TUcenterFloatActionExpandButton.class.getCanonicalName(), "onAnimationUpdate " + width);
        });
        mAnimationSetCollapse.setDuration(1000);
        mAnimationSetCollapse.setTarget(mBtnTextView);
        mAnimationSetCollapse.start();
        TsdkLogger.debugTagged(TUcenterFloatActionExpandButton.class.getCanonicalName(), "Collapse " + width);
    }

    public void expand(){
        initMeasureWidth();
        if (!mTransFromEnable) {
            return;
        }
        // Mirror of collapse: runs from 0 up to the cached width, so expand after
        // setInitForm(false) reveals the full label.
        mAnimationSetExpand = ValueAnimator.ofInt(0, width);
        mAnimationSetExpand.addUpdateListener(animation -> {
            int animatedValue = (int)animation.getAnimatedValue();
            LayoutParams animLayoutParams = (LayoutParams) mBtnTextView.getLayoutParams();
            animLayoutParams.width = animatedValue;
            mBtnTextView.setLayoutParams(animLayoutParams);
        });
        mAnimationSetExpand.setDuration(1000);
        mAnimationSetExpand.setTarget(mBtnTextView);
        mAnimationSetExpand.start();
        Log.e(TUcenterFloatActionExpandButton.class.getCanonicalName(), "Expand " + width);
    }

    /**
     * Sets the width at once with no animation, for example to start collapsed before the first
     * expand. It also works when transforms are disabled.
     */
    public void setInitForm(boolean isExpand){
        if (mBtnTextView == null) return;

        initMeasureWidth();
        LayoutParams params = (LayoutParams) mBtnTextView.getLayoutParams();
        params.width = isExpand ? width : 0;
        mBtnTextView.setLayoutParams(params);
    }

    public void setTransFromEnable(boolean enable) {
        this.mTransFromEnable = enable;
    }
}

/*
 * Builds the one-step plan A screen. Inside the scroll container it stacks a stage tag list, a
 * style tag list, a light image and two title/subtitle pairs, then adds the buttons and the jump
 * view through the base class. runAnim passes each progress value to startAnim. startAnim starts
 * each animation once its threshold is reached, and named running-state keys stop repeated values
 * from restarting it. Both tag views report clicks to this view as their listener.
 */
package com.lorvelia.housekeeper.ingress;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.R;

public class IngressPlanAView extends IngressBasePlanView {

    /**
     * Tag view built from the stage names and progress icons, placed above the first tag view.
     */
    private IngressUserTagView userTagView2;


    public IngressPlanAView(Context context) {
        this(context, null);
    }


    private void addLightView(ConstraintLayout container) {
        lightView = new ImageView(getContext());
        lightView.setImageResource(R.drawable.ingress_icon_light);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(autoSize.scaleToInt(104),
                autoSize.scaleToInt(125));
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.leftMargin = autoSize.scaleToInt(24);
        container.addView(lightView, params);
    }

    private void addScrollView() {
        // Order matters for stacking: the light and the title texts are added after both tag
        // views, so they draw above them in the container.
        ConstraintLayout container = addScrollViewAddGetChild();
        addUserTagView(container);
        addUserTagView2(container);
        addLightView(container);
        addTitleView(container);
        addSubTitleView(container);
        addTitleView2(container);
        addSubTitleView2(container);
        addButton(1, null);
        addButtonTop(this);
        addJumpView();
    }

    private void addSubTitleView(ConstraintLayout container) {
        // Each text's base position is its designed offset minus translationY. With
        // scaleToInt(-10) = -10, a designed 138 starts at 148, and a translation of translationY
        // during the entrance brings it back to 138.
        subTitleView = createTextView(autoSize.scaleToInt(138) - translationY, "为您推荐相关装修经验", 0xFF878B99
                , 12, false);
        container.addView(subTitleView);
    }

    private void addSubTitleView2(ConstraintLayout container) {
        subTitleView2 = createTextView(autoSize.scaleToInt(331) - translationY, "为您推荐百万真实案例", 0xFF878B99
                , 12, false);
        container.addView(subTitleView2);
    }

    private void addTitleView(ConstraintLayout container) {
        titleView = createTextView(autoSize.scaleToInt(107) - translationY, "选择您的阶段", 0xFF111111
                , 20, true);
        container.addView(titleView);
    }

    private void addTitleView2(ConstraintLayout container) {
        titleView2 = createTextView(autoSize.scaleToInt(300) - translationY, "选择您喜欢的风格", 0xFF111111
                , 20, true);
        container.addView(titleView2);
    }

    private void addUserTagView(ConstraintLayout container) {
        userTagView = new IngressUserTagView(getContext(), 2);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        // The style tags sit at 372 scaled, below the stage tags, which sit at 176.
        params.topMargin = autoSize.scaleToInt(372);
        container.addView(userTagView, params);
        userTagView.setOnChildClickListener(this);
    }

    private void addUserTagView2(ConstraintLayout container) {
        userTagView2 = new IngressUserTagView(getContext(), 3, IngressResources.stageNames,
                IngressResources.progressIcons);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topMargin = autoSize.scaleToInt(176);
        container.addView(userTagView2, params);
        userTagView2.setOnChildClickListener(this);
    }

    public IngressPlanAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IngressPlanAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        autoSize = DimenScaler.getInstance(getContext());
        animHelper = new IngressAnimator();
        // Must be set before addScrollView, because every text view subtracts it from its top
        // position.
        translationY = autoSize.scaleToInt(-10);
        addScrollView();
    }

    private void startAnim(int percent, boolean drawingFinish) {
        // The first title and subtitle start on the first progress callback, whatever its percent.
        if (!checkAnimRunning("title")) {
            setRunningState("title", true);
            animHelper.animateTranslationY(translationY, titleView, subTitleView);
        }

        if (!checkAnimRunning("title2") && percent >= 200) {
            setRunningState("title2", true);
            animHelper.animateTranslationY(translationY, titleView2, subTitleView2);
        }

        // The confirm button is made visible, reported and slid to translation 0 only once percent
        // reaches 600.
        if (!checkAnimRunning("button") && percent >= 600) {
            setRunningState("button", true);
            buttonGroup.setVisibility(VISIBLE);
            reportShowOkButton();
            animHelper.animateTranslationY(0, buttonGroup);
        }

        // The stage rows start at 80. The style rows start at 280, 380 and 480, so the style list
        // follows the stage list.
        userTagView2.animateRows(drawingFinish, percent, percent >= 80, false, false);
        userTagView.animateRows(drawingFinish, percent, percent >= 280, percent >= 380, percent >= 480);
    }

    /**
     * Plan A is plan type 1 with a single step and supplies no page uid or refer bundle.
     */
    @Override
    public Bundle getPageReferUid() {
        return null;
    }

    @Override
    public String getPageUid() {
        return null;
    }

    @Override
    public int getPlanType() {
        return 1;
    }

    @Override
    public int getStep() {
        return 1;
    }

    @Override
    public void runAnim() {
        // This class never clears the running-state keys set in startAnim, so a second runAnim
        // does not restart the title or button animations.
        animHelper.animateValue(new IngressAnimator.AnimationCallback() {
            @Override
            public void onValueChanged(int percent, boolean drawingFinish) {
                startAnim(percent, drawingFinish);
            }
        }, 900);
    }


}

/*
 * Runs the two-step plan B flow inside one view. The step 1 views (a light, a table, a title, a
 * subtitle and an IngressCardView of stages) sit directly on this layout. Step 2's title, style
 * tags, second light and buttons live in the scroll container that is added first, so step 1 draws
 * above it. runAnim plays the step 1 entrance, tapping a card plays the step 1 exit together with
 * the step 2 entrance, and the back button fades step 2 while replaying the step 1 entrance. Each
 * phase starts its parts once through named running-state keys and clears most of them on its
 * final callback.
 */
package com.lorvelia.housekeeper.ingress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.R;

public class IngressPlanBView extends IngressBasePlanView {

    private ImageView lightView2;

    /**
     * Reported through getStep, getPageUid and getPageReferUid. It becomes 2 only when step 2
     * starts with a state listener attached, and returns to 1 whenever the step 1 entrance starts.
     */
    private int mStep = 1;

    private boolean isBack = false;


    public IngressPlanBView(Context context) {
        this(context, null);
    }

    private void addCardView() {
        cardListView = new IngressCardView(getContext());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topMargin = autoSize.scaleToInt(208);
        addView(cardListView, params);
        cardListView.setOnChildClickListener(new IngressCardView.ChildClickListener() {
            @Override
            public void onChildClick(int index) {
                // The selection goes to the base class with the values true and 3. A 1300-length
                // progress run then drives the move to step 2.
                IngressPlanBView.this.onClickClick(index, true, 3);
                animHelper.animateValue(new IngressAnimator.AnimationCallback() {
                    @Override
                    public void onValueChanged(int percent, boolean drawingFinish) {
                        step1OutAndStep2InAnimStart(percent, drawingFinish);

                    }
                }, 1300);
            }
        });
    }

    private void addLightView() {
        lightView = new ImageView(getContext());
        lightView.setImageResource(R.drawable.ingress_icon_light);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(autoSize.scaleToInt(104),
                autoSize.scaleToInt(125));
        // Constrained with its right edge to the parent's left edge, so it starts off-screen on
        // the left and transparent. The step 1 entrance slides it by 128 scaled units.
        params.rightToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lightView.setLayoutParams(params);
        lightView.setAlpha(0);
        addView(lightView);
    }

    private void addLightView2(ConstraintLayout container) {
        lightView2 = new ImageView(getContext());
        lightView2.setImageResource(R.drawable.ingress_icon_light);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(autoSize.scaleToInt(104),
                autoSize.scaleToInt(125));
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.leftMargin = autoSize.scaleToInt(24);
        lightView2.setLayoutParams(params);
        container.addView(lightView2);
        // Hidden until the step 1 light finishes sliding in; the two lights then swap visibility.
        lightView2.setVisibility(INVISIBLE);
    }

    private void addStep2Layout() {
        // The listener for button type 2 is the back action. It runs the step 2 to step 1 reversal
        // over a 900-length progress run.
        addButton(2, new OnClickListener() {
            @Override
            public void onClick(View v) {
                animHelper.animateValue(new IngressAnimator.AnimationCallback() {
                    @Override
                    public void onValueChanged(int percent, boolean drawingFinish) {
                        step2BackStep1AnimStart(percent, drawingFinish);
                    }
                }, 900);
            }
        });
        ConstraintLayout container = addScrollViewAddGetChild();
        addTitleView2(container);
        addSubTitleView2(container);
        addUserTagView(container);
        addLightView2(container);
        addButtonTop(this);
    }

    private void addSubTitleView() {
        subTitleView = createTextView(autoSize.scaleToInt(158) - translationY, "为您推荐相关装修经验", 0xFF878B99
                , 14, false);
        addView(subTitleView);
    }

    private void addSubTitleView2(ConstraintLayout container) {
        subTitleView2 = createTextView(autoSize.scaleToInt(158) - translationY, "为您推荐百万真实案例", 0xFF878B99
                , 14, false);
        container.addView(subTitleView2);
    }

    private void addTableView() {
        tableView = new ImageView(getContext());
        tableView.setImageResource(R.drawable.ingress_icon_table);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(autoSize.scaleToInt(192),
                autoSize.scaleToInt(110));
        // Placed to the right of the parent and transparent. The step 1 entrance moves it by -192
        // scaled units, its own width, into view.
        params.leftToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        tableView.setAlpha(0);
        addView(tableView, params);
    }

    private void addTitleView() {
        titleView = createTextView(autoSize.scaleToInt(108) - translationY, "选择您的阶段", 0xFF111111
                , 32, true);
        addView(titleView);
    }

    private void addTitleView2(ConstraintLayout container) {
        titleView2 = createTextView(autoSize.scaleToInt(108) - translationY, "选择您喜欢的风格", 0xFF111111
                , 30, true);
        container.addView(titleView2);
    }

    private void addUserTagView(ConstraintLayout container) {
        // Style tags for step 2. The tag view fetches its refer bundle from this view on demand,
        // so the bundle follows mStep.
        userTagView = new IngressUserTagView(getContext(), 1);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topMargin = autoSize.scaleToInt(214);
        container.addView(userTagView, params);
        userTagView.setOnChildClickListener(this);
        userTagView.setOnPageReferUidCallback(new IngressUserTagView.PageReferProvider() {
            @Override
            public Bundle getReferBundle() {
                return IngressPlanBView.this.getPageReferUid();
            }
        });
    }


    public IngressPlanBView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IngressPlanBView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(0xFFFFFFFF);
        // Added first, so every view added after it (the step 1 views) draws on top of the step 2
        // scroll container.
        addStep2Layout();
        addLightView();
        addTableView();
        addTitleView();
        addSubTitleView();
        addCardView();
        addJumpView();
    }

    private void step1InAnimStart(int percent, boolean drawingFinish) {
        // Also sets mStep back to 1 on the first callback of each entrance, including the entrance
        // replayed by the back action.
        if (!checkAnimRunning("light")) {
            mStep = 1;
            setRunningState("light", true);
            animHelper.animateSlideIn(lightView,
                    autoSize.scaleToInt(128),
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Hands the light over to the copy inside the scroll container once
                            // its slide-in ends.
                            lightView.setVisibility(INVISIBLE);
                            lightView2.setVisibility(VISIBLE);
                        }
                    });
            animHelper.animateSlideIn(tableView, autoSize.scaleToInt(-192), null);
        }

        if (!checkAnimRunning("title") && percent > 200) {
            setRunningState("title", true);
            animHelper.animateTranslationY(translationY, titleView, subTitleView);
        }

        // The final callback re-arms the card list's flags and click handlers, which the later
        // slide-out relies on.
        cardListView.updateShowAnim(percent, drawingFinish);
        if (drawingFinish) {
            setRunningState("light", false);
            setRunningState("title", false);
            // Step 1 keeps the container from scrolling. Step 2 turns scrolling back on when its
            // transition ends.
            scrollView.setScrollEnabled(false);
        }
    }

    private void step1OutAndStep2InAnimStart(int percent, boolean drawingFinish) {
        if (!checkAnimRunning("table_title_out")) {
            setRunningState("table_title_out", true);
            animHelper.animateAlpha(0,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // After fading out, the step 1 views lose their entrance offsets, so a
                            // replayed entrance starts from the same base positions.
                            tableView.setTranslationX(0);
                            titleView.setTranslationY(0);
                            subTitleView.setTranslationY(0);
                        }
                    }
                    , tableView, titleView, subTitleView
            );
            userTagView.prepareEntrance();
            // mStep advances only together with the listener call, so without a listener the view
            // keeps reporting step 1.
            if (mOnViewStateListener != null) {
                mStep = 2;
                mOnViewStateListener.onNextStep();
            }
        }

        if (!checkAnimRunning("step2_title") && percent >= 400) {
            setRunningState("step2_title", true);
            animHelper.animateTranslationY(translationY, titleView2, subTitleView2);
        }

        // This class never clears the show_button key, so the button show reports are sent once
        // for the life of the view, even if step 2 is entered again.
        if (!checkAnimRunning("step2_button") && percent >= 900) {
            setRunningState("step2_button", true);
            buttonGroup.setVisibility(VISIBLE);
            animHelper.animateTranslationY(0, buttonGroup);
            if (!checkAnimRunning("show_button")) {
                setRunningState("show_button", true);
                reportShowOkButton();
                reportShowPreButton();
            }
        }

        // Cards slide out at 10, 130 and 260, and the style rows start at 600, 700 and 800. The
        // final clean call hides the card list.
        cardListView.updateSlideOut(percent, drawingFinish);
        userTagView.animateRows(drawingFinish, percent, percent >= 600, percent >= 700, percent >= 800);
        if (drawingFinish) {
            setRunningState("table_title_out", false);
            setRunningState("step2_title", false);
            setRunningState("step2_button", false);
            scrollView.setScrollEnabled(true);
        }
    }

    private void step2BackStep1AnimStart(int percent, boolean drawingFinish) {
        if (!checkAnimRunning("back_alpha")) {
            setRunningState("back_alpha", true);
            animHelper.animateAlpha(0,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            scrollView.smoothScrollTo(0, 0);
                            titleView2.setTranslationY(0);
                            subTitleView2.setTranslationY(0);
                            // Pushes the faded button group down by the size of translationY, so a
                            // later animation to translation 0 moves it upward.
                            buttonGroup.setTranslationY(-translationY);
                        }
                    }
                    , titleView2, subTitleView2, buttonGroup, userTagView
            );
            isBack = true;
        }
        // Runs on every callback, so the step 1 entrance replays alongside the step 2 fade-out.
        step1InAnimStart(percent, drawingFinish);
        if (drawingFinish) {
            setRunningState("back_alpha", false);
        }
    }

    @Override
    public void runAnim() {
        animHelper.animateValue(new IngressAnimator.AnimationCallback() {
            @Override
            public void onValueChanged(int percent, boolean drawingFinish) {
                step1InAnimStart(percent, drawingFinish);
            }
        }, 900);
    }

    @Override
    public Bundle getPageReferUid() {
        // Only step 2 supplies a refer bundle, taken from tracking.EventTracker.
        if (mStep == 2) {
            return tracking.EventTracker.getReferBundle();
        }
        return null;
    }

    @Override
    public String getPageUid() {
        // The page uid is the canonical name of the fragment class for the current step.
        return (mStep == 1 ? IngressPlanB1Of2Fragment.class : IngressPlanB2Of2Fragment.class).getCanonicalName();
    }

    @Override
    public int getPlanType() {
        return 2;
    }

    @Override
    public int getStep() {
        return mStep;
    }

}

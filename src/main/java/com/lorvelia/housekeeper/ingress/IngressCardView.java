/*
 * Inflates one card per stage name, gives each card a normal and a selected look, and places the
 * cards by hand in onLayout so that each one overlaps the card above it. A parent drives two
 * sequences by progress value. updateShowAnim brings the first three cards in at rising thresholds
 * and reports each one as shown. updateSlideOut pushes the same cards off to the left. Both
 * sequences use the three cardShown flags, so the flags must be re-armed by a clean pass or by
 * resetFlags before the other sequence can fire.
 */
package com.lorvelia.housekeeper.ingress;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.StateDrawableBuilder;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * Vertical stack of stage cards, one per entry in IngressResources.stageNames, all centred
 * horizontally at startX and drawn overlapping.
 */
public class IngressCardView extends ViewGroup {
    // 子控件点击事件
    public interface ChildClickListener {
        /**
         * Receives the position of the tapped card, which is also its index in
         * IngressResources.stageNames.
         */
        void onChildClick(int index);
    }

    private DimenScaler sizer;

    private int cardWidth;
    private int cardHeight;
    private int topPadding;
    /**
     * Set to a negative value in initLayout, so each card starts above the bottom edge of the
     * previous card.
     */
    private int cardSpacing;
    private int startX;

    /**
     * Cleared by the first accepted click. Only the clean pass of updateShowAnim sets it again, so
     * at most one card click is handled per show cycle.
     */
    private boolean clickEnabled = true;
    /**
     * Indices already reported as shown. This class never clears the set, so each card's show
     * event is sent at most once for the life of this view.
     */
    private final Set<Integer> shownIndices = new HashSet<>();
    /**
     * Created on the first click report and reused by every later one.
     */
    private Bundle reportBundle;
    private int shadowRadius;
    private int cornerRadius;
    private ChildClickListener childClickListener;

    /**
     * One-shot latches for the first three cards. updateShowAnim and updateSlideOut both read and
     * set these same fields.
     */
    private boolean thirdCardShown;
    private boolean secondCardShown;
    private boolean firstCardShown;

    private int animOffset;
    private final IngressAnimator animHelper = new IngressAnimator();

    public IngressCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public IngressCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public IngressCardView(Context context) {
        super(context);
        initLayout();
    }

    private void addCard(int index) {
        // Inflated without a parent, so the root params of the layout are dropped and the fixed
        // card size is applied in addView below.
        View child = View.inflate(getContext(), R.layout.ingress_card, null);
        TextView txt_progress = child.findViewById(R.id.txt_progress);
        ImageView img_progress = child.findViewById(R.id.img_progress);
        txt_progress.setText(IngressResources.stageNames[index]);
        Paint paint = txt_progress.getPaint();
        if (paint != null) {
            paint.setFakeBoldText(true);
        }
        //设置透明度为0
        child.setAlpha(0f);
        // The card background has separate normal and selected colours, so setSelected in the
        // click handler switches a card to its highlighted look. The text colour and the icon
        // follow the same selected state.
        new StateDrawableBuilder().setStrokeColor(0xFFEBECF5)
                .setStrokeWidth(shadowRadius)
                .setNormalColor(0xFFFFFFFF)
                .setRadius(cornerRadius)
                .setCornerRadius(0x267E7E7E)
                .setSelectedColor(0xFF24C77E)
                .apply(child);
        new StateDrawableBuilder().setTextNormalColor(0xFF111111).setTextSelectedColor(0xFFFFFFFF).apply(txt_progress);
        // The icon arrays are indexed like stageNames, so each needs at least as many entries as
        // there are stage names.
        new StateDrawableBuilder().setNormalDrawable(getResources().getDrawable(IngressResources.progressIcons[index]))
                .setSelectedDrawable(getResources().getDrawable(IngressResources.progressSelectedIcons[index]))
                .apply(img_progress);
        LayoutParams params = new LayoutParams(cardWidth, cardHeight);
        addView(child, params);
    }

    private void initLayout() {
        sizer = DimenScaler.getInstance(getContext());
        cardWidth = sizer.scaleToInt(324);
        cardHeight = sizer.scaleToInt(112);
        topPadding = sizer.scaleToInt(40);
        cardSpacing = sizer.scaleToInt(-12);
        int screenWidth = sizer.getScreenWidth();
        // Centres the cards on the screen width, not on this view's own width. For example, a
        // 1080-pixel screen and a 324-pixel card give (1080 - 324) / 2 = 378.
        startX = (screenWidth - cardWidth) / 2;
        animOffset = sizer.scaleToInt(-20);
        shadowRadius = sizer.scaleToInt(4);
        cornerRadius = sizer.scaleToInt(12);

        // Cards are added in stage order, so the child index equals the stage index everywhere
        // else in this class.
        for (int i = 0; i < IngressResources.stageNames.length; i++) {
            addCard(i);
        }
    }

    private void reportCardClick(int index) {
        if (reportBundle == null) {
            reportBundle = new Bundle();
            reportBundle.putString("widget_type", "choose");
        }
        AppWidgetClickEvent.build().setEventName("appWidgetClick")
                .setWidgetUid("decration_stage_list")
                .setWidgetTitle(IngressResources.stageNames[index])
                .setWidgetIndex(String.valueOf(index))
                .setBundle(reportBundle).report();
    }

    private void reportCardShow(int index) {
        if (!shownIndices.contains(index)) {
            shownIndices.add(index);
            AppWidgetClickEvent.build().setEventName("appWidgetShow")
                    .setWidgetUid("decration_stage_list")
                    .setWidgetTitle(IngressResources.stageNames[index])
                    .setWidgetIndex(String.valueOf(index))
                    .report();
        }
    }

    // 重置所有子控件的状态
    private void resetChildren() {
        // Clears the horizontal slide-out offset and makes each card fully transparent again.
        // Vertical offsets from the entrance animation are left as they are.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.setTranslationX(0f);
            child.setAlpha(0f);
        }
    }

    // 重置所有子控件的选中状态
    private void deselectAll() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.setSelected(false);
        }
    }

    private void setClickEnabled(boolean b) {
        clickEnabled = b;
    }

    public void updateSlideOut(int percent, boolean clean) {
        // Cards leave in turn as percent passes 10, 130 and 260. Moving a card left by cardWidth +
        // startX puts its right edge at the view's left edge: with a left edge of 378, a shift of
        // -(324 + 378) leaves the card spanning -324 to 0.
        if (!firstCardShown && percent > 10) {
            firstCardShown = true;
            animHelper.animateTranslationX(getChildAt(0), -cardWidth - startX);
        }
        if (!secondCardShown && percent >= 130) {
            secondCardShown = true;
            animHelper.animateTranslationX(getChildAt(1), -cardWidth - startX);
        }
        if (!thirdCardShown && percent >= 260) {
            thirdCardShown = true;
            animHelper.animateTranslationX(getChildAt(2), -cardWidth - startX);
        }
        // The clean pass hides the whole view and re-arms the flags, so a later updateShowAnim can
        // run its entrance again.
        if (clean) {
            resetChildren();
            resetFlags();
            setVisibility(View.INVISIBLE);
        }
    }

    // 重置索引标志位
    public void resetFlags() {
        thirdCardShown = false;
        secondCardShown = false;
        firstCardShown = false;
    }

    public void bindClickListeners() {
        // Each call replaces the listener on every card, so rebinding on each clean pass does not
        // stack handlers.
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            View child = getChildAt(i);
            child.setClickable(true);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!clickEnabled) {
                        return;
                    }
                    // Clicks are locked before the listener is notified, so a second tap during
                    // the transition that the listener starts is ignored.
                    clickEnabled = false;
                    deselectAll();
                    v.setSelected(true);
                    if (childClickListener != null) {
                        childClickListener.onChildClick(index);
                    }
                    reportCardClick(index);
                }
            });
        }
    }

    public void updateShowAnim(int percent, boolean clean) {
        // The entrance thresholds are 300, 400 and 500. Each card is reported as shown at the
        // moment its animation starts.
        if (!firstCardShown && percent >= 300) {
            firstCardShown = true;
            reportCardShow(0);
            animHelper.animateTranslationY(animOffset, getChildAt(0));
        }
        if (!secondCardShown && percent >= 400) {
            secondCardShown = true;
            reportCardShow(1);
            animHelper.animateTranslationY(animOffset, getChildAt(1));
        }
        if (!thirdCardShown && percent >= 500) {
            thirdCardShown = true;
            reportCardShow(2);
            animHelper.animateTranslationY(animOffset, getChildAt(2));
        }
        // The final pass re-enables clicks, re-arms the shared flags for the coming slide-out, and
        // attaches the click handlers.
        if (clean) {
            setClickEnabled(true);
            resetFlags();
            bindClickListeners();
        }
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int l = startX;
            // The top of card i is i card heights plus i + 1 spacings plus topPadding. If
            // scaleToInt returns its input (112, -12, 40), the tops are 28, 128 and 228, so each
            // card overlaps the previous one by 12.
            int t = (cardHeight * i) + (cardSpacing * (i + 1)) + topPadding;
            child.layout(l, t, l + cardWidth, t + cardHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // onLayout ignores the measured size of the children and always uses cardWidth by
        // cardHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }


    public void setOnChildClickListener(ChildClickListener listener) {
        this.childClickListener = listener;
    }
}

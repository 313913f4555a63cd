/*
 * Cycles through up to four strings on an arrow-topped background: two stacked TextViews over a
 * DogPigView take turns, one sliding up and fading out while the other slides up from below with
 * the next string. setTexts must be called first; it resets state, builds the three children and,
 * only when there are at least two strings, a tick listener. The listener is registered while
 * attached. onCycle arms it, onFadeOut animates textViews[0] away, and onFadeIn brings in
 * textViews[1]. The end handler of onFadeIn rotates the list so that the shown view is always
 * first. Each TextView's Float tag holds the translationY its next animation starts from.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * des 文本轮播View，文本依次淡入淡出切换
 */
public class RockTextView extends ViewGroup {

    private float slideDistance; //滑动Y轴距离
    private int padding;
    private int topPadding;
    /**
     * Holds two entries after setupViews: index 0 is the visible view and index 1 the one waiting
     * below.
     */
    private List<TextView> textViews;
    private List<String> texts;
    /**
     * fadingOut and fadingIn each guard their own animation, so a callback arriving while that
     * animation runs is ignored.
     */
    private boolean fadingOut;
    private boolean fadingIn;
    private TickListener tickListener;
    /**
     * Stays false until the first onCycle, so fade callbacks that arrive earlier do nothing.
     */
    private boolean active;

    private int textIndex; //文本获取的下标


    public RockTextView(Context context) {
        super(context);
        loadDimensions();
    }

    /**
     * Same wrap-around scheme as an index cursor: with three strings, setupViews takes string 0
     * and later fade-ins take 1, 2, 0 and so on. An empty or missing list gives an empty string.
     */
    private String getText() {
        String text = "";
        if (texts != null && !texts.isEmpty()) {
            if (textIndex >= texts.size() || textIndex < 0) {
                textIndex = 0;
            }
            text = texts.get(textIndex);
            textIndex++;
        }
        return text;
    }


    /**
     * Builds one rotating text view: 12sp, dark text, at most three lines ellipsized at the end.
     * Its tag starts at 0f as a Float because fadeIn and fadeOut cast it.
     */
    private TextView getTextView() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setPadding(padding, topPadding, padding, padding);
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setTextColor(0xff37435d);
        textView.setTag(0f);
        textView.setMaxLines(3);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        return textView;

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();


        //只有一条文本，就不需要显示动画
        if (texts != null && texts.size() > 1) {
            // Uses the listener created in setupViews, which exists only under the same size
            // check.
            FrameTicker.getInstance().addListener(tickListener);
            FrameTicker.getInstance().start();
        } else {
            FrameTicker.getInstance().removeListener(tickListener);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FrameTicker.getInstance().removeListener(tickListener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child, the background included, fills the whole view, so the two text views sit on
        // top of each other and only translationY and alpha tell them apart.
        int childCount = getChildCount();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            childAt.layout(0, 0, width, height);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
        }
    }

    public RockTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDimensions();
    }

    /**
     * Returns to the state before setTexts so that setupViews can rebuild; resetting textIndex to
     * 0 makes the first string show again.
     */
    private void reset() {
        removeAllViews();
        FrameTicker.getInstance().removeListener(tickListener);
        fadingOut = false;
        fadingIn = false;
        active = false;
        texts = null;
        textIndex = 0;
        if (textViews != null) {
            textViews.clear();
        }
    }

    /**
     * Animates alpha from 1 to 0 and translationY from the saved tag up to -slideDistance. On end
     * the tag becomes +slideDistance rather than the final -slideDistance, so when this view next
     * fades in it starts below the card.
     */
    private void fadeOut(TextView textView, int duration) {
        if (fadingOut) {
            return;
        }
        fadingOut = true;
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat("alpha", 1, 0), PropertyValuesHolder.ofFloat("translationY", ((float) textView.getTag()), -slideDistance));
        objectAnimator.setDuration(duration);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fadingOut = false;
                textView.setAlpha(0f);
                textView.setTag(slideDistance + 0f);

            }
        });
        objectAnimator.start();


    }

    /**
     * slideDistance is truncated to whole pixels before it is stored as a float; for example,
     * density 2.75 gives 27.5 and then 27. padding and topPadding are truncated the same way.
     */
    private void loadDimensions() {
        float density = getResources().getDisplayMetrics().density;
        padding = (int) (density * 8);
        topPadding = (int) (density * 13);
        slideDistance = (int) (density * 10);
    }

    public RockTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadDimensions();
    }

    /**
     * Takes the next string before animating, so each fade-in advances textIndex by one. It then
     * animates from the tag (slideDistance after setup or a fade-out) up to 0 while alpha goes
     * from 0 to 1.
     */
    private void fadeIn(TextView textView, int duration) {
        if (fadingIn) {
            return;
        }
        fadingIn = true;
        textView.setText(getText());
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat("alpha", 0, 1), PropertyValuesHolder.ofFloat("translationY", ((float) textView.getTag()), 0));
        objectAnimator.setDuration(duration);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fadingIn = false;
                // This runs before the rotation below, so index 0 is still the view that was
                // fading out.
                if (textViews != null && textViews.size() > 0) {
                    //重置动画前一个view的初始值
                    TextView textViewTop = textViews.get(0);
                    if (textViewTop.getAlpha() != 0) {
                        textViewTop.setAlpha(0);
                    }
                }
                textView.setAlpha(1f);
                // Saving the final translationY, 0, as the tag makes this view's next fade-out
                // start from its resting position.
                textView.setTag(textView.getTranslationY());
                // Rotating puts the shown view at index 0 and the faded view at index 1, ready for
                // the next onFadeOut and onFadeIn.
                if (textViews != null && !textViews.isEmpty()) {
                    TextView textViewHead = textViews.get(0);
                    textViews.remove(0);
                    textViews.add(textViewHead);
                }

            }
        });
        objectAnimator.start();


    }

    /**
     * Child order is background, current text, next text, so both texts draw over the background.
     * The next view starts hidden at slideDistance with a matching tag, which is the position
     * fadeIn animates from. With null or empty texts, the first view shows an empty string.
     */
    private void setupViews() {
        TextView textView = getTextView();
        textView.setText(getText());
        TextView nextTextView = getTextView();
        nextTextView.setAlpha(0f);
        nextTextView.setTranslationY(slideDistance);
        nextTextView.setTag(slideDistance + 0f);

        DogPigView rockBackgroundView = new DogPigView(getContext());
        addView(rockBackgroundView);
        addView(textView);
        addView(nextTextView);

        textViews = new ArrayList<>();
        textViews.add(textView);
        textViews.add(nextTextView);
        // A single string gets no listener, so it stays static; onAttachedToWindow applies the
        // same check.
        if (texts != null && texts.size() > 1) {
            // The argument of onFadeIn and onFadeOut is passed straight through as the animation
            // duration.
            tickListener = new TickListener() {
                @Override
                public void onFadeIn(int instant) {
                    super.onFadeIn(instant);
                    if (active) {
                        if (textViews != null && textViews.size() > 1) {
                            fadeIn(textViews.get(1), instant);
                        }
                    }
                }

                @Override
                public void onFadeOut(int instant) {
                    super.onFadeOut(instant);
                    if (active) {
                        if (textViews != null && !textViews.isEmpty()) {
                            fadeOut(textViews.get(0), instant);
                        }
                    }
                }

                @Override
                public void onCycle(int seq, int duration) {
                    super.onCycle(seq, duration);
                    active = true;
                }
            };
        }
    }

    /**
     * 设置文本，最多展示4条
     */
    public void setTexts(List<String> texts) {
        // reset runs first, so previous views, ticker registration and index are dropped. subList
        // keeps a view of the caller's list rather than a copy.
        reset();
        if (texts != null) {
            if (texts.size() > 4) {
                this.texts = texts.subList(0, 4);
            } else {
                this.texts = texts;
            }
        }
        setupViews();
    }
}

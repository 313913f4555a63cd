/*
 * Shows up to four short texts one at a time inside a bubble, swapping them with a
 * fade-and-slide-up animation paced by ExposureTracker. The children are a DogPigView background
 * plus two TextViews, all laid out over the full view, and textViews holds the two text views with
 * the visible one first. With more than one text, a ProgressListener2 arms itself on onProgress,
 * fades the visible view up and out on onSecondStage, and brings the other view in with the next
 * text on onThirdStage. Each text view's tag holds the translationY its next animation starts
 * from.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock.view;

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

import app.animation.ProgressListener2;
import app.poppy.ExposureTracker;

import com.lorvelia.housekeeper.base.flowcard.view.rock.puppy.RockPoppyEnum;

import java.util.ArrayList;
import java.util.List;

public class RockTextView extends ViewGroup {
  private int                  horizontalPadding;
  private int                  topPadding;
  private List<String>         texts;
  private int                  textIndex;
  private List<TextView>       textViews;
  private float                translationOffset;
  private boolean              exiting;
  private boolean              entering;
  private boolean              ready;
  private ProgressListener2    puppyListener;

  private String getText() {
    // Cycles through texts, wrapping past the end; returns an empty string when there are none.
    String content = "";
    if (texts != null && !texts.isEmpty()) {
      if (textIndex >= texts.size() || textIndex < 0) textIndex = 0;
      content = texts.get(textIndex);
      ++textIndex;
    }
    return content;
  }

  private TextView getTextView() {
    TextView text = new TextView(getContext());
    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
    // The 13dp top padding keeps the text below the 5dp arrow strip of the bubble laid out behind
    // it.
    text.setPadding(horizontalPadding, topPadding, horizontalPadding, horizontalPadding);
    text.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    text.setTextColor(0xff37435D);
    text.setTag(0.0f);
    text.setMaxLines(3);
    text.setEllipsize(TextUtils.TruncateAt.END);
    return text;
  }

  private void animateOut(final TextView textView, int duration) {
    if (exiting) return;
    exiting = true;
    // Moves from the stored start up to -translationOffset while fading out. On end the tag
    // becomes +translationOffset, so this view's next entry starts from below; at density 2 that
    // is 0 to -20px on exit, then in from 20px.
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f), PropertyValuesHolder.ofFloat("translationY", (float) textView.getTag(), -translationOffset));
    animator.setDuration(duration);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        exiting = false;
        textView.setAlpha(0.0f);
        textView.setTag(translationOffset);
      }
    });
    animator.start();
  }

  private void animateIn(final TextView textView, int duration) {
    if (entering) return;
    entering = true;
    // Takes the next text before fading in, so each entry shows a new string.
    textView.setText(getText());
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f), PropertyValuesHolder.ofFloat("translationY", (float) textView.getTag(), 0.0f));
    animator.setDuration(duration);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        entering = false;
        if (textViews != null && textViews.size() > 0) {
          TextView text = textViews.get(0);
          // Ensures the view at the head of the list, which exited in the second stage, ends fully
          // transparent.
          if (text.getAlpha() != 0.0f) {
            text.setAlpha(0.0f);
          }
        }
        textView.setAlpha(1.0f);
        // Stores the reached offset, normally 0, as the start of this view's next exit.
        textView.setTag(textView.getTranslationY());
        // Rotate so the visible view is first again
        if (textViews != null && !textViews.isEmpty()) {
          TextView text = textViews.get(0);
          textViews.remove(0);
          textViews.add(text);
        }
      }
    });
    animator.start();
  }

  private void addItems() {
    TextView textView1 = getTextView();
    // The first text shows at once while the second view waits hidden below, so the first entry
    // animation shows the second text. With three texts the order is 0, 1, 2, 0 and so on.
    textView1.setText(getText());
    TextView textView2 = getTextView();
    textView2.setAlpha(0.0f);
    textView2.setTranslationY(translationOffset);
    textView2.setTag(translationOffset);
    DogPigView pig = new DogPigView(getContext());
    // Added first so the bubble is drawn beneath both text views.
    addView(pig);
    addView(textView1);
    addView(textView2);
    textViews = new ArrayList<TextView>();
    textViews.add(textView1);
    textViews.add(textView2);
    if (texts != null && texts.size() > 1) {
      puppyListener = new ProgressListener2() {
        @Override public void onProgress(int delay, int total) {
          super.onProgress(delay, total);
          // The stage callbacks do nothing until the first onProgress after a reset sets this
          // flag.
          ready = true;
        }

        @Override public void onSecondStage(int duration) {
          super.onSecondStage(duration);
          if (ready) {
            if (textViews != null && !textViews.isEmpty()) {
              animateOut(textViews.get(0), duration);
            }
          }
        }

        @Override public void onThirdStage(int duration) {
          super.onThirdStage(duration);
          if (ready) {
            if (textViews != null && textViews.size() > 1) {
              animateIn(textViews.get(1), duration);
            }
          }
        }
      };
    }
  }

  private void initDimensions() {
    final float density       = getResources().getDisplayMetrics().density;
    final int   defPadding    = (int) (8 * density);
    horizontalPadding = defPadding;
    topPadding        = (int) (13 * density);
    // Whole pixels kept in a float: 10dp, which is 20 at density 2.
    translationOffset = (int) (10 * density);
  }

  private void reset() {
    removeAllViews();
    // Runs before the text list is replaced, so ExposureTracker receives the current listener
    // before addItems can create a new one.
    ExposureTracker.getInstance().updatePuppy(RockPoppyEnum.ASK, puppyListener);
    exiting = false;
    entering = false;
    ready = false;
    texts = null;
    textIndex = 0;
    if (textViews != null) {
      textViews.clear();
    }
  }

  public void setTexts(List<String> list) {
    reset();
    if (list != null) {
      if (list.size() > 4) texts = list.subList(0, 4);
      else texts = list;
    }
    addItems();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // addItems builds a listener only for more than one text, and only then is it dispatched;
    // otherwise updatePuppy is called.
    if (texts != null && texts.size() > 1) {
      ExposureTracker.getInstance().dispatchData(RockPoppyEnum.ASK, puppyListener);
    } else {
      ExposureTracker.getInstance().updatePuppy(RockPoppyEnum.ASK, puppyListener);
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    ExposureTracker.getInstance().updatePuppy(RockPoppyEnum.ASK, puppyListener);
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int     count  = getChildCount();
    int     width  = getMeasuredWidth();
    int     height = getMeasuredHeight();
    for (int i     = 0; i < count; ++i) {
      View child = getChildAt(i);
      // All children share the full bounds, so the text views overlap the bubble and each other
      // and move only through translation.
      child.layout(0, 0, width, height);
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int count = getChildCount();
    for (int i = 0; i < count; ++i) {
      View child = getChildAt(i);
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
    }
  }

  public RockTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initDimensions();
  }

  public RockTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initDimensions();
  }
}

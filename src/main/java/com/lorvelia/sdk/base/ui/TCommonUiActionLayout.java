/*
 * Full-size overlay that switches between hidden, opaque loading, transparent loading and tip
 * states, keeping the state as an Integer tag. Child views are created when first needed and then
 * reused. Each show call cancels any running fade-out, then rebuilds the children only when the
 * state actually changes. hideLoading fades out over 250 ms and acts only from a loading state,
 * while hideTip hides at once and acts only from the tip state, so each hide leaves the other
 * state alone.
 */
package com.lorvelia.sdk.base.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

// The tag holds the current state: 0 hidden, 2 loading, 3 transparent loading, 4 tip.
public class TCommonUiActionLayout extends RelativeLayout {

    private Context context;

    private ProgressBar loadingBar;
    private TextView tipText;
    private ImageView tipIcon;
    private LinearLayout tipLayout;

    /**
     * One ProgressBar serves both loading states, centered at a square size taken from a dimension
     * resource.
     */
    private void ensureLoadingView() {
        if (loadingBar == null) {
            loadingBar = new ProgressBar(context);
            int loadingSize = (int) getResources().getDimension(R.dimen.base_ui_loading_size);
            RelativeLayout.LayoutParams lp = new LayoutParams(loadingSize, loadingSize);
            lp.addRule(CENTER_IN_PARENT);
            loadingBar.setLayoutParams(lp);
        }
    }

    /**
     * Builds an icon above a text in a vertical LinearLayout, centered horizontally and placed a
     * resource margin below the top, with a resource-defined gap between icon and text. Each view
     * is created only if missing, and icon and text are put into the LinearLayout only when that
     * layout is first created.
     */
    private void ensureTipViews() {
        if (tipText == null) {
            tipText = new TextView(context);
            tipText.setId(R.id.id_base_ui_tip_txt);
            tipText.setTextColor(getResources().getColor(R.color.base_ui_tip_txt));
            tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base_ui_tip_txt_size));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            int marginTop = (int) getResources().getDimension(R.dimen.base_ui_tip_icon_margin_bottom);
            lp.topMargin = marginTop;
            tipText.setLayoutParams(lp);
            tipText.setGravity(Gravity.CENTER);
        }

        if (tipIcon == null) {
            tipIcon = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            tipIcon.setLayoutParams(lp);
        }

        if (tipLayout == null) {
            tipLayout = new LinearLayout(context);
            RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_HORIZONTAL);
            int marginTop = (int) getResources().getDimension(R.dimen.base_ui_tip_icon_margin_top);
            lp.topMargin = marginTop;
            tipLayout.setOrientation(LinearLayout.VERTICAL);
            tipLayout.setLayoutParams(lp);
            tipLayout.addView(tipIcon);
            tipLayout.addView(tipText);
        }
    }

    public TCommonUiActionLayout(Context context) {
        this(context, null);
    }

    public TCommonUiActionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCommonUiActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Clickable so that touches on the overlay are taken here and do not reach the views
        // behind it; tag 0 is the hidden state, and getTag is later unboxed as an Integer.
        setClickable(true);
        setTag(0);
    }

    /**
     * True from the fade-out's start to its end; while true, a second fade is not started.
     */
    private boolean animating;

    private ObjectAnimator hideAnimator;

    /**
     * Listeners are removed before cancel because ObjectAnimator.cancel also calls onAnimationEnd,
     * which would otherwise set the view GONE and the tag to 0 right after a show call. Alpha is
     * forced back to 1 because the fade may have stopped partway.
     */
    private void cancelHide() {
        if (hideAnimator != null) {
            hideAnimator.removeAllListeners();
            hideAnimator.cancel();
            hideAnimator = null;
        }
        animating = false;
        setAlpha(1);
    }

    public void hideLoading() {
        if (3 == (Integer) getTag() || 2 == (Integer) getTag()) {
            if (getVisibility() == View.GONE) {
                return;
            }

            if (animating) {
                return;
            }

            // Visibility, alpha and tag change only in onAnimationEnd, so the tag still reads
            // loading during the 250 ms fade, and a show call in that window cancels it.
            ObjectAnimator alpha = hideAnimator = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
            alpha.setDuration(250);
            alpha.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(GONE);
                    setAlpha(1);
                    setTag(0);
                    animating = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    animating = true;
                }
            });
            alpha.start();

        }
    }

    public void hideTip() {
        // Hides at once with no animation, and does not touch a running loading fade.
        if (4 == (Integer) getTag()) {
            if (getVisibility() == View.GONE) return;
            setVisibility(GONE);
            setTag(0);
        }
    }

    public void showLoading() {
        cancelHide();
        ensureLoadingView();
        // Repeating the call in the same state only cancels the fade. removeAllViews must come
        // first, because the shared loadingBar cannot be added again while it still has this
        // layout as its parent.
        if (2 != (Integer) getTag()) {
            removeAllViews();
            setBackgroundColor(getResources().getColor(R.color.base_ui_action_view_bg));
            addView(loadingBar);
            setVisibility(VISIBLE);
            setTag(2);
        }
    }

    public void showTransparentLoading() {
        cancelHide();
        ensureLoadingView();
        if (3 != (Integer) getTag()) {
            removeAllViews();
            // A fully transparent background keeps the page visible behind the spinner while
            // touches are still blocked.
            setBackgroundColor(0x00000000);
            addView(loadingBar);
            setVisibility(VISIBLE);
            setTag(3);
        }
    }

    public void showTip(String tip, Bitmap image) {
        cancelHide();
        ensureTipViews();

        // While a tip is already showing, this block is skipped, so new text and image take effect
        // only after the tip has been hidden.
        if (4 != (Integer) getTag()) {
            removeAllViews();

            setBackgroundColor(getResources().getColor(R.color.base_ui_action_view_bg));
            tipText.setText(tip);

            // A null image keeps whatever bitmap the icon already holds.
            if (image != null) {
                tipIcon.setImageBitmap(image);
            }

            addView(tipLayout);
            setVisibility(VISIBLE);
            setTag(4);
        }
    }

}

/*
 * Builds and shows a general themed dialog whose window size, gravity and cancel behaviour come
 * from a Builder. Builder.build creates the dialog, adds the builder's view as content and hands
 * over the builder itself. onCreate then copies the builder's values to the window, so the builder
 * is read when the dialog is created, not when it is built. Only a gravity of exactly
 * Gravity.BOTTOM makes a bottom sheet. A bottom sheet slides and fades in on show and out on
 * dismiss, and closes for real when the exit animation ends. Other dialogs show and close at once.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.mirovo.tmui.R;

import app.log.Logger;

public class CommonDialog extends com.mirovo.tmui.widget.dialog.BaseDialog {

    private View contentView;
    /**
     * The builder that created this dialog. onCreate reads it without a null check, so the dialog
     * must come from Builder.build.
     */
    private Builder params;
    private boolean animating = false;
    /**
     * Set in onCreate and read by show and dismiss to choose between animated and immediate
     * behaviour.
     */
    private boolean bottomSheet;


    public static class Builder {
        private int gravity = Gravity.CENTER;
        /**
         * -1 and -2 are the platform values of MATCH_PARENT and WRAP_CONTENT, so by default the
         * window spans the width and wraps its height.
         */
        private int width = -1;
        private int height = -2;
        private int styleRes;
        private int layoutRes;
        private View view;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        private Context context;

        public Builder(Context context) {
            this(context, R.style.TMUI_Dialog);
        }

        public Builder(Context context, @StyleRes int styleRes) {
            this.context = context;
            this.styleRes = styleRes;
        }

        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog(context, styleRes);
            if (view != null) {
                // The view is added with addContentView, which this class overrides to remember
                // the view for the animations.
                dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setParams(this);
            return dialog;
        }

        /**
         * Unlike most setters here, this one and the next return nothing, so they cannot be
         * chained.
         */
        public void setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setCanceledOnTouchOutside2(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Inflates the layout only when no view has been set yet and the id is positive. A later
         * setView replaces the inflated view. setClickListener and setText must come after
         * whichever call supplies the view, since they return unchanged while view is null.
         */
        public Builder setContentLayout(@LayoutRes int res) {
            this.layoutRes = res;
            if (view == null && res > 0) {
                view = LayoutInflater.from(context).inflate(layoutRes, null);
            }
            return this;
        }

        public final Builder setClickListener(@IdRes int id, @Nullable View.OnClickListener listener) {
            if (view == null) return this;
            // Ids that are missing from the view are ignored rather than causing a failure.
            View target = view.findViewById(id);
            if (target != null) {
                target.setOnClickListener(listener);
            }
            return this;
        }

        public final Builder setText(@IdRes int id, CharSequence text) {
            if (view == null)
                return this;
            TextView tv = (TextView) view.findViewById(id);
            if (tv != null) {
                tv.setText(text);
            }
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }

    public CommonDialog(Context context, int themeId) {
        super(context, themeId);
    }

    private void applyWindowParams() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Copies the builder's size, gravity and cancel flags into the window. It runs from
        // onCreate, after the window exists.
        params.width = this.params.width;
        params.height = this.params.height;
        params.gravity = this.params.gravity;
        window.setAttributes(params);
        setCancelable(this.params.cancelable);
        setCanceledOnTouchOutside(this.params.canceledOnTouchOutside);
    }

    private void setParams(Builder params) {
        this.params = params;
    }


    private void animateOut() {
        if (contentView == null) {
            // With nothing to animate, the dialog closes at once instead of staying open.
            super.dismiss();
            return;
        }
        // Same slide-down and fade as the list sheet's exit: Y moves by the content's own height
        // over 200 ms, and fill-after keeps the content hidden until the post below closes the
        // window.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1f);
        AlphaAnimation alpha = new AlphaAnimation(1, 0f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translateAnimation);
        set.addAnimation(alpha);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(200);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                // Posted so the real dismiss runs after the animation callback returns. Any
                // failure is logged.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CommonDialog.super.dismiss();
                        } catch (Exception e) {
                            Logger.info("TMUICommonDialog", "dismiss error\n"
                                    + Log.getStackTraceString(e));
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(set);
    }

    private void animateIn() {
        if (contentView == null) {
            return;
        }
        // Starts one own-height below the resting place at alpha 0 and ends in place, fully
        // opaque.
        TranslateAnimation translateAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0,
                TranslateAnimation.RELATIVE_TO_SELF,
                0,
                TranslateAnimation.RELATIVE_TO_SELF,
                1,
                TranslateAnimation.RELATIVE_TO_SELF,
                0);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translateAnim);
        set.addAnimation(alpha);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(200);
        set.setFillAfter(true);
        contentView.startAnimation(set);
    }

    @Override
    public void addContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        this.contentView = view;
        super.addContentView(view, params);
    }

    @Override
    public void dismiss() {
        try {

            // A dismiss that arrives during the exit animation is dropped. Exceptions from either
            // path are swallowed, so callers never see a failed close.
            if (animating) return;
            if (bottomSheet) {
                animateOut();
            } else {
                super.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // Compares with Gravity.BOTTOM exactly. BOTTOM is 80, and BOTTOM combined with
            // CENTER_HORIZONTAL is 81, so that combination does not count as a bottom sheet.
            if (this.params.gravity == Gravity.BOTTOM) {
                bottomSheet = true;
            }
        }
        applyWindowParams();

    }


    @Override
    public void setContentView(@NonNull View view) {
        contentView = view;
        super.setContentView(view);

    }

    @Override
    public void show() {
        try {
            // The window is shown before animating so the content is attached. Any exception
            // during showing is swallowed.
            super.show();
            if (bottomSheet) {
                animateIn();
            }
        } catch (Exception e) {

        }
    }

}

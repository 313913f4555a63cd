/*
 * Wraps an Android PopupWindow built from options that a nested builder collects. The builder
 * writes the fields directly, and build runs createPopup to create and configure the window.
 * Before build, showAtLocation and dismiss do nothing and isShowing reports false. Options left at
 * -1, false or null are skipped, so PopupWindow keeps its own defaults for them.
 */
package ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class TooltipPopup {

    private Context context;

    private boolean focusable = true;
    private boolean touchable = true;
    private boolean outsideTouchable = true;

    private int width;
    private int height;
    private int layoutResId = -1;
    private View contentView;

    private int animationStyle = -1;
    private boolean clippingEnabled = true;
    private boolean ignoreCheekPress = false;
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    private PopupWindow popupWindow;
    private PopupWindow.OnDismissListener dismissListener;
    private View.OnTouchListener touchInterceptor;


    /**
     * Applies the optional settings. createPopup later sets touchable to true and focusable to
     * false after this runs.
     */
    private void applyOptions(PopupWindow popupWindow) {

        popupWindow.setClippingEnabled(clippingEnabled);
        if (ignoreCheekPress) {
            popupWindow.setIgnoreCheekPress();
        }

        if (inputMethodMode != -1) {
            popupWindow.setInputMethodMode(inputMethodMode);
        }

        if (softInputMode != -1) {
            popupWindow.setSoftInputMode(softInputMode);
        }

        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }

        if (touchInterceptor != null) {
            popupWindow.setTouchInterceptor(touchInterceptor);
        }

        popupWindow.setTouchable(touchable);
    }

    /**
     * Inflates layoutResId only when no view was supplied.
     */
    private PopupWindow createPopup() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        }
        // An explicit size is used only when both values are non-zero. WRAP_CONTENT (-2) counts as
        // non-zero, so setSize(w, WRAP_CONTENT) keeps both values. If either value is 0, the
        // window wraps its content.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(contentView, width, height);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }

        applyOptions(popupWindow);
        popupWindow.setFocusable(focusable);
        ColorDrawable dw = new ColorDrawable(0x00000000);// 设置Drawable透明
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(outsideTouchable);
        // These calls set the final state: touchable and not focusable, whatever the focusable and
        // touchable fields hold.
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        // With no explicit size, the content is measured without limits and the measured pixels
        // are stored in width and height; the window itself stays WRAP_CONTENT.
        if (width == 0 || height == 0) {
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }
        popupWindow.update();
        return popupWindow;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * Returns this, so build and display can chain in one expression.
     */
    public TooltipPopup showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

   private  TooltipPopup(Context context) {
        this.context = context;
    }

    public static class TooltipPopupBuilder {
        private TooltipPopup popup;

        public TooltipPopupBuilder(Context context) {
            popup = new TooltipPopup(context);
        }

        /**
         * Each call creates a new PopupWindow and replaces the stored one.
         */
        public TooltipPopup build() {
            popup.createPopup();
            return popup;
        }


        public TooltipPopupBuilder setAnimationStyle(int styleRes) {
            popup.animationStyle = styleRes;
            return this;
        }

        public TooltipPopupBuilder setOutsideTouchable(boolean outsideTouchable) {
            popup.outsideTouchable = outsideTouchable;
            return this;
        }

        public TooltipPopupBuilder setContentView(View contentView) {
            popup.contentView = contentView;
            // Clearing the resource id means createPopup uses the supplied view instead of
            // inflating one.
            popup.layoutResId = -1;
            return this;
        }

        public TooltipPopupBuilder setSize(int width, int height) {
            popup.width = width;
            popup.height = height;
            return this;
        }
    }
}

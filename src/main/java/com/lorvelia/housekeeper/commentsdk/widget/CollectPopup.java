/*
 * Shows a short-lived, non-focusable card near the bottom of an activity with a thumbnail, a
 * description line and an optional label, then hides it after a delay. A Builder fills the private
 * fields, and its show call stores the activity before calling show, because show and dismissPopup
 * both rely on that field. Each show clears pending timeouts, dismisses any earlier window,
 * inflates a light or dark layout, places the card above the bottom edge and posts an
 * auto-dismiss. Show and click events for the label go through reportWidgetEvent.
 */
package com.lorvelia.housekeeper.commentsdk.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.inspiration.RoundedCornerTransform;

public class CollectPopup {
    private PopupListener listener;
    /**
     * When false, the label is blanked and its clicks never reach the listener.
     */
    private boolean labelEnabled = false;
    private String imageUrl;
    private Activity activity;
    /**
     * Matters only when labels are enabled: false replaces the layout's label text with a fixed
     * category caption.
     */
    private boolean showCategoryLabel = true;
    private String description;
    private PopupWindow popup;

    private CollectPopup() {
    }

    /**
     * Milliseconds before the runnable posted in show hides the popup.
     */
    private int delayMillis = 3000;


    /**
     * Skips all work, including clearing the handler, once the activity is finishing or destroyed.
     */
    private void dismissPopup() {
        if (popup != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (popup.isShowing()) {
                popup.dismiss();
            }
            handler.removeCallbacksAndMessages(null);
        }
    }

    public Handler handler;

    private void reportWidgetEvent(TextView view, boolean isShow) {
        CharSequence text = view.getText();
        // An empty label, as when labelEnabled is false, produces no event.
        if (!TextUtils.isEmpty(text)) {
            AppWidgetEvent event;
            if (isShow) {
                event = AppWidgetEvent.build("appWidgetShow");
            } else {
                event = AppWidgetEvent.build("appWidgetClick");
            }
            event.putString("widget_uid", "ins_categary_btn")
                    .putString("widget_title", text.toString())
                    .report();
        }
    }

    /**
     * Each call creates a new Handler. A pending timeout from an earlier call is cleared first,
     * and an earlier popup is dismissed.
     */
    public void show(Activity activity, boolean nightMode, String currentPageTitle) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        dismissPopup();
        handler = new Handler();
        View popView = nightMode ? LayoutInflater.from(TBaseModuleApplication.getContext()).inflate(R.layout.view_collect_pop_dark, null) : LayoutInflater.from(TBaseModuleApplication.getContext()).inflate(R.layout.view_collect_pop, null);
        ImageView bgImageView = popView.findViewById(R.id.icon);
        TextView desc = popView.findViewById(R.id.desc);
        final TextView label = popView.findViewById(R.id.label);
        desc.setText(String.format(activity.getResources().getString(R.string.move_inspiration), description));
        // There are three cases: disabled labels get empty text, enabled labels without the
        // category flag get the fixed caption, and enabled labels with it keep the layout's own
        // text.
        if (!labelEnabled)
            //不显示任何文字
            label.setText("");
        if (labelEnabled && !showCategoryLabel) {
            label.setText("分类");
        }
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every label tap dismisses the popup, but the listener is called only when labels
                // are enabled.
                if (labelEnabled && listener != null)
                    listener.onLabelClick();
                dismissPopup();
                reportWidgetEvent(label, false);
            }
        });
        RoundedCornerTransform cornerTransform = new RoundedCornerTransform(4);
        // Loads the thumbnail resized to 38dp square through RoundedCornerTransform and shows the
        // placeholder until the image arrives.
        Glide.with(TBaseModuleApplication.getContext()).load(imageUrl).apply(new RequestOptions().override(AppUtils.dpToPx(activity, 38.0F)).transform(cornerTransform).placeholder(R.mipmap.bg_default_inspiration_list)).into(bgImageView);
        ConstraintLayout pop = popView.findViewById(R.id.collect_pop);
        pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick();
                dismissPopup();
            }
        });
        Rect outRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        // Height of the window's visible display frame, which the vertical offset is measured
        // against.
        int height = outRect.bottom - outRect.top;
        int statusBarheight = AppUtils.getStatusBarHeight(activity);

        // y is an offset from the top, so the card sits 74dp above the visible bottom; for
        // example, with height 2200px, a status bar of 80px and density 3, y = 2200 - 222 + 80 =
        // 2058.
        int y = height - AppUtils.dpToPx(activity, 74.0F) + statusBarheight;
        Log.i("otks", "height:" + height + "  statusBarheight:" + statusBarheight + " y:" + y);


        String[] bottomPage = this.activity.getResources().getStringArray(R.array.interaction_popwindow_bottomtabPages);


        // This is a substring match: any entry that contains currentPageTitle lifts the card a
        // further 56dp, for example to 2200 - 390 + 80 = 1890 at density 3.
        if (!TextUtils.isEmpty(currentPageTitle)) {
            //处于首页底部tab页的效果图收藏，需要减去底部表的高度
            for (String s : bottomPage) {
                if (s.contains(currentPageTitle)) {
                    //处于底部tab页
                    y = height - AppUtils.dpToPx(activity, 74.0F + 56.0F) + statusBarheight;
                    break;
                }
            }
        }
        Log.i("otks", "height:" + height + "  statusBarheight:" + statusBarheight + " y:" + y);

        Log.i("otks", "========================================");

        // The width leaves 24dp in total, 12dp on each side once the popup is centered.
        popup = new PopupWindow(popView, activity.getResources().getDisplayMetrics().widthPixels - AppUtils.dpToPx(activity, 24.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the popup is not focusable, keys and outside touches still reach the activity.
        popup.setFocusable(false);
        popup.setAnimationStyle(R.style.comment_pop_anim);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, y);

        // A fresh handler was created above, so this is its only pending runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissPopup();
            }
        }, delayMillis);
        reportWidgetEvent(label, true);
    }


    public static class Builder {
        /**
         * Each Builder wraps one popup, so calling show again re-shows that same instance.
         */
        private final CollectPopup popup = new CollectPopup();


        public Builder setListener(PopupListener listener) {
            popup.listener = listener;
            return Builder.this;
        }


        public Builder setImageUrl(String imageUrl) {
            popup.imageUrl = imageUrl;
            return Builder.this;
        }

        public Builder setLabelEnabled(boolean labelEnabled) {
            popup.labelEnabled = labelEnabled;
            return Builder.this;
        }

        public Builder setDescription(String description) {
            popup.description = description;
            return Builder.this;
        }

        public Builder setShowCategoryLabel(boolean showCategoryLabel) {
            popup.showCategoryLabel = showCategoryLabel;
            return Builder.this;
        }

        /**
         * Stores the activity before showing, because show reads it for resources and dismissPopup
         * checks its state.
         */
        public CollectPopup show(Activity activity, boolean nightMode, String currentpageTitle) {
            popup.activity = activity;
            popup.show(activity, nightMode, currentpageTitle);
            return popup;
        }
    }
}

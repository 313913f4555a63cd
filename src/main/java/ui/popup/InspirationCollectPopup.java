/*
 * Shows a timed popup near the bottom of the screen with a thumbnail, a description formatted from
 * the title, and an optional action label. The nested builder fills the fields, and its show
 * stores the activity before calling the popup's show. That show inflates the layout, wires the
 * clicks, works out the vertical offset, hands the view to TooltipPopup and schedules
 * auto-dismissal. The tooltip and handler are shared by show, both click listeners and the delayed
 * task, and all of them close the popup through dismissIfShowing.
 */
package ui.popup;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback2.ClickCallback;
import com.lorvelia.interaction.R;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import com.lorvelia.supreme.sdk.utils.DensityUtils;
import imageload.ImageLoader;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import xk.StatusBarUtils;

public class InspirationCollectPopup {

    /**
     * Set by the builder before show runs; show reads resources from it and dismissIfShowing
     * checks its lifecycle.
     */
    private Activity activity;
    private String title;
    private String imageUrl;
    private ClickCallback listener;
    private boolean clickable = false;
    private boolean showLabel = true;
    private int durationMillis = 3000;
    private TooltipPopup tooltip;

    /**
     * Created anew on each show call with new Handler(), so it is bound to the calling thread's
     * looper.
     */
    public Handler handler;

    private void dismissIfShowing() {
        if (tooltip == null) {
            return;
        }

        // Once the activity is finishing or destroyed, no call is made on the window.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (tooltip.isShowing()) {
            tooltip.dismiss();
        }

        // Removing every pending callback cancels the auto-dismiss task when a click has already
        // closed the popup.
        handler.removeCallbacksAndMessages(null);

    }


    /**
     * 上报埋点事件
     * @param label 标签文本控件
     * @param isShow true代表曝光事件，false代表点击事件
     */
    private void reportWidgetEvent(TextView label, boolean isShow) {
        CharSequence text = label.getText();
        // An empty label sends no event, so a non-clickable popup, whose label show clears,
        // reports neither exposure nor clicks.
        if (!TextUtils.isEmpty(text)) {
            (isShow ? AppWidgetEvent.build("appWidgetShow") : AppWidgetEvent.build("appWidgetClick"))
                    .putString("widget_uid", "ins_categary_btn").putString("widget_title", text.toString()).report();
        }

    }

    public void show(Activity activity, boolean dark, String interactionBottomPages) {
        // The current activity is used only to reach the Application for inflation; text,
        // placement and the window come from the activity argument.
        Activity aContext = ActivityUtils.getCurrentActivity();
        if (aContext == null) {
            return;
        }

        Application application = aContext.getApplication();
        if (application == null) {
            return;
        }
        handler = new Handler();
        View content;
        if (dark) {
            content = LayoutInflater.from(application).inflate(R.layout.view_collect_pop_dark, null);
        } else {
            content = LayoutInflater.from(application).inflate(R.layout.view_collect_pop, null);
        }

        ImageView icon = content.findViewById(R.id.icon);
        TextView desc = content.findViewById(R.id.desc);
        TextView label = content.findViewById(R.id.label);
        desc.setText(String.format(activity.getResources().getString(R.string.move_inspiration), title));
        // Label rules: not clickable gives an empty label; clickable with showLabel false gives
        // the fixed text set below; clickable with showLabel true keeps the layout's own text.
        if (!clickable) {//非可点击时，置空
            label.setText("");
        }
        if (clickable && !showLabel) {
            label.setText("分类");
        }

        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action runs only when the popup is clickable, but a label tap always closes
                // the popup and reports a click.
                if (clickable && listener != null) {
                    listener.onAction();
                }
                dismissIfShowing();
                reportWidgetEvent(label, false);
            }
        });

        ImageLoader.with(application).load(imageUrl).roundedCorners(4).placeholder(R.mipmap.bg_default_inspiration_list).override(DensityUtil.dp2px(38), DensityUtil.dp2px(38)).into(icon);
        ConstraintLayout root = content.findViewById(R.id.collect_pop);
        // Taps on the rest of the popup call onClick rather than onAction; taps on the label are
        // handled by the label's own listener.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
                dismissIfShowing();
            }
        });

        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The offset is measured from the top of the window. Example: a visible frame 2200 px
        // tall, density 3 (74 dp = 222 px) and a 72 px status bar give y = 2200 - 222 + 72 = 2050.
        int hight = frame.bottom - frame.top;
        int statusBarheight = StatusBarUtils.getStatusBarHeight(activity);
        int y = hight - DensityUtils.dp2px(activity, 74.0F) + statusBarheight;
        Log.i("otks", "height:" + hight + "  statusBarheight:" + statusBarheight + " y:" + y);

        // When interactionBottomPages is non-empty, each configured entry is tested with contains,
        // so a substring match is enough. On a match the popup sits 130 dp above the bottom, so
        // with the numbers above y = 2200 - 390 + 72 = 1882.
        String []pages = this.activity.getResources().getStringArray(R.array.interaction_popwindow_bottomtabPages);
        //当前页面属于底部tab页时上移弹窗
        if (!TextUtils.isEmpty(interactionBottomPages)) {
            boolean isBottomBar = false;
            for (String page : pages) {
                if (page.contains(interactionBottomPages)) {
                    isBottomBar = true;
                    break;
                }

            }
            if (isBottomBar) {//底bar时距底部130dp
                y =  hight - DensityUtils.dp2px(activity, 130.0F) + statusBarheight;
            }
        }
        Log.i("otks", "height:" + hight + "  statusBarheight:" + statusBarheight + " y:" + y);
        Log.i("otks", "========================================");
        // Width is the screen width minus 24 dp, which leaves 12 dp on each side once centred.
        // Height is WRAP_CONTENT; it is non-zero, so TooltipPopup uses both values as given. With
        // outside touches turned off, a tap outside does not close the popup.
        tooltip = new TooltipPopup.TooltipPopupBuilder(activity)
                .setSize(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(activity, 24.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.comment_pop_anim)
                .setContentView(content).build().showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, y);
        // Closes the popup after durationMillis (3000 ms by default) unless a click has already
        // cancelled this task.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissIfShowing();
            }
        }, durationMillis);
        // One exposure event is reported per show, once the window has been placed.
        reportWidgetEvent(label, true);
    }

    private InspirationCollectPopup() {
    }

    public static class InspirationCollectPopupBuilder {

        private InspirationCollectPopup popup;

        public InspirationCollectPopupBuilder() {
            popup = new InspirationCollectPopup();
        }

        public InspirationCollectPopupBuilder setListener(ClickCallback listener) {
            popup.listener = listener;
            return this;
        }

        public InspirationCollectPopupBuilder setImageUrl(String url) {
            popup.imageUrl = url;
            return this;
        }

        public InspirationCollectPopupBuilder setShowLabel(boolean showLabel) {
            popup.showLabel = showLabel;
            return this;
        }

        public InspirationCollectPopupBuilder setTitle(String title) {
            popup.title = title;
            return this;
        }

        public InspirationCollectPopupBuilder setClickable(boolean clickable) {
            popup.clickable = clickable;
            return this;
        }

        /**
         * Sets activity before calling show, because show and dismissIfShowing read this.activity.
         * If show returns early, tooltip stays null and later dismiss calls do nothing.
         */
        public InspirationCollectPopup show(Activity activity, boolean dark, String interactionBottomPages) {
            popup.activity = activity;
            popup.show(activity, dark, interactionBottomPages);
            return popup;
        }
    }

}

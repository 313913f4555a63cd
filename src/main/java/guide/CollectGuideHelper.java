package guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The one-time tip above the collect icon that tells the user a collected item can be found again.
 * Mode 0 is for the dark full-screen detail pages (a light tip), mode 1 for the other pages (a dark
 * tip).
 */
public class CollectGuideHelper {
    private static final String PREFS = "collect_guide";
    private static final String KEY_SHOWN = "shown";

    public static void show(Activity activity, View anchor, int mode) {
        if (activity == null || anchor == null || activity.isFinishing()) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_SHOWN, false)) {
            return;
        }
        prefs.edit().putBoolean(KEY_SHOWN, true).apply();

        TextView tip = new TextView(activity);
        tip.setText("点击收藏，随时找到它");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (10 * density);
        tip.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(6 * density);
        bg.setColor(mode == 0 ? Color.WHITE : Color.parseColor("#CC000000"));
        tip.setTextColor(mode == 0 ? Color.parseColor("#333333") : Color.WHITE);
        tip.setBackground(bg);

        final PopupWindow popup = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        tip.setOnClickListener(v -> popup.dismiss());
        anchor.post(() -> {
            if (activity.isFinishing() || anchor.getWindowToken() == null) {
                return;
            }
            tip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int x = (anchor.getWidth() - tip.getMeasuredWidth()) / 2;
            int y = -anchor.getHeight() - tip.getMeasuredHeight() - (int) (4 * density);
            popup.showAsDropDown(anchor, x, y);
            anchor.postDelayed(popup::dismiss, 3000);
        });
    }
}

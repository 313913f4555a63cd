/*
 * When a message sets t8t_screen_full_back to true on a TBaseWebActivity, adds a floating back
 * button to the page's root view that finishes the activity when tapped. It also darkens the root
 * background and makes the web view transparent so that colour shows behind the page. Each such
 * message adds one more button, and the handler returns false in every case.
 */
package app.jsbridge;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONObject;

import jsbridge2.JsInterceptor;
import jsbridge2.JsMessage;

public class FullScreenBackHandler extends JsInterceptor {

    @Override
    public boolean handle(Context context, JsMessage message) {
        JSONObject params = message.getParams();
        boolean fullScreen = params.optBoolean("t8t_screen_full_back");
        if (fullScreen && context instanceof TBaseWebActivity) {
            // The cast is safe because the type is checked above.
            final TBaseWebActivity activity = (TBaseWebActivity) context;
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(R.drawable.base_web_3d_detail_back);
            // The params are RelativeLayout params pinned to the parent's left edge with 16dp left
            // and 26dp top margins, converted through AppUtils.dpToPx for the screen density.
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ((RelativeLayout.LayoutParams) layoutParams).leftMargin = AppUtils.dpToPx(activity, 16);
            ((RelativeLayout.LayoutParams) layoutParams).topMargin = AppUtils.dpToPx(activity, 26);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.finish();
                }
            }); // 点击事件
            ViewGroup rootView = (ViewGroup) activity.findViewById(R.id.web_root_view);
            // Without the root view the button and background colour are skipped, yet the web view
            // below is still made transparent.
            if (rootView != null) {
                rootView.setBackgroundColor(Color.parseColor("#2C2C2C"));
                rootView.addView(imageView, layoutParams);
            }
            if (activity.getWebView() != null) {
                activity.getWebView().setBackgroundColor(Color.TRANSPARENT);
            }
        }
        return false;
    }
}

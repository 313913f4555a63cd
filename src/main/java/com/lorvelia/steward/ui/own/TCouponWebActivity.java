/*
 * Web page activity that shows its page title and exposes a JavaScript bridge named
 * DecorateRequire. The page calls clickOnAndroid with a JSON string. The string's type field and
 * the whole parsed object are handed to DecorateRouter on the thread that created the bridge's
 * Handler.
 */
package com.lorvelia.steward.ui.own;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.lorvelia.steward.ui.projectmanager.decoraterequire.DecorateRouter;
import com.lorvelia.steward.ui.web.WebBaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class TCouponWebActivity extends WebBaseActivity {
    /**
     * Both launchers put the same title and url extras; startforesult differs only in starting the
     * activity for a result.
     */
    public static void start(Context context,String url,String title){
        Intent intent = new Intent();
        intent.setClass(context, TCouponWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startforesult(Activity activity,String url,String title,int requestcode){
        Intent intent = new Intent();
        intent.setClass(activity, TCouponWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent,requestcode);
    }

    @Override
    public void initView(){
        super.initView();

        // The Handler is created here, so routed calls run on the looper of the thread that runs
        // initView.
        webView.addJavascriptInterface(new DecorateJsInterface(this, new Handler()), "DecorateRequire");
    }

    @Override
    public boolean showWebTitle(){
        return true;
    }

    public class DecorateJsInterface{
        private Context context;
        private Handler handler;
        public DecorateJsInterface(Context context, Handler handler) {
            this.context = context;
            this.handler = handler;
        }

        @JavascriptInterface
        public void clickOnAndroid(String json) {
            try {
                final JSONObject jsonObject = new JSONObject(json);
                final String type = jsonObject.getString("type");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DecorateRouter.getInstance().route(context, type, jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (JSONException e) {
                // Invalid JSON or a missing type field is only logged; nothing is routed.
                e.printStackTrace();
            }
        }
    }

}

/*
 * Opens a mini program for routes whose path contains "open/wechatMini" and then interrupts the
 * route. Routes with no extras or no miniPath continue. miniPath, userName, isPreview (default
 * false) and hasDialog (default true) come from the extras. The link nested after "url=" is
 * encoded. With hasDialog the program opens behind a popup described by a JSON object of titles
 * and a background image; without it the program launches directly.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lorvelia.housekeeper.base.helper.MiniProgramHelper;

import org.json.JSONException;
import org.json.JSONObject;

@Interceptor(priority = 99)
public class OpenMiniProgramInterceptor implements IInterceptor {
    /**
     * Overwritten on each matching route; each value is used only within the same process call.
     */
    private String miniPath;
    private String userName;
    private boolean isPreview;
    private boolean hasDialog;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Handles mini program links. Once miniPath is set, the chain is interrupted, so
        // navigation ends here.
        if (postcard.getPath().contains("open/wechatMini")) {
            BaseBundle bundle = postcard.getExtras();
            if (bundle == null) {
                callback.onContinue(postcard);
                return;
            }
            miniPath = bundle.getString("miniPath");
            userName = bundle.getString("userName");
            isPreview = bundle.getBoolean("isPreview", false);
            hasDialog = bundle.getBoolean("hasDialog", true);
            Log.d("OpenMiniProgramIntercep", "process() bbc>> with: " + "miniPath = [" + miniPath + "], userName = [" + userName + "], isPreview = [" + isPreview + "], ");
            if (!TextUtils.isEmpty(miniPath)) {
                // Only the text after the first "url=" is encoded, so the nested link survives as
                // a single query value. Any later "url=" pieces stay part of that value.
                String[] s = miniPath.split("url=", 2);
                if (s.length > 1) {
                    String start = s[0];
                    String url = s[1];
                    if (!TextUtils.isEmpty(url)) {
                        url = Uri.encode(url);
                        miniPath = start + "url=" + url;
                    }
                }

                if (hasDialog) {
                    // Missing popup extras default to empty strings and 0 sizes; if a put throws,
                    // the object keeps only the fields added before it.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("popTitle", bundle.getString("popTitle", ""));
                        object.put("popDoneTitle", bundle.getString("popDoneTitle", ""));
                        object.put("popCancelTitle", bundle.getString("popCancelTitle", ""));
                        object.put("bkgImg", bundle.getString("bkgImg", ""));
                        object.put("bkgImgWidth", bundle.getInt("bkgImgWidth", 0));
                        object.put("bkgImgHeight", bundle.getInt("bkgImgHeight", 0));
                    } catch (JSONException e) {
                    }
                    MiniProgramHelper.openMiniProgram(miniPath, userName, isPreview, object);
                } else {
                    MiniProgramHelper.launchMiniProgram(miniPath, userName, isPreview);
                }
                // The route is interrupted with an exception whose message says the mini program
                // opened, so no page is navigated to.
                callback.onInterrupt(new RuntimeException("Mini program opened"));
            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}

/*
 * Passes a page's title, url, raw params and share info to the hosting screen in a Bundle through
 * its WebCallback.onWebCallback.
 */
package app.bridge.action;

import android.content.Context;
import android.os.Bundle;

import com.lorvelia.housekeeper.base.bridge.method.TShareInfo;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.callback3.WebCallback;

public class WebCallbackAction implements JsMethod {
    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {

        // Null or empty params, or a host that is not a WebCallback, make the call do nothing.
        if (context instanceof WebCallback && null != params && params.length() != 0) {

            String data = params.optString("title");
            String url = params.optString("url");
            JSONObject shareDatas = params.optJSONObject("shareInfo");//h5分享文案
            WebCallback webCallback = (WebCallback) context;

            TShareInfo shareInfo = null;
            // Share info comes only from a TBaseWebActivity host; otherwise null goes into the
            // bundle.
            if(context instanceof TBaseWebActivity){

                shareInfo = ((TBaseWebActivity)context).getShareInfo();
                // Only the cover author fields are copied, into the activity's own share info
                // object, which is changed in place.
                if(shareDatas!=null){

                    shareInfo.setCoverAuthorName(shareDatas.optString("coverAuthorName"));
                    shareInfo.setCoverAuthorAvatar(shareDatas.optString("coverAuthorAvatar"));
                }
            }


            Bundle mBundle = new Bundle();
            mBundle.putString("title", data);
            mBundle.putString("json", params.toString());
            mBundle.putString("url", url);
            mBundle.putSerializable("shareInfo",shareInfo);
            // True when the page sent no shareInfo object, for example params carrying only title
            // and url.
            mBundle.putBoolean("isSetAskTitle",params.optJSONObject("shareInfo") == null );

            webCallback.onWebCallback(mBundle);
        }
    }
}

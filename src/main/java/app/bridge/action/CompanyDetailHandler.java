/*
 * Opens the company detail page for the companyId a web page sends, adding the referring page url
 * and an optional adKey to the route.
 */
package app.bridge.action;

import android.content.Context;
import android.text.TextUtils;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import com.alibaba.android.arouter.facade.Postcard;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.web.WebExternalProcessActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyDetailHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        // Returns without navigating when ActionThrottle.allowKey rejects this handler's key.
        if (!ActionThrottle.allowKey("web TCompanyDetailMethod")) return;
        // getInt throws JSONException when companyId is missing or not numeric, so nothing is
        // opened.
        int companyId = param.getInt("companyId");
        String adKey = param.optString("adKey");
        Postcard postcard = TRoute.obtain("/company/detail/act").withInt("companyId", companyId);
        if (context instanceof TBaseWebActivity) {
            String url = ((TBaseWebActivity) context).url;
            if (!TextUtils.isEmpty(url)) {
                // The referring url goes under page_refer_url for WebExternalProcessActivity and
                // under page_refer_uid for other web activities; an empty url is not added.
                if (context instanceof WebExternalProcessActivity) {
                    postcard.withString("page_refer_url", url);
                } else {
                    postcard.withString("page_refer_uid", url);
                }
            }
        }
        if (!TextUtils.isEmpty(adKey)) {
            postcard.withString("adKey", adKey);
        }
        postcard.navigation();
    }
}

/*
 * Starts a share directly from a web page's request: string fields from the JSON params are fed
 * through chained setters into the MSTShareHelper instance, analytics pairs are added, and
 * share(context) launches it. Host-specific extras depend on the context type: the page URL and
 * click hook for TBaseWebActivity, and a default mini program for TWebCollectDetailActivity, which
 * a non-empty miniWechat path then replaces. Any exception during setup or sharing is printed and
 * swallowed, so the page gets no error back and the callback is never used.
 */
package app.bridge.action;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.bean.TSharePicBean;
import com.lorvelia.module_share.function.MSTMiniProgramHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WebShareHandler implements JsMethod {


    @Override
    public void handle(Context context, JSONObject paramJo, JsCallback callback) throws JSONException {

        // Missing or empty params do nothing; no share is started.
        if (paramJo == null || paramJo.length() == 0) {
            return;
        }

        try {
            String title = paramJo.optString("title");
            String content = paramJo.optString("content");
            String thumb = paramJo.optString("thumb");
            String url = paramJo.optString("url");
            String cover = paramJo.optString("cover");
            String coverDesc = paramJo.optString("coverDesc");
            String miniWechat = paramJo.optString("miniWechat");
            String miniTitle = paramJo.optString("miniTitle");
            MSTShareHelper shareHelper = MSTShareHelper.getInstance()
                    .setShareInfoWeiBo(content, title, url, thumb)
                    .setShareBean(new TSharePicBean(cover, coverDesc, coverDesc, url))
                    .setTitle(title)
                    .setContent(content)
                    .setImgUr(thumb)
                    .setMiniWechatTitle(miniTitle)
                    .setShareUrl(url)
                    .setHideShareToChat(paramJo.optBoolean("hideShareToChat", false))
                    .setHideCopyUrl(paramJo.optBoolean("hideCopyUrl", false))
                    .setTianEyeUploadData("page_uid", context.getClass().getCanonicalName());
            if (paramJo.has("eyeData")) {
                JSONObject eyeData = paramJo.optJSONObject("eyeData");
                // Every eyeData entry is forwarded as a string analytics value, alongside the
                // fixed page_uid key set above.
                Iterator<String> it = eyeData.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    shareHelper.setTianEyeUploadData(key, eyeData.get(key).toString());
                }
            }


            if (context instanceof TBaseWebActivity) {
                shareHelper.setTianEyeUploadData("page_url", ((TBaseWebActivity) context).url);
                ((TBaseWebActivity) context).onH5ShareCLick();
            }

            if (context instanceof TWebCollectDetailActivity) {
                // Only a tag of 6 gets a mini program pointing to the strategy detail page with
                // the collect id as pageIndex; any other tag passes null.
                shareHelper.setShareMiniProgram(((TWebCollectDetailActivity) context).getTag() == 6 ?
                        new MSTMiniProgramHelper.Builder("pages/landingPage/strategyDetail/strategyDetail")
                                .addParams("pageIndex", ((TWebCollectDetailActivity) context).getCollectId()) :
                        null
                );
            }

            // miniWechat is read as a path with a query string; for example "pages/a/b?id=5" gives
            // the page path "pages/a/b" and a parameter id=5, and this builder replaces any mini
            // program set above.
            if (!TextUtils.isEmpty(miniWechat)) {
                Uri uri = Uri.parse(miniWechat);
                MSTMiniProgramHelper.Builder builder = new MSTMiniProgramHelper.Builder(uri.getPath());
                for (String name : uri.getQueryParameterNames()) {
                    builder.addParams(name, uri.getQueryParameter(name));
                }
                shareHelper.setShareMiniProgram(builder);
            }
            shareHelper.share(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Applies share settings sent from a web page to a shared TShareInfo and tells the hosting screen
 * whether sharing is available. The host is told apart by its type: a TWebCollectDetailActivity
 * gets its share menu toggled through ShareHelper, while any other context implementing
 * WebCallback receives the filled TShareInfo in a Bundle. Both paths read the same JSON keys into
 * the same object, so each call overwrites what an earlier call stored there; the WebCallback path
 * also copies the cover author avatar and name.
 */
package app.bridge.action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.callback3.WebCallback;

import com.lorvelia.housekeeper.base.bridge.method.TShareInfo;
import com.lorvelia.housekeeper.base.util.ShareHelper;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareInfoHandler implements JsMethod {

    /**
     * Injected and reused across calls; when null, the detail activity gets its share menu hidden
     * and a WebCallback host is not notified at all.
     */
    private final TShareInfo shareInfo;

    public ShareInfoHandler(TShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void handle(Context context, JSONObject paramJo, JsCallback callback) throws JSONException {
        // The detail-activity test comes first, so a context that is also a WebCallback takes this
        // branch and never gets the Bundle.
        if (context instanceof TWebCollectDetailActivity) {
            // Empty or missing params hide the share menu rather than leaving its previous state.
            if (paramJo == null || paramJo.length() == 0) {
                ShareHelper.updateShareMenu(((Activity) context), false);
                return;
            }
            if (shareInfo != null) {
                // Missing keys fall back to org.json defaults: empty strings, a null channel array
                // and a pageid of 0.
                shareInfo.setData(paramJo.optString("title"),
                        paramJo.optString("content"),
                        paramJo.optString("thumb"),
                        paramJo.optString("url"),
                        paramJo.optJSONArray("channel"),
                        paramJo.optInt("pageid"),
                        paramJo.optString("cover"));

                // These optional fields are written only when the key is present, so values from
                // an earlier call survive when the page omits them; the fields set after them are
                // overwritten on every call.
                if (paramJo.has("eyeData")) {
                    shareInfo.setEyeData(paramJo.optJSONObject("eyeData"));
                }

                if (paramJo.has("coverDesc")) {
                    shareInfo.setCoverDesc(paramJo.optString("coverDesc"));
                }

                if (paramJo.has("miniWechat")) {
                    shareInfo.setMiniWechat(paramJo.optString("miniWechat"));
                }

                if (paramJo.has("miniTitle")) {
                    shareInfo.setMiniTitle(paramJo.optString("miniTitle"));
                }

                shareInfo.setMiniKey(paramJo.optString("miniKey"));
                shareInfo.setHideShareToChat(paramJo.optBoolean("hideShareToChat", false));
                shareInfo.setHideCopyUrl(paramJo.optBoolean("hideCopyUrl", false));
                shareInfo.setModuleCode(paramJo.optString("moduleCode"));
                // optInt yields 0 when objectId is missing or not numeric, so the stored id
                // becomes the string "0"; a value of 42 becomes "42".
                shareInfo.setObjectId(String.valueOf(paramJo.optInt("objectId")));

                ShareHelper.updateShareMenu((Activity) context, true);
            } else {
                ShareHelper.updateShareMenu(((Activity) context), false);
            }
        } else if (context instanceof WebCallback) {
            // Unlike the detail-activity branch, empty params leave the host untouched instead of
            // hiding anything.
            if (paramJo == null || paramJo.length() == 0) {
                return;
            }
            if (shareInfo != null) {
                shareInfo.setData(paramJo.optString("title"),
                        paramJo.optString("content"),
                        paramJo.optString("thumb"),
                        paramJo.optString("url"),
                        paramJo.optJSONArray("channel"),
                        paramJo.optInt("pageid"),
                        paramJo.optString("cover"));

                if (paramJo.has("eyeData")) {
                    shareInfo.setEyeData(paramJo.optJSONObject("eyeData"));
                }

                if (paramJo.has("coverDesc")) {
                    shareInfo.setCoverDesc(paramJo.optString("coverDesc", null));
                }

                if (paramJo.has("miniWechat")) {
                    shareInfo.setMiniWechat(paramJo.optString("miniWechat", null));
                }

                if (paramJo.has("miniTitle")) {
                    shareInfo.setMiniTitle(paramJo.optString("miniTitle"));
                }

                shareInfo.setMiniKey(paramJo.optString("miniKey"));
                shareInfo.setHideShareToChat(paramJo.optBoolean("hideShareToChat", false));
                shareInfo.setHideCopyUrl(paramJo.optBoolean("hideCopyUrl", false));

                shareInfo.setCoverAuthorAvatar(paramJo.optString("coverAuthorAvatar"));
                shareInfo.setCoverAuthorName(paramJo.optString("coverAuthorName"));

                shareInfo.setModuleCode(paramJo.optString("moduleCode"));
                shareInfo.setObjectId(String.valueOf(paramJo.optInt("objectId")));

                WebCallback webCallback = (WebCallback) context;
                Bundle bundle = new Bundle();
                // The whole TShareInfo goes in as a Serializable together with a flag asking the
                // host to show its share menu.
                bundle.putSerializable("shareInfo", shareInfo);
                bundle.putBoolean("IsShowShareMenu", true);
                webCallback.onWebCallback(bundle);
            }
        }
    }
}

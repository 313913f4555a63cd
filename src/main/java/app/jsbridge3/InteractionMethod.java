/*
 * Collects or uncollects an object for the page through TInteractionHelper, and only when the host
 * is a TBaseWebActivity. The payload's operate picks the path, and objectId, moduleCode, authorId
 * and cover are passed on. The success JSON, with errorMsg "success" and state true, is sent
 * through the callback object built here, and only the cancel call receives that object.
 */
package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;
import jsbridge2.JsHandler;
import app.toolkit.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交互数据：收藏、取消
 * "operate" 1收藏 2取消
 * "objectId" 对象id
 * "moduleCode" 模块名称
 * "authorId" 作者id
 * "cover" url 收藏封面
 */

public class InteractionMethod extends JsHandler {
    public InteractionMethod() {
    }

    @Override
    public void execute(Context context, JSONObject jsonObject) {
        int operate1;
        // Only operate 1 collects; 2, any other value or a missing key (read as 0) cancels.
        int operate = jsonObject.optInt("operate");
        if (operate == 1) {
            operate1 = 1;
        } else {
            operate1 = 0;
        }
        // objectId and authorId are read as ints, so missing or non-numeric values become 0.
        int objectId = jsonObject.optInt("objectId");
        String moduleCode = jsonObject.optString("moduleCode");
        int authorId = jsonObject.optInt("authorId");
        String cover = jsonObject.optString("cover");
        if (context instanceof TBaseWebActivity) {
            final TBaseWebActivity activity = (TBaseWebActivity) context;
            RequestCallback<TBaseResponse> baseResponseRequestCallback = new RequestCallback<TBaseResponse>() {
                @Override
                public void onError(ApiError error) {
                    // An error only shows its message as a toast and does not answer the page.
                    ToastUtils.show(error.getMessage());
                }

                @Override
                public void onSuccess(TBaseResponse baseResponse) {
                    JSONObject data = new JSONObject();
                    try {
                        data.put("errorMsg", "success");
                        data.put("state", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callback.respond(data);

                }
            };
            if (operate1 != 0) {
                // Passes -1 and the canonical name of TBaseWebActivity as given; this call takes
                // no callback.
                TInteractionHelper.getInstance().collectWithFlag(activity, moduleCode, objectId, -1, cover, TBaseWebActivity.class.getCanonicalName(), authorId);
            } else {
                TInteractionHelper.getInstance().cancelCollectObject(objectId, moduleCode, authorId, baseResponseRequestCallback);
            }
        }
    }
}

package app.jsbridge3;

import android.content.Context;

import com.lorvelia.interaction.api.TInteractionApi;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;
import netcallback.ApiCallback;

/**
 * biz.like: likes ("operate" 1) or unlikes an object ("objectId", "moduleCode", "authorId") and
 * answers the page with its new state.
 */
public class LikeMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        final boolean like = params.optInt("operate") == 1;
        int objectId = params.optInt("objectId");
        String moduleCode = params.optString("moduleCode");
        String authorId = params.optString("authorId");
        ApiCallback answer = new ApiCallback<TBaseResponse>() {
            @Override
            public void onSuccess(TBaseResponse response) {
                JSONObject data = new JSONObject();
                try {
                    data.put("state", like);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendResult(data);
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.setStatusCode(error.getCode());
                    callback.setErrorMsg(error.getMessage());
                }
                sendResult(null);
            }
        };
        if (like) {
            TInteractionApi.praiseObject(objectId, moduleCode, authorId, answer);
        } else {
            TInteractionApi.cancelPraise(objectId, moduleCode, authorId, answer);
        }
    }
}

package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.newucenter.CreditTaskManager;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.supreme.sdk.net.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;
import netcallback.ResponseCallback;

/**
 * biz.openCountTask: the page's credit task ("ruleCode") is done; answers the score it gave.
 */
public class CountTaskMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        CreditTaskManager.getInstance().requestScore(params.optString("ruleCode"), new ResponseCallback<Score>() {
            @Override
            public void onSuccess(Score score) {
                JSONObject data = new JSONObject();
                try {
                    data.put("score", score == null ? 0 : score.getScore());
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
        });
    }
}

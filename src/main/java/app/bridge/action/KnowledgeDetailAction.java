/*
 * Writes the page id and url into the TShareInfo given at construction and opens the knowledge
 * detail screen for that page.
 */
package app.bridge.action;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.bridge.method.TShareInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

public class KnowledgeDetailAction implements JsMethod {
    private final TShareInfo shareInfo;

    public KnowledgeDetailAction(TShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {
        if (params != null){
            // A missing pageid throws JSONException before anything changes; a missing pageurl
            // throws after the id has already been set.
            shareInfo.setId(params.getInt("pageid"));
            shareInfo.setUrl(params.getString("pageurl"));
            // An id of 0 still updates the share info but skips navigation.
            if (shareInfo.getId() != 0){
                ARouter.getInstance().build("/strategy/detail").withString("url",params.getString("pageurl"))
                        .withString("title","知识详情")
                        .withInt("COLLECT_TYPE",3)
                        .withInt("tag",6)
                        .withInt("id",params.getInt("pageid"))
                        .navigation(context);
            }
        }
    }
}

/*
 * Copies collect settings from the page payload onto a TWebCollectDetailActivity host and asks it
 * to redraw its collect state; other hosts are ignored.
 */
package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import jsbridge2.JsHandler;

import org.json.JSONObject;

// 收藏调用
public class CollectMethod extends JsHandler{

    @Override
    public void execute(Context context, JSONObject jsonObject) {
        // Without collectType nothing happens; the other keys fall back to 0, false or an empty
        // string.
        if(!jsonObject.has("collectType"))return;
        int mcollectType = jsonObject.optInt("collectType");
        int mcollectId = jsonObject.optInt("collectId");
        boolean mshowCollect = jsonObject.optBoolean("showCollect");
        String mcollectImageUrl = jsonObject.optString("cover");
        boolean misCollected = jsonObject.optBoolean("isCollected");
        // isCollected true maps to flag 1, and anything else maps to 0.
        int mcollectFlag=0;
        if (misCollected)mcollectFlag=1;

        if(context instanceof TWebCollectDetailActivity){
            final TWebCollectDetailActivity activity = (TWebCollectDetailActivity ) context;
            activity.mCollectType=mcollectType;
            activity.showCollect = mshowCollect;
            // collectId is read as an int, so a missing id is stored as "0".
            activity.mCollectId = String.valueOf(mcollectId);
            activity.collectImageUrl = mcollectImageUrl;
            activity.mCollectFlag=mcollectFlag;
            activity.showCollectState(mshowCollect);
        }
    }
}

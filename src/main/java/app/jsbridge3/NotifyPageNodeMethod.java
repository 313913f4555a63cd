/*
 * Broadcasts a page-node notification carrying the is3D flag, then answers the page with the
 * current page node id held in memory.
 */
package app.jsbridge3;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lorvelia.housekeeper.base.application.util.AppUtil;

import jsbridge2.JsHandler;

import org.json.JSONObject;

public class NotifyPageNodeMethod extends JsHandler {
    private void sendCurPageNodeResult() {
        try {
            JSONObject result = new JSONObject();
            result.put("result", AppUtil.getCurPageNodeIdFromMemory());
            callback.respond(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private synchronized void broadcastPageNode(Context context, boolean is3D) {
        Intent intent = new Intent();
        intent.putExtra("is3D", is3D);
        intent.setAction("com.lorvelia.AppNotifyPageNode");
        context.sendBroadcast(intent);
    }

    @Override
    public void execute(Context context, JSONObject data) {
        // is3D defaults to false when absent. The reply is posted to the current thread's Looper,
        // so it runs after execute returns and after the broadcast has been sent.
        broadcastPageNode(context, data.optBoolean("is3D"));
        new Handler().post(() -> sendCurPageNodeResult());
    }
}

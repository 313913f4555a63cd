/*
 * Updates unread state when a push is opened. While the app runs in the background, type 10, or
 * type 1 with xid "12", adds one to the unread badge. A FlagHolder(true) event is posted whether
 * or not the badge changed.
 */
package app.push;

import android.content.Context;

import com.lorvelia.api.entity.pushs.TPushResult;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import app.lib.event.bus.EventDispatcher;
import badge.UnreadBadge;
import flag.FlagHolder;

public class PushReceiveHelper {
    public static void handlePushReceived(Context context, TPushResult pushResult){
        //后台才需要加数
        if (TBaseModuleApplication.mIsRunningInBackground) {
            if (pushResult.type == 10 || (pushResult.type == 1 && "12".equals(pushResult.xid))) {
                UnreadBadge.increase(context, 1);
            }
        }
        EventDispatcher.getInstance().post(new FlagHolder(true));

    }
}

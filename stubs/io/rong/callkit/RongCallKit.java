// Stand-in for the chat SDK's call kit io.rong.callkit.RongCallKit. Voice calls need the SDK's call
// service and audio device, which are not rebuilt here: a call is not started.
package io.rong.callkit;

import android.content.Context;
import android.util.Log;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class RongCallKit {
    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    public static void startMultiCall(Context context, Conversation.ConversationType type, String targetId,
                                      CallMediaType mediaType, ArrayList<String> userIds) {
        Log.w("RongCallKit", "no call service here: call to " + targetId + " not started");
    }
}

// Stand-in for the chat SDK's io.rong.push.PushManager: keeps the push token that each phone maker's
// channel handed over, for the chat SDK's own pushes.
package io.rong.push;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final Map<PushType, String> tokens = new EnumMap<>(PushType.class);

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onReceiveToken(Context context, PushType type, String token) {
        tokens.put(type, token);
    }

    public synchronized String getToken(PushType type) {
        return tokens.get(type);
    }
}

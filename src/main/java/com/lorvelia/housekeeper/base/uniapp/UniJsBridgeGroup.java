package com.lorvelia.housekeeper.base.uniapp;

import com.lorvelia.housekeeper.base.uniapp.adapter.UniIMRouter;

import java.util.HashMap;
import java.util.Map;

/**
 * The native methods that mini-programs call, each under its event name (such as "uni.imRouter").
 */
public final class UniJsBridgeGroup {

    private static final Map<String, UniJsBridgeHandler> HANDLERS = new HashMap<>();

    static {
        register("uni.imRouter", new UniIMRouter());
    }

    private UniJsBridgeGroup() {
    }

    public static Map<String, UniJsBridgeHandler> getHandlers() {
        return HANDLERS;
    }

    public static void register(String eventName, UniJsBridgeHandler handler) {
        HANDLERS.put(eventName, handler);
    }
}

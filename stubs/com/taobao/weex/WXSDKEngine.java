package com.taobao.weex;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Weex engine of the uni-app runtime (not served): keeps the native modules that
 * pages may call by name; with no runtime here, no page calls them.
 */
public final class WXSDKEngine {

    private static final Map<String, Class<? extends WXModule>> MODULES = new HashMap<>();

    private WXSDKEngine() {
    }

    public static boolean registerModule(String name, Class<? extends WXModule> moduleClass) throws WXException {
        if (name == null || moduleClass == null) {
            throw new WXException("module name and class are required");
        }
        MODULES.put(name, moduleClass);
        return true;
    }
}

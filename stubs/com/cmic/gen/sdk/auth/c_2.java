// Stand-in for the one-tap sign-in SDK's (com.cmic.gen.sdk, not served) obfuscated log switch.
package com.cmic.gen.sdk.auth;

public class c_2 {
    static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}

/*
 * Holds the default endpoint URL that patch-info requests post to when no system property override
 * is set.
 */
package com.lorvelia.hotpatch.net;

public class NetConfig {
    public static String HOTPATCH_URL = "http://mobileapi.hotpatch.example/oauth.php";
}

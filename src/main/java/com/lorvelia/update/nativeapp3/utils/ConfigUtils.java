/*
 * Holds the update-check endpoint: a host from the system property "supreme.host.web", or a
 * default host, joined with a fixed path.
 */
package com.lorvelia.update.nativeapp3.utils;

public class ConfigUtils {
    //检查更新接口
    public static String CHECK_UPDATE = System.getProperty("supreme.host.web", "https://mobileapi.example") + "/oauth.php";
}

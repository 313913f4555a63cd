/*
 * Update-check address: a system-property host, or a default, plus a fixed path.
 */
package com.lorvelia.update.net;

public class NetConfig {
    /**
     * 请求更新的地址
     */
    public static String RN_UPDATE_URL = System.getProperty("supreme.host.update", "https://update.example") + "/users/upinfo";
}

package com.lorvelia.supreme.sdk.utils;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts sent with the install report.
 */
public class DeviceUtils {

    /**
     * The Wi-Fi interface's hardware address as "aa:bb:...", or "" when the device doesn't expose it.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}

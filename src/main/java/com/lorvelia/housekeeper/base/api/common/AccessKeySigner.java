/*
 * Produces the access-key signature for verification-code requests. It joins the phone, a fixed
 * password value, the timestamp and version 1.0 into a query-style string, hashes that with
 * SHA-256 and renders it as lowercase hex.
 */
package com.lorvelia.housekeeper.base.api.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class AccessKeySigner {
    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte temp : bytes) {
            // Masking with 0xFF turns negative bytes into 0–255, and a single-digit result gets a
            // leading zero. So 0x0A becomes "0a", and a SHA-256 digest always yields 64
            // characters.
            String hex = Integer.toHexString(temp & 0xFF);
            if (hex.length() == 1) {
                builder.append("0");
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    private static String sha256Hex(String aSource) {
        try {
            MessageDigest aMsgDigest = MessageDigest.getInstance("SHA-256");
            aMsgDigest.update(aSource.getBytes(StandardCharsets.UTF_8));
            String aResult = toHex(aMsgDigest.digest());
            return aResult;
        } catch (Exception aE) {
            aE.printStackTrace();
            return "";
        }
    }

    public static String buildSignature(String aPhone, String aTimestamp) {
        return sha256Hex("Phone=" + aPhone + "&Password=" + "YOUR_ACCESS_KEY_SECRET" + "&Timestamp=" + aTimestamp +
            "&Version=1.0");
    }
}

/*
 * Encrypts a string with an embedded RSA public key and appends the result, made URL-friendly, to
 * a gateway base path. buildRequestUrl calls encodeUrlSafe, which calls encryptRsa. encryptRsa
 * parses the key again on every call and returns the ciphertext as Base64.
 */
package com.lorvelia.housekeeper.base.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUrlEncryptor {

    private static final String PUBLIC_KEY_BASE64 = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDwzOVC3GYdAMx3qZ3/FATb6zoCfwb/O+ujbBTxrrHe3Dzqwg3gy8mBcf4UXcabqhZdczWPRPECtsSxh5cjY8wGMWXQMeyEvdUcX9SN75QW2phm9MQGiDgJEJ98n97w+KB5wE/n6vbKWlOCKjqoBI0EpGniMFEFP+4pOtO7sFQ3ZwIDAQAB";
    /**
     * The host comes from the supreme.host.upload system property when it is set, with a built-in
     * default otherwise; it is read once, when the class loads.
     */
    private static final String BASE_PATH = System.getProperty("supreme.host.upload", "https://gateway.example") + "/clsgw/";

    /**
     * RSA 加密
     */
    public static String encryptRsa(String plain) {
        try {
            PublicKey key = parsePublicKey(PUBLIC_KEY_BASE64);
            // PKCS#1 v1.5 padding is randomised, so encrypting the same text twice gives different
            // results; it also limits the input to the key size in bytes minus 11, and longer
            // input fails.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] bytes = cipher.doFinal(plain.getBytes("UTF-8"));
            // Base64.NO_WRAP keeps the result on one line, so no line breaks reach the URL.
            String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
            return base64;
        } catch (Exception ignored) {
            // Any failure, including input too long for the key, yields an empty string, in which
            // case buildRequestUrl returns the bare base path.
            return "";
        }
    }

    /**
     * 构建请求 URL
     */
    public static String buildRequestUrl(String content) {
        String safe = encodeUrlSafe(content);
        return BASE_PATH + safe;
    }

    /**
     * 安全 Base64 替换字符
     */
    public static String encodeUrlSafe(String content) {
        String rsa = encryptRsa(content);
        // Replaces the Base64 characters + and / with - and _, and the padding = with *; for
        // example "ab+/==" becomes "ab-_**".
        return rsa.replace("+", "-").replace("/", "_").replace("=", "*");
    }

    /**
     * 解析公钥
     */
    public static PublicKey parsePublicKey(String base64) throws Exception {
        // The key text is Base64 of an X.509 SubjectPublicKeyInfo structure, which is the form
        // X509EncodedKeySpec expects.
        byte[] raw = Base64.decode(base64, Base64.DEFAULT);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(raw);
        return KeyFactory.getInstance("RSA").generatePublic(spec);
    }
}

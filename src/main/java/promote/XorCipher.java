/*
 * XORs each character of the content with the key, repeating the key cyclically, and returns the
 * Base64 of the resulting bytes. An empty content or key, or any exception, yields null.
 */
package promote;

import android.text.TextUtils;

import app.pay.Base64Codec;

public class XorCipher {


    /**
     * xor 加密
     */
    public static String xorEncrypt(String content, String key) {
        try {
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key)) {
                return null;
            }
            char[] contentChars = content.toCharArray();
            char[] keyChars = key.toCharArray();
            byte[] out = new byte[contentChars.length];
            for (int i = 0; i < contentChars.length; ++i) {
                // The key wraps by index, so with a 3-character key, content index 4 uses key
                // index 1; each result keeps only its low 8 bits.
                out[i] = (byte) (contentChars[i] ^ keyChars[i % keyChars.length]);
            }
            return Base64Codec.encode(out);
        } catch (Exception e) {

        }
        return null;
    }
}

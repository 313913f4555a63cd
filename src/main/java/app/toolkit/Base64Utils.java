/*
 * Encodes bytes as one Base64 line, since NO_WRAP adds no line breaks. Null or empty input gives
 * an empty string.
 */
package app.toolkit;

import android.util.Base64;

import com.lorvelia.supreme.sdk.utils.BaseUtils;

/**
 * 将byte[]转为Base64格式的字符串
 *
 */
public class Base64Utils extends BaseUtils {
    /**
     * 将byte[]转为Base64格式的字符串
     *
     * @param input 需要Base64编码的byte数组
     * @return Base64编码后的字符串
     */
    public static String encodeBase64(byte[] input) {
        return null == input || input.length == 0 ? "" : Base64.encodeToString(input, Base64.NO_WRAP);
    }
}

/*
 * Opens an asset through the application's AssetManager, reads the whole stream into a byte array,
 * and decodes it. A null or blank charset decodes with the platform default; otherwise the named
 * charset is used. Failures are printed and give null, except an unknown charset name, which gives
 * "".
 */
package app.toolkit;

import com.lorvelia.supreme.sdk.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * Asset读写
 *
 */
public class AssetUtils {

    /**
     * 工具方法，文件流程转byte数组
     *
     * @param iStream 输入流
     * @return 文件流转为的byte数组
     */
    private static byte[] readStream(InputStream iStream) {
        // A null stream gives null, the same result as a read failure.
        if (iStream == null)
            return null;
        ByteArrayOutputStream oStream = null;
        try {
            oStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Reads 8192-byte chunks until read returns -1, so an asset of any length is copied
            // whole.
            while ((read = iStream.read(buffer, 0, buffer.length)) != -1) {
                oStream.write(buffer, 0, read);
            }
            return oStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the input stream on every path, so callers hand ownership of the stream to
            // this method.
            if (iStream != null) {
                try {
                    iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (oStream != null) {
                try {
                    oStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 检测字符串是否为null 或却全部由空白字符（\t，\n,\x0B,\f,\r,\x1C,\x1D,\x1E,\x1F,\x20）组成
     *
     * @param check 被检测的字符串
     * @return true为空，否则false
     */
    private static boolean isBlankText(String check) {
        if (check == null) {
            return true;
        } else {
            int strLen = check.length();
            for (int i = 0; i < strLen; i++) {
                if (!Character.isWhitespace(check.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 从asset中读取文件内容
     *
     * @param file 要读取的asset文件，默认使用utf-8编码读取
     * @return 读取的文件内容
     */
    public static String readAsset(String file) {
        // Passing null as the charset makes readAssetWithCharset decode with the platform default
        // charset.
        return readAssetWithCharset(file, null);
    }

    /**
     * 从asset中读取文件内容
     *
     * @param file    要读取的asset文件
     * @param charset 使用的编码方式
     * @return 读取的文件内容
     */
    public static String readAssetWithCharset(String file, String charset) {
        InputStream i;
        try {
            // A missing or unopenable asset is printed and gives null.
            i = Utils.getApp().getAssets().open(file);
        } catch (IOException e1) {
            e1.printStackTrace();
            return null;
        }
        final byte[] b = readStream(i);
        if (b == null) {
            return null;
        } else {
            // Both null and whitespace-only charset names fall back to the default decoding.
            if (isBlankText(charset)) {
                return new String(b);
            } else {
                try {
                    return new String(b, charset);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the charset name is unsupported, so this case returns "" rather than
        // null.
        return "";
    }
}

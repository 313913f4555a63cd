/*
 * Reads an asset file as UTF-8 text into one string, returning null when the context is null or
 * the file cannot be opened or read.
 */
package com.gallera.module.temp;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class AssetsUtils {
    /**
     * 读取assets本地JSON文件
     *
     * @param assetsFileName 文件名
     */
    public static String getJsonData(Context context, String assetsFileName) {
        if (context == null) {
            return null;
        }
        try {
            InputStream is = context.getAssets().open(assetsFileName);
            InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuilder builder = new StringBuilder();
            // Line breaks are dropped, since readLine strips them and nothing is appended in their
            // place; this is harmless for whitespace between JSON tokens.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            is.close();
            isr.close();
            return builder.toString();
        } catch (IOException e) {
            // Failures are only logged at debug level; the caller just sees null.
            Log.d("AssetsUtils", "getJsonData() bbc>> with: context = [" + context + "], AssetsFileName = [" + assetsFileName + "]");
        }
        return null;
    }

}

/*
 * Reads a token out of the clipboard text and clears the clipboard once a token is found. Both
 * methods swallow clipboard errors.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

import app.util.toast.TsdkLogger;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

public class ClipboardUtil {

    public static void clearClipboard() {
        Context context = TBaseModuleApplication.getContext();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // Any exception from the clipboard service is ignored, so callers get no error.
            try {
                cm.setPrimaryClip(null);
            } catch (Exception ignored) {
            }
        }
    }

    public static String readClipboardToken(@NonNull String splitKey) {
        String token = null;
        Context context = TBaseModuleApplication.getContext();
        // 从剪贴板管理器中获取内容，需要使用系统服务 Context.CLIPBOARD_SERVICE
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // 先判断剪贴板中是否有内容
            try {
                if (!cm.hasPrimaryClip()) {
                    return null;
                }
                ClipData data = cm.getPrimaryClip();
                if (data == null) {
                    return null;
                }
                if (data.getItemCount() <= 0) {
                    return null;
                }
                ClipData.Item item = data.getItemAt(0);
                CharSequence content = item.getText();
                if (content != null) {
                    // 判断文本中含有的内容
                    String clipText = content.toString();
                    // split takes a regular expression, so special characters in splitKey act as
                    // regex syntax. Only the piece after the first separator and before the next
                    // is kept, e.g. "go#ABC#x" split on "#" gives "ABC".
                    String[] split = clipText.split(splitKey);
                    if (split != null && split.length > 1) {
                        token = split[1];
                        TsdkLogger.debug("口令-------->" + token);
                        // The clipboard is cleared only when a token was found; text without the
                        // separator stays in place.
                        cm.setPrimaryClip(null);
                    }
                }
            } catch (Exception ignoredException) {
                // Any failure while reading or clearing yields null, even if a token was already
                // extracted.
                token = null;
            }
        }
        return token;
    }

}

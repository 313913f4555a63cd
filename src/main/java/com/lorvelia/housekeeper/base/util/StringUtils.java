package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** The app's version name (AppUtils reads it from the package). */
    public static String getVersionName() {
        return AppUtils.getVersionName();
    }

    public static String normalize(String str) {
        // Returns the input unchanged, including null.
        return str;
    }
    
    public static ArrayList<Integer> parseDigits(String source) {
        ArrayList<Integer> digits = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(source)) {
                // Strips everything except ASCII digits, so "a1b23" gives [1, 2, 3]; null or empty
                // input gives an empty list.
                Pattern pattern = Pattern.compile("[^0-9]");
                Matcher matcher = pattern.matcher(source);
                source = matcher.replaceAll("");
                source = source.trim();
                if (source != null && source.length() > 0 ) {
                    char[] chars = source.toCharArray();
                    for(char c:chars) {
                        digits.add(Integer.parseInt(String.valueOf(c)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digits;
    }

    public static boolean containsNbsp(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
      // Matches the literal entity text, not the U+00A0 character.
      return source.contains("&nbsp;");
    }

    public static String removeNbsp(String source) {
        if (containsNbsp(source)) {
          // Removes every occurrence; null input is returned as null.
          return source.replace("&nbsp;", "");
        }
        return source;
    }


    /** dp to whole pixels on the context's display. */
    public static int dpToPx(android.content.Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** dp to pixels on the context's display, unrounded. */
    public static float dpToPx(android.content.Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** A JSON text laid out with two-space indents, for reading; text that is no JSON object comes back as it is. */
    public static String formatJson(String json) {
        try {
            return new org.json.JSONObject(json).toString(2);
        } catch (Exception e) {
            return json;
        }
    }

    /** The active connection: 0 none, 1 wifi, 2 mobile (3 any other kind). */
    public static int getNetworkType(android.content.Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == android.net.ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        return info.getType() == android.net.ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    /** Asks the user to confirm the message; "确定" runs the listener, "取消" only closes the dialog. */
    public static void showConfirmDialog(android.app.Activity activity, String message,
            android.content.DialogInterface.OnClickListener onConfirm) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", onConfirm)
                .setNegativeButton("取消", null)
                .show();
    }

    /** A long press on a picture offers to save it to the gallery. */
    public static void onImageLongClick(android.app.Activity activity, final String url) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setItems(new String[]{"保存图片"}, (dialog, which) -> imagecache.ImageSaver.saveImage(activity, url))
                .show();
    }

    /** The url of the picture at the given width: "_" and the width before the file's extension. */
    public static String resizeImageUrl(String url, String width) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int dot = url.lastIndexOf('.');
        if (dot <= url.lastIndexOf('/')) {
            return url + "_" + width;
        }
        return url.substring(0, dot) + "_" + width + url.substring(dot);
    }
}

/*
 * Collects image addresses that page JavaScript hands to the WebView bridge. imgList splits a
 * semicolon-separated string, cuts each piece's query string and appends it to one list, and
 * getImages returns that list.
 */
package com.lorvelia.steward.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;

/**
 * 查看大图
 */
public class ViewBigImgHelper {

    public static class JSInterface {
        private Context context;
        private Handler handler;

        public JSInterface(Context context, Handler handler) {
            this.context = context;
            this.handler = handler;
        }

        private ArrayList<String> strImages = new ArrayList<String>();



        /**
         * This annotation is what exposes the method to WebView JavaScript on API 17 and later.
         */
        @JavascriptInterface
        public void imgList(String str) {
            if (!TextUtils.isEmpty(str)) {
                String[] strs = str.split(";");
                for (String s : strs) {
                    if (s.lastIndexOf("?") != -1) {
                        // For "a.jpg?w=100" the last '?' is at index 5, which leaves "a.jpg".
                        s = s.substring(0, s.lastIndexOf("?"));
                    }
                    strImages.add(s);
                }
            }


        }

        public ArrayList<String> getImages() {
            return strImages;
        }



    }


}

/*
 * Turns stored picture paths into full URLs, by default through RemovePicUrlStrategy.
 */
package com.lorvelia.im.utils;

public class TPhotoUrlHelper {
    public static String wrapPhotoUrl(String url) {
       return wrapPhotoUrl(url, new RemovePicUrlStrategy());
    }

    public static String wrapPhotoUrl(String url, UrlStrategy urlStrategy) {
        return urlStrategy.wrap(url);
    }


    public interface UrlStrategy {
        String wrap(String oldUrl);
    }

    public static class RemovePicUrlStrategy implements UrlStrategy {
        @Override
        public String wrap(String oldUrl) {
            // Full https URLs pass through unchanged. "pic/a.jpg" becomes the host plus "a.jpg",
            // and replace drops every "pic/", not only the prefix. A null url throws.
            if (!oldUrl.startsWith("pic/")) {
                if (oldUrl.startsWith("https")) {
                    return oldUrl;
                }
                return "https://pic.example/" + oldUrl;
            }
            return "https://pic.example/" + oldUrl.replace("pic/", "");
        }
    }
}

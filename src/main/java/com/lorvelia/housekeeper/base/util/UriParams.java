/*
 * Reads one query parameter from a Uri or a URL string. A null Uri or an empty URL gives "", but a
 * key that is absent gives null, which is what getQueryParameter returns for it.
 */
package com.lorvelia.housekeeper.base.util;

import android.net.Uri;
import android.text.TextUtils;

public class UriParams {

  /**
   * getQueryParameter throws UnsupportedOperationException for an opaque Uri such as mailto:; here
   * it is not caught.
   */
  public static String getQueryParam(Uri uri, String key) {
    if (uri != null)
      return uri.getQueryParameter(key);
    else return "";
  }

  public static String parseQueryParam(String url, String key) {
    if (!TextUtils.isEmpty(url)) {
      // Here that exception and any other parse failure are caught, and "" is returned.
      try {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(key);
      } catch (Exception e) {
        return "";
      }
    } else {
      return "";
    }
  }
}

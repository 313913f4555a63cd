package com.lorvelia.housekeeper.base.aroute;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import route2.Router;

/**
 * The app's entry to ARouter: a route is a plain path ("/company/detail/act"), a path with its query, or a whole url (a scheme
 * url with its query, or an http page, which opens in the web page's route); the query's values go into the extras
 * (route2.Router.buildPostcard).
 */
public final class TRoute {

  private TRoute() {
  }

  public static Postcard obtain(String url) {
    return Router.buildPostcard(url);
  }

  public static void go(String url) {
    go(null, url, (NavigationCallback) null);
  }

  public static void go(Context context, String url) {
    go(context, url, (NavigationCallback) null);
  }

  public static void go(Context context, String url, NavigationCallback callback) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    obtain(url).navigation(context, callback);
  }

  public static void go(Activity activity, String url, int requestCode) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    obtain(url).navigation(activity, requestCode);
  }

  /** The Fragment that a tab's route names, or null when the route names none. */
  public static Fragment build(String url) {
    if (TextUtils.isEmpty(url)) {
      return null;
    }
    Object target = obtain(url).navigation();
    return target instanceof Fragment ? (Fragment) target : null;
  }

  public static boolean isHttpPath(String url) {
    return url != null && (url.startsWith("http://") || url.startsWith("https://"));
  }

  public static boolean isInvalidFragmentPath(String url) {
    return build(url) == null;
  }
}

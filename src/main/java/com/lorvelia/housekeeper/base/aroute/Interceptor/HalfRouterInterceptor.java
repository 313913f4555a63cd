/*
 * For /half/router, reads the router extra and rewrites it so the target opens in its half-screen
 * form, with the query parameters of the incoming URI carried along. Any other router is rewritten
 * in place in the extras and the postcard continues. An absent or empty router, or another path,
 * passes through unchanged.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lorvelia.housekeeper.base.aroute.TRoute;

@Interceptor(priority = 202)
public class HalfRouterInterceptor implements IInterceptor {

  private final static String ROUTER_KEY = "router";

  @Override public void init(Context context) { }

  @Override public void process(Postcard postcard, InterceptorCallback callback) {
    if (!TextUtils.equals("/half/router",postcard.getPath())) {
      pass(postcard, callback);
    } else {
      // Read without a null check, so this path expects the postcard to carry extras.
      String router = postcard.getExtras().getString(ROUTER_KEY);
      if (!TextUtils.isEmpty(router)) {
        // http routers open in the half-screen web page, and material shop routers in their half
        // variant. Both navigate here and interrupt the original postcard.
        if (router.startsWith("http")) {
          Log.d("HalfRouterInterceptor", "process() bbc>> with: 处理后打开半屏Web = [" + router + "]");
          TRoute.obtain("/base/web/collect/detail/half")
              .withString("url", newRouter(postcard, router)).navigation();
          callback.onInterrupt(new RuntimeException("Redirected to half web page"));
        } else if (router.contains("/material/shop")) {
          // Replaces every occurrence; for example a/material/shop?id=1 becomes
          // a/material/shop/half?id=1.
          String haf = router.replace("/material/shop", "/material/shop/half");
          Log.d("HalfRouterInterceptor", "process() bbc>> with: 处理后打开半屏材料页面 = [" + (haf) + "]");
          TRoute.go(newRouter(postcard, haf));
          callback.onInterrupt(new RuntimeException("Redirected to half material page"));
        } else {
          if (router.contains("/search/result/case")) {
            // 案例搜索结果改为全部结果
            router = router.replace("/search/result/case", "/search/result/all");
          }
          router = newRouter(postcard, router);
          // Writing back into the same Bundle lets later interceptors and the target see the
          // rewritten router.
          postcard.getExtras().putString(ROUTER_KEY, router);
          pass(postcard, callback);
        }
      } else {
        pass(postcard, callback);
      }
    }
  }

  private void pass(Postcard postcard, InterceptorCallback callback) {
    if (postcard != null && callback != null) {
      callback.onContinue(postcard);
    }
  }

  /**
   * Appends each query parameter of the postcard's URI to router. Example: incoming ?from=push and
   * router /x?id=1 give /x?id=1&from=push. A repeated name keeps only its first value, and a name
   * already in router is added again rather than replaced.
   */
  private String newRouter(Postcard postcard, String router) {
    Uri originalUrx = postcard.getUri();
    Uri.Builder builder = Uri.parse(router).buildUpon();
    for (String s : originalUrx.getQueryParameterNames()) {
      builder.appendQueryParameter(s, originalUrx.getQueryParameter(s));
    }
    return builder.build().toString();
  }
}

/*
 * Opens screens through ARouter by path string. The navigate overloads all funnel into the
 * four-argument form, which trims the path and turns it into a Postcard with buildPostcard. It
 * then navigates with an Activity (which allows a request code), a plain Context, or no context.
 * buildPostcard sends http addresses to a web detail route with the address as its url. Any other
 * path is parsed as a Uri, and its query parameters are copied into the extras. fallbackCallback,
 * the default callback, redirects any lost route to a webview showing upWarnUrl.
 */
package route2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.ui.ToastUtils;
import app.util.toast.TsdkLogger;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.module.login.utils.DebugFlags;

import java.net.URLEncoder;

public final class Router {
    /**
     * Encoded once at class load so that it can sit as the url query value in the webview path.
     */
    public static String upWarnUrl = URLEncoder.encode("https://mapp.acmehome.example/wap/acmeinfo/upWarn");

    public static NavigationCallback fallbackCallback = new NavigationCallback() {
        @Override
        public void onFound(Postcard postcard) {
        }

        @Override
        public void onLost(Postcard postcard) {
            // The redirect is skipped when the lost postcard is already the warning page, which
            // prevents an endless loop if the webview route is also missing.
            if (TextUtils.isEmpty(postcard.getPath()) || postcard.getUri() == null || !postcard.getUri().toString().equals("/common/webview?url=" +upWarnUrl)) {
                navigate("/common/webview?url=" + upWarnUrl);
            }
        }

        @Override
        public void onArrival(Postcard postcard) {

        }

        @Override
        public void onInterrupt(Postcard postcard) {

        }
    };

    public static Object navigate(Context context, String path) {
        return navigate(context, path, fallbackCallback);
    }

    public static Object navigate(Context context, String path, NavigationCallback callback) {
        // A request code of -1 is used when the caller gives none.
        return navigate(context, path, callback, -1);
    }

    public static Object navigate(Context context, String path, NavigationCallback callback, int reqCode) {
        try {
            if (isPathEmpty(path)) {
                return null;
            }
            path = path.trim();
            if (context == null) {
                // Without a context, ARouter navigates from its own context and the result is
                // returned.
                return buildPostcard(path).navigation(null, callback);
            } else  if (context instanceof Activity) {
                // In the Activity branch the navigation result is not returned, so this call ends
                // with null.
                buildPostcard(path).navigation((Activity)context, reqCode, callback);
            }else {
                return buildPostcard(path).navigation(context, callback);
            }
        } catch (Throwable t) {
            if (DebugFlags.isDebug()) {
                ToastUtils.show("the path must be start with '/' and contain more than 2 '/'!");
                TsdkLogger.debug("the path must be start with '/' and contain more than 2 '/'!");
            }
        }
        return null;
    }

    public static Object navigate(String path) {
        return navigate(null, path);
    }

    private static Postcard buildWebPostcard(String path) {
        // Any path starting with "http", including every "https" path, takes the web route.
        if (path.startsWith("http") || (path.startsWith("https") && !path.endsWith("fragment"))) {
            return buildPostcard("/base/web/collect/detail")
                    .withString("url", path);
        }
        // Null tells buildPostcard to fall through to ARouter routing.
        return null;
    }

    private static boolean isPathEmpty(String path) {
        boolean isEmpty = TextUtils.isEmpty(path);
        if (DebugFlags.isDebug()) {
            if (isEmpty) {
                ToastUtils.show("Path Invalid !!!");
            }
        }
        return isEmpty;
    }

    public static Postcard buildPostcard(String path) {
        Postcard postcard = buildWebPostcard(path);
        if (postcard != null) return postcard;
        try {
            // A path without a scheme keeps the ':' of an address in its query encoded: the first
            // ':' would end a scheme.
            Uri uri = Uri.parse(path.startsWith("/") ? path.replace(":", "%3A") : path);
            if (uri != null) {
                postcard = ARouter.getInstance().build(uri);
                // For example, "/a/b?id=5&show=true" adds the int id=5 and the boolean show=true
                // to the extras.
                Bundle bundle = UriParamParser.parseQueryToBundle(uri);
                if (bundle != null && !bundle.isEmpty()) {
                    postcard.with(bundle);
                }
            } else {
                postcard = ARouter.getInstance().build(path);
            }
        } catch (Exception e) {
            if (DebugFlags.isDebug()) {
                ToastUtils.show("the path must be start with '/' and contain more than 2 '/'!");
                TsdkLogger.debug("the path must be start with '/' and contain more than 2 '/'!");
            }
        }
        // Null when building failed inside the try block.
        return postcard;
    }
}

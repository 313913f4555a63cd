/*
 * Helpers for the web detail screens. They parse a share JSON payload into a TShareInfo, adjust
 * the uid query parameter on URLs, match URLs through a small filter chain, and pass share-menu
 * and collect state to the detail activity. State updates reach only a TWebCollectDetailActivity,
 * and the half-screen activity is skipped even if it is also one.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.housekeeper.base.bridge.method.TShareInfo;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailHalfActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareHelper {

    /**
     * shareInfo must be non-null. Missing fields become empty strings or 0 through the opt calls,
     * and an absent or non-numeric objectId becomes "0". Malformed JSON leaves shareInfo unset or
     * partly set, yet the share menu is still shown. An empty param does neither.
     */
    public static void handleShareData(Activity activity, TShareInfo shareInfo, String param) {
        Log.e("json-androidShareData->", String.valueOf(param));
        if (!TextUtils.isEmpty(param)) {
            try {
                JSONObject object = new JSONObject(param);
                shareInfo.setData(object.optString("title"), object.optString("content"), object.optString("thumb"), object.optString("url"), object.optJSONArray("channel"), object.optInt("pageid"), object.optString("cover"));
                shareInfo.setCoverAuthorName(object.optString("coverAuthorName"));
                shareInfo.setCoverAuthorAvatar(object.optString("coverAuthorAvatar"));
                shareInfo.setModuleCode(object.optString("moduleCode"));
                shareInfo.setObjectId(String.valueOf(object.optInt("objectId")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            boolean isStartShow = true;
            updateShareMenu(activity, isStartShow);
        }
    }

    /**
     * Logged out, "a.html" becomes "a.html?uid=not_login" and "a.html?x=1" becomes
     * "a.html?x=1&uid=not_login". Logged in as 42, that placeholder becomes uid=42. While logged
     * out, a URL containing "uid" anywhere is left alone, and a null or empty URL is returned
     * unchanged.
     */
    public static String appendUid(String url) {
        String userId = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(url) && TextUtils.isEmpty(userId) && !url.contains("uid")) {
            url += (url.contains("?") ? "&" : "?") + "uid=not_login";
        } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(userId) && url.contains("uid=not_login")) {
            url = url.replace("uid=not_login", "uid=" + userId);
        }
        return url;
    }

    public interface UrlFilter {
        boolean matches(String url);
    }

    public static class DuibaUrlFilter implements UrlFilter {
        @Override
        public boolean matches(String url) {
            return !TextUtils.isEmpty(url) && (url.contains("/duiba/GetAutoLogin") || url.contains("duiba.com"));
        }
    }

    public static class FilterChain implements UrlFilter {
        private final List<UrlFilter> filters = new ArrayList<>();

        /**
         * Returns the chain so filters can be added in one expression. It is package-private, so
         * only this package builds chains.
         */
        FilterChain addFilter(UrlFilter filter) {
            filters.add(filter);
            return this;
        }

        /**
         * Filters are tried in insertion order and the first match wins. An empty chain matches
         * nothing.
         */
        @Override
        public boolean matches(String url) {
            for (UrlFilter filter : filters) {
                if (filter.matches(url)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Builds a new single-filter chain on each call. Null or empty URLs never match.
     */
    public static boolean isDuibaUrl(String url) {
        return new FilterChain()
                .addFilter(new DuibaUrlFilter())
                        .matches(url);
    }

    /**
     * A null activity and the half-screen activity are both ignored.
     */
    public static void updateCollectState(Activity currentAct, boolean isCollect) {
        if (currentAct == null) {
            return;
        }
        boolean isHalfUrl = currentAct instanceof TWebCollectDetailHalfActivity;
        if (!isHalfUrl) {
            if (currentAct instanceof TWebCollectDetailActivity) {
                ((TWebCollectDetailActivity) currentAct).showCollectState(isCollect);
            }
        }
    }

    public static void updateShareMenu(Activity currentAct, boolean isStartShow) {
        if (currentAct == null) {
            return;
        }
        boolean isHalfUrl = currentAct instanceof TWebCollectDetailHalfActivity;

        if (!isHalfUrl) {
            if (currentAct instanceof TWebCollectDetailActivity) {
                ((TWebCollectDetailActivity) currentAct).showOrHideShareMenu(isStartShow);
            }
        }
    }
}

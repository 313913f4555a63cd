/*
 * Turns UMLink callbacks into app actions. onLink and onInstall follow the same order. They read
 * oichannel and schemeUrl from the map and hand them to the optional callback. Then they report
 * the install through AppLinkHelper with isFirstApp true and navigate via routeByScheme. onError
 * only logs.
 */
package app.openinstall;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;

public class UMLinkDispatcher implements UMLinkListener {

    /**
     * May be null; results are then still reported and routed.
     */
    private OpenInstallCallback callback;

    public UMLinkDispatcher(OpenInstallCallback callback) {
        this.callback = callback;
    }

    /**
     * Example: "abc" becomes {"oichannel":"abc"}. Null or empty yields "", which reportInstall
     * treats as nothing to report.
     */
    private String buildOiChannelJson(String channel) {
        Log.d("UMLink", "getOiChannelJson() bbc>> with: oichannel = [" + channel + "]");
        if (!TextUtils.isEmpty(channel)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("oichannel", channel);
            return new Gson().toJson(map);
        }
        return "";
    }

    /**
     * A non-empty scheme entry wins over router, and with neither, no navigation happens. Example:
     * a map holding only router=x goes to x.
     */
    private void routeByScheme(HashMap<String, String> hashMap) {
        Log.d("UMLink", "routeGo() bbc>> with: hashMap = [" + hashMap + "]");
        String scheme = hashMap.get("scheme");
        if (TextUtils.isEmpty(scheme)) {
            scheme = hashMap.get("router");
        }
        if (!TextUtils.isEmpty(scheme)) {
            TRoute.go(scheme);
        }
    }

    @Override
    public void onLink(String s, HashMap<String, String> hashMap) {
        Log.d("UMLink", "onLink() bbc>> with: s = [" + s + "], hashMap = [" + hashMap + "]");
        String channel = hashMap.get("oichannel");
        String schemeUrl = hashMap.get("schemeUrl");
        if (callback != null) {
            callback.onResult(hashMap, channel, schemeUrl);
        }
        AppLinkHelper.reportInstall(buildOiChannelJson(channel), true);
        routeByScheme(hashMap);
    }

    @Override
    public void onInstall(HashMap<String, String> hashMap, Uri uri) {
        String oiChannel = hashMap.get("oichannel");
        String schemeUrl = hashMap.get("schemeUrl");
        if (callback != null) {
            callback.onResult(hashMap, oiChannel, schemeUrl);
        }
        Log.d("UMLink", "onInstall() bbc>> with: hashMap = [" + hashMap + "], uri = [" + uri + "]");
        AppLinkHelper.reportInstall(buildOiChannelJson(hashMap.get("oichannel")), true);
        routeByScheme(hashMap);
    }

    @Override
    public void onError(String s) {
        Log.d("UMLink", "onError() bbc>> with: s = [" + s + "]");
    }
}

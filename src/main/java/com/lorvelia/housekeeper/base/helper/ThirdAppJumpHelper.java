/*
 * Opens another app from a web page URL that carries a marker fragment, which names either a URI
 * to view or a package to launch. The marker check runs on the calling thread. Parsing and
 * starting run on an IO executor, and any exception there is caught and only printed. The fields
 * hold fixed shop and item ids, URL strings built from them, and the two package names used for
 * installed checks.
 */
package com.lorvelia.housekeeper.base.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.application.util.TSDKExecutor;
import com.lorvelia.housekeeper.base.util.AppUtils;

public class ThirdAppJumpHelper {

    /**
     * taobao
     */
    private final String tmallShopId = "131259851";
    private final String tmallItemId = "525249416835";

    /**
     * jd
     */
    private final String jdShopId = "1000004123";
    private final String jdSkuId = "4099139";

    /**
     * open app
     */
    private final String tmallShopUrl = "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + tmallShopId;
    private final String tmallItemUrl = "taobao://item.taobao.com/item.htm?id=" + tmallItemId;
    private final String jdShopUrl = "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"jshopMain\",\"shopId\":\"" + jdShopId + "\",\"sourceType\":\"M_sourceFrom\",\"sourceValue\":\"dp\"}";
    private final String jdProductUrl = "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"productDetail\",\"skuId\":\"" + jdSkuId + "\",\"sourceType\":\"JSHOP_SOURCE_TYPE\",\"sourceValue\":\"JSHOP_SOURCE_VALUE\"}";

    private final String jdPackageName = "com.jingdong.app.mall";
    private final String taobaoPackageName = "com.taobao.taobao";

    /**
     * Does nothing for a null activity, an empty url, or a url with neither marker.
     */
    public void interceptThirdAppJump(final String url, final Activity activity) {

        if (activity == null || TextUtils.isEmpty(url) ||
                !(url.contains("#androidThridAppUri=")
                        || url.contains("#androidThridAppPackage="))) {
            return;
        }

        TSDKExecutor.obtainIOExecutor("TWebThridAppJumpHelper.intercept").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The URI marker is checked first, so a url with both markers opens the URI.
                    if (url.contains("#androidThridAppUri=")) {
                        // The installed checks scan the whole url, not only the part after the
                        // marker. When the app in jdPackageName or taobaoPackageName is absent,
                        // the jump is skipped silently.
                        if (url.toLowerCase().contains("openapp.jdmobile")) {
                            if (!AppUtils.isAppInstalled(activity, jdPackageName)) {
                                return;
                            }
                        }

                        if (url.contains("taobao://")) {
                            if (!AppUtils.isAppInstalled(activity, taobaoPackageName)) {
                                return;
                            }
                        }

                        String uri = url.substring(url.indexOf("#androidThridAppUri=") + "#androidThridAppUri=".length());
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        // FLAG_ACTIVITY_NEW_TASK starts the target in its own task rather than in
                        // the web page's task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } else if (url.contains("#androidThridAppPackage=")) {
                        String packageName = url.substring(url.indexOf("#androidThridAppPackage=") + "#androidThridAppPackage=".length());
                        // getLaunchIntentForPackage returns null when the package has no
                        // launchable entry point.
                        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

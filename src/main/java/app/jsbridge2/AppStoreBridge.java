package app.jsbridge2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.model.MarketMissingEvent;

import jsbridge2.JsHandler;

import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppStoreBridge extends JsHandler {
    /**
     * These lists are filled again on every execute; scanInstalledMarkets clears the first two and
     * loadKnownMarkets clears the third.
     */
    public List<String> systemMarkets = new ArrayList<>();
    public List<String> otherMarkets = new ArrayList<>();
    public List<String> knownMarkets = new ArrayList<>();

    /**
     * Set by execute; scanInstalledMarkets reads this field, so execute must be called before it.
     */
    Context context;

    public static ArrayList<String> queryMarketApps(Context context) {
        ArrayList<String> result = new ArrayList<>();
        if (context == null) {
            return result;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        Uri uri = Uri.parse("market://details?id=");
        intent.setData(uri);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
        if (resolveInfoList != null && resolveInfoList.size() != 0) {
            int size = resolveInfoList.size();

            for (int i = 0; i < size; ++i) {
                String pkg = "";

                // A failure while reading one entry leaves pkg empty, so that entry is skipped and
                // the loop goes on.
                try {
                    ResolveInfo resolveInfo = resolveInfoList.get(i);
                    pkg = resolveInfo.activityInfo.packageName;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(pkg)) {
                    result.add(pkg);
                }
            }
        }

        return result;
    }

    @Override
    public void execute(Context context, JSONObject params) {
        this.context = context;
        // Known list first, then the scan; findKnownMarket needs both lists to be filled.
        loadKnownMarkets();
        scanInstalledMarkets();
        String id = params.optString("url");
        String marketPkg = params.optString("marketPkg");
        String resultMarketPkg = findKnownMarket();
        if (resultMarketPkg == null) {
            resultMarketPkg = pickOtherMarket(marketPkg);
        }
        // With no market found, the user sees this toast and the event below is posted as well,
        // because TextUtils.isEmpty also treats null as empty.
        if (resultMarketPkg == null) {
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }
        if (TextUtils.isEmpty(resultMarketPkg)) {
            postMarketMissing();
        } else {
            openMarketDetail(context, id, resultMarketPkg);
        }
    }

    public void scanInstalledMarkets() {
        List<String> marketsInManifest = queryMarketApps(context);
        systemMarkets.clear();
        otherMarkets.clear();
        PackageManager packageManager = this.context.getPackageManager();

        // Packages that disappear between the query and getPackageInfo throw NameNotFoundException
        // and are left out of both lists.
        for (String marketPkg : marketsInManifest) {
            boolean is_sys_app = false;
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo(marketPkg, 0);
                if (packageInfo != null) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo != null) {
                        // The lowest bit of ApplicationInfo.flags is the platform's system-app
                        // flag. If no package info is available, the market counts as a non-system
                        // app.
                        is_sys_app = (applicationInfo.flags & 1) != 0;
                    }
                }

                if (is_sys_app) {
                    systemMarkets.add(marketPkg);
                } else {
                    otherMarkets.add(marketPkg);
                }
                Log.i("osmd", marketPkg + "：" + is_sys_app + "    ");
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

    }

    /**
     * Only system markets are matched against the known list. The break leaves only the inner
     * loop, so when several system markets match, the last match in systemMarkets order wins.
     * Returns null if none match.
     */
    public String findKnownMarket() {
        String SmartMarkets = null;
        for (String systemMarket : systemMarkets) {
            for (String knownMarket : knownMarkets) {
                if (systemMarket.equals(knownMarket)) {
                    SmartMarkets = systemMarket;//预设应该打开这个市场
                    break;
                }
            }
        }

        return SmartMarkets;
    }

    public void openMarketDetail(
            Context context,
            String id,
            String marketPkg
    ) {
        try {
            // An empty id returns without opening anything and without showing a toast.
            if (TextUtils.isEmpty(id)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + id);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With a package set, only that market can handle the intent; without it, the system
            // chooses a handler.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // Launch failures, such as no matching activity, land in the catch below and show the
            // same no-market toast.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }

    }

    public void loadKnownMarkets() {
        knownMarkets.clear();
        knownMarkets.add("com.xiaomi.market");
        knownMarkets.add("com.lenovo.leos.appstore");
        knownMarkets.add("com.oppo.market");
        knownMarkets.add("com.tencent.android.qqdownloader");
        knownMarkets.add("com.qihoo.appstore");
        knownMarkets.add("com.baidu.appsearch");
        knownMarkets.add("com.huawei.appmarket");
        knownMarkets.add("com.wandoujia.phoenix2");
        knownMarkets.add("com.hiapk.marketpho");
        knownMarkets.add("com.heytap.market");
    }

    /**
     * Default is the first non-system market. A requested package overrides it only if that
     * package is among otherMarkets. For example, with otherMarkets [a, b]: a request for "b"
     * gives b, a request for "c" gives a, and an empty list gives null.
     */
    public String pickOtherMarket(String marketPkg) {
        String result = null;
        if (otherMarkets.size() > 0) {
            result = otherMarkets.get(0);
        }
        if (TextUtils.isEmpty(marketPkg)) {
            return result;
        }
        for (String otherMarket : otherMarkets) {
            if (otherMarket.equals(marketPkg)) {
                result = otherMarket;
                break;
            }
        }

        return result;
    }

    public void postMarketMissing() {
        EventDispatcher.getDefault().post(new MarketMissingEvent());
    }

}

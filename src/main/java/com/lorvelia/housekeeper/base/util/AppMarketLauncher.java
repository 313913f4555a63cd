package com.lorvelia.housekeeper.base.util;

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

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;

/**
 * 应用市场跳转
 */
public class AppMarketLauncher {

    /**
     * Installed stores flagged as system apps; cleared and refilled by classifyInstalledMarkets on
     * every launch.
     */
    public List<String> systemPackages = new ArrayList<>();
    public List<String> nonSystemPackages = new ArrayList<>();
    /**
     * Fixed list of store package names, matched only against system stores in
     * findInstalledMarket.
     */
    public List<String> knownMarketPackages = new ArrayList<>();

    private void classifyInstalledMarkets() {
        ArrayList<String> marketPackages = queryMarketPackages(TBaseModuleApplication.getContext());
        systemPackages.clear();
        nonSystemPackages.clear();

        Context appc = TBaseModuleApplication.getContext();
        PackageManager pkmgr = appc.getPackageManager();
        for (String pkn : marketPackages) {
            boolean isSystemApp=false;
            try {
                PackageInfo pkgInfo = pkmgr.getPackageInfo(pkn, 0);
                // A missing package info or application info counts as flags 0, so that package is
                // filed as non-system.
                int oriFlag = pkgInfo == null || pkgInfo.applicationInfo == null ? 0:pkgInfo.applicationInfo.flags;
                isSystemApp= (oriFlag & ApplicationInfo.FLAG_SYSTEM) !=0;
                if (isSystemApp) {
                    systemPackages.add(pkn);
                } else {
                    nonSystemPackages.add(pkn);
                }

                Log.i("osmd", pkn+"："+isSystemApp+"    ");
            } catch (PackageManager.NameNotFoundException e) {
                // A store that cannot be found between the query and this lookup is skipped and
                // lands in neither list.
                continue;
            }

        }
    }

    /**
     * Returns the last system store, in systemPackages order, that also appears in the known list,
     * or null when none match; e.g. system stores [a, b] with both known yields b.
     */
    private  String findInstalledMarket(){
        String bestPkg=null;
        for(String s1:systemPackages){
            for (String s2:knownMarketPackages){
                if (s1.equals(s2)){
                    bestPkg=s1;
                }
            }
        }
        return bestPkg;
    }

    private static ArrayList<String> queryMarketPackages(Context ctx) {
        ArrayList<String> result = new ArrayList<>();
        if (ctx == null) return result;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // The query uses an empty id, and its result lists every activity that can open store
        // detail links.
        intent.setData(Uri.parse("market://details?id="));
        PackageManager localPackageManager = ctx.getPackageManager();
        List localList = localPackageManager.queryIntentActivities(intent, 0);
        if ((localList != null) && (localList.size() != 0)) {
            int i =0 ;
            for (int j = localList.size(); i < j; i++) {
                String mktPkg = "";
                try {
                    ResolveInfo resolveInfo = (ResolveInfo) localList.get(i);
                    // A failed cast or a missing activityInfo leaves the name empty, and empty
                    // names are dropped below.
                    mktPkg = resolveInfo.activityInfo.packageName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(mktPkg)) {
                    result.add(mktPkg);
                }
            }
        }
        return result;
    }

    private void openMarketDetail(Context context, String packageName, String marketPackageName) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With no market package the intent stays unrestricted, so the system resolves it to
            // any matching store.
            if (!TextUtils.isEmpty(marketPackageName)) {
                intent.setPackage(marketPackageName);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    private void fillKnownMarkets() {
        knownMarketPackages.clear();
        knownMarketPackages.add("com.xiaomi.market");//小米
        knownMarketPackages.add("com.lenovo.leos.appstore");//联想
        knownMarketPackages.add("com.oppo.market");//OPPO
        knownMarketPackages.add("com.tencent.android.qqdownloader");//应用宝
        knownMarketPackages.add("com.qihoo.appstore");//360
        knownMarketPackages.add("com.baidu.appsearch");//百度
        knownMarketPackages.add("com.huawei.appmarket");//华为
        knownMarketPackages.add("com.wandoujia.phoenix2");//豌豆荚
        knownMarketPackages.add("com.hiapk.marketpho");//机锋
    }

    private String pickMarketPackage(String presetPkg) {
        // Defaults to the first non-system store. A non-empty presetPkg replaces it only when it
        // is among the non-system stores: with [x, y], preset y gives y and preset z gives x.
        String retStr = nonSystemPackages.size()>0?nonSystemPackages.get(0):null;
        if(TextUtils.isEmpty(presetPkg)) return retStr;
        for(String s1:nonSystemPackages){
            if(s1.equals(presetPkg)) retStr =s1;
        }
        return retStr;
    }

    public void launchAppMarket(){
        fillKnownMarkets();
        classifyInstalledMarkets();
        String bestPkg=findInstalledMarket();
        // Without a known system store, falls back to the first non-system store.
        if(bestPkg==null) bestPkg=pickMarketPackage(null);
        // The toast does not stop the launch; a null package leaves the intent unrestricted.
        if(bestPkg==null) ToastUtils.show("您的手机没有安装Android应用市场");
        openMarketDetail( TBaseModuleApplication.getContext(), "com.lorvelia.housekeeper", bestPkg);
    }



}

/*
 * Forwards navigation to the TIMProvider, either given directly or taken from an IChat. When that
 * holder is null, it only logs.
 */
package com.lorvelia.im.utils;

import android.app.Activity;

import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;

public class TRouterHelper {
    public static void go(Activity context , TIMProvider timProvider, String routePath){
        if (timProvider!=null){
            timProvider.routePath(context,routePath);
        }else {
            IMLog.d("TRouterHelper", "timProvider is null  !!!");
        }
    }

    public static void goCitySelect(IChat iChat ,int requestCode) {
        if (iChat!=null){
            // Only iChat is null-checked. Its provider is used as returned, with requestCode
            // passed through for the city result.
            iChat.getTIMProvider().goCitySelect(iChat.getActivity(),requestCode);
        }else {
            IMLog.d("TRouterHelper", "iChat is null  !!!");
        }
    }
    public static void go(IChat iChat ,String routePath){
        if (iChat!=null){
            iChat.getTIMProvider().routePath(iChat.getActivity(),routePath);
        }else {
            IMLog.d("TRouterHelper", "iChat is null  !!!");
        }
    }
}

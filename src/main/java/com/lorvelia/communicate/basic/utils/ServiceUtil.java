/*
 * Wraps service start, bind and unbind calls so any exception is printed and swallowed instead of
 * reaching the caller.
 */
package com.lorvelia.communicate.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class ServiceUtil {

    private ServiceUtil(){


    }


    public static void bindSafely(Context context, Intent intent, ServiceConnection conn){

        try {
            // BIND_AUTO_CREATE creates the service if it is not running. bindService's boolean
            // result is dropped, so callers cannot tell whether binding began.
            context.bindService(intent,conn, Context.BIND_AUTO_CREATE|Context.BIND_IMPORTANT);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void unbindSafely(Context context, ServiceConnection conn){
        try {
            context.unbindService(conn);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void startServiceSafely(Context context, Intent intent){
        try {
            context.startService(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

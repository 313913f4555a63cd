/*
 * Below Android 8.0, and at most once per 30 seconds, checks how much of the maximum heap is in
 * use and tunes the image loader. Above 60% it switches decoding to RGB_565, trims the loader's
 * memory and requests GC. Below 30% it switches back to ARGB_8888, and between the two nothing
 * changes. The throttle timestamp is static, so all instances share it; getInstance lazily creates
 * a shared instance, though the constructor is public.
 */
package com.lorvelia.module_share.utils;

import app.util.toast.TsdkLogger;

import android.os.Build;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.module_share.ShareManager;

import imageload.ImageLoader;
import app.imageloader.ImageLoaderConfig;

public class MSTMemoryMonitor {
    final float maxMemoryRatio = 0.6f;
    final float minMemoryRatio = 0.3f;
    private static final int CLICK_DELAY = 30 * 1000;//优化延时 单位 ms
    private static volatile MSTMemoryMonitor instance = null;
    private static long mLastOptimalTIme = 0l;


    public MSTMemoryMonitor() {
    }

    public static MSTMemoryMonitor getInstance() {
        if (instance == null) {
            synchronized (MSTMemoryMonitor.class) {
                if (instance == null) {
                    instance = new MSTMemoryMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * 距上次优化是否已超过 CLICK_DELAY，超过则记录本次时间
     */
    private boolean optimalTime() {
        long currentTime = System.currentTimeMillis();
        boolean flag = false;
        // The timestamp starts at 0, so the first call passes, and it changes only when a call
        // passes, so calls in between do not extend the wait. With abs, a clock moved back more
        // than 30 seconds also passes.
        flag = CLICK_DELAY < Math.abs((currentTime - mLastOptimalTIme)) ? true : false;
        if (flag) {
            mLastOptimalTIme = currentTime;
        }
        return flag;
    }


    public void monitorBitmap() {
        try {

            // Android 8.0 及以上不处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return;
            }
            // The throttle is checked before memory is measured, so a call that lands in the
            // middle band still uses up the 30-second window.
            if (!optimalTime()) {
                return;
            }

            Runtime rt = Runtime.getRuntime();
            long maxMemory = rt.maxMemory();
            long totalMemory = rt.totalMemory();
            long freeMemory = rt.freeMemory();


            // Used heap (total minus free) is divided by the maximum heap, not by total. Example:
            // max 256 MB, total 200, free 20 gives 180/256 ≈ 0.70, which exceeds 0.6, so decoding
            // switches to RGB_565 and memory is trimmed.
            float memUsedRatio = (float) (totalMemory - freeMemory) / maxMemory;
            if (memUsedRatio > maxMemoryRatio) {
                TsdkLogger.warn("图片 内存 杀杀杀 ： ");
                TsdkLogger.warn("总内存 ： " + maxMemory / 1024 / 1024 + "m");
                TsdkLogger.warn("内存使用率 ： " + memUsedRatio * 100 + "%");

                ImageLoaderConfig.getInstance().setDecodeFormat(DecodeFormat.PREFER_RGB_565);
                ImageLoader.getInstance().trimMemory(ShareManager.mContext, 80);
                Runtime.getRuntime().gc();

            } else if (memUsedRatio < minMemoryRatio) {
                ImageLoaderConfig.getInstance().setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}

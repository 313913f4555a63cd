/*
 * Singleton that adapts image decoding to heap pressure on Android versions before O, at most once
 * every 30 seconds. It measures used heap as a share of the maximum heap. Above 60% it switches
 * image decoding to RGB_565, trims the image loader and requests a GC. Below 30% it switches back
 * to ARGB_8888. Between the two thresholds it leaves the format unchanged.
 */
package app.memory;

import android.os.Build;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import app.util.toast.TsdkLogger;
import app.imageloader.ImageLoaderConfig;
import imageload.ImageLoader;

public class MemoryTrimHelper {

    /**
     * Volatile so that the double-checked lock in getInstance never hands out a partly built
     * instance.
     */
    private static volatile MemoryTrimHelper instance;
    /**
     * Starts at 0 and is shared by every instance, so the first check passes and later checks are
     * throttled across all callers.
     */
    private static long lastTrimTime;
    final float highMemoryRatio = 0.6f;
    final float lowMemoryRatio = 0.3f;


    public MemoryTrimHelper() {
    }

    public static MemoryTrimHelper getInstance() {
        if (instance == null) {
            synchronized (MemoryTrimHelper.class) {
                if (instance == null) {
                    instance = new MemoryTrimHelper();
                }
            }
        }
        return instance;
    }

    // 距上次处理超过30秒才再次处理
    private boolean shouldTrim() {
        long currentTimeMillis = System.currentTimeMillis();
        // With abs, the system clock moving back by more than 30 seconds also allows a trim.
        boolean b = 30000L < Math.abs(currentTimeMillis - lastTrimTime);
        if (b) {
            lastTrimTime = currentTimeMillis;
        }
        return b;
    }

    public void trimMemory() {
        try {
            // Because of short-circuit evaluation, O and later return before shouldTrim runs, so
            // the timestamp is never updated there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || !shouldTrim()) {
                return;
            }

            Runtime runtime = Runtime.getRuntime();
            long maxMemory = runtime.maxMemory();
            long totalMemory = runtime.totalMemory();
            long freeMemory = runtime.freeMemory();

            // Example: max 256 MB, total 200 MB and free 20 MB give 180/256 ≈ 0.70, which is above
            // 0.6, so the high branch runs.
            float memoryRatio = (float) (totalMemory - freeMemory) / maxMemory;
            if (memoryRatio > highMemoryRatio) {
                TsdkLogger.warn("图片 内存 杀杀杀 ： ");
                TsdkLogger.warn("总内存 ： " + maxMemory / 1024 / 1024 + "m");
                TsdkLogger.warn("内存使用率 ： " + memoryRatio * 100 + "%");

                ImageLoaderConfig.getInstance().setDecodeFormat(DecodeFormat.PREFER_RGB_565);
                ImageLoader.getInstance().trimMemory(TBaseModuleApplication.getContext(), 80);
                Runtime.getRuntime().gc();
            } else if (memoryRatio < lowMemoryRatio) {
                ImageLoaderConfig.getInstance().setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

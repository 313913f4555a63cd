/*
 * A single-instance enum that classes this process's heap use against the maximum heap. Use above
 * 0.6 gives MEMORY_LOW (3), use below 0.3 gives MEMORY_HIGH (1), and anything else, or an
 * exception, gives MEMORY_MIDDLE (2). Each call to level() reads the Runtime figures again.
 */
package com.lorvelia.housekeeper.base.util;

import app.util.toast.TsdkLogger;

/**
 * 按内存使用率区分高中低三个等级
 */
public enum TMemoryLevelUtils {


    mInstance;


    /**
     * 内存使用率阈值
     */

    private static final float maxMemoryRatio = 0.6f;

    private static final float minMemoryRatio = 0.3f;

    /**
     * 可用
     */
    public final static int MEMORY_HIGH = 1;

    /**
     * 一般
     */
    public final static int MEMORY_MIDDLE = 2;
    /**
     * 不可用
     */
    public final static int MEMORY_LOW = 3;


    public int level() {


        try {
            final Runtime runtime = Runtime.getRuntime();
            //安卓总内存
            final long maxMemory = runtime.maxMemory();
            //已申请内存
            final long totalMemory = runtime.totalMemory();
            //已申请内存中的空闲部分
            final long freeMemory = runtime.freeMemory();

            // Used heap is totalMemory minus freeMemory, divided by maxMemory. For example, with a
            // max of 256 MB, a total of 200 MB and 40 MB free, use is 160/256 = 0.625, which is
            // above 0.6, so the result is MEMORY_LOW.
            float percent = (float) (totalMemory - freeMemory) / (float) maxMemory;

            //如果 内存使用率过高
            if (percent > maxMemoryRatio) {

                // Logs the heap limit in MB and the use as a percentage before returning the low
                // level.
                TsdkLogger.warn("\u5f53\u524d\u53ef\u7528\u5185\u5bb9\u8d85\u8fc7\u9600\u503c\u6548\u679c\u56fe\u9884\u52a0\u8f7d \uff1a ");
                TsdkLogger.warn("\u603b\u5185\u5b58 \uff1a " + (maxMemory / 1024 / 1024) + "m");
                TsdkLogger.warn("\u5185\u5b58\u4f7f\u7528\u7387 \uff1a " + (percent * 100) + "%");

                return MEMORY_LOW;
            }

            //如果 可用部分十分充足
            if (percent < minMemoryRatio) {

                return MEMORY_HIGH;
            }


        } catch (Exception e) {

            e.printStackTrace();

        }
        // Reached when use is between 0.3 and 0.6 inclusive, or after an exception is caught and
        // printed.
        return MEMORY_MIDDLE;
    }

}

package com.lorvelia.module_share.function.watermark.listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * 自定义水印文案时的文案提供者
 */
public interface WatermarkProvider {

    /**
     * 自定义水印实现接口
     *
     * @param srcBitmap     源图片
     * @param markedBitmap  创建的水印图片
     * @param canvasWM      创建的水印画布
     * @param isNeedCompact 是否是多张，需要按照limitNumber尺寸合成
     * @return 是否拦截内置文案水印，默认true拦截，false不拦截
     */
    boolean onCreateWatermarkText(Bitmap srcBitmap, Bitmap markedBitmap, Canvas canvasWM, boolean isNeedCompact);
}

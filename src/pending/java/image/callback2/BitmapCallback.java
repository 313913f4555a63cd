package image.callback2;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import imageformat.ImageType;

/**
 * 获取位图图像的回调
 */
public interface BitmapCallback {
    /**
     * 当收到图像并完成处理时调用
     *
     * @param bitmap     收到的图像
     * @param imageType  图片类型 (jpeg, png...)
     * @param contentMd5 图像内容的MD5字符串
     * @param cachePath  图像的本地路径（磁盘缓存）
     */
    void onBitmapLoaded(
            @NonNull Bitmap bitmap,
            @NonNull ImageType imageType,
            @NonNull String contentMd5,
            @Nullable String cachePath);

    /**
     * 接收或处理图像时发生的错误
     *
     * @param e  错误
     */
    void onFailure(@NonNull Exception e);
}

package image.callback2;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * 裁剪回调
 */
public interface CropCallback2 {
    /**
     * 裁剪回调中的原始图像的图像信息
     *
     * @param imageUri        原始图像的uri
     * @param imageWidth      原始图像宽度
     * @param imageHeight     原始图像高度
     * @param resultWidthDp   结果图像宽度dp
     * @param resultHeightDp  结果图像高度dp
     */
    void onImageInfo(@NonNull Uri imageUri, int imageWidth, int imageHeight, int resultWidthDp, int resultHeightDp);

    /**
     * 裁剪回调的错误
     *
     * @param e  错误
     */
    void onError(@NonNull Throwable e);
}

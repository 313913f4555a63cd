/*
 * Declares the camera actions an implementer provides: capture a photo or video, toggle the flash
 * mode, and switch between front and back cameras.
 */
package camera;

import androidx.annotation.Nullable;

import player.callback.SelectionInfo;

public interface CameraControl {
    /**
     * 拍摄照片或视频
     */
    void takePhotoOrCaptureVideo(SelectionInfo selectionInfo, @Nullable String roomId, @Nullable String waterMarkType);

    /**
     * 切换闪光灯模式
     */
    void toggleFlashMode();

    /**
     * 切换前后摄像头
     */
    void switchCameraTypeFrontBack();
}

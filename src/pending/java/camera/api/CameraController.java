/*
 * Declares the camera operations a backend implements, generic over its camera id type and the
 * surface listener type used when opening. Callers configure it, open or switch cameras by id,
 * capture photos or recordings to files, focus, control flash, and release it.
 */
package camera.api;

import android.content.Context;

import callback.InputTextWatcher;
import player.callback.SelectionInfo;

import com.lorvelia.camera.core.config.CameraConfig;

import java.io.File;

import capture.AgreementDialog;
import capture.BaseUploadTask;
import capture.OpenCameraCallback;
import capture.RecordingCallback;

/**
 * 相机控制接口
 */

public interface CameraController<CameraId, SurfaceListener> {
    void configure(CameraConfig cameraConfig, Context context);

    CameraId getCurrentCameraId();

    void switchCamera(CameraId id);

    void setCameraListener(BaseUploadTask<CameraId> listener);

    void takePicture(File output, AgreementDialog listener);

    void setErrorListener(SelectionInfo listener);

    void startRecording(File output, RecordingCallback callback, SelectionInfo exceptionCallback);

    void openCamera(CameraId id, OpenCameraCallback<CameraId, SurfaceListener> callback);

    /**
     * 对焦
     *
     * @param x            x坐标
     * @param y            y坐标
     * @param focusListener 对焦监听
     */
    void focusAt(float x, float y, InputTextWatcher focusListener);

    CharSequence[] getSceneModes();

    void setFlashMode(int flashMode);

    int getFlashMode();

    CharSequence[] getFocusModes();

    void release();

    /**
     * Both id getters return ids in the implementation's own id type, the same type that
     * openCamera and switchCamera accept.
     */
    CameraId getDefaultCameraId();

    CameraId getOtherCameraId();


}

// Stand-in for the camera engine's preview fragment (the camera core is a device engine that the project does not hold).
// It opens no camera: it shows no preview, and each resume tells the controls listener that the controls are disabled,
// since there is no camera to switch or light; a capture request takes nothing, so no picture is reported.
package com.lorvelia.camera.core;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import b8.ControlsListener;
import b8.StateListener;
import camera.CameraControl;
import com.lorvelia.camera.core.config.Configuration;
import player.callback.SelectionInfo;

public class CameraInstance extends Fragment implements CameraControl {

    private ControlsListener controlsListener;

    public static CameraInstance newInstance(Configuration configuration) {
        return new CameraInstance();
    }

    public void setStateListener(StateListener stateListener) {
    }

    public void setControlsListener(ControlsListener controlsListener) {
        this.controlsListener = controlsListener;
    }

    public void resume() {
        if (controlsListener != null) {
            controlsListener.onControlsDisabled();
        }
    }

    public void pause() {
    }

    @Override
    public void takePhotoOrCaptureVideo(SelectionInfo selectionInfo, @Nullable String dir, @Nullable String name) {
    }

    @Override
    public void toggleFlashMode() {
    }

    @Override
    public void switchCameraTypeFrontBack() {
    }
}

// Stand-in for the camera engine's state listener (see com.lorvelia.camera.core.CameraInstance): the device's
// rotation and the flash's state.
package b8;

public interface StateListener {

    void onOrientationChanged(int degree);

    void onFlashOn();

    void onFlashOff();
}

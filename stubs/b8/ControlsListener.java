// Stand-in for the camera engine's controls listener (see com.lorvelia.camera.core.CameraInstance): told when the
// camera's controls can or cannot be used; each method does nothing until overridden.
package b8;

public class ControlsListener {

    public void onControlsDisabled() {
    }

    public void onControlsEnabled() {
    }
}

// Stand-in for the camera engine's capture settings (the camera core is a device engine that the project does not hold).
// It keeps the capture mode that the caller sets; the stand-in engine opens no camera, so nothing reads it.
package com.lorvelia.camera.core.config;

public final class Configuration {

    private final int captureMode;

    private Configuration(int captureMode) {
        this.captureMode = captureMode;
    }

    public static final class Builder {

        private int captureMode;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Configuration build() {
            return new Configuration(captureMode);
        }
    }
}

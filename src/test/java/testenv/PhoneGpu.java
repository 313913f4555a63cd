package testenv;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * The phone's GPU as the system reports it: OpenGL ES 3.0, where Robolectric's device reports none (a version of 0).
 * It draws nothing; it only gives the device's configuration, as every phone's ActivityManager does, so that code
 * that checks for OpenGL ES 2.0 before it sets up runs on. Named in robolectric.properties, for every run.
 */
@Implements(ActivityManager.class)
public class PhoneGpu extends ShadowActivityManager {

    @Implementation
    @Override
    protected ConfigurationInfo getDeviceConfigurationInfo() {
        ConfigurationInfo info = super.getDeviceConfigurationInfo();
        if (info.reqGlEsVersion == 0) {
            info.reqGlEsVersion = 0x30000;
        }
        return info;
    }
}

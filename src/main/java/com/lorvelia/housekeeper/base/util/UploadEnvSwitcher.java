/*
 * Selects the upload environment. forEnvironment picks a subclass by number, replaces the static
 * instance with it and applies it at once. Applying records the choice under upload_type in the
 * test_config preferences and hands the matching key to the upload SDK.
 */
package com.lorvelia.housekeeper.base.util;

import com.lorvelia.supreme.sdk.upload.DevUploadKey;
import com.lorvelia.supreme.sdk.upload.ReleaseUploadKey;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UatUploadKey;

import common.PreferenceStore;

public class UploadEnvSwitcher {
    private static UploadEnvSwitcher instance;
    private int envType;

    public static UploadEnvSwitcher forEnvironment(int env) {
        // 1 selects dev (stored as 0) and 2 selects UAT (stored as 1). Any other number, including
        // 0, selects release (stored as -1).
        switch (env) {
            case 1:
                instance = new DevUploadEnv();
                break;
            case 2:
                instance = new UatUploadEnv();
                break;
            default:
                instance = new ReleaseUploadEnv();
                break;

        }
        instance.envType = env;
        applyCurrent();
        return instance;
    }

    private static void applyCurrent() {
        instance.apply();
    }

    // only the environment subclasses can be applied
    public void apply() {
        // throw null throws a NullPointerException. forEnvironment only creates subclasses that
        // override this method, so applyCurrent never reaches it.
        throw null;
    }

    static class DevUploadEnv extends UploadEnvSwitcher {
        @Override
        public void apply() {
            PreferenceStore.of("test_config").putLong("upload_type", 0L);
            TSDKUploadManage.getInstance().setUploadKey(new DevUploadKey());
        }
    }

    static class UatUploadEnv extends UploadEnvSwitcher {
        @Override
        public void apply() {
            PreferenceStore.of("test_config").putLong("upload_type", 1L);
            TSDKUploadManage.getInstance().setUploadKey(new UatUploadKey());
       }
    }

    static class ReleaseUploadEnv extends UploadEnvSwitcher {
        @Override
        public void apply() {
            PreferenceStore.of("test_config").putLong("upload_type", -1L);
            TSDKUploadManage.getInstance().setUploadKey(new ReleaseUploadKey());
        }
    }
}

package com.lorvelia.housekeeper.base;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.web.ActivityResultListener;

/**
 * The base screen of the launch page and the web screens: the app's base screen, which takes its own
 * system-bar safe area (IAndroidAdapterAPI) and hands each activity result on to the callback that a
 * web page's bridge method set (scan a code, ask for a permission and come back, ...).
 */
public class TBasePermissionActivity extends TBaseUiActivity implements IAndroidAdapterAPI {

    private ActivityResultListener onWebActivityResultCallback;

    public void setOnWebActivityResultCallback(ActivityResultListener callback) {
        onWebActivityResultCallback = callback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (onWebActivityResultCallback != null) {
            onWebActivityResultCallback.onActivityResult(requestCode, resultCode, data);
        }
    }
}

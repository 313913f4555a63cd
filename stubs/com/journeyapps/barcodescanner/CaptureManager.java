// Stand-in for the journeyapps capture lifecycle (it drives the camera, a device: not rebuilt); its steps do nothing.
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureManager {

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
    }

    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
    }

    public void decode() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}

package com.lorvelia.housekeeper.commentsdk.core;

import android.widget.Toast;

import com.lorvelia.housekeeper.base.TBasePermissionActivity;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

/**
 * The base screen of the pages that carry likes, collects and comments (the web screens, the main
 * screen, the detail pages): the app's base screen with its safe area and its page status views.
 */
public class TInteractionActivity extends TBasePermissionActivity {

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Hides the keyboard (before the comment input gives way to the page). */
    public void hideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
    }
}

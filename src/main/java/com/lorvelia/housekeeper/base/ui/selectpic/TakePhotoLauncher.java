/*
 * Starts TakePhotoActivity for a result under request code 100, so that code comes back in the
 * caller's onActivityResult.
 */
package com.lorvelia.housekeeper.base.ui.selectpic;

import android.app.Activity;
import android.content.Intent;

public class TakePhotoLauncher {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity,TakePhotoActivity.class);
        activity.startActivityForResult(intent,100);
    }
}

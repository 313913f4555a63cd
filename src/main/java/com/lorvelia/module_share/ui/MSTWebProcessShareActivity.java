package com.lorvelia.module_share.ui;

import android.content.Context;
import android.content.Intent;

/**
 * The share sheet as the web process opens it: the same sheet, run in the web process, where the
 * page's share data stands in that process's share helper.
 */
public class MSTWebProcessShareActivity extends MSTShareActivity {

    public static void startActivity(Context cxt) {
        Intent intent = new Intent(cxt, MSTWebProcessShareActivity.class);
        intent.putExtra("hello", "ok");
        if (!(cxt instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cxt.startActivity(intent);
    }
}

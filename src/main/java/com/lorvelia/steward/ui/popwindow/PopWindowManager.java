package com.lorvelia.steward.ui.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.lorvelia.housekeeper.base.web.TWebActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows a page's promotion picture once while the app runs (per page title); a tap on it opens its page on the web
 * screen.
 */
public class PopWindowManager {

    private static final PopWindowManager INSTANCE = new PopWindowManager();

    private final Set<String> shown = new HashSet<>();

    public static PopWindowManager getInstance() {
        return INSTANCE;
    }

    public void show(final Activity activity, final PopInfo popInfo) {
        if (activity == null || activity.isFinishing() || !shown.add(popInfo.title)) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        ImageView image = new ImageView(activity);
        image.setImageResource(popInfo.imageRes);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                TWebActivity.start(activity, "", popInfo.url);
            }
        });
        dialog.setContentView(image);
        dialog.show();
    }
}

/*
 * Shows an alert dialog, then recolours the platform title divider and the title text to the app's
 * main colour. The views are looked up by platform resource name after super.show(), because the
 * dialog's content exists only once it is shown. If a name resolves to 0 or the view is absent,
 * that step is skipped and the dialog keeps its default look.
 */
package com.lorvelia.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * 自定义对话框
 */

public class CustomDialogBuilder extends AlertDialog.Builder {

    private Context context;

    public CustomDialogBuilder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public AlertDialog show() {

        AlertDialog dialog = super.show();

        Resources resources = context.getResources();

        int dividerId = resources.getIdentifier("titleDivider", "id", "android");
        if (dividerId != 0) {
            View divider = dialog.findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(resources.getColor(R.color.mmain_color));
            }
        }

        int textViewId = resources.getIdentifier("alertTitle", "id", "android");
        if (textViewId != 0) {
            TextView tv = (TextView) dialog.findViewById(textViewId);
            if (tv != null) {
                tv.setTextColor(resources.getColor(R.color.mmain_color));
            }
        }

        return dialog;
    }
}

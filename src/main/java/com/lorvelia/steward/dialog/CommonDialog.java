package com.lorvelia.steward.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The older form screens' submit dialog: a wait message that the user can't cancel, with one button
 * whose click the screen sets (it sends the form again).
 */
public class CommonDialog extends ProgressDialog {

    public CommonDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public void setOnClickListener(DialogInterface.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, "重新提交", listener);
    }

    public void show(String message) {
        setMessage(message);
        show();
    }
}

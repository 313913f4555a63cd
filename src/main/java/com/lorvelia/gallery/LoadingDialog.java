package com.lorvelia.gallery;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The gallery's "processing" dialog: a spinner with a message, not cancelled by a touch outside.
 */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }
}

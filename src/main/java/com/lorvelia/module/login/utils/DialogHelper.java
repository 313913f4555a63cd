/*
 * Builds and shows AppCompat alert dialogs through overloads that each fill in defaults and hand
 * off to the cancelable variant, which does the work.
 */
package com.lorvelia.module.login.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {
    public static void showMessageDialog(Context context, String message, String posBtn, String negBtn,
                                         DialogInterface.OnClickListener onClickListener) {
        // Uses an empty title and no negative listener; a button without a listener still
        // dismisses the dialog when tapped.
        showDialog(context, "", message, posBtn, negBtn, onClickListener, null);
    }

    public static void showDialog(Context context, String title, String message, String posBtn,
                                  String negBtn,
                                  DialogInterface.OnClickListener posListener, DialogInterface.OnClickListener negListener) {
        // Always non-cancelable, so the back key and outside touches do not close the dialog; only
        // its buttons do.
        showCancelableDialog(context, title, message, posBtn, negBtn, false, posListener, negListener);
    }

    public static void showCancelableDialog(Context context, String title, String message, String posBtn,
                                            String negBtn, boolean cancelable,
                                            DialogInterface.OnClickListener posListener, DialogInterface.OnClickListener negListener) {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(cancelable);
            builder.setPositiveButton(posBtn, posListener);
            builder.setNegativeButton(negBtn, negListener);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
        }
    }


}

package support.ui.dialog.alert.base.simple.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A plain question dialog: a message, a button that only closes it and one that confirms.
 */
public final class AlertDialogUtil
{
    private AlertDialogUtil()
    {
    }

    public static void show(Activity activity, String message, String negative, String positive, DialogInterface.OnClickListener onPositive)
    {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, onPositive)
                .show();
    }
}

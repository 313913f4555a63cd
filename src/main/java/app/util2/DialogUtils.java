/*
 * Shows a two-button confirmation dialog with a fixed title.
 */
package app.util2;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {
    public static void showConfirmDialog(Activity activity, String message, String btn1Str, String btn2Str, DialogInterface.OnClickListener onPositiveListener) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("温馨提示");
        alert.setMessage(message);
        // The second label is the confirm button and gets the listener; the first label's button
        // only dismisses the dialog.
        alert.setPositiveButton(btn2Str, onPositiveListener);
        alert.setNegativeButton(btn1Str, null);
        alert.show();
    }
}

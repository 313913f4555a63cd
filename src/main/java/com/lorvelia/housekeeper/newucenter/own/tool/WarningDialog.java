package com.lorvelia.housekeeper.newucenter.own.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert dialog with the fixed title "温馨提示" and one confirm button.
 */
public class WarningDialog extends AlertDialog {

    /**
     * Creates an alert dialog with a fixed title, the given message
     * and a single confirm button.
     *
     * @param context      The parent context.
     * @param listener     Called when the confirm button is clicked.
     * @param contentMsg   The message to show.
     */
    public WarningDialog(Context context,DialogInterface.OnClickListener listener,String contentMsg) {
        // Theme 0 makes the dialog use the context's default alert theme.
        this(context, 0);
        setTitle("温馨提示");
        setMessage(contentMsg);
        // The listener runs on confirm; the dialog closes after the click as usual for AlertDialog
        // buttons.
        setButton(BUTTON_POSITIVE,"确定",listener);
    }

    protected WarningDialog(Context context, int themeResId) {
        super(context, themeResId);
    }



}

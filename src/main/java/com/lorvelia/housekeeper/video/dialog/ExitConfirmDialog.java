/*
 * Shows a cancelable alert that asks whether to save the current edit. It passes taps on the "不保存"
 * (negative) and "保存" (positive) buttons to listeners supplied by the caller. The no-argument
 * constructor leaves both listeners null.
 */
package com.lorvelia.housekeeper.video.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ExitConfirmDialog extends DialogFragment {

    /**
     * Only the two-argument constructor sets these fields. When the framework re-creates the
     * fragment through the no-argument constructor, both are null, and a button with a null
     * listener only dismisses the dialog.
     */
    private final DialogInterface.OnClickListener mOnNegativeClickListener;
    private final DialogInterface.OnClickListener mOnPositiveClickListener;

    public ExitConfirmDialog() {
        this(null, null);
    }

    public ExitConfirmDialog(DialogInterface.OnClickListener onNegativeClickListener, DialogInterface.OnClickListener onPositiveClickListener) {
        mOnNegativeClickListener = onNegativeClickListener;
        mOnPositiveClickListener = onPositiveClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds with getActivity(), so this runs only while the fragment is attached.
        return new AlertDialog.Builder(getActivity())
                .setNegativeButton("不保存", mOnNegativeClickListener)
                .setPositiveButton("保存", mOnPositiveClickListener)
                .setMessage("是否保存本次编辑的内容？")
                .setCancelable(true)
                .create();
    }
}

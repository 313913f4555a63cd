/*
 * Builds a plain AlertDialog with only a fixed title for this DialogFragment to host; no content
 * view or buttons are added.
 */
package com.lorvelia.update.nativeapp;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;

public class ProgressDialogFragment extends DialogFragment {

    /**
     * 创建一个dialog
     */
    @Override
    public  @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder  builder=new AlertDialog.Builder(getContext()).setTitle("ksdsdsd");

        return builder.create();
    }

}

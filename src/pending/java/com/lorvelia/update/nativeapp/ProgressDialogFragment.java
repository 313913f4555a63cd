package com.lorvelia.update.nativeapp;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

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

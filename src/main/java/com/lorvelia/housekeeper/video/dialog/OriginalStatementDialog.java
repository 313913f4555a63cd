/*
 * Shows a fixed layout in an untitled dialog. Tapping outside does not close it; the bt_close
 * button dismisses it.
 */
package com.lorvelia.housekeeper.video.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorvelia.housekeeper.R;

public class OriginalStatementDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Valid only when the fragment is shown as a dialog. The window feature has to be
        // requested before the returned view is installed as the dialog content, which happens
        // after onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        // Uses attachToRoot false because the DialogFragment installs the returned view itself.
        View view = inflater.inflate(R.layout.ugc_pic_original_statement_dialog,
                container, false);

        view.findViewById(R.id.bt_close).setOnClickListener(view1 -> dismiss());

        return view;

    }
}

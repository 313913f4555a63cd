package com.lorvelia.im.ui.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorvelia.im.R;

/**
 * Asks the owner to complete the house information the designers need; its button runs the given
 * listener (the chat opens the answers to change) and closes the dialog.
 */
public class TAddAddressDialog extends DialogFragment {

    /** 1: asked from the super-PK chat. */
    private int sourceType;
    private View.OnClickListener listener;

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_dialog_add_address, container, false);
        ((TextView) view.findViewById(R.id.tv_add_address_tip)).setText(sourceType == 1
                ? "完善房屋信息，设计师才能为您出方案" : "请完善房屋信息");
        view.findViewById(R.id.btn_add_address).setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.tv_add_address_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}

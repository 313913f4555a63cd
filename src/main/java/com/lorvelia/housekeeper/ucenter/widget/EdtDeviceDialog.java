/*
 * Shows a dialog for renaming one device, which is passed in through the fragment arguments. It
 * gets the Activity-scoped DeviceManagerViewModle, so the rename runs on the same instance that
 * holds the device list. The OK button ignores blank input and otherwise calls reNameDevice and
 * closes. A text watcher changes the OK colour between two greys as the field switches between
 * blank and non-blank. onCreateView reads the argument before initData, because initData fills in
 * the current name.
 */
package com.lorvelia.housekeeper.ucenter.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.databinding.DialogEdtDeviceBinding;
import com.lorvelia.housekeeper.ucenter.bean.TDevice;
import com.lorvelia.housekeeper.ucenter.ui.setting.vm.DeviceManagerViewModle;

public class EdtDeviceDialog extends DialogFragment {
    public TDevice device;
    private DialogEdtDeviceBinding dialogEdtDeviceBinding;
    private DeviceManagerViewModle deviceManagerViewModle;

    /**
     * A null device leaves the arguments empty; OK then closes without sending anything.
     */
    public static EdtDeviceDialog newInstance(TDevice device) {
        Bundle args = new Bundle();
        if (device != null)
            args.putSerializable("device", device);
        EdtDeviceDialog fragment = new EdtDeviceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initData() {
        // Scoping to the Activity returns the host's existing instance, so the rename result
        // reaches whoever observes reNameDeviceData.
        deviceManagerViewModle = ViewModelProviders.of(getActivity()).get(DeviceManagerViewModle.class);
        dialogEdtDeviceBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialogEdtDeviceBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input does nothing and the dialog stays open. The name
                // that is sent is not trimmed, so "  a " goes out as typed.
                if (dialogEdtDeviceBinding.etName.getText() == null || TextUtils.isEmpty(dialogEdtDeviceBinding.etName.getText().toString().trim())) {
                    return;
                }
                if (device == null) {
                    dismiss();
                    return;
                }
                deviceManagerViewModle.reNameDevice(device.id, dialogEdtDeviceBinding.etName.getText().toString());
                dismiss();
            }
        });
        dialogEdtDeviceBinding.etName.addTextChangedListener(new TextWatcher() {
            // These flags remember which colour was applied last, so setTextColor runs only when
            // the field changes between blank and non-blank, not on every keystroke.
            boolean applyGreyOneColor;
            boolean applyGrey5Color;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing the first character in an empty field applies gray_1 and sets
                // its flag, so later characters skip it; deleting all text applies gray_5 once.
                if (editable.toString().trim().length() > 0) {
                    if (!applyGreyOneColor) {
                        dialogEdtDeviceBinding.tvOk.setTextColor(getResources().getColor(R.color.tmui_config_color_gray_1));
                        applyGreyOneColor = true;
                    }
                    applyGrey5Color = false;
                } else {
                    applyGreyOneColor = false;
                    if (!applyGrey5Color) {
                        dialogEdtDeviceBinding.tvOk.setTextColor(getResources().getColor(R.color.tmui_config_color_gray_5));
                        applyGrey5Color = true;
                    }
                }
            }
        });
        // This runs after the watcher is attached, so filling in the name also triggers
        // afterTextChanged and sets the starting OK colour.
        if (device != null)
            dialogEdtDeviceBinding.etName.setText(device.deviceName);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        dialogEdtDeviceBinding = DialogEdtDeviceBinding.inflate(inflater, container, false);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        if (getArguments() != null && getArguments().containsKey("device")) {
            device = (TDevice) getArguments().getSerializable("device");
        }
        initData();
        return dialogEdtDeviceBinding.getRoot();
    }
}

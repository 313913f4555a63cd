package com.lorvelia.housekeeper.money.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorvelia.housekeeper.databinding.MoneyDialogProtocolBinding;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.bean.post.TProtocolChangePostBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The wallet's new service protocol: agreeing sends the change to the account service and tells the
 * listener true once it is accepted; closing tells it false.
 */
public class TMoneyProtocolDialog extends DialogFragment {

    public interface OnMoneyProtocolDialogListener {
        void onProtocolResult(boolean isAgree);
    }

    private OnMoneyProtocolDialogListener listener;

    public void setOnMoneyProtocolDialogListener(OnMoneyProtocolDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        MoneyDialogProtocolBinding binding = MoneyDialogProtocolBinding.inflate(inflater, container, false);
        binding.moneyProtocolFinish.setOnClickListener(v -> answer(false));
        binding.moneyProtocolBtn.setOnClickListener(v -> new TMoneyApi().changeProtocol(getContext(),
                new TProtocolChangePostBean(), new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        answer(true);
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error.getMessage());
                    }
                }));
        return binding.getRoot();
    }

    private void answer(boolean agree) {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
        if (listener != null) {
            listener.onProtocolResult(agree);
        }
    }
}

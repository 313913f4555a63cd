/*
 * Shows a dialog fragment with a temporary bound number for a company, fetched from the server,
 * with a three-minute countdown and a button that opens the dialer. showSecreDialog is the entry
 * point: it shows the fragment, starts the timer and posts the company id. The callback then
 * either fills the number and hint or toasts and closes. A static isShowing flag, set there and
 * cleared in onCancel and onDismiss, keeps a second instance from opening while one is up.
 */
package com.lorvelia.housekeeper.company.discover.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.company.discover.bean.TPhoneResultBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;
import app.toolkit.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 隐私号弹窗，展示绑定的临时号码并可直接拨打
 */
public class TPhoneSecretDialog extends DialogFragment implements View.OnClickListener {


    private TextView tvNumber;
    private TextView tvHint;
    private String phone;
    private TextView tvTime;

    /**
     * Counts down three minutes plus 100 ms in one-second ticks and shows whole seconds left: a
     * tick at 180100 ms shows 180s and one at 179100 ms shows 179s. At the end the dialog closes,
     * allowing state loss, so closing also works after the activity has saved its state.
     */
    CountDownTimer timer = new CountDownTimer(TimeUnit.MINUTES.toMillis(3) + 100, 1000) {
        @Override
        public void onTick(long l) {
            tvTime.setText((l / 1000) + "s");
        }

        @Override
        public void onFinish() {
            dismissAllowingStateLoss();
        }
    };

    /**
     * Posts companyId to the bind endpoint and hands the reply, parsed into TPhoneResultBean, to
     * callback.
     */
    public void getPhoneNumber(Activity context, int companyId, ResponseCallback<TPhoneResultBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        NetManager.getActivityManager(context)
                .request(new TCommonJavaPostRequest<TPhoneResultBean>(map, "ppm/secret/axn/bind/timed", new TypeToken<TPhoneResultBean>() {
                }.getType()), callback).start();

    }

    /**
     * Puts a space before each character whose remaining count, itself included, is a multiple of
     * four, grouping from the right: 12345678901 becomes 123 4567 8901, while 12345678 gets a
     * leading space, " 1234 5678".
     */
    private String formatPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        StringBuffer buffer = new StringBuffer();
        int length = phone.length();
        for (int i = 0; i < length; i++) {

            if ((length - i) % 4 == 0) {
                buffer.append(" ");
            }
            buffer.append(phone.charAt(i));
        }
        return buffer.toString();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_phone_call) {
            // phone stays empty until the request succeeds, so a tap before then does nothing;
            // ACTION_DIAL only opens the dialer with the number filled in.
            if (TextUtils.isEmpty(phone)) return;
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(dialIntent);

        } else if (id == R.id.dialog_phone_close) {
            dismiss();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_phone_secret_layout,  null);
        tvTime = root.findViewById(R.id.dialog_phone_time);
        tvNumber = root.findViewById(R.id.dialog_phone_number);
        tvHint = root.findViewById(R.id.dialog_phone_hint);
        root.findViewById(R.id.dialog_phone_call).setOnClickListener(this);
        root.findViewById(R.id.dialog_phone_close).setOnClickListener(this);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No further ticks or onFinish run once the fragment is destroyed.
        timer.cancel();

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    /**
     * Static, so every instance of this dialog shares it.
     */
    private static boolean isShowing = false;

    public synchronized void showSecreDialog(final AppCompatActivity activity, int companyId) {
        // A second call while this dialog is added closes it; while another one is showing,
        // nothing opens.
        if (isAdded() || isShowing) {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        } else {
            // Set before show so a repeat call is turned away even before the fragment is added.
            isShowing = true;
            show(activity.getSupportFragmentManager(), "xxx");
            timer.start();
            getPhoneNumber(activity, companyId, new ResponseCallback<TPhoneResultBean>() {
                @Override
                public void onSuccess(TPhoneResultBean data) {
                    phone = data.getSecretNumber();
                    // An empty secret number is handled like onError.
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("网络错误，请稍后再试");
                        dismissAllowingStateLoss();
                    } else {
                        tvNumber.setText(formatPhone(phone));
                        // The longer hint, which adds that the user's number is not shown to the
                        // company, appears only when isTransparent is false.
                        if (data.isTransparent()) {
                            tvHint.setText("此号码暂不支持短信收发");
                        } else {
                            tvHint.setText("此号码暂不支持短信收发\n您的号码不会展示给装修公司");
                        }
                    }
                }

                @Override
                public void onError(ApiError error) {
                    ToastUtils.show("网络错误，请稍后再试");
                    dismissAllowingStateLoss();
                }
            });
        }
    }

}

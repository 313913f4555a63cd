/*
 * Shows a dialog with a privacy phone number for a company, fetched when the dialog opens, and
 * lets the user open the dialer with that number or close the dialog. showSecreDialog shows the
 * fragment, starts a three-minute countdown and sends the request. Its callback fills the number
 * and hint views bound in onCreateView, or closes the dialog on an empty number or an error. A
 * static flag shared by every instance blocks a second dialog until the current one is cancelled
 * or dismissed. The timer closes the dialog when it runs out, and onDestroy cancels it.
 */
package com.lorvelia.housekeeper.welnovik.detail.phoneUtil;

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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TPhoneResultBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.ToastUtils;
import netcallback.ResponseCallback;

public class TPhoneSecretDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Static, so it is shared by all instances; set in showSecreDialog and cleared in onCancel and
     * onDismiss.
     */
    private static boolean isShowing = false;

    /**
     * The extra 100 ms makes the first tick show 180s: 180100 / 1000 = 180, while 180000 less the
     * few milliseconds before the first tick would truncate to 179.
     */
    CountDownTimer timer = new CountDownTimer(180100L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvTime.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            dismissAllowingStateLoss();
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks once the fragment is destroyed, so onTick no longer writes to tvTime and
        // onFinish no longer dismisses.
        timer.cancel();

    }


    private TextView tvTime, tvNumber, tvHint;


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
    }

    /**
     * Splits the digits into groups of four, counted from the right and separated by spaces. For
     * "13800138000" (length 11), spaces go before indexes 3 and 7, giving "138 0013 8000". When
     * the length is a multiple of four, the result also starts with a space. Null or empty input
     * gives "".
     */
    private String formatPhone(String before){
        if(TextUtils.isEmpty(before)){
            return "";
        }
        int length = before.length(),tempLength=length;
        StringBuffer bf=new StringBuffer();
        for(int i=0;i<length;i++){
            if((tempLength - i) % 4 == 0){
                bf.append(" ");
            }
            bf.append(before.charAt(i));
        }
        return bf.toString();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog's title bar; window features must be requested before the dialog's
        // content is set, which happens after onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_phone_secret_layout, null);
        tvTime = rootView.findViewById(R.id.dialog_phone_time);
        tvNumber = rootView.findViewById(R.id.dialog_phone_number);
        tvHint = rootView.findViewById(R.id.dialog_phone_hint);
        rootView.findViewById(R.id.dialog_phone_call).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_phone_close).setOnClickListener(this);
        return rootView;
    }


    private String phone;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_phone_call) {
            //打电话
            if(TextUtils.isEmpty(phone)){
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in; the user still places the
            // call.
            Intent myIntentDial = new Intent("android.intent.action.DIAL",Uri.parse("tel:"+phone));
            startActivity(myIntentDial);
        } else if (id == R.id.dialog_phone_close) {
            //关闭
            dismiss();
        }
    }


    public synchronized void showSecreDialog(AppCompatActivity activity,final int companyId) {
        // If this dialog is already added, a second call closes it. If another instance holds the
        // static flag, the call does nothing.
        if (this.isAdded() || isShowing) {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        } else {
            isShowing = true;
            this.show(activity.getSupportFragmentManager(), "xxx");
            timer.start();
            // The request is sent right after show(), so it uses the activity as its context
            // because the fragment may not be attached yet at this point.
            new PhoneSecretApi().requestSecretPhone(activity, companyId, new ResponseCallback<TPhoneResultBean>() {
                @Override
                public void onSuccess(TPhoneResultBean data) {
                    phone=data.getSecretNumber();
                    if(TextUtils.isEmpty(phone)){
                        ToastUtils.show("网络错误，请稍后再试");
                        dismissAllowingStateLoss();
                    }else{
                        tvNumber.setText(formatPhone(phone));
                        // The two hints differ only in the extra line saying the user's own number
                        // is not shown to the company, which the transparent case leaves out.
                        if(data.isTransparent()){
                            //透传号
                            tvHint.setText("此号码暂不支持短信收发");
                        }else{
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

/*
 * Dialog that fetches a masked phone number for a company and offers to dial it, and closes itself
 * when a countdown runs out. showSecreDialog shows the dialog, starts the timer and sends the
 * request. On success the number is shown in groups and a hint is set; on an error or an empty
 * number a toast is shown and the dialog is dismissed. The static isShowing flag, cleared on
 * cancel or dismiss, keeps a second dialog from opening, and onDestroy cancels the timer.
 */
package com.lorvelia.housekeeper.base.view;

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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.TPhoneResultBean;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;
import common.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PhoneCallDialog extends DialogFragment implements View.OnClickListener{

    private TextView tvTime,tvNumber,tvHint;
    private String phone;

    /**
     * Static, so it is shared by every instance and blocks showing another dialog until this one
     * is cancelled or dismissed.
     */
    private static boolean isShowing=false;//防止快速点击

    /**
     * The extra 100 ms makes the first tick read 180s (180100 / 1000 = 180), and the count then
     * drops by one each second until the dialog dismisses itself.
     */
    CountDownTimer timer = new CountDownTimer(180100, 1000) {
        @Override
        public void onTick(long l) {
            tvTime.setText(l/1000+"s");
        }

        @Override
        public void onFinish() {
            dismissAllowingStateLoss();
        }
    };

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_phone_secret_layout, null);
        tvTime = (TextView)view.findViewById(R.id.dialog_phone_time);
        tvNumber = (TextView) view.findViewById(R.id.dialog_phone_number);
        tvHint = (TextView) view.findViewById(R.id.dialog_phone_hint);
        view.findViewById(R.id.dialog_phone_call).setOnClickListener(this);
        view.findViewById(R.id.dialog_phone_close).setOnClickListener(this);
        return view;
    }

    /**
     * Posts the company id to the binding endpoint; the callback receives the response parsed as
     * TPhoneResultBean.
     */
    public void getPhoneNumber(Activity activity, int axnCompanyId, ResponseCallback<TPhoneResultBean> callback){
        Map<String,Object> params = new HashMap<>();
        params.put("companyId",axnCompanyId);
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(params,
                "ppm/secret/axn/bind/timed",
                new TypeToken<TPhoneResultBean>() {
                }.getType());
        NetManager.getActivityManager(activity).add(request, callback).execute();


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    public synchronized void showSecreDialog(AppCompatActivity activity, final int axnCompanyId){

        // A second call while this dialog is added dismisses it; while another one is showing,
        // nothing is shown.
        if(isAdded() || isShowing){
            if(isAdded()){
                dismissAllowingStateLoss();
            }
            return;
        }
        isShowing = true;
        show(activity.getSupportFragmentManager(),"xxx");
        timer.start();

        getPhoneNumber(activity, axnCompanyId, new ResponseCallback<TPhoneResultBean>() {
            @Override
            public void onSuccess(TPhoneResultBean tPhoneBean) {
                // The value is stored before the check, so an empty number also keeps onClick from
                // dialing.
                phone = tPhoneBean.getSecretNumber();
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.show("网络错误，请稍后再试");
                    dismissAllowingStateLoss();
                    return;
                }
                tvNumber.setText(formatPhone(phone));
                // A transparent result gets only the SMS notice; otherwise the hint also says the
                // user's own number will not be shown.
                if(tPhoneBean.isTransparent()){
                    tvHint.setText("此号码暂不支持短信收发");
                }else {
                    tvHint.setText("此号码暂不支持短信收发\n您的号码不会展示给装修公司");
                }
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show("网络错误，请稍后再试");
                dismissAllowingStateLoss();
            }
        });


    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.dialog_phone_call){
            // Taps are ignored until a number has arrived; ACTION_DIAL opens the dialer with the
            // number filled in and does not place the call.
            if(TextUtils.isEmpty(phone))
                return;
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }else if(view.getId() == R.id.dialog_phone_close){
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }


    /**
     * Inserts a space before each character when the count of remaining characters is a multiple
     * of 4; "12345678901" becomes "123 4567 8901", while a length that is itself a multiple of 4
     * also gets a leading space, e.g. " 1234 5678".
     */
    private String formatPhone(String phone){
        if(TextUtils.isEmpty(phone))
            return "";
        StringBuffer buffer = new StringBuffer();

        int length = phone.length();
        for(int i=0;i<length;i++){
            if((length-i)%4==0){
                buffer.append(" ");
            }
            buffer.append(phone.charAt(i));
        }


        return buffer.toString();

    }
}

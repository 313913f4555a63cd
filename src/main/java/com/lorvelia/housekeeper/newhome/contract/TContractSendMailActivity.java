/*
 * Sends a contract document to an email address the user types in. The title names either the
 * dispute-resolution agreement or the contract, depending on the "isDisputeResolution" extra. The
 * send button's clickable flag works as its enabled state: a TextWatcher toggles it and onClick
 * checks it. sendEmail encrypts the trimmed address, calls NewHomeApi.sendContractAuthEmail with
 * the "contractId" extra, and on code 1 shows a dialog whose button returns RESULT_OK and closes
 * the screen.
 */
package com.lorvelia.housekeeper.newhome.contract;

import com.lorvelia.housekeeper.base.util.AppUtils;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.crypto.RsaCrypto;

import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

/**
 * 合同发送邮箱
 */
public class TContractSendMailActivity extends TBaseUiActivity implements View.OnClickListener {

    private Button mSendButton;
    private EditText mEmailEdit;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_contract_send_mail, true);
        initView();
    }

    public void initView() {
        TextView tv_title = findViewById(R.id.tv_title);

        // If the extra is missing, the default of false selects the contract title.
        if (getIntent().getBooleanExtra("isDisputeResolution", false)) {
            tv_title.setText(getResources().getString(R.string.nh_compact_mail, "合同解除协议"));
        } else {
            tv_title.setText(getResources().getString(R.string.nh_compact_mail, "装修保合同"));
        }

        mSendButton = findViewById(R.id.btn_send);
        mSendButton.setOnClickListener(this);
        // This must come after setOnClickListener, because setting a listener makes the view
        // clickable, and the button has to start disabled.
        mSendButton.setClickable(false);

        mEmailEdit = findViewById(R.id.edit_send_email);
        mEmailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any raw text enables sending, spaces included. Example: "  " enables the button,
                // but sendEmail trims it to "" and shows the input-error tip.
                if (s.length() > 0) {
                    mSendButton.setClickable(true);
                    mSendButton.setBackgroundResource(R.drawable.nh_com_button_green);
                } else {
                    mSendButton.setClickable(false);
                    mSendButton.setBackgroundResource(R.drawable.nh_com_button_green_n);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("加载中...");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send) {
            // The clickable flag is the only enabled-state gate, so the empty-field state set by
            // the watcher is respected here.
            if (mSendButton.isClickable()) {
                sendEmail();
            }
        }
    }

    /**
     * 发送邮箱
     */
    private void sendEmail() {
        String email = mEmailEdit.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            AppUtils.showTipDialog(this, "邮箱输入有误，请重新输入");
            return;
        }

        mProgressDialog.show();

        // The contract id is read from the launching intent each time a send is made, not cached.
        String contractId = getIntent().getStringExtra("contractId");
        new NewHomeApi().sendContractAuthEmail(this, contractId, RsaCrypto.encrypt(email), new ResponseCallback<TResponseMsg>() {
            @Override
            public void onSuccess(TResponseMsg msg) {
                // Any exception while handling the reply is printed and swallowed. The progress
                // dialog has already been dismissed first, so the screen stays usable.
                try {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    if (msg == null) {
                        return;
                    }
                    // On success the server's message is shown when it has one; otherwise the
                    // default "sent" text is used.
                    if (msg.getCode() == 1) {
                        String content = "发送成功";
                        if (msg.getMsg() != null && !TextUtils.isEmpty(msg.getMsg().getContent())) {

                            content = msg.getMsg().getContent();
                        }
                        AppUtils.showCancelableDialog(TContractSendMailActivity.this, "温馨提示", content, "我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // RESULT_OK is delivered only after the user acknowledges the
                                // dialog, not as soon as the request succeeds.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, false);
                    } else {
                        String content = "发送失败，请稍后再尝试";
                        if (!TextUtils.isEmpty(msg.getMsg().getContent())) {

                            content = msg.getMsg().getContent();
                        }
                        AppUtils.showTipDialog(TContractSendMailActivity.this, content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiError error) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                // Errors keep the activity open with the address still entered, so the user can
                // retry.
                AppUtils.showTipDialog(TContractSendMailActivity.this, "发送失败，请稍后再尝试");
            }
        });
    }

}

/*
 * Collects a handwritten signature, confirms it with an SMS code and submits it. The confirm menu
 * item stays disabled until TSignView reports a stroke. When tapped, it asks for location
 * permissions, saves the drawing to a file and opens the code dialog. Submitting from the dialog
 * uploads the image and sends its first returned URL with the code to the server. If a contract
 * code is present, it may then show an owner message before opening TSignCompleteActivity with
 * request code 200. When that screen returns RESULT_OK, this activity passes RESULT_OK back and
 * finishes.
 */
package com.lorvelia.housekeeper.newhome.contract;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.common.VerifyCodeApi;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadResponse;

import app.device.PermissionHelper;

import app.model.ActionConfig;

import netcallback.ResponseCallback;

import app.lib.event.bus.EventDispatcher;

import app.toolkit.ToastUtils;

import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import rationale.PermissionRationale;

import java.io.File;
import java.util.List;

/**
 * 用户签字
 */
public class TSignActivity extends TBaseUiActivity implements TSignView.OnSignStateListener {
    private TSignView mSignView;
    private TextView mTxtSms;
    private TextView mTxtConfirm;
    /**
     * SMS-code dialog, created lazily and reused; its content view and listeners are rebuilt each
     * time it opens.
     */
    private Dialog mDialog;
    /**
     * Path of the saved signature PNG; it is empty when nothing was drawn or saving failed, and
     * then the dialog is not opened.
     */
    private String mImgFilePath;
    private String mId;
    private String mContractCode;
    /**
     * One spinner shared by the SMS request, the upload and the submit call; each callback that
     * ends one of them dismisses it.
     */
    private ProgressDialog mProgressDialog;
    private NewHomeApi mApi;
    private String mPhone;
    /**
     * Identifier passed to the SMS-code request; mPhone is only displayed in the dialog text.
     */
    private String phoneId;
    /**
     * Code input inside the dialog; assigned in showDialog and read by commit, so commit depends
     * on the dialog having been opened.
     */
    private EditText editText;
    /**
     * Running resend countdown, or null when none runs; onFinish sets it back to null.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Tracks whether the confirm item is enabled, so the button helpers only restyle on a real
     * change.
     */
    private boolean canClick = true;

    /**
     * Launches for a result, so the caller's reqCode receives RESULT_OK once signing completes. An
     * empty or null contractCode skips the owner-message step.
     */
    public static void startActivity(Activity activity, String id, String phone, String phoneId, int reqCode,String contractCode) {
        Intent intent = new Intent(activity, TSignActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("phone", phone);
        intent.putExtra("phoneId", phoneId);
        intent.putExtra("contractCode", contractCode);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Must run before initView, because initView immediately disables mTxtConfirm through
     * buttonUnClick.
     */
    public void addMenu() {
        mTxtConfirm = new TextView(this);
        mTxtConfirm.setText("确认签署");
        mTxtConfirm.setTextColor(Color.parseColor("#34c083"));
        mTxtConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addMenu(mTxtConfirm, null);
        mTxtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location access is requested with a rationale dialog first. The signature is
                // saved only when every requested permission is granted; otherwise the tap does
                // nothing.
                PermissionHelper.PermissionBuilder.init(TSignActivity.this)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION
                                , Manifest.permission.ACCESS_FINE_LOCATION)
                        .setForceRequest(false)
                        .onExplainRequestReason(new PermissionExplainListener() {
                            @Override
                            public void onExplainReason(@NonNull RuntimePermissionRequest permissionRequest3, @NonNull List<String> list) {
                                permissionRequest3.showRequestReasonDialog(new PermissionRationale(TSignActivity.this, list));
                            }
                        })
                        .explainReasonBeforeRequest()
                        .request(new PermissionResultListener() {
                            @Override
                            public void onResult(boolean all, @NonNull List<String> granted, @NonNull List<String> denied) {
                                if (all) {
                                    // saveSignature returns an empty string when nothing was
                                    // drawn, storage isn't mounted or the file can't be opened.
                                    mImgFilePath = mSignView.saveSignature();
                                    if (!TextUtils.isEmpty(mImgFilePath)) {
                                        showDialog();
                                    }
                                }
                            }
                        });

            }
        });
    }

    /**
     * 取消倒计时
     */
    public void cancel() {
        // Covers both the state before any countdown started and the state after onFinish cleared
        // the field.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks no longer update labels after the screen is destroyed.
        cancel();
        super.onDestroy();
    }

    /**
     * Restores the send label and re-enables the SMS link; it is also called when sending fails,
     * so the user can retry at once.
     */
    public void finishCountDown(TextView finishText) {
        finishText.setText(R.string.send_verify_code);
        finishText.setEnabled(true);
        cancel();
    }

    public void initView() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("加载中...");
        mId = getIntent().getStringExtra("id");
        this.mContractCode = getIntent().getStringExtra("contractCode");
        mPhone = getIntent().getStringExtra("phone");
        phoneId = getIntent().getStringExtra("phoneId");
        mSignView = findViewById(R.id.sign_view);
        findViewById(R.id.txt_clean)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSignView.clear();
                    }
                });
        // Starts disabled. TSignView's first stroke calls onStartSign to enable it, and clearing
        // calls onReset to disable it again.
        buttonUnClick();
        mSignView.setOnStartSignListener(this);
        // Storage permission is requested up front, but both callbacks are empty, so the result
        // gates nothing here.
        PermissionHelper.PermissionBuilder.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull RuntimePermissionRequest permissionRequest3, @NonNull List<String> list) {

                    }
                })
                .request(new PermissionResultListener() {
                    @Override
                    public void onResult(boolean all, @NonNull List<String> granted, @NonNull List<String> denied) {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code signOk passes to TSignCompleteActivity, whose finish always sets
        // RESULT_OK. Closing that screen therefore closes this one and reports success to the
        // caller.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_contract_sign, true);
        addMenu();
        initView();
    }

    @Override
    public void onReset() {
        buttonUnClick();
    }

    @Override
    public void onStartSign() {
        buttonCanClick();
    }

    /**
     * 提交签字
     */
    private void commit(String imgUrl) {
        // Sends the trimmed SMS code with the uploaded image URL. Code 1 closes the dialog and
        // moves on to completion; any other code shows the server message if present. The spinner
        // is dismissed on every outcome.
        new NewHomeApi().submitContractSign(this, mId, editText.getText().toString().trim(), imgUrl,
                new ResponseCallback<TResponseMsg>() {
                    @Override
                    public void onSuccess(TResponseMsg data) {
                        mProgressDialog.dismiss();
                        if (data.getCode() == 1) {
                            mDialog.dismiss();
                            signOkBefore(data.getData());
                        } else if (data.getMsg() != null) {
                            ToastUtils.show(data.getMsg().getContent());
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        mProgressDialog.dismiss();
                    }
                });
    }

    /**
     * Lazily created instance, used by signOkBefore.
     */
    private NewHomeApi getApi() {
        if (mApi == null) {
            mApi = new NewHomeApi();
        }
        return mApi;
    }

    /**
     * 上传签字图片
     */
    private void getImageUrl() {
        // Uploads the saved PNG and shows the spinner when the upload starts. Only the first
        // returned URL is submitted; a null or empty list just dismisses the spinner and submits
        // nothing.
        TSDKUploadManage.getInstance().getUploadFactory()
                .uploadFilePath(this, "attch", mImgFilePath, new OnUploadCallbackImp() {
                    @Override
                    public void onUploadResponse(UploadResponse response, List<File> files, List<String> compressPaths, List<String> urls) {
                        super.onUploadResponse(response, files, compressPaths, urls);
                        if (null != urls && urls.size() > 0) {
                            String url = urls.get(0);
                            commit(url);
                        } else if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onUploadStart() {
                        super.onUploadStart();
                        if (mProgressDialog != null) {
                            mProgressDialog.show();
                        }
                    }
                });
    }

    public void showDialog() {
        // Returning early while the dialog is visible avoids rebuilding its views and attaching
        // listeners twice.
        if (mDialog == null) {
            mDialog = new Dialog(this);
        }
        if (mDialog.isShowing()) {
            return;
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.share_dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Content is set on every open, so editText and mTxtSms are looked up again and refer to
        // the current views.
        window.setContentView(R.layout.nh_sign_msg_dialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        editText = window.findViewById(R.id.edit_sms);
        window.findViewById(R.id.layout_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mTxtSms = window.findViewById(R.id.txt_get_sms);
        mTxtSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mProgressDialog.show();
                // On success the link is disabled for a 60-second countdown. On failure it is
                // reset at once and the error message, if any, is shown.
                VerifyCodeApi.sendCodeByPhoneId(25, phoneId, null, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mProgressDialog.dismiss();
                        startCountDown(mTxtSms);
                        ToastUtils.show("验证码发送成功！");
                    }

                    @Override
                    public void onError(ApiError error) {
                        mProgressDialog.dismiss();
                        finishCountDown(mTxtSms);
                        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                            ToastUtils.show(error.getMessage());
                        }
                    }
                });
            }
        });

        // Debounced so a quick double tap doesn't start two uploads; the chain upload → commit →
        // signOkBefore starts here.
        window.findViewById(R.id.btn_commit)
                .setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        getImageUrl();
                    }
                });
        TextView tv_showTip = window.findViewById(R.id.txt_show_tip);
        tv_showTip.setText("短信验证码将会发送到" + mPhone + "的手机上");
    }

    /**
     * With no contract code, completes directly. Otherwise it fetches an owner message: empty text
     * completes directly, non-empty text is shown in a tip dialog whose button completes, and a
     * failed request still completes.
     */
    private void signOkBefore(TResponseMsg.Data data) {
        if (TextUtils.isEmpty(mContractCode)) {
            signOk(data);
        } else {
            getApi().loadOwnerSignMsg(TSignActivity.this, mContractCode, new ResponseCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.d("TSignActivity", "onSuccess() bbc>> with: result = [" + s + "]");
                    if (TextUtils.isEmpty(s)) {
                        signOk(data);
                    } else {
                        AppUtils.showTipDialogWithListener(TSignActivity.this, s, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                signOk(data);
                            }
                        });
                    }
                }

                @Override
                public void onError(ApiError error) {
                    Log.d("TSignActivity", "onError() bbc>> with: error = [" + error + "]");
                    signOk(data);
                }
            });
        }
    }

    private void signOk(TResponseMsg.Data data) {
        // Posts an ActionConfig event before opening the result screen. Null data sends an empty
        // message and link, which keeps that screen's button hidden.
        EventDispatcher.getDefault().post(new ActionConfig(11));
        String content = "";
        String url = "";
        if (data != null) {
            content = data.content;
            url = data.linkUrl;
        }
        TSignCompleteActivity.startActivity(this, content, url, 200);
    }

    /**
     * The label shows 59 at once, then a 60-second timer ticks every second. onTick truncates the
     * remaining milliseconds to whole seconds, so 42500 ms shows 42. When it ends, the label is
     * restored and the field is cleared.
     */
    public void startCountDown(final TextView finishText) {
        final String formatText = getResources().getString(R.string.number_send_verify_code);
        finishText.setText(String.format(formatText, 59));
        finishText.setEnabled(false);
        // Stops any earlier countdown so that two timers never write to the same label.
        cancel();
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                finishText.setText(String.format(formatText, l / 1000));
            }

            @Override
            public void onFinish() {
                finishCountDown(finishText);
                countDownTimer = null;
            }
        }.start();
    }

    /**
     * 0xff34c083 is the same colour as the #34c083 set when the item is created; 0xff999999 marks
     * the disabled state.
     */
    private void buttonCanClick() {
        if (!canClick) {
            canClick = true;
            mTxtConfirm.setClickable(true);
            mTxtConfirm.setTextColor(0xff34c083);
        }
    }

    private void buttonUnClick() {
        if (canClick) {
            canClick = false;
            mTxtConfirm.setClickable(false);
            mTxtConfirm.setTextColor(0xff999999);
        }
    }
}

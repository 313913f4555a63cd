/*
 * Collects a handwritten signature, then confirms it with an SMS code before submitting it.
 * Drawing on the signature view enables the confirm button through the SignListener callbacks, and
 * clearing the view disables it again. Confirming saves the drawing to a file path kept in
 * mImgFilePath, which the SMS dialog later sends along with mId and the typed code. A successful
 * submit opens the completion screen with request code 200. When that screen returns RESULT_OK,
 * this activity passes RESULT_OK to its own caller and closes, while a countdown on the SMS button
 * limits resends.
 */
package com.lorvelia.steward.react.natives;

import com.lorvelia.housekeeper.newhome.contract.TSignView;
import com.lorvelia.housekeeper.newhome.contract.TSignCompleteActivity;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.ComplainApi;
import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import app.util.DebugLog;
import common.ToastUtils;

/**
 * Expects the "id" and "phone" extras set by startActivity; both are read once in initView and are
 * null if the activity is launched without them.
 */
public class TSignActivity extends BaseActivity2 implements View.OnClickListener, TSignView.SignListener {
    /**
     * Holds the one live SMS countdown; cancel() stops it before a new one starts and when the
     * activity is destroyed, and onFinish sets it back to null.
     */
    private CountDownTimer countDownTimer = null;
    private TSignView mSignView;
    private TextView mTxtConfirm;
    /**
     * Starts true so that the first buttonUnClick call in initView actually disables the button;
     * both toggles only act when the state really changes.
     */
    private boolean canClick = true; //没签名的时候，确认按钮不能点击
    private String mId;
    private Dialog mDialog;
    private ProgressDialog mProgressDialog;
    /**
     * Path returned by saveSignature on the latest confirm; the submit request reads it, so a
     * second confirm replaces the file that will be sent.
     */
    private String mImgFilePath;
    private String mPhone;
    /**
     * Reassigned each time showDialog fills the dialog, so it always refers to the SMS button of
     * the current dialog content.
     */
    private TextView mTxtSms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home_contract_sign);
        // Called after setContentView because it looks up views from that layout.
        this.initView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (actionBar != null) {
            actionBar.hide();
        }
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("加载中...");
        // A missing extra gives null; mId is sent as-is on submit and mPhone is placed into the
        // dialog's hint text.
        mId = getIntent().getStringExtra("id");
        mPhone = getIntent().getStringExtra("phone");
        mSignView = (TSignView) this.findViewById(R.id.sign_view);
        mTxtConfirm = (TextView) this.findViewById(R.id.txt_confirm);
        mTxtConfirm.setOnClickListener(this);
        this.findViewById(R.id.txt_clean).setOnClickListener(new View.OnClickListener() {
                                                                 @Override
                                                                 @Instrumented
                                                                 public void onClick(View view) {
                                                                     VdsAgent.onClick(this, view);
                                                                     mSignView.clear();
                                                                 }
                                                             }
        );
        this.findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
                                                                   @Override
                                                                   @Instrumented
                                                                   public void onClick(View view) {
                                                                       VdsAgent.onClick(this, view);
                                                                       finish();
                                                                   }
                                                               }
        );
        // The confirm button starts disabled and stays so until the first onStartSign callback.
        buttonUnClick();
        mSignView.setOnStartSignListener(this);
    }

    /**
     * Disables confirm and changes its text colour; the canClick guard turns repeated calls into
     * no-ops.
     */
    private void buttonUnClick() {
        if (canClick) {
            canClick = false;
            mTxtConfirm.setClickable(false);
            mTxtConfirm.setTextColor(0xFF999999);
        }
    }

    /**
     * Enables confirm; the guard keeps repeated onStartSign calls during drawing from redoing the
     * work.
     */
    private void buttonCanClick() {
        if (!canClick) {
            canClick = true;
            mTxtConfirm.setClickable(true);
            mTxtConfirm.setTextColor(0xFF34C083);
        }
    }

    /**
     * Reuses one Dialog instance, and does nothing if it is already showing. Otherwise the window
     * gets a fresh content view each time, so the SMS field starts empty and every listener below
     * is bound to the new views.
     */
    public void showDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this);
        }
        if (!mDialog.isShowing()) {
            mDialog.setCanceledOnTouchOutside(true);
            VdsAgent.showDialog(mDialog);
            Window window = mDialog.getWindow();
            window.setWindowAnimations(R.style.share_dialog_anim);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setContentView(R.layout.rn_sign_msg_dialog);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Final so the submit listener below can read the code typed into this content's
            // field.
            final EditText editSms = (EditText) window.findViewById(R.id.edit_sms);
            window.findViewById(R.id.layout_close).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mDialog.dismiss();
                }
            });
            mTxtSms = (TextView) window.findViewById(R.id.txt_get_sms);
            mTxtSms.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The progress dialog covers the request and is dismissed on both the response
                    // and the error path.
                    VdsAgent.showDialog(mProgressDialog);
                    ComplainApi.sendSignSmsCode(new ResponseCallback<TResponseMsg>() {
                        @Override
                        public void onResponse(TDataResult<TResponseMsg> result) {
                            mProgressDialog.dismiss();
                            // Code 1 starts the 60-second resend lockout; any other code resets
                            // the button so the user can retry at once.
                            if (result.getData().getCode() == 1) {
                                startCountDown(mTxtSms);
                            } else {
                                finishCountDown(mTxtSms);
                            }
                            // The server message, when present, is shown as a toast for both
                            // outcomes.
                            if (result.getData().getMsg() != null) {
                                ToastUtils.show(result.getData().getMsg().getContent());
                            }
                        }

                        @Override
                        public void onCacheResponse(TDataResult<TResponseMsg> result) {
                        }

                        // On a network error only the progress dialog closes; the SMS button keeps
                        // its state and no message is shown.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mProgressDialog.dismiss();
                        }
                    });
                }
            });
            window.findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        @Instrumented
                                                                        public void onClick(View view) {
                                                                            VdsAgent.onClick(this, view);
                                                                            VdsAgent.showDialog(mProgressDialog);
                                                                            // Sends mId, the trimmed SMS code and the saved
                                                                            // signature path; an empty code field is still sent,
                                                                            // as an empty string.
                                                                            ComplainApi.submitSign(mId, editSms.getText().toString().trim(), mImgFilePath, new ResponseCallback<TResponseMsg>() {
                                                                                @Override
                                                                                public void onResponse(TDataResult<TResponseMsg> result) {
                                                                                    // Only a response with code 1 closes both dialogs
                                                                                    // and moves to the completion screen.
                                                                                    mProgressDialog.dismiss();
                                                                                    if (result.getData().getCode() != 1) {
                                                                                        if (result.getData().getMsg() != null) {
                                                                                            ToastUtils.show(result.getData().getMsg().getContent());
                                                                                        }
                                                                                        return;
                                                                                    }
                                                                                    mDialog.dismiss();
                                                                                    // Opens the completion screen 500 ms after the
                                                                                    // dialog closes; request code 200 is the value
                                                                                    // onActivityResult checks.
                                                                                    new Handler().postDelayed(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            TSignCompleteActivity.startActivity(TSignActivity.this, 200);
                                                                                        }
                                                                                    }, 500);
                                                                                }

                                                                                @Override
                                                                                public void onCacheResponse(TDataResult<TResponseMsg> result) {
                                                                                }

                                                                                // A network error leaves the SMS dialog open, so the
                                                                                // user can submit again.
                                                                                @Override
                                                                                public void onErrorResponse(VolleyError error) {
                                                                                    mProgressDialog.dismiss();
                                                                                }
                                                                            });
                                                                        }
                                                                    }
            );
            ((TextView) window.findViewById(R.id.txt_show_tip)).setText("短信验证码将会发送到" + mPhone + "的手机上");
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the confirm button uses this listener; the other buttons have their own.
        if (view.getId() == R.id.txt_confirm) {
            // An empty path means nothing was signed or saving failed, and then no dialog opens.
            mImgFilePath = mSignView.saveSignature();
            if (!TextUtils.isEmpty(mImgFilePath)) {
                showDialog();
            }
        }
    }

    @Override
    public void onStartSign() {
        buttonCanClick();
    }

    @Override
    public void onReset() {
        buttonUnClick();
    }

    /**
     * Shows 59 at once, then a 60000 ms timer ticking every 1000 ms rewrites the label with whole
     * seconds left. For example, 58400 ms left gives 58400 / 1000 = 58. The button stays disabled
     * until onFinish or finishCountDown.
     */
    public void startCountDown(final TextView textView) {
        final String countText = this.getResources().getString(R.string.number_send_verify_code);
        textView.setText(String.format(countText, 59));
        textView.setEnabled(false);
        // Cancels any earlier timer so that two timers never write to the label together.
        cancel();
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(String.format(countText, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables the button, then clears the field so that a later cancel() has
                // nothing to stop.
                finishCountDown(textView);
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it no longer ticks against the views of a destroyed activity.
        cancel();
        super.onDestroy();
    }

    /**
     * Restores the send label and enables the button. It also cancels any running timer, so a
     * failed resend stops a countdown started earlier.
     */
    public void finishCountDown(TextView textView) {
        textView.setText(R.string.send_verify_code);
        textView.setEnabled(true);
        cancel();
    }

    /**
     * The caller receives RESULT_OK under requestCode once the completion screen has returned
     * RESULT_OK.
     */
    public static void startActivity(Activity activity, String id, String phone, int requestCode) {
        Intent intent = new Intent(activity, TSignActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("phone", phone);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("onActivityResult >> " + requestCode + "  " + resultCode);
        // 200 matches the code used to open the completion screen; after 600 ms, RESULT_OK is
        // handed to this activity's caller and the activity closes.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }, 600);
        }
    }
}

/*
 * Asks for the SMS code sent to a phone number and submits it for one of the same three flows as
 * InputMobileView. setTypeAndPhone is the entry point: it stores the flow and number, writes a
 * title and a tip with the masked number, and immediately requests a code, so calling it twice
 * sends two requests. The countdown button asks for a code again through the same sendVerifyCode
 * path, and a successful send starts its timer. submitCode checks the typed code, sends the
 * request matching the flow, and navigates only when the response model reports isOk().
 */
package com.raltedex.live.appview.mobile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveAccountCenterActivity;
import com.raltedex.live.activity.LiveMobileBindActivity;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.login.request.LoginRequest;
import com.raltedex.live.module.login.model.Login_send_mobile_verifyResponse;
import com.raltedex.live.module.login.model.Settings_mobile_bindingResponse;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.views.FCountDownButton;
import com.obtenor.tmui.common.util.ToastUtil;

public class VerifyCodeView extends BaseAppView {

    private TextView titleView;
    private TextView tipsView;
    private EditText codeInput;
    private ImageView nextButton;
    private FCountDownButton countDownButton;
    private int type;
    private String phone;
    private String bindToken;
    private String bindCode;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        codeInput = (EditText) findViewById(R.id.et_phone);
        countDownButton = (FCountDownButton) findViewById(R.id.btn_count_down);
        // The single-argument callback sends the code again, and the two-argument one ignores the
        // string it is given and passes the login_send_code_again resource text to the superclass
        // method instead.
        countDownButton.setCallback(new FCountDownButton.c_2() {
            @Override
            public void a(FCountDownButton button) {
                sendVerifyCode();
            }

            @Override
            public void a(String s, FCountDownButton button) {
                final String text = VerifyCodeView.this.getResources()
                        .getString(com.raltedex.live.module.login.R.string.login_send_code_again);
                super.a(text, button);
            }
        });

        nextButton = (ImageView) findViewById(R.id.iv_next);

        nextButton.setOnClickListener(this);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    nextButton.setAlpha(1f);
                    nextButton.setEnabled(true);
                    nextButton.setClickable(true);
                } else {
                    nextButton.setAlpha(0.6f);
                    nextButton.setEnabled(false);
                    nextButton.setClickable(false);
                }
            }
        });
    }


    private String getTipText() {
        // Masks the middle four digits: "13812345678" gives "138" + "****" + "5678" =
        // "138****5678"; a null, empty or shorter number yields null.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return null;
        }
        final String start = phone.substring(0, 3);
        final String end = phone.substring(7);

        return start + "****" + end;
    }

    private void setTips(String tip) {
        SpannableStringBuilder tips = new SpannableStringBuilder(tip);
        // The span starts at the "+" of the "+86 " prefix and covers 15 characters, which is 4 for
        // "+86 " plus 11 for a masked number such as "138****5678". With no "+" the method returns
        // before setting any text, so the previous tip stays visible.
        int startPos = tip.indexOf("+");
        if (startPos == -1) {
            return;
        }
        // highlights "+86 " followed by the masked phone number
        tips.setSpan(new ForegroundColorSpan(Color.parseColor("#fee300")), startPos, startPos + 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsView.setText(tips);
    }


    /**
     * Order matters: updateTexts needs phone already set to build the masked tip, and
     * sendVerifyCode reads the same field.
     */
    public void setTypeAndPhone(int type, String phone) {
        this.type = type;
        this.phone = phone;
        updateTexts();
        sendVerifyCode();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == nextButton) {
            submitCode();
        }
    }

    private void sendVerifyCode() {
        final String phone = this.phone;
        // Uses the same length-only check as InputMobileView; a short number shows a toast, no
        // request is sent and the countdown is not started.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        // The first argument 0 and the null third argument are fixed for every flow, so the flow
        // type is not part of the code request.
        LoginRequest.requestSendMobileVerify(0, phone, null,
                new HttpCallback<Login_send_mobile_verifyResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess() {
                        if (getActModel().isOk()) {
                            if (countDownButton != null) {
                                // getTime() is multiplied by 1000 before startTimer, so a value of
                                // 60 becomes 60000, and the button is disabled right after the
                                // timer starts.
                                countDownButton.startTimer(getActModel().getTime() * 1000);
                                countDownButton.setEnabled(false);
                            }
                        }
                    }
                });
    }

    private void initLayout() {
        setContentView(R.layout.view_verify_code);
        initViews();
    }

    @SuppressLint("SetTextI18n")
    private void updateTexts() {
        final int type = this.type;
        String text = null;
        // Type 1 gets the next-step drawable because its success leads to another screen, while
        // types 2 and 3 get the submit drawable and end at LiveAccountCenterActivity.
        if (type == 1) {
            titleView.setText("更换绑定手机号");
            text = "输入当前绑定手机+86 " + getTipText() + "收到的4位验证码";
            nextButton.setBackgroundResource(R.drawable.ic_next_step);
        } else if (type == 2) {
            titleView.setText("验证新的手机");
            text = "输入手机+86 " + getTipText() + "收到的4位验证码";
            nextButton.setBackgroundResource(R.drawable.ic_submit);
        } else if (type == 3) {
            titleView.setText("绑定手机号");
            text = "输入手机+86 " + getTipText() + "收到的4位验证码";
            nextButton.setBackgroundResource(R.drawable.ic_submit);
        }

        // text stays null for any type other than 1, 2 or 3, so the tip is left untouched.
        if (!TextUtils.isEmpty(text)) {
            setTips(text);
        }
    }

    public void setVerifyInfo(String bindToken, String bindCode) {
        this.bindToken = bindToken;
        this.bindCode = bindCode;
    }

    private void submitCode() {
        final String code = codeInput.getText().toString();
        // Requires at least 4 characters; longer codes pass and are sent unchanged.
        if (TextUtils.isEmpty(code) || code.length() < 4) {
            ToastUtil.show("请输入正确的短信验证码");
            return;
        }
        // Type 3 binds the number with requestBindMobile and then opens LiveAccountCenterActivity.
        if (type == 3) {
            LoginRequest.requestBindMobile(phone, code,
                    new HttpCallback<Settings_mobile_bindingResponse>() {
                        @Override
                        public void onSuccess() {
                            if (getActModel().isOk()) {
                                LiveAccountCenterActivity.show(VerifyCodeView.this.getActivity());
                            }
                        }
                    });
        } else if (type == 1) {
            // Third argument 2 continues the flow that InputMobileView began with 1; on success
            // the verified phone and code are passed to LiveMobileBindActivity with type 2.
            LoginRequest.requestChangeMobile(phone, code, 2,
                    new HttpCallback<Settings_mobile_bindingResponse>() {
                        @Override
                        public void onSuccess() {
                            if (getActModel().isOk()) {
                                LiveMobileBindActivity.show(VerifyCodeView.this.getActivity(), 2, phone, code);
                            }
                        }
                    });
        } else if (type == 2) {
            // Third argument 4 follows the 3 sent by InputMobileView for the new number, and
            // success ends at LiveAccountCenterActivity.
            LoginRequest.requestChangeMobile(phone, code, 4,
                    new HttpCallback<Settings_mobile_bindingResponse>() {
                        @Override
                        public void onSuccess() {
                            if (getActModel().isOk()) {
                                LiveAccountCenterActivity.show(VerifyCodeView.this.getActivity());
                            }
                        }
                    });
        }
    }
}

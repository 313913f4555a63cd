/*
 * Collects a phone number for one of three flows chosen by setType and, when the next button is
 * pressed, moves on to LiveVerifyCodeActivity. The constructor inflates the layout and finds the
 * child views. setType must therefore be called afterwards and before any submit, because type
 * picks both the labels and the branch taken. Types 1 and 2 first send
 * LoginRequest.requestChangeMobile and open the verify screen only when the response model reports
 * isOk(). Type 3 opens it directly, and any other type does nothing after validation.
 */
package com.raltedex.live.appview.mobile;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveVerifyCodeActivity;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.login.request.LoginRequest;
import com.raltedex.live.module.login.model.Settings_mobile_bindingResponse;
import com.raltedex.module_common.appview.BaseAppView;
import com.obtenor.tmui.common.util.ToastUtil;

public class InputMobileView extends BaseAppView {

    private TextView titleView;
    private TextView tipsView;
    private EditText phoneInput;
    private ImageView nextButton;
    private int type;
    private String bindToken;
    private String bindCode;

    public InputMobileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == nextButton) {
            submit();
        }
    }

    private void initView() {
        setContentView(R.layout.view_input_mobile);
        initListeners();
    }


    /**
     * The views already exist here because the constructor ran initListeners, so the labels update
     * at once.
     */
    public void setType(int type) {
        this.type = type;
        updateTexts();
    }

    private void updateTexts() {
        final int type = this.type;
        if (type == 1) {
            titleView.setText("更换绑定手机号");
            tipsView.setText("输入当前绑定手机");
        } else if (type == 2) {
            titleView.setText("输入新的手机号");
            tipsView.setText("换绑新手机号之后，可以用新的手机号登录");
        } else if (type == 3) {
            titleView.setText("绑定手机号");
            tipsView.setText("输入绑定手机号");
        }
    }


    private void initListeners() {
        titleView = (TextView) findViewById(R.id.tv_title);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        nextButton = (ImageView) findViewById(R.id.iv_next);

        nextButton.setOnClickListener(this);

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the next button only while the field holds at least one character;
                // before the first edit the button keeps its state from the inflated layout.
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

    public void setVerifyInfo(String bindToken, String bindCode) {
        this.bindToken = bindToken;
        this.bindCode = bindCode;
    }

    private void submit() {
        final String phone = phoneInput.getText().toString();
        // Only length is checked, not digits: "1380013800" (10 characters) is rejected with a
        // toast, while any text of 11 or more characters passes and is sent exactly as typed.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        if (type == 3) {
            LiveVerifyCodeActivity.show(getActivity(), type, phone);
        } else if (type == 1) {
            // The third argument is 1 here and 3 in the type 2 branch; VerifyCodeView follows
            // these same flows with 2 and 4 once the code is entered.
            LoginRequest.requestChangeMobile(phone, null, 1,
                    new HttpCallback<Settings_mobile_bindingResponse>() {
                        @Override
                        public void onSuccess() {
                            if (getActModel().isOk()) {
                                LiveVerifyCodeActivity.show(InputMobileView.this.getActivity(), type, phone);
                            }
                        }
                    });
        } else if (type == 2) {
            LoginRequest.requestChangeMobile(phone, null, 3,
                    new HttpCallback<Settings_mobile_bindingResponse>() {
                        @Override
                        public void onSuccess() {
                            if (getActModel().isOk()) {
                                // Forwards bindToken and bindCode along with the new number; they
                                // are null unless setVerifyInfo was called before the button was
                                // pressed.
                                LiveVerifyCodeActivity.show(InputMobileView.this.getActivity(), type, bindToken, bindCode, phone);
                            }
                        }
                    });
        }
    }
}

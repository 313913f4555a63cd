/*
 * Shows the outcome of a decoration price estimate: a half-package price and a full-package price
 * worked out from one total passed in, plus a tappable phone number that asks for confirmation
 * before calling. initData must run before initView, because initView formats the total that
 * initData read from the intent.
 */
package com.lorvelia.steward.ui.smart;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.util.DialogUtil;

import java.text.DecimalFormat;

public class TQuoteResultActivity extends BaseActivity {

    /**
     * Base estimate from the caller's "totalPrice" extra; stays 0.0 when the activity starts
     * without extras.
     */
    private double totalPrice;
    private TextView txtHalfIncludePrice, txtAllIncludePrice, txtCallPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_result);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen-view event each time the screen comes to the front, not only on first
        // creation.
        iEvent.onEvent("1_20250_8_10009");
    }





    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A bundle without the key also gives 0.0, so both prices then show as "￥0.00".
            totalPrice = bundle.getDouble("totalPrice");
        }
    }

    @Override
    public void initView() {
        actionBar.hide();
        ActionBarLayout titleBar = findView(R.id.main_title_bar);
        titleBar.setTitleText("智能报价结果");
        titleBar.setConfirmBtnText(R.string.main_form_confirm);
        titleBar.setConfirmOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK tells the estimate form that started this screen to close as well, so
                // the user returns past both screens.
                setResult(RESULT_OK);
                finish();
            }
        });
        txtHalfIncludePrice = findView(R.id.txt_half_include_price);
        txtAllIncludePrice = findView(R.id.txt_all_include_price);
        txtCallPhone = findView(R.id.txt_call_phone);
        // Always two decimals; for example a total of 88400 prints as 88400.00.
        DecimalFormat df = new DecimalFormat("0.00");
        txtHalfIncludePrice.setText("￥" + df.format(totalPrice));
        // Full-package price is the total times 2.12; for example a total of 88400 gives 187408,
        // shown as "￥187408.00".
        txtAllIncludePrice.setText("￥" + df.format(totalPrice * 2.12));




        String prompt = getResources().getString(R.string.smart_result_prompt);
        final String phoneNumber = getResources().getString(R.string.phone_number);
        // Prompt and number are joined so the spans below can cover only the number, from the
        // prompt's length to the end.
        SpannableString spannableString = new SpannableString(prompt + phoneNumber);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onStatisticserEventValue("price_phone_call_click");
                DialogUtil.showMessageDialog(TQuoteResultActivity.this, "是否确定拨打电话？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_CALL dials at once instead of opening the dialer; the
                        // confirmation dialog is the only step in between.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phoneNumber));
                        startActivity(intent);
                        onStatisticserEventValue("price_make_phone_call");
                    }
                });
                // Redraws the text view so the pressed link state is cleared after the tap.
                widget.postInvalidate();
            }
        },prompt.length(),spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(0xFF00BF50),prompt.length(),spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // number would not react.
        txtCallPhone.setMovementMethod(LinkMovementMethod.getInstance());
        txtCallPhone.setText(spannableString);
    }


}

/*
 * Shows agreement text in a title-less dialog that renders HTML content in a scrollable text view.
 * The dialog closes from either of two controls or from a touch outside. The content passed to the
 * constructor is only applied in onCreate, after the layout is set, so the views exist before
 * initViews looks them up.
 */
package com.lorvelia.housekeeper.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public class MarketAgreementDialog extends Dialog  implements View.OnClickListener{

    private String content;
    TCustomPingFangRegularTextView contentView;
    public MarketAgreementDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    private void initViews(){
        contentView = (TCustomPingFangRegularTextView) findViewById(R.id.tv_ucenter_market_content);
        // Scrolling movement lets long agreement text scroll inside the text view itself instead
        // of growing the dialog.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setText(Html.fromHtml(content));
        findViewById(R.id.iv_ucenter_market_agreement_close).setOnClickListener(this);
        findViewById(R.id.btn_ucenter_market_agreement).setOnClickListener(this);
    }

    /**
     * Has no effect before onCreate has bound contentView, or for null or empty text. The text is
     * set as given, without the HTML parsing that initViews applies.
     */
    public void setContent(String content){
        if(contentView == null || content == null || content.equals("")){
            return;
        }
        contentView.setText(content);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_ucenter_market_agreement_close) {
            dismiss();
        } else if (id == R.id.btn_ucenter_market_agreement) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ucenter_dialog_maket_agreement);
        setCanceledOnTouchOutside(true);
        initViews();
    }
}

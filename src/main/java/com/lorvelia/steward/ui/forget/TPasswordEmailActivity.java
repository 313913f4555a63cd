package com.lorvelia.steward.ui.forget;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;

/**
 * Shows the address a password-reset mail was sent to. It only reads the "email" extra and has no
 * actions of its own.
 */
public class TPasswordEmailActivity extends BaseActivity {

    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_password_email);
        initData();
        initView();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            email = bundle.getString("email");
        }
    }

    @Override
    public void initView() {
        TextView txt_password_reminder = (TextView) findView(R.id.txt_password_reminder);
        // If the "email" extra is missing, email is null and String.format writes the text "null"
        // into the orange span.
        txt_password_reminder.setText(Html.fromHtml(getString(R.string.request_password_email_reminder, String.format("<font color='#ff8a00'>%s</font>", email))));
    }
}

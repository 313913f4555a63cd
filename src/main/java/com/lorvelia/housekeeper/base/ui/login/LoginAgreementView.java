package com.lorvelia.housekeeper.base.ui.login;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginRoutes;

/**
 * The sign-in screen's agreement row: a check box that the page's sign-in waits for, and the
 * agreement text whose "用户服务协议" and "隐私政策" open their pages. The start's screens read the
 * service notice page's address (the value is written after the privacy page's address in
 * {@code TPrivacyPolicyDialog}: no file names it).
 */
public class LoginAgreementView {
    public static final String SERVICE_NOTICE_URL = "https://mapp.example/about/artical/service?fromapp=app&appostype=2";
    /** The row that names the user service agreement and the privacy policy. */
    public static final int TYPE_AGREEMENT_AND_PRIVACY_ALT = 2;

    public interface AgreementListener {
        void onAgreementClick(String url);
    }

    private CheckBox checkBox;

    public LoginAgreementView(View contentView, int type, CompoundButton.OnCheckedChangeListener checkedListener,
                              final AgreementListener agreementListener, boolean checked) {
        checkBox = contentView.findViewById(R.id.cb_login_agreement);
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(checkedListener);
        TextView text = contentView.findViewById(R.id.txt_login_agreement);
        String agreement = text.getContext().getString(R.string.login_agreement_row);
        SpannableString content = new SpannableString(agreement);
        String[] links = {"用户服务协议", "隐私政策"};
        for (int i = 0; i < links.length; i++) {
            final String url = OneLoginRoutes.route(i + 1);
            int start = agreement.indexOf(links[i]);
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    agreementListener.onAgreementClick(url);
                    TRoute.go(url);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(0xFF24C77E);
                    ds.setUnderlineText(false);
                }
            }, start, start + links[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setText(content);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    public void release() {
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(null);
            checkBox = null;
        }
    }
}

package com.lorvelia.housekeeper.base.ui.login.onelogin;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.base.databinding.DialogEasyLoginCheckTipsBinding;

/**
 * The login pages' agreement prompt, shown when a sign-in is tapped before the agreement is
 * checked: the given text, whose "用户服务协议" and "隐私政策" open their pages (index 0 and 1), and
 * an agree button that lets the sign-in go on; cancel and close only dismiss it.
 */
public class OneLoginDialog extends Dialog {

    public interface Callback {
        void onPrivacyLinkClick(int index);

        void onAgree();
    }

    private static final String[] LINKS = {"用户服务协议", "隐私政策"};

    public OneLoginDialog(Context context, String text, final Callback callback) {
        super(context);
        DialogEasyLoginCheckTipsBinding binding = DialogEasyLoginCheckTipsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        SpannableString content = new SpannableString(text);
        for (int i = 0; i < LINKS.length; i++) {
            final int index = i;
            int start = text.indexOf(LINKS[i]);
            if (start < 0) {
                continue;
            }
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    callback.onPrivacyLinkClick(index);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(0xFF24C77E);
                    ds.setUnderlineText(false);
                }
            }, start, start + LINKS[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvContent.setText(content);
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnAgree.setOnClickListener(v -> callback.onAgree());
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}

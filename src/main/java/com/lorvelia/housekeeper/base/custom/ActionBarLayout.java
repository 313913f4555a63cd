package com.lorvelia.housekeeper.base.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.databinding.ActionbarLayoutBinding;

/**
 * The screens' title bar (layout actionbar_layout): a back area that finishes the hosting Activity
 * unless a back listener is set, a title and a confirm button on the right, hidden until it is
 * given a text or a listener.
 */
public class ActionBarLayout extends FrameLayout {
    private final ActionbarLayoutBinding binding;

    public ActionBarLayout(Context context) {
        this(context, null);
    }

    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ActionbarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.barConfirm.setVisibility(GONE);
        setBackOnclickListener(null);
    }

    public void setTitleText(String title) {
        binding.barLabel.setText(title);
    }

    public void setTitleText(int resId) {
        binding.barLabel.setText(resId);
    }

    public void setConfirmBtnText(String text) {
        binding.barConfirm.setText(text);
        binding.barConfirm.setVisibility(VISIBLE);
    }

    public void setConfirmBtnText(int resId) {
        setConfirmBtnText(getResources().getString(resId));
    }

    public TextView getConfirmBtn() {
        return binding.barConfirm;
    }

    public void setConfirmOnclickListener(OnClickListener listener) {
        binding.barConfirm.setOnClickListener(listener);
        binding.barConfirm.setVisibility(VISIBLE);
    }

    public void hideConfirmBtn() {
        binding.barConfirm.setVisibility(GONE);
    }

    /**
     * A null listener restores the default: the back area finishes the Activity the bar is in.
     */
    public void setBackOnclickListener(OnClickListener listener) {
        OnClickListener back = listener != null ? listener : v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        };
        binding.barBack.setOnClickListener(back);
        binding.backImg.setOnClickListener(back);
    }
}

/*
 * Shows a popup menu of filter options. Any tap dismisses it, and a tapped option that has a tag
 * reports its shown text and the tag's string to the OnFilterSelectListener.
 */
package com.lorvelia.contact.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.contact.R;

public class TFilterPopwindow extends PopupWindow implements View.OnClickListener {

    public interface OnFilterSelectListener {
        void onSelect(String key, String value);
    }

    private OnFilterSelectListener listener;

    public TFilterPopwindow(@NonNull Context context, OnFilterSelectListener listener) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key and touch focus; the transparent drawable gives
        // it a background without any visible color.
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.listener = listener;
        View decorView = View.inflate(context, R.layout.cnt_dlg_filter, null);
        decorView.findViewById(R.id.tv_owner_id).setOnClickListener(this);
        decorView.findViewById(R.id.tv_owner_nickname).setOnClickListener(this);
        decorView.findViewById(R.id.tv_account_id).setOnClickListener(this);
        decorView.findViewById(R.id.tv_project_id).setOnClickListener(this);
        setContentView(decorView);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener != null) {
            // Only option views with a tag are reported; a view without one just closes the popup.
            if (v.getTag() != null) {
                TextView tv = (TextView) v;
                // The key is the option's displayed label and the value is its tag converted to a
                // string.
                listener.onSelect(tv.getText().toString(), tv.getTag().toString());
            }
        }
    }
}

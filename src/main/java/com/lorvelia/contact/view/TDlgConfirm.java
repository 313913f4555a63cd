/*
 * Shows a generic title-and-text confirmation dialog: cancel only dismisses, while the confirm
 * button's action is supplied by the caller, and tag carries whatever object that action needs.
 */
package com.lorvelia.contact.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.contact.R;

public class TDlgConfirm extends Dialog {
    private Object tag;

    public TDlgConfirm(Context context) {
        super(context, R.style.cnt_dialog);
        setContentView(R.layout.cnt_dlg_confirm);
        setCanceledOnTouchOutside(true);
        init();
    }

    private void init() {
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Replaces the confirm button's listener; the dialog does not dismiss itself on confirm, so
     * the caller's listener has to do that.
     */
    public void setOnConfirmListener(View.OnClickListener listener) {
        findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setText(String title, String txt) {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvTxt = findViewById(R.id.tv_txt);
        tvTitle.setText(title);
        tvTxt.setText(txt);
    }
}

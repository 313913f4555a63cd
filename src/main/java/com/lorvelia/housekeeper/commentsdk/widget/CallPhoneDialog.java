/*
 * Bottom-anchored, full-width dialog that shows a phone number on a call button next to a cancel
 * button. Callers set the number with setPhone and a CallListener with setListener, then show the
 * dialog. onCreate builds the views once and reads the number at that moment, while the listener
 * is looked up only when a button is clicked. Each button reports a click event before it acts.
 */
package com.lorvelia.housekeeper.commentsdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

public class CallPhoneDialog extends Dialog {
    private TextView callPhoneView;
    private TextView cancelView;
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown; a null value
     * appears as the text "null".
     */
    private String phone;
    private CallListener listener;

    public CallPhoneDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom_full_theme);
    }

    public void setListener(CallListener listener) {
        this.listener = listener;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.callphone_dialog_bottom_layout);
        setCanceledOnTouchOutside(true);
        // Bottom gravity, the slide animation and MATCH_PARENT width together make the window
        // appear as a sheet along the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_bottom_animation);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        callPhoneView = findViewById(R.id.tv_callphone);
        cancelView = findViewById(R.id.tv_cancel);
        final String title = "通话 ";
        callPhoneView.setText(title + phone);
        callPhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("dial_phone_sheet_call_btn")
                        .report();
                if (listener != null) {
                    // The dialog is not dismissed here, so the listener decides whether to close
                    // it.
                    listener.onCall();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("dial_phone_sheet_call_btn")
                        .report();
                dismiss();
            }
        });
    }

    public interface CallListener {
        /**
         * 拨打电话
         */
        void onCall();
    }
}

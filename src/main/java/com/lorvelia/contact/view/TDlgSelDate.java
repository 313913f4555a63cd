/*
 * Shows a bottom-docked, full-width date picker dialog. Cancel and confirm share one listener that
 * always dismisses. On confirm, if a listener is set, it receives the picked day as a Date at
 * local midnight. The listener can be given to the constructor or set later.
 */
package com.lorvelia.contact.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.lorvelia.contact.R;
import com.lorvelia.contact.common.OnItemClickListener;

import java.util.Calendar;
import java.util.Date;

public class TDlgSelDate extends Dialog {
    private DatePicker picker;
    private OnItemClickListener<Date> onSelDateListener;
    /**
     * A single Calendar is reused for every confirm, which is why each confirm sets every field
     * from year down to millisecond.
     */
    private Calendar date;

    /**
     * Accepts a raw OnItemClickListener, which is stored into the Date-typed field.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onSelDateListener = listener;
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            if (R.id.tv_confirm == v.getId() && onSelDateListener != null) {
                // DatePicker months are 0-based like Calendar, so they pass straight through.
                // Milliseconds are cleared as well, so the result is
                // exactly midnight.
                date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), 0, 0, 0);
                date.set(Calendar.MILLISECOND, 0);
                // For example, picking 5 March gives that day at 00:00:00.000 in the default time
                // zone of Calendar.getInstance().
                onSelDateListener.onItemClick(date.getTime());
            }
        }
    };

    public TDlgSelDate(Context context) {
        // With no listener, confirm only dismisses until setOnItemClickListener is called.
        this(context, null);
    }

    public TDlgSelDate(Context context, OnItemClickListener<Date> onSelDateListener) {
        super(context, R.style.cnt_dialog);
        setContentView(R.layout.cnt_dlg_sel_date);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        date = Calendar.getInstance();
        this.onSelDateListener = onSelDateListener;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        init();
    }

    private void init() {
        picker = findViewById(R.id.date_picker);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
        findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }
}

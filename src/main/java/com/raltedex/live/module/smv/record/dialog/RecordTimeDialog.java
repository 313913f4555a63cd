package com.raltedex.live.module.smv.record.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.raltedex.live.module.smv.record.appview.RecordSelectTimeView;

/**
 * The count-down record's length, picked from the bottom; the dialog closes as the length is picked.
 */
public class RecordTimeDialog extends Dialog
{
    private final RecordSelectTimeView selectTimeView;

    public RecordTimeDialog(Activity activity)
    {
        super(activity);
        selectTimeView = new RecordSelectTimeView(activity, null)
        {
            @Override
            protected void notifyTimeSelected(int duration)
            {
                RecordTimeDialog.this.dismiss();
                super.notifyTimeSelected(duration);
            }
        };
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(selectTimeView);
        final Window window = getWindow();
        if (window != null)
        {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public RecordSelectTimeView getSelectTimeView()
    {
        return selectTimeView;
    }
}

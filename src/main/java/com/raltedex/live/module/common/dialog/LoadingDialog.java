package com.raltedex.live.module.common.dialog;

import android.app.Activity;
import android.widget.ProgressBar;

import com.sd.lib.dialoger.Dialoger;

/**
 * A plain spinner dialog shown while a screen loads.
 */
public class LoadingDialog extends Dialoger
{
    public LoadingDialog(Activity activity)
    {
        super(activity);
        setContentView(new ProgressBar(activity));
        setCanceledOnTouchOutside(false);
    }
}

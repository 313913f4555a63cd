package com.raltedex.live.dialog;

import android.app.Activity;

import com.sd.lib.dialogview.impl.FDialogConfirmView;

/**
 * Shown while a viewer's link-mic request waits for the anchor; its button gives the request up.
 */
public class LinkMicRequestDialog extends FDialogConfirmView
{
    public LinkMicRequestDialog(Activity activity)
    {
        super(activity);
        setTextContent("正在等待主播接受连麦…");
        b("取消请求");
        c(null);
        getDialoger().a(false);
    }
}

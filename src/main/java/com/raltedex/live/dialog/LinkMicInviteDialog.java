package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;

import com.sd.lib.dialogview.impl.FDialogConfirmView;

/**
 * The anchor taps a link-mic user's video: asks whether to close that user's link mic.
 */
public class LinkMicInviteDialog extends FDialogConfirmView
{
    private final String userId;
    private Callback callback;

    public LinkMicInviteDialog(Activity activity, String userId)
    {
        super(activity);
        this.userId = userId;
        setTextContent("是否关闭与该用户的连麦？");
        a(new a_2()
        {
            @Override
            public void b(View view, com.sd.lib.dialogview.b_2 dialogView)
            {
                super.b(view, dialogView);
                if (callback != null)
                {
                    callback.onConfirm(view, LinkMicInviteDialog.this.userId);
                }
            }
        });
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    public void show()
    {
        getDialoger().show();
    }

    public interface Callback
    {
        void onConfirm(View view, String userId);
    }
}

package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgApplyLinkMic;
import com.sd.lib.dialogview.impl.FDialogConfirmView;

/**
 * A viewer asks the anchor to link mic: who, and reject or accept; either closes it.
 */
public class LinkMicApplyDialog extends FDialogConfirmView
{
    private ClickListener clickListener;

    public LinkMicApplyDialog(Activity activity, CustomMsgApplyLinkMic msg)
    {
        super(activity);
        setTextContent((msg.getSender() == null ? "" : msg.getSender().getNick_name()) + " 请求与你连麦");
        b("拒绝");
        c("接受");
        getDialoger().a(false);
        a(new a_2()
        {
            @Override
            public void a(View view, com.sd.lib.dialogview.b_2 dialogView)
            {
                super.a(view, dialogView);
                if (clickListener != null)
                {
                    clickListener.onClickReject();
                }
            }

            @Override
            public void b(View view, com.sd.lib.dialogview.b_2 dialogView)
            {
                super.b(view, dialogView);
                if (clickListener != null)
                {
                    clickListener.onClickAccept();
                }
            }
        });
    }

    public void setClickListener(ClickListener listener)
    {
        clickListener = listener;
    }

    public interface ClickListener
    {
        void onClickReject();

        void onClickAccept();
    }
}

package com.live.pk.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live_pk.immsg.CustomMsgInvitePK;
import com.sd.lib.dialoger.Dialoger;

/**
 * Another anchor invites this one to a PK: who, and accept or reject; either answer closes it.
 */
public class ReceivePKDialog extends Dialoger
{
    private final TextView contentView;
    private ReceiveListener receiveListener;

    public ReceivePKDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.pk_dialog_receive_pk);
        a(false);
        contentView = findViewById(R.id.tv_content);
        findViewById(R.id.tv_accept).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (receiveListener != null)
                {
                    receiveListener.onAccept();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_reject).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (receiveListener != null)
                {
                    receiveListener.onReject();
                }
                dismiss();
            }
        });
    }

    public void setInviteMsg(CustomMsgInvitePK msg)
    {
        final UserModel sender = msg.getSender();
        contentView.setText((sender == null ? "" : sender.getNick_name()) + " 邀请你连麦PK");
    }

    public void setReceiveListener(ReceiveListener listener)
    {
        receiveListener = listener;
    }

    public interface ReceiveListener
    {
        void onAccept();

        void onReject();
    }
}

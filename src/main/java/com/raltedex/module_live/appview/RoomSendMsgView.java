package com.raltedex.module_live.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.obtenor.tmui.common.util.ToastUtil;
import com.raltedex.live.databinding.ViewRoomSendMsgBinding;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.im.msg.IMMessage;

import core.lib.common.im.IMManager;
import core.live.room.state.LiveConfig;

/**
 * The room's chat input: sends the typed text to the room's group, then clears the input.
 */
public class RoomSendMsgView extends BaseAppView
{
    private final ViewRoomSendMsgBinding mBinding;

    public RoomSendMsgView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBinding = ViewRoomSendMsgBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.tvSend.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                sendMsg();
            }
        });
    }

    private void sendMsg()
    {
        final String text = mBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text))
        {
            return;
        }
        final CustomMsgText msg = new CustomMsgText();
        msg.setText(text);
        IMManager.getInstance().sendGroupMsg(LiveConfig.getInstance().getGroupId(), msg, new IMManager.SendCallback()
        {
            @Override
            public void onSuccess(IMMessage sent)
            {
                mBinding.etContent.setText("");
            }

            @Override
            public void onError(int code, String desc)
            {
                ToastUtil.show(desc);
            }
        });
    }
}

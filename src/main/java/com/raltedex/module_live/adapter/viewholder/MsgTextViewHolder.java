package com.raltedex.module_live.adapter.viewholder;

import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.utils.display.DensityUtil;

/**
 * Chat row for a viewer's text: the sender, then the text.
 */
public class MsgTextViewHolder extends MsgViewHolder
{
    public MsgTextViewHolder(int viewType, ViewGroup parent)
    {
        super(viewType, parent);
    }

    @Override
    protected void bindCustomMsg(int viewType, CustomMsg customMsg)
    {
        final CustomMsgText msg = (CustomMsgText) customMsg;
        appendUserInfo(msg.getSender());
        appendContent(msg.getText(), DensityUtil.getResources().getColor(R.color.live_msg_text));
        setUserInfoClickListener(tv_content, msg.getSender());
    }
}

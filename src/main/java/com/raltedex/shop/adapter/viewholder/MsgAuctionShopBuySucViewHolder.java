/*
 * Renders a purchase-success chat message as the buyer's user info followed by the description in
 * the gift message color. The content text is wired to the user-info click listener for that same
 * user.
 */
package com.raltedex.shop.adapter.viewholder;

import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.adapter.viewholder.MsgViewHolder;
import com.raltedex.shop.model.custommsg.CustomMsgShopBuySuc;
import com.sd.lib.utils.display.DensityUtil;

public class MsgAuctionShopBuySucViewHolder extends MsgViewHolder
{
    public MsgAuctionShopBuySucViewHolder(int viewType, ViewGroup parent) {
        super(viewType, parent);
    }

    @Override
    protected void bindCustomMsg(int viewType, CustomMsg customMsg)
    {
        // The cast throws ClassCastException unless this holder's view type is used only for
        // purchase-success messages.
        CustomMsgShopBuySuc customMsgRecharge = (CustomMsgShopBuySuc) customMsg;
        appendUserInfo(customMsgRecharge.getUser());
        appendContent(customMsgRecharge.getDesc(),DensityUtil.getResources().getColor(R.color.live_msg_send_gift));
        setUserInfoClickListener(tv_content,customMsgRecharge.getUser());
    }
}

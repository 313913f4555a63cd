package com.raltedex.module_merchant.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * A room's shopping notice (someone is buying): its text and icon, shown one after another by
 * MerchantShoppingNumAppView. IM type 102, the type that view takes.
 */
@CustomMsgType(type = 102)
public class MerchantCustomMsgShopping extends CustomMsg
{
    private String desc;
    private String icon;

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }
}

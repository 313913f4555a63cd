package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A rule line shown in a list.
 */
public class RuleItemModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String gift_msg;
    private String money;
    private String pay_name;

    public String getGift_msg()
    {
        return gift_msg;
    }

    public void setGift_msg(String gift_msg)
    {
        this.gift_msg = gift_msg;
    }

    public String getMoney()
    {
        return money;
    }

    public void setMoney(String money)
    {
        this.money = money;
    }

    public String getPay_name()
    {
        return pay_name;
    }

    public void setPay_name(String pay_name)
    {
        this.pay_name = pay_name;
    }


    private String name;

    public String getName()
    {
        return name;
    }
}

package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A recharge or VIP package: name, price and what it gives.
 */
public class PayItemModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String logo;
    private String name;

    public String getLogo()
    {
        return logo;
    }

    public void setLogo(String logo)
    {
        this.logo = logo;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

}

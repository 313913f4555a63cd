package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * An entry of the user menu: icon, title and where it leads.
 */
public class UserMenuModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String name;
    private String resIcon;
    private String type;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getResIcon()
    {
        return resIcon;
    }

    public void setResIcon(String resIcon)
    {
        this.resIcon = resIcon;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

}

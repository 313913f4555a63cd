package com.raltedex.live.module.msg.model;

import java.io.Serializable;
import java.util.List;

/**
 * A message category shown in the message home menu.
 */
public class ClassifyBean implements Serializable
{
    private static final long serialVersionUID = 0L;

    private int have_read;
    private String icon;
    private String name;

    public int getHave_read()
    {
        return have_read;
    }

    public void setHave_read(int have_read)
    {
        this.have_read = have_read;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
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

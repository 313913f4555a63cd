package com.raltedex.module_live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A room plugin (game, payment mode ...).
 */
public class PluginModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String class_name;
    private String lianmai_time;
    private boolean normalPlugin;

    public String getClass_name()
    {
        return class_name;
    }

    public void setClass_name(String class_name)
    {
        this.class_name = class_name;
    }

    public String getLianmai_time()
    {
        return lianmai_time;
    }

    public void setLianmai_time(String lianmai_time)
    {
        this.lianmai_time = lianmai_time;
    }

    public boolean isNormalPlugin()
    {
        return normalPlugin;
    }

    public void setNormalPlugin(boolean normalPlugin)
    {
        this.normalPlugin = normalPlugin;
    }

}

package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of the live home navigation.
 */
public class AppNavigationTabModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String tabId;
    private String tab_id;
    private String tab_normal_icon;
    private String tab_select2_icon;
    private String tab_select_icon;
    private String tab_text;

    public String getTabId()
    {
        return tabId;
    }

    public void setTabId(String tabId)
    {
        this.tabId = tabId;
    }

    public String getTab_id()
    {
        return tab_id;
    }

    public void setTab_id(String tab_id)
    {
        this.tab_id = tab_id;
    }

    public String getTab_normal_icon()
    {
        return tab_normal_icon;
    }

    public void setTab_normal_icon(String tab_normal_icon)
    {
        this.tab_normal_icon = tab_normal_icon;
    }

    public String getTab_select2_icon()
    {
        return tab_select2_icon;
    }

    public void setTab_select2_icon(String tab_select2_icon)
    {
        this.tab_select2_icon = tab_select2_icon;
    }

    public String getTab_select_icon()
    {
        return tab_select_icon;
    }

    public void setTab_select_icon(String tab_select_icon)
    {
        this.tab_select_icon = tab_select_icon;
    }

    public String getTab_text()
    {
        return tab_text;
    }

    public void setTab_text(String tab_text)
    {
        this.tab_text = tab_text;
    }

}

package com.raltedex.live.model;

import java.io.Serializable;

/**
 * A tab of the live app's bottom navigation: its id (TabId; the server's ids are not known, the names
 * are used), text, and icons (an image url, or a drawable id for the built-in tabs).
 */
public class AppNavigationTabModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String tab_id;
    private Object tab_normal_icon;
    private Object tab_select2_icon;
    private Object tab_select_icon;
    private String tab_text;

    public enum TabId
    {
        HOME("home"), FIND("find"), RANK("rank"), ME("me"), SMV("smv");

        private final String id;

        TabId(String id)
        {
            this.id = id;
        }

        public String getId()
        {
            return id;
        }
    }

    /**
     * The tab's id as a TabId; null for an id that is none of them.
     */
    public TabId getTabId()
    {
        for (TabId item : TabId.values())
        {
            if (item.getId().equals(tab_id))
            {
                return item;
            }
        }
        return null;
    }

    public String getTab_id()
    {
        return tab_id;
    }

    public void setTab_id(String tab_id)
    {
        this.tab_id = tab_id;
    }

    public Object getTab_normal_icon()
    {
        return tab_normal_icon;
    }

    public void setTab_normal_icon(Object tab_normal_icon)
    {
        this.tab_normal_icon = tab_normal_icon;
    }

    public Object getTab_select2_icon()
    {
        return tab_select2_icon;
    }

    public void setTab_select2_icon(Object tab_select2_icon)
    {
        this.tab_select2_icon = tab_select2_icon;
    }

    public Object getTab_select_icon()
    {
        return tab_select_icon;
    }

    public void setTab_select_icon(Object tab_select_icon)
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

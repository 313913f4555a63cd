package com.raltedex.module_live_daily_tasks.model;

/**
 * One daily task: what to do, its award, how far along it is, and whether its award can be taken (1) or was
 * taken (2).
 */
public class DailyTaskModel
{
    private String id;
    private String icon;
    private String description;
    private String award_description;
    private String progress;
    private int award_state;

    public String getId()
    {
        return id;
    }

    public String getIcon()
    {
        return icon;
    }

    public String getDescription()
    {
        return description;
    }

    public String getAward_description()
    {
        return award_description;
    }

    public String getProgress()
    {
        return progress;
    }

    public int getAward_state()
    {
        return award_state;
    }
}

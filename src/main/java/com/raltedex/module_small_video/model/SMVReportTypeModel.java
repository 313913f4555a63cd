package com.raltedex.module_small_video.model;

import java.io.Serializable;
import java.util.List;

/**
 * A reason a video or user can be reported for.
 */
public class SMVReportTypeModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String name;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }


    /**
     * The menu of report types shows each by its name.
     */
    @Override
    public String toString()
    {
        return name;
    }
}

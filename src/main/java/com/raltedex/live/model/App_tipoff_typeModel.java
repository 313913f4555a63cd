package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A reason a user can be reported for.
 */
public class App_tipoff_typeModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private long id;
    private String name;

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * The report menu shows each reason by its name.
     */
    @Override
    public String toString()
    {
        return name;
    }


}

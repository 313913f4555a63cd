package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A city that can be picked as the user's location.
 */
public class SelectCityModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String city;

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

}

package com.raltedex.live.model.custommsg.data;

import java.io.Serializable;

/**
 * Where a link-mic user's video shows, as parts (0 to 1) of the screen's width and height.
 */
public class LinkMicLayoutParams implements Serializable
{
    private static final long serialVersionUID = 0L;

    private double location_x;
    private double location_y;
    private double image_width;
    private double image_height;

    public double getLocation_x()
    {
        return location_x;
    }

    public double getLocation_y()
    {
        return location_y;
    }

    public double getImage_width()
    {
        return image_width;
    }

    public double getImage_height()
    {
        return image_height;
    }
}

package com.raltedex.live.event;

import com.raltedex.live.model.LiveFilterModel;

/**
 * Posted when the live list's filter (sex, city) is chosen and saved.
 */
public class LiveFilterEvent
{
    public LiveFilterModel model;
}

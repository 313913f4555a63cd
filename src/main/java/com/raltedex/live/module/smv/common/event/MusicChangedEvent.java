package com.raltedex.live.module.smv.common.event;

/**
 * The picker's player went over to another music; musicPath is the file that was playing.
 */
public class MusicChangedEvent
{
    public String musicPath;
}

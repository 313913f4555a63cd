package com.raltedex.live.module.smv.bus.event;

import com.raltedex.live.module.smv.publish.model.SmvMusicModel;

/**
 * A music was chosen in the picker ("use" on its row), to start at startTime (milliseconds).
 */
public class MusicSelectedEvent
{
    public SmvMusicModel music;
    public int startTime;
}

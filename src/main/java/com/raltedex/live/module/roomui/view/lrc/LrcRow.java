package com.raltedex.live.module.roomui.view.lrc;

/**
 * One line of a song's lyrics: the time it starts at (milliseconds) and its text.
 */
public class LrcRow implements Comparable<LrcRow>
{
    public final long time;
    public final String content;

    public LrcRow(long time, String content)
    {
        this.time = time;
        this.content = content;
    }

    @Override
    public int compareTo(LrcRow other)
    {
        return Long.compare(time, other.time);
    }
}

package com.raltedex.live.module.smv.record.sdk;

/**
 * The parts of the video being recorded: each pause ends one.
 */
public interface RecordOptions
{
    int getPartCount();

    /**
     * Removes the part recorded last; false when there is none.
     */
    boolean deleteLastPart();
}

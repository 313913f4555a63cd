package com.raltedex.live.module.common.videoeditor;

/**
 * Stand-in for the video editor's callbacks (Tencent's UGC editor views, not served): the cut range
 * view tells its listener of the range chosen.
 */
public interface VideoEditCallbacks
{
    interface CutChangeListener
    {
        void onCutStart();

        /**
         * flag 1: the start handle moves, 2: the end handle.
         */
        void onCutChanging(long startTime, long endTime, int flag);

        void onCutChanged(long startTime, long endTime, int flag);

        void onCutEnd();
    }
}

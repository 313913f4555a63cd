/*
 * Shared parent of the record and edit SDK interfaces; it holds only the VideoSpeed enum.
 */
package com.raltedex.live.module.smv.record.sdk;

public interface IVideoSDK {
    enum VideoSpeed {
        Slowest,
        Slow,
        Normal,
        Fast,
        Fastest,
    }
}

/*
 * Record states; COUNT_DOWN_RECORDING is RECORDING entered from READY.
 */
package com.lorvelia.supreme.sdk.video.record.control;

public enum VideoRecordState {
    READY, RECORDING, STOP, COUNT_DOWN_RECORDING
}

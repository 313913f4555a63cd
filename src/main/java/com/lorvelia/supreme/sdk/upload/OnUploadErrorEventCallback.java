package com.lorvelia.supreme.sdk.upload;

/** Told of each failed upload: its trace id, the error, how long it took (ms) and the error code. */
public interface OnUploadErrorEventCallback {
    void onErrorEvent(String traceId, String msg, int duration, int errorCode);
}

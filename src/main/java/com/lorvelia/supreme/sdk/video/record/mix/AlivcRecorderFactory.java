package com.lorvelia.supreme.sdk.video.record.mix;

import android.content.Context;

import com.aliyun.svideo.recorder.ShortVideoRecorder;

/** Makes the recorder that the record view drives. */
public class AlivcRecorderFactory {

    public enum RecorderType {
        GENERAL
    }

    public static ShortVideoRecorder createRecorder(RecorderType type, Context context) {
        return new ShortVideoRecorder(context);
    }
}

// Stand-in for the Aliyun short-video SDK's cropper. It has no video codec: it takes the crop's settings and writes
// nothing; startCrop answers with an error code, told to the callback's onError too.
package com.aliyun.crop.supply;

import com.aliyun.crop.struct.CropParam;

public class AliyunICrop {
    /** The answer of every crop: no video codec here. */
    public static final int ERROR_NO_CODEC = -1;

    private CropCallback callback;

    public void setCropCallback(CropCallback callback) {
        this.callback = callback;
    }

    public void setCropParam(CropParam param) {
    }

    public int startCrop() {
        if (callback != null) {
            callback.onError(ERROR_NO_CODEC);
        }
        return ERROR_NO_CODEC;
    }

    public void dispose() {
        callback = null;
    }
}

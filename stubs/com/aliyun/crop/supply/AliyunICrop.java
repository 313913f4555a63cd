// Stand-in for the Aliyun short-video SDK's cropper. It has no video codec: startCrop only checks
// that the input is a readable file (0) or not (-1), and writes no output.
package com.aliyun.crop.supply;

import com.aliyun.crop.struct.CropParam;

import java.io.File;

public class AliyunICrop {
    private CropParam param;
    private CropCallback callback;

    public void setCropCallback(CropCallback callback) {
        this.callback = callback;
    }

    public void setCropParam(CropParam param) {
        this.param = param;
    }

    public int startCrop() {
        File input = param == null || param.getInputPath() == null ? null : new File(param.getInputPath());
        int rc = input != null && input.isFile() && input.canRead() ? 0 : -1;
        if (callback != null) {
            if (rc == 0) {
                callback.onComplete(param.getEndTime() - param.getStartTime());
            } else {
                callback.onError(rc);
            }
        }
        return rc;
    }

    public void dispose() {
        param = null;
        callback = null;
    }
}

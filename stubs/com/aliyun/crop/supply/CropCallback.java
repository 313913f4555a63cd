// Stand-in for the Aliyun short-video SDK's crop progress callback.
package com.aliyun.crop.supply;

public interface CropCallback {
    void onComplete(long duration);

    void onError(int code);
}

// Stand-in for the Aliyun short-video SDK's crop callback: told when a crop fails.
package com.aliyun.crop.supply;

public interface CropCallback {
    void onError(int code);
}

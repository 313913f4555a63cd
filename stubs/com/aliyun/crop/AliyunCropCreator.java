// Stand-in for the Aliyun short-video SDK's crop factory (no registry serves the SDK).
package com.aliyun.crop;

import android.content.Context;

import com.aliyun.crop.supply.AliyunICrop;

public class AliyunCropCreator {
    public static AliyunICrop createCropInstance(Context context) {
        return new AliyunICrop();
    }
}

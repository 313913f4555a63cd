/*
 * Pairs a VideoSpeed, fixed at construction, with a display name that can be changed and is null
 * until setName is called.
 */
package com.raltedex.live.module.smv.record.model;

import com.raltedex.live.module.smv.record.sdk.IVideoSDK;

public class VideoSpeedModel {
    private final IVideoSDK.VideoSpeed mSpeed;
    private String mName;

    public VideoSpeedModel(IVideoSDK.VideoSpeed speed) {
        mSpeed = speed;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public IVideoSDK.VideoSpeed getSpeed() {
        return mSpeed;
    }
}

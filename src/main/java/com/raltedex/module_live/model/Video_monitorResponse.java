/*
 * Adds an integer is_lianmai_pk and a nested VideoMonitorLiveModel to BaseResponse through plain
 * accessors. live stays null and is_lianmai_pk stays 0 until they are set, so callers must handle
 * a null live.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class Video_monitorResponse extends BaseResponse
{
    private int is_lianmai_pk;

    private VideoMonitorLiveModel live;

    public VideoMonitorLiveModel getLive() {
        return live;
    }

    public void setLive(VideoMonitorLiveModel live) {
        this.live = live;
    }

    public int getIs_lianmai_pk() {
        return is_lianmai_pk;
    }

    public void setIs_lianmai_pk(int is_lianmai_pk) {
        this.is_lianmai_pk = is_lianmai_pk;
    }
}

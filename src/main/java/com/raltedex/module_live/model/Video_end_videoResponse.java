/*
 * Adds three integers to BaseResponse, has_delvideo, vote_number and watch_number, each held
 * through a plain getter and setter. None is checked or combined with another, and each reads 0
 * until a setter or parser assigns it.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class Video_end_videoResponse extends BaseResponse
{
    private int has_delvideo;
    private int vote_number;
    private int watch_number;

    public int getHas_delvideo() {
        return has_delvideo;
    }

    public int getVote_number() {
        return vote_number;
    }

    public int getWatch_number() {
        return watch_number;
    }

    public void setHas_delvideo(int has_delvideo) {
        this.has_delvideo = has_delvideo;
    }

    public void setVote_number(int vote_number) {
        this.vote_number = vote_number;
    }

    public void setWatch_number(int watch_number) {
        this.watch_number = watch_number;
    }
}

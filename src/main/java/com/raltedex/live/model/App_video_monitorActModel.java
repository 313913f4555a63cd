/*
 * Extends the shared base response with two int flags, allow_live_pay and allow_mention, and a
 * live fee; the fields are only stored and returned.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class App_video_monitorActModel extends BaseResponse
{
    private int allow_live_pay;
    private int allow_mention;
    /**
     * The fee is held as text, so any arithmetic needs parsing first.
     */
    private String live_fee;

    public int getAllow_live_pay()
    {
        return allow_live_pay;
    }

    public int getAllow_mention()
    {
        return allow_mention;
    }

    public String getLive_fee()
    {
        return live_fee;
    }

    public void setAllow_live_pay(int allow_live_pay)
    {
        this.allow_live_pay = allow_live_pay;
    }

    public void setAllow_mention(int allow_mention)
    {
        this.allow_mention = allow_mention;
    }

    public void setLive_fee(String live_fee)
    {
        this.live_fee = live_fee;
    }


}

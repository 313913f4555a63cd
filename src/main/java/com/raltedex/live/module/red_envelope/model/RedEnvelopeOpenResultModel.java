/*
 * Server response for opening a red envelope. It adds the amount received, its unit name, and the
 * sender's avatar and nickname to the base response fields. The amount stays a string here, so
 * callers do any parsing or formatting themselves.
 */
package com.raltedex.live.module.red_envelope.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class RedEnvelopeOpenResultModel extends BaseResponse
{
    private String diamonds;
    private String diamonds_name;
    private String red_head_image;
    private String red_nick_name;

    public String getDiamonds()
    {
        return diamonds;
    }

    public String getDiamonds_name()
    {
        return diamonds_name;
    }

    public String getRed_head_image()
    {
        return red_head_image;
    }

    public String getRed_nick_name()
    {
        return red_nick_name;
    }

    public void setDiamonds(String diamonds)
    {
        this.diamonds = diamonds;
    }

    public void setDiamonds_name(String diamonds_name)
    {
        this.diamonds_name = diamonds_name;
    }

    public void setRed_head_image(String red_head_image)
    {
        this.red_head_image = red_head_image;
    }

    public void setRed_nick_name(String red_nick_name)
    {
        this.red_nick_name = red_nick_name;
    }
}

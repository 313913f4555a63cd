package com.raltedex.live.module.chat.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The answer to sending a gift in a private chat: its icon and the lines each side of the chat shows.
 */
public class Deal_send_propResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private String prop_icon;
    private String from_msg;
    private String from_score;
    private String to_msg;

    public String getProp_icon()
    {
        return prop_icon;
    }

    public void setProp_icon(String prop_icon)
    {
        this.prop_icon = prop_icon;
    }

    public String getFrom_msg()
    {
        return from_msg;
    }

    public void setFrom_msg(String from_msg)
    {
        this.from_msg = from_msg;
    }

    public String getFrom_score()
    {
        return from_score;
    }

    public void setFrom_score(String from_score)
    {
        this.from_score = from_score;
    }

    public String getTo_msg()
    {
        return to_msg;
    }

    public void setTo_msg(String to_msg)
    {
        this.to_msg = to_msg;
    }
}

package com.raltedex.live.module.msg.model;

import java.io.Serializable;
import java.util.List;

/**
 * A shop trade message.
 */
public class ShopMessageGetListDataListItemModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String content;
    private String create_date;
    private boolean flag;
    private String send_user_avatar;
    private String send_user_name;

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getCreate_date()
    {
        return create_date;
    }

    public void setCreate_date(String create_date)
    {
        this.create_date = create_date;
    }

    public boolean isFlag()
    {
        return flag;
    }

    public void setFlag(boolean flag)
    {
        this.flag = flag;
    }

    public String getSend_user_avatar()
    {
        return send_user_avatar;
    }

    public void setSend_user_avatar(String send_user_avatar)
    {
        this.send_user_avatar = send_user_avatar;
    }

    public String getSend_user_name()
    {
        return send_user_name;
    }

    public void setSend_user_name(String send_user_name)
    {
        this.send_user_name = send_user_name;
    }

}

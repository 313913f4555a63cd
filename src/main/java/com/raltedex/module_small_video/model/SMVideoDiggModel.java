/*
 * Holds display data for one user: head image, is_authentication, nick_name, user_id and v_icon,
 * all as strings, with nothing beyond getters and setters. SMVideoCommentModel carries the same
 * five user fields under the same names for a comment's author.
 */
package com.raltedex.module_small_video.model;

import java.io.Serializable;

public class SMVideoDiggModel implements Serializable
{
    private String head_image;
    /**
     * Kept as a string, so any flag check has to compare text rather than test a boolean.
     */
    private String is_authentication;
    private String nick_name;
    private String user_id;
    private String v_icon;

    public String getHead_image()
    {
        return head_image;
    }

    public String getIs_authentication()
    {
        return is_authentication;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public String getV_icon()
    {
        return v_icon;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public void setIs_authentication(String is_authentication)
    {
        this.is_authentication = is_authentication;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public void setV_icon(String v_icon)
    {
        this.v_icon = v_icon;
    }
}

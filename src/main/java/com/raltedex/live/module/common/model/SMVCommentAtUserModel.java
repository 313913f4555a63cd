package com.raltedex.live.module.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * A user mentioned (@) in a comment: id, nickname and where the mention stands in the text.
 */
public class SMVCommentAtUserModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String user_id;
    private String nick_name;

    public SMVCommentAtUserModel()
    {
    }

    public SMVCommentAtUserModel(String user_id, String nick_name)
    {
        this.user_id = user_id;
        this.nick_name = nick_name;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }
}

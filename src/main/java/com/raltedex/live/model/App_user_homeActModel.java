package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * A user's home page: profile, counts and whether the login user follows them.
 */
public class App_user_homeActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<UserModel> cuser_list;
    private int has_black;
    private String has_black_msg;
    private int has_focus;
    private UserModel user;
    private LiveRoomModel video;

    public List<UserModel> getCuser_list()
    {
        return cuser_list;
    }

    public void setCuser_list(List<UserModel> cuser_list)
    {
        this.cuser_list = cuser_list;
    }

    public int getHas_black()
    {
        return has_black;
    }

    public void setHas_black(int has_black)
    {
        this.has_black = has_black;
    }

    public String getHas_black_msg()
    {
        return has_black_msg;
    }

    public void setHas_black_msg(String has_black_msg)
    {
        this.has_black_msg = has_black_msg;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }

    public UserModel getUser()
    {
        return user;
    }

    public void setUser(UserModel user)
    {
        this.user = user;
    }

    public LiveRoomModel getVideo()
    {
        return video;
    }

    public void setVideo(LiveRoomModel video)
    {
        this.video = video;
    }

}

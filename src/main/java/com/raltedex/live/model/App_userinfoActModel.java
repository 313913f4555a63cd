package com.raltedex.live.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * A user's info answer.
 */
public class App_userinfoActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    /**
     * The looked-at user as the app's account knows it (name, avatar, badge, company host).
     */
    public static class To8toUser
    {
        private long uid;
        private String authorName;
        private String authorAvatar;
        private String identificationPic;
        private String signature;
        private int authorIdentity;
        private boolean companyAuthor;

        public long getUid()
        {
            return uid;
        }

        public String getAuthorName()
        {
            return authorName;
        }

        public String getAuthorAvatar()
        {
            return authorAvatar;
        }

        public String getIdentificationPic()
        {
            return identificationPic;
        }

        public String getSignature()
        {
            return signature;
        }

        public int getAuthorIdentity()
        {
            return authorIdentity;
        }

        public boolean isCompanyAuthor()
        {
            return companyAuthor;
        }
    }

    private String h5_url;
    private int has_focus;
    private int is_forbid;
    private To8toUser to8toUser;
    private UserModel user;

    public String getH5_url()
    {
        return h5_url;
    }

    public void setH5_url(String h5_url)
    {
        this.h5_url = h5_url;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }

    public int getIs_forbid()
    {
        return is_forbid;
    }

    public void setIs_forbid(int is_forbid)
    {
        this.is_forbid = is_forbid;
    }

    public To8toUser getTo8toUser()
    {
        return to8toUser;
    }

    public void setTo8toUser(To8toUser to8toUser)
    {
        this.to8toUser = to8toUser;
    }

    public UserModel getUser()
    {
        return user;
    }

    public void setUser(UserModel user)
    {
        this.user = user;
    }

}

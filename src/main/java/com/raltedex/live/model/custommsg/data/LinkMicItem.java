package com.raltedex.live.model.custommsg.data;

import android.text.TextUtils;

import java.io.Serializable;

import core.live.room.info.UserManager;

/**
 * One user in the room's link mic: the stream it pushes (push_rtmp2, for the user itself), the one
 * others play (play_rtmp2_acc) and where its video shows.
 */
public class LinkMicItem implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String user_id;
    private String push_rtmp2;
    private String play_rtmp2_acc;
    private LinkMicLayoutParams layout_params;

    public String getUser_id()
    {
        return user_id;
    }

    public String getPush_rtmp2()
    {
        return push_rtmp2;
    }

    public String getPlay_rtmp2_acc()
    {
        return play_rtmp2_acc;
    }

    public LinkMicLayoutParams getLayout_params()
    {
        return layout_params;
    }

    /**
     * Whether this item is the login user, who pushes rather than plays.
     */
    public boolean isLocalUserLinkMic()
    {
        return UserManager.getUser() != null && TextUtils.equals(user_id, UserManager.getUser().getUser_id());
    }
}

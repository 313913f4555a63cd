package com.raltedex.live.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;

/**
 * A live room's info as the server gives it when the room is entered: its IM group, stream, state
 * and the anchor (podcast), the room's type and class, the anchor's author type ("cmp" for a
 * company), how many have watched it and what a share of the room carries.
 */
public class Video_get_videoResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private int room_id;
    private String group_id;
    private String play_url;
    private int live_in;
    private String title;
    private PodcastModel podcast;
    private LiveRoomRedEnvelopeModel data;
    private int live_type;
    private String live_class;
    private String author_type;
    private int watch_number;
    private ShareModel share;

    public ShareModel getShare()
    {
        return share;
    }

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public String getGroup_id()
    {
        return group_id;
    }

    public void setGroup_id(String group_id)
    {
        this.group_id = group_id;
    }

    public String getPlay_url()
    {
        return play_url;
    }

    public void setPlay_url(String play_url)
    {
        this.play_url = play_url;
    }

    public int getLive_in()
    {
        return live_in;
    }

    public void setLive_in(int live_in)
    {
        this.live_in = live_in;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public PodcastModel getPodcast()
    {
        return podcast;
    }

    public void setPodcast(PodcastModel podcast)
    {
        this.podcast = podcast;
    }

    public int getLive_type()
    {
        return live_type;
    }

    public String getLive_class()
    {
        return live_class;
    }

    public String getAuthor_type()
    {
        return author_type;
    }

    public int getWatch_number()
    {
        return watch_number;
    }

    /**
     * The room's red-envelope data.
     */
    public LiveRoomRedEnvelopeModel getData()
    {
        return data;
    }

    /**
     * The room's anchor.
     */
    public static class PodcastModel implements java.io.Serializable
    {
        private static final long serialVersionUID = 0L;

        private UserModel user;

        public UserModel getUser()
        {
            return user;
        }

        public void setUser(UserModel user)
        {
            this.user = user;
        }
    }
}

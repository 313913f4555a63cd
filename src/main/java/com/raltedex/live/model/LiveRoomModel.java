package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A live room as listed by the server: room, creator, state and the room's show figures.
 */
public class LiveRoomModel implements Serializable, Comparable<LiveRoomModel>
{
    private static final long serialVersionUID = 0L;

    private int room_id;
    private String user_id;
    private String nick_name;
    private String head_image;
    private String live_image;
    private String title;
    private String city;
    private int live_in;
    private String live_state;
    private int watch_number;
    private String watch_number_format;
    private int is_pk;
    private int is_gaming;
    private String game_name;
    private int is_live_pay;
    private String livePayFee;
    private String live_fee;
    private int user_level;
    private String v_icon;
    private String v_explain;
    private int sex;
    private String video_classified;
    private String distance_number;
    private String distance_unit;
    private int today_create;
    private String show_id;
    private int is_show_shop;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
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

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public String getLive_image()
    {
        return live_image;
    }

    public void setLive_image(String live_image)
    {
        this.live_image = live_image;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public int getLive_in()
    {
        return live_in;
    }

    public void setLive_in(int live_in)
    {
        this.live_in = live_in;
    }

    public String getLive_state()
    {
        return live_state;
    }

    public void setLive_state(String live_state)
    {
        this.live_state = live_state;
    }

    public int getWatch_number()
    {
        return watch_number;
    }

    public void setWatch_number(int watch_number)
    {
        this.watch_number = watch_number;
    }

    public String getWatch_number_format()
    {
        return watch_number_format;
    }

    public void setWatch_number_format(String watch_number_format)
    {
        this.watch_number_format = watch_number_format;
    }

    public int getIs_pk()
    {
        return is_pk;
    }

    public void setIs_pk(int is_pk)
    {
        this.is_pk = is_pk;
    }

    public int getIs_gaming()
    {
        return is_gaming;
    }

    public void setIs_gaming(int is_gaming)
    {
        this.is_gaming = is_gaming;
    }

    public String getGame_name()
    {
        return game_name;
    }

    public void setGame_name(String game_name)
    {
        this.game_name = game_name;
    }

    public int getIs_live_pay()
    {
        return is_live_pay;
    }

    public void setIs_live_pay(int is_live_pay)
    {
        this.is_live_pay = is_live_pay;
    }

    public String getLivePayFee()
    {
        return livePayFee;
    }

    public void setLivePayFee(String livePayFee)
    {
        this.livePayFee = livePayFee;
    }

    public String getLive_fee()
    {
        return live_fee;
    }

    public void setLive_fee(String live_fee)
    {
        this.live_fee = live_fee;
    }

    public int getUser_level()
    {
        return user_level;
    }

    public void setUser_level(int user_level)
    {
        this.user_level = user_level;
    }

    public String getV_icon()
    {
        return v_icon;
    }

    public void setV_icon(String v_icon)
    {
        this.v_icon = v_icon;
    }

    public String getV_explain()
    {
        return v_explain;
    }

    public void setV_explain(String v_explain)
    {
        this.v_explain = v_explain;
    }

    public int getSex()
    {
        return sex;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public String getVideo_classified()
    {
        return video_classified;
    }

    public void setVideo_classified(String video_classified)
    {
        this.video_classified = video_classified;
    }

    public String getDistance_number()
    {
        return distance_number;
    }

    public void setDistance_number(String distance_number)
    {
        this.distance_number = distance_number;
    }

    public String getDistance_unit()
    {
        return distance_unit;
    }

    public void setDistance_unit(String distance_unit)
    {
        this.distance_unit = distance_unit;
    }

    public int getToday_create()
    {
        return today_create;
    }

    public void setToday_create(int today_create)
    {
        this.today_create = today_create;
    }

    public String getShow_id()
    {
        return show_id;
    }

    public void setShow_id(String show_id)
    {
        this.show_id = show_id;
    }

    public int getIs_show_shop()
    {
        return is_show_shop;
    }

    public void setIs_show_shop(int is_show_shop)
    {
        this.is_show_shop = is_show_shop;
    }

    /**
     * Distance number and unit as one text, empty when there is no number.
     */
    public String getDistanceFormat()
    {
        if (distance_number == null || distance_number.isEmpty())
        {
            return "";
        }
        return distance_number + (distance_unit == null ? "" : distance_unit);
    }

    public String getShowId()
    {
        return show_id;
    }

    private int is_red_envelope;

    public int getIs_red_envelope()
    {
        return is_red_envelope;
    }

    public void setIs_red_envelope(int is_red_envelope)
    {
        this.is_red_envelope = is_red_envelope;
    }

    /**
     * Whether the room holds a red envelope (is_red_envelope 1).
     */
    public boolean hasRed()
    {
        return is_red_envelope == 1;
    }

    /**
     * The same room: the lists find a refreshed room's place by its room_id.
     */
    @Override
    public boolean equals(Object o)
    {
        return this == o || (o instanceof LiveRoomModel && ((LiveRoomModel) o).room_id == room_id);
    }

    @Override
    public int hashCode()
    {
        return room_id;
    }

    /**
     * Rooms with more viewers first.
     */
    @Override
    public int compareTo(LiveRoomModel other)
    {
        return Integer.compare(other.watch_number, watch_number);
    }

    /**
     * The distance to the room in metres (distance_number in distance_unit, km or m); 0 when not known.
     */
    public double getDistance()
    {
        double number;
        try
        {
            number = Double.parseDouble(distance_number);
        } catch (Exception e)
        {
            return 0;
        }
        return "km".equalsIgnoreCase(distance_unit) ? number * 1000 : number;
    }
}

package com.raltedex.live.module.common.model;

import java.io.Serializable;

/**
 * A user as the live server sends it (profile, level and wallet); the login user is one too.
 */
public class UserModel extends com.mcxtzhang.indexlib.b.a.b_2 implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String user_id;
    private String nick_name;
    private String mobile;
    /**
     * The user's profile lines shown on the home's info tab: name to value.
     */
    private java.util.Map<String, String> item;
    private String head_image;
    private int user_level;
    private String signature;
    private int sex;
    private String zhibo_count;
    private String works_count;
    private String v_icon;
    private String v_explain;
    private String two_level_store;
    private String n_use_diamonds;
    private String n_focus_count;
    private String n_fans_count;
    private String like_svideo_count;
    private int is_vip;
    /** The live-host verification: 2 is verified. */
    private int is_authentication;
    private long diamonds;
    private String lucky_coin;
    private String show_id;
    private String my_contribution_msg;
    private String job;
    private int is_show_shop;
    private int is_remind;
    private String digg_count;
    private long coin;
    private String city;
    private String age;
    private long ticket;
    private boolean checked;

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    private int has_focus;

    /**
     * 1 when the login user follows this user.
     */
    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }

    public java.util.Map<String, String> getItem()
    {
        return item;
    }

    public void setItem(java.util.Map<String, String> item)
    {
        this.item = item;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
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

    public int getUser_level()
    {
        return user_level;
    }

    public void setUser_level(int user_level)
    {
        this.user_level = user_level;
    }

    public String getSignature()
    {
        return signature;
    }

    public void setSignature(String signature)
    {
        this.signature = signature;
    }

    public int getSex()
    {
        return sex;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public String getZhibo_count()
    {
        return zhibo_count;
    }

    public void setZhibo_count(String zhibo_count)
    {
        this.zhibo_count = zhibo_count;
    }

    public String getWorks_count()
    {
        return works_count;
    }

    public void setWorks_count(String works_count)
    {
        this.works_count = works_count;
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

    public String getTwo_level_store()
    {
        return two_level_store;
    }

    public void setTwo_level_store(String two_level_store)
    {
        this.two_level_store = two_level_store;
    }

    public String getN_use_diamonds()
    {
        return n_use_diamonds;
    }

    public void setN_use_diamonds(String n_use_diamonds)
    {
        this.n_use_diamonds = n_use_diamonds;
    }

    public String getN_focus_count()
    {
        return n_focus_count;
    }

    public void setN_focus_count(String n_focus_count)
    {
        this.n_focus_count = n_focus_count;
    }

    public String getN_fans_count()
    {
        return n_fans_count;
    }

    public void setN_fans_count(String n_fans_count)
    {
        this.n_fans_count = n_fans_count;
    }

    public String getLike_svideo_count()
    {
        return like_svideo_count;
    }

    public void setLike_svideo_count(String like_svideo_count)
    {
        this.like_svideo_count = like_svideo_count;
    }

    public int getIs_vip()
    {
        return is_vip;
    }

    public int getIs_authentication()
    {
        return is_authentication;
    }

    public void setIs_vip(int is_vip)
    {
        this.is_vip = is_vip;
    }

    public long getDiamonds()
    {
        return diamonds;
    }

    public void setDiamonds(long diamonds)
    {
        this.diamonds = diamonds;
    }

    public String getLucky_coin()
    {
        return lucky_coin;
    }

    public void setLucky_coin(String lucky_coin)
    {
        this.lucky_coin = lucky_coin;
    }

    public String getShow_id()
    {
        return show_id;
    }

    public void setShow_id(String show_id)
    {
        this.show_id = show_id;
    }

    public String getMy_contribution_msg()
    {
        return my_contribution_msg;
    }

    public void setMy_contribution_msg(String my_contribution_msg)
    {
        this.my_contribution_msg = my_contribution_msg;
    }

    public String getJob()
    {
        return job;
    }

    public void setJob(String job)
    {
        this.job = job;
    }

    public int getIs_show_shop()
    {
        return is_show_shop;
    }

    public void setIs_show_shop(int is_show_shop)
    {
        this.is_show_shop = is_show_shop;
    }

    public int getIs_remind()
    {
        return is_remind;
    }

    public void setIs_remind(int is_remind)
    {
        this.is_remind = is_remind;
    }

    public String getDigg_count()
    {
        return digg_count;
    }

    public void setDigg_count(String digg_count)
    {
        this.digg_count = digg_count;
    }

    public long getCoin()
    {
        return coin;
    }

    public void setCoin(long coin)
    {
        this.coin = coin;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getAge()
    {
        return age;
    }

    public void setAge(String age)
    {
        this.age = age;
    }

    public long getTicket()
    {
        return ticket;
    }

    public void setTicket(long ticket)
    {
        this.ticket = ticket;
    }

    public String getUserId()
    {
        return user_id;
    }

    public String getShowId()
    {
        return show_id;
    }

    /** Friend pickers index users by nick name. */
    @Override
    public String getTarget()
    {
        return nick_name;
    }

    @Override
    public int getTagIcon()
    {
        return 0;
    }

    public boolean isChecked()
    {
        return checked;
    }

    public void setChecked(boolean checked)
    {
        this.checked = checked;
    }

    private long focus_count;
    private int n_svideo_count;
    private int video_count;

    /** How many small videos the user has published. */
    public int getN_svideo_count()
    {
        return n_svideo_count;
    }

    public void setN_svideo_count(int n_svideo_count)
    {
        this.n_svideo_count = n_svideo_count;
    }

    /** How many past shows (replays) the user has. */
    public int getVideo_count()
    {
        return video_count;
    }

    public void setVideo_count(int video_count)
    {
        this.video_count = video_count;
    }

    private long fans_count;
    private long use_diamonds;

    public long getFocus_count()
    {
        return focus_count;
    }

    public long getFans_count()
    {
        return fans_count;
    }

    public long getUse_diamonds()
    {
        return use_diamonds;
    }
}

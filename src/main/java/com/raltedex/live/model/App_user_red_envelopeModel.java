/*
 * Plain data holder for one user entry: sex, nickname, user id, head image and a diamond count,
 * with a getter and setter per field and no logic between them.
 */
package com.raltedex.live.model;

public class App_user_red_envelopeModel
{

    private int sex;
    private String nick_name;
    /**
     * Stored as a long, unlike the String user_id in DistributionItemModel, so callers must not
     * narrow it to int.
     */
    private long user_id;
    private String head_image;
    private int diamonds;

    public int getDiamonds()
    {
        return diamonds;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public int getSex()
    {
        return sex;
    }

    public long getUser_id()
    {
        return user_id;
    }

    public void setDiamonds(int diamonds)
    {
        this.diamonds = diamonds;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public void setUser_id(long user_id)
    {
        this.user_id = user_id;
    }

}

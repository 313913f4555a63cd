package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A gift that can be sent in a room: name, icon, price in diamonds.
 */
public class LiveGiftModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private List<BurstBean> burst;
    private String burstId;
    private String burst_id;
    private String dataHolder;
    private int diamonds;
    private String icon;
    private String id;
    private int is_much;
    private int is_red_envelope;
    private String name;
    private String num;
    private String red_diamonds;

    /**
     * The counts this gift can be sent in at once; empty when it is sent one by one.
     */
    public List<BurstBean> getBurst()
    {
        return burst;
    }

    public void setBurst(List<BurstBean> burst)
    {
        this.burst = burst;
    }

    /**
     * The burst picked for this send, null when none is.
     */
    public String getBurstId()
    {
        return burstId;
    }

    public void setBurstId(String burstId)
    {
        this.burstId = burstId;
    }

    public String getBurst_id()
    {
        return burst_id;
    }

    public void setBurst_id(String burst_id)
    {
        this.burst_id = burst_id;
    }

    public String getDataHolder()
    {
        return dataHolder;
    }

    public void setDataHolder(String dataHolder)
    {
        this.dataHolder = dataHolder;
    }

    public int getDiamonds()
    {
        return diamonds;
    }

    public void setDiamonds(int diamonds)
    {
        this.diamonds = diamonds;
    }

    public String getIcon()
    {
        return icon;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * 1 when the gift can be sent again and again by tapping (a continuous send).
     */
    public int getIs_much()
    {
        return is_much;
    }

    public void setIs_much(int is_much)
    {
        this.is_much = is_much;
    }

    public int getIs_red_envelope()
    {
        return is_red_envelope;
    }

    public void setIs_red_envelope(int is_red_envelope)
    {
        this.is_red_envelope = is_red_envelope;
    }

    public String getName()
    {
        return name;
    }

    public String getNum()
    {
        return num;
    }

    public void setNum(String num)
    {
        this.num = num;
    }

    public String getRed_diamonds()
    {
        return red_diamonds;
    }

    public void setRed_diamonds(String red_diamonds)
    {
        this.red_diamonds = red_diamonds;
    }

    /**
     * A count a gift can be sent in at once.
     */
    public static class BurstBean implements Serializable
    {
        private static final long serialVersionUID = 0L;

        private String burst_id;
        private String num;

        public String getBurst_id()
        {
            return burst_id;
        }

        public void setBurst_id(String burst_id)
        {
            this.burst_id = burst_id;
        }

        public String getNum()
        {
            return num;
        }

        public void setNum(String num)
        {
            this.num = num;
        }
    }
}

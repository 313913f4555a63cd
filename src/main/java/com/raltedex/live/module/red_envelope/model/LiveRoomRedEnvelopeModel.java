/*
 * Holds one red envelope as a custom chat message: its room, sender, amount and unit, start and
 * countdown times, total count, and whether it has been opened. Two instances are equal when their
 * red_id strings match, so lists can find an envelope by its id. The start time is stored as a
 * string but read and written as a long, converting on every call. All other fields pass through
 * their getters and setters unchanged.
 */
package com.raltedex.live.module.red_envelope.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.module.im.msg.CustomMsg;

@CustomMsgType(type = 100)
public class LiveRoomRedEnvelopeModel extends CustomMsg
{
    private String room_id;// 直播间ID
    private String red_id;// 红包ID
    private String red_nick_name;//发送者昵称
    private String red_head_image;//发送者头像
    private int red_content;// 内容类型
    private String red_memo;// 发送者自定义文字
    private String desc;//内容描述
    private String red_diamonds;//红包金额
    private String red_diamonds_name;//红包单位名称
    private String red_start_time;//红包开启时间
    private int red_time_type;// 红包类型
    private int red_total_red_number;//红包总数量
    private String red_left_time;//定时红包倒计时
    /**
     * Defaults to false and changes only through setOnclicked.
     */
    private boolean isOnclicked;//红包是否被打开过
    private String tipOfRedEnvelope;//红包提示

    /**
     * Equality ignores every field but red_id, so the same envelope with a different opened flag
     * still matches. This instance's red_id must be non-null, while a null id on the other object
     * simply compares unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj)
    {
        return obj instanceof LiveRoomRedEnvelopeModel &&
                this.getRed_id().equals(((LiveRoomRedEnvelopeModel) obj).getRed_id());
    }

    public String getDesc()
    {
        return desc;
    }

    public int getRed_content()
    {
        return red_content;
    }

    public String getRed_diamonds()
    {
        return red_diamonds;
    }

    public String getRed_diamonds_name()
    {
        return red_diamonds_name;
    }

    public String getRed_head_image()
    {
        return red_head_image;
    }

    public String getRed_id()
    {
        return red_id;
    }

    public String getRed_left_time()
    {
        return red_left_time;
    }

    public String getRed_memo()
    {
        return red_memo;
    }

    public String getRed_nick_name()
    {
        return red_nick_name;
    }

    /**
     * Parses the stored string on each call. Null or empty gives 0, and "1500" gives 1500.
     * Non-numeric text throws NumberFormatException, and the boxed Long is unboxed on return.
     */
    public long getRed_start_time()
    {
        if (TextUtils.isEmpty(red_start_time))
        {
            return 0;
        } else
        {
            return Long.valueOf(red_start_time);
        }
    }

    public int getRed_time_type()
    {
        return red_time_type;
    }

    public int getRed_total_red_number()
    {
        return red_total_red_number;
    }

    public String getRoom_id()
    {
        return room_id;
    }

    public boolean isOnclicked()
    {
        return isOnclicked;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setOnclicked(boolean onclicked)
    {
        isOnclicked = onclicked;
    }

    public void setRed_content(int red_content)
    {
        this.red_content = red_content;
    }

    public void setRed_diamonds(String red_diamonds)
    {
        this.red_diamonds = red_diamonds;
    }

    public void setRed_diamonds_name(String red_diamonds_name)
    {
        this.red_diamonds_name = red_diamonds_name;
    }

    public void setRed_head_image(String red_head_image)
    {
        this.red_head_image = red_head_image;
    }

    public void setRed_id(String red_id)
    {
        this.red_id = red_id;
    }

    public void setRed_left_time(String red_left_time)
    {
        this.red_left_time = red_left_time;
    }

    public void setRed_memo(String red_memo)
    {
        this.red_memo = red_memo;
    }

    public void setRed_nick_name(String red_nick_name)
    {
        this.red_nick_name = red_nick_name;
    }

    /**
     * Stores the decimal text of the long. For example, 1500 becomes "1500" and reads back as
     * 1500. A value of 0 reads back as 0, the same as an unset time.
     */
    public void setRed_start_time(long red_start_time)
    {
        this.red_start_time = String.valueOf(red_start_time);
    }

    public void setRed_time_type(int red_time_type)
    {
        this.red_time_type = red_time_type;
    }

    public void setRed_total_red_number(int red_total_red_number)
    {
        this.red_total_red_number = red_total_red_number;
    }

    public void setRoom_id(String room_id)
    {
        this.room_id = room_id;
    }

    public void setTipOfRedEnvelope(String tipOfRedEnvelope)
    {
        this.tipOfRedEnvelope = tipOfRedEnvelope;
    }

    public String getTipOfRedEnvelope()
    {
        return tipOfRedEnvelope;
    }
}

package com.raltedex.live.model.custommsg;

import android.text.TextUtils;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.model.AwardModel;
import com.raltedex.module_live.model.GifConfigModel;

import common.kit.core.im.msg.CustomMsgType;

import java.util.List;

/**
 * A gift sent in a live room (IM type 1): the gift's icon and line, the title the full-screen
 * animation shows, the animation's kind (empty for a plain gift) and any award it won.
 */
@CustomMsgType(type = 1)
public class CustomMsgGift extends CustomMsg implements ILiveGiftMsg
{
    private int prop_id;
    private String icon;
    private String desc;
    private String top_title;
    private String anim_type;
    private List<GifConfigModel> anim_cfg;
    private int show_num;
    private AwardModel award;
    private transient boolean taked;

    public int getProp_id()
    {
        return prop_id;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public String getTop_title()
    {
        return top_title;
    }

    public void setTop_title(String top_title)
    {
        this.top_title = top_title;
    }

    public String getAnim_type()
    {
        return anim_type;
    }

    public void setAnim_type(String anim_type)
    {
        this.anim_type = anim_type;
    }

    /**
     * The GIF/SVGA animations that a big gift without an animation kind plays, in turn.
     */
    public List<GifConfigModel> getAnim_cfg()
    {
        return anim_cfg;
    }

    public void setAnim_cfg(List<GifConfigModel> anim_cfg)
    {
        this.anim_cfg = anim_cfg;
    }

    public int getShowNum()
    {
        return show_num;
    }

    public AwardModel getAward()
    {
        return award;
    }

    /**
     * A plain gift, shown in the room's gift rows; one with an animation kind or GIF/SVGA animations plays
     * full screen.
     */
    public boolean isNormal()
    {
        return TextUtils.isEmpty(anim_type) && (anim_cfg == null || anim_cfg.isEmpty());
    }

    @Override
    public boolean isTaked()
    {
        return taked;
    }

    @Override
    public void setTaked(boolean taked)
    {
        this.taked = taked;
    }

    /**
     * A gift shows in the rows with its sender.
     */
    @Override
    public boolean canPlay()
    {
        return getSender() != null;
    }

    @Override
    public UserModel getMsgSender()
    {
        return getSender();
    }

    /**
     * The same gift from the same sender: a run of it counts up in one row.
     */
    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof CustomMsgGift))
        {
            return false;
        }
        final CustomMsgGift other = (CustomMsgGift) o;
        return prop_id == other.prop_id && getSender() != null && other.getSender() != null
                && java.util.Objects.equals(getSender().getUser_id(), other.getSender().getUser_id());
    }

    @Override
    public int hashCode()
    {
        return prop_id;
    }

    @Override
    public String getConversationDescription()
    {
        return desc;
    }
}

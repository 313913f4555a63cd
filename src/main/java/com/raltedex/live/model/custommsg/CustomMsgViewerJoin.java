package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.msg.CustomMsg;

import com.raltedex.module_live.model.GifConfigModel;

import common.kit.core.im.msg.CustomMsgType;

import java.util.List;

/**
 * A viewer entered the room; the viewer is the message's sender. The IM type number is not
 * known; 2 is free. A viewer with an entrance effect brings its GIF/SVGA animations and their top line.
 */
@CustomMsgType(type = 2)
public class CustomMsgViewerJoin extends CustomMsg
{
    private String top_title;
    private List<GifConfigModel> anim_cfg;

    public String getTop_title()
    {
        return top_title;
    }

    public void setTop_title(String top_title)
    {
        this.top_title = top_title;
    }

    public List<GifConfigModel> getAnim_cfg()
    {
        return anim_cfg;
    }

    public void setAnim_cfg(List<GifConfigModel> anim_cfg)
    {
        this.anim_cfg = anim_cfg;
    }
}

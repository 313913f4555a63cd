/*
 * Base bottom bar for the live room that listens for IM events and turns each event's unread model
 * into badge text; its reset, refresh, badge and visibility hooks do nothing here and are left for
 * subclasses to override.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;

import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.module.im.event.ImEvent;
import com.raltedex.live.module.im.model.IMTotalUnreadModel;

/**
 * 直播间底部view
 */
public class RoomBottomView extends RoomView
{
    /**
     * Created and registered against this view during field initialisation, before the constructor
     * body runs; each ImEvent's model goes straight to setUnreadMessageModel.
     */
    private EventSubscriber<ImEvent> unreadListener = new EventSubscriber<ImEvent>()
    {
        @Override
        public void onEvent(ImEvent event)
        {
            setUnreadMessageModel(event.model);
        }
    }.register(this);

    public RoomBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 设置未读私聊消息
     */
    public void setUnreadMessageModel(IMTotalUnreadModel model)
    {
        // A null model or a count of zero or less clears the badge by passing null; a count of 3
        // passes the model's formatted count instead.
        if (model != null && model.getCount() > 0)
        {
            setUnreadText(model.getCountFormat());
        } else
        {
            setUnreadText(null);
        }
    }

    /**
     * 重置
     */
    public void reset()
    {

    }

    /**
     * 刷新
     */
    public void refresh()
    {

    }

    /**
     * 设置需要显示的控件未读数量
     */
    protected void setUnreadText(String text)
    {

    }

    /**
     * 设置游戏是否显示
     */
    public void setGameVisible(boolean show)
    {

    }

    public void setShareVisible(boolean show)
    {

    }


}

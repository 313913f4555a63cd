/*
 * Shows pop-up messages that arrive in a live room, stacking each one as an animated view inside a
 * container. The constructor inflates the layout, finds the container, creates a PopMsgManager
 * keyed to the stream tag activity and binds a callback through PlaySDKRegistry. The callback
 * answers with that same activity tag, builds a RoomPopMsgView for a message and adds it to the
 * container. Incoming messages go to the manager, which is released when the activity is
 * destroyed.
 */
package com.raltedex.module_live.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;
import common.live.core.room.popmsg.PopMsgManager;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.module_live.animator.AnimatorView;
import com.raltedex.module_live.appview.animator.RoomPopMsgView;

/**
 * 弹出消息展示控制view
 */
public class RoomPopMsgControlView extends RoomControlView
{

    private ViewGroup popMsgContainer;
    /**
     * Field initializers run before the constructor body, so popMsgContainer is still null here
     * and is set only at the findViewById step; addAnimatorView depends on construction having
     * finished.
     */
    private final PopMsgManager.Callback popMsgCallback = new PopMsgManager.Callback()
    {
        @Override
        public Object getTagForStream(Class<? extends BaseListener> listenerClass)
        {
            // The listener class is ignored, so every lookup gets the activity the manager was
            // built with.
            return getStreamTagActivity();
        }

        @Override
        public AnimatorView createAnimatorView(CustomMsgPopMsg popMsg)
        {
            RoomPopMsgView view = new RoomPopMsgView(getContext(), null);
            view.setMsg(popMsg);
            return view;
        }

        @Override
        public void addAnimatorView(AnimatorView view)
        {
            // The cast needs the AnimatorView to also be a View, which RoomPopMsgView from
            // createAnimatorView is.
            popMsgContainer.addView((View) view);
        }
    };

    private final PopMsgManager popMsgManager;

    public RoomPopMsgControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_pop_msg_control);
        popMsgContainer = (ViewGroup) findViewById(R.id.ll_pop_container);
        popMsgManager = new PopMsgManager(getStreamTagActivity());
        // Bound last, once the container and manager both exist for the callback to use.
        PlaySDKRegistry.getInstance().bindStream(popMsgCallback, this);
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        super.onActivityDestroyed(activity);
        popMsgManager.release();
    }

    @Override
    public void onReceiveMsg(com.sd.lib.im.msg.b_2 msg)
    {
        super.onReceiveMsg(msg);
        popMsgManager.onReceiveMsg(msg);
    }
}

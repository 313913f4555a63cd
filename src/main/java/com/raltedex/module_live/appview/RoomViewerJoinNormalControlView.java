/*
 * Hosts the animations shown when a viewer joins the room. A ViewerJoinBusiness tagged with the
 * stream activity receives every IM message that reaches onReceiveMsg. joinCallback gives it the
 * hooks to build a RoomViewerJoinNormalView from a join message and add it as a child of this
 * view. The callback is bound to PlaySDKRegistry together with this view, and the business is
 * destroyed when the activity is destroyed.
 */
package com.raltedex.module_live.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;
import core.live.room.business.viewer.ViewerJoinBusiness;

import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.module_live.animator.AnimatorView;
import com.raltedex.module_live.appview.animator.RoomViewerJoinNormalView;

public class RoomViewerJoinNormalControlView extends RoomControlView
{
    private final ViewerJoinBusiness.Callback joinCallback = new ViewerJoinBusiness.Callback()
    {
        @Override
        public AnimatorView createJoinView(CustomMsgViewerJoin msg)
        {
            // Each join message gets its own new view, filled from the message data.
            RoomViewerJoinNormalView view = new RoomViewerJoinNormalView(getContext(), null);
            view.setData(msg);
            return view;
        }

        @Override
        public void addJoinView(AnimatorView animatorView)
        {
            // The cast needs the AnimatorView to be a View; the views built above are
            // RoomViewerJoinNormalView instances.
            addView((View) animatorView);
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> baseListener)
        {
            return getStreamTagActivity();
        }
    };

    private final ViewerJoinBusiness joinController;

    /* ************************************************************************ */

    public RoomViewerJoinNormalControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The business is tagged with the same stream activity that the callback returns from
        // getTagForStream.
        joinController = new ViewerJoinBusiness(getStreamTagActivity());

        PlaySDKRegistry.getInstance().bind(joinCallback, this);
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        super.onActivityDestroyed(activity);

        joinController.destroy();
    }

    @Override
    public void onReceiveMsg(com.sd.lib.im.msg.b_2 msg)
    {
        super.onReceiveMsg(msg);

        // Each message goes to the base class first, then to the join business.
        joinController.onReceiveMsg(msg);
    }
}

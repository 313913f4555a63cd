package core.live.room.business.viewer;

import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.module_live.animator.AnimatorView;
import com.raltedex.module_live.animator.AnimatorViewQueue;
import com.sd.lib.im.msg.b_2;

import core.kit.lib.listener.BaseListener;

/**
 * Picks the viewer-join notices out of the room's IM messages and has the room's callback (the one
 * with this business's stream tag) show them one after another.
 */
public class ViewerJoinBusiness extends AnimatorViewQueue<CustomMsgViewerJoin>
{
    public ViewerJoinBusiness(String tag)
    {
        super(tag);
    }

    @Override
    protected CustomMsgViewerJoin accept(b_2 msg)
    {
        return msg.getData() instanceof CustomMsgViewerJoin ? (CustomMsgViewerJoin) msg.getData() : null;
    }

    @Override
    protected AnimatorView createView(CustomMsgViewerJoin msg)
    {
        return getStream(Callback.class).createJoinView(msg);
    }

    @Override
    protected void addView(AnimatorView view)
    {
        getStream(Callback.class).addJoinView(view);
    }

    public interface Callback
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        AnimatorView createJoinView(CustomMsgViewerJoin msg);

        void addJoinView(AnimatorView animatorView);
    }
}

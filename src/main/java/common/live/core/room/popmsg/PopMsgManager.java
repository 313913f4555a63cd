package common.live.core.room.popmsg;

import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.module_live.animator.AnimatorView;
import com.raltedex.module_live.animator.AnimatorViewQueue;
import com.sd.lib.im.msg.b_2;

import core.kit.lib.listener.BaseListener;

/**
 * Picks the pop messages out of the room's IM messages and has the room's callback (the one with
 * this manager's stream tag) show them one after another.
 */
public class PopMsgManager extends AnimatorViewQueue<CustomMsgPopMsg>
{
    public PopMsgManager(String tag)
    {
        super(tag);
    }

    @Override
    protected CustomMsgPopMsg accept(b_2 msg)
    {
        return msg.getData() instanceof CustomMsgPopMsg ? (CustomMsgPopMsg) msg.getData() : null;
    }

    @Override
    protected AnimatorView createView(CustomMsgPopMsg msg)
    {
        return getStream(Callback.class).createAnimatorView(msg);
    }

    @Override
    protected void addView(AnimatorView view)
    {
        getStream(Callback.class).addAnimatorView(view);
    }

    public void release()
    {
        destroy();
    }

    public interface Callback
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        AnimatorView createAnimatorView(CustomMsgPopMsg popMsg);

        void addAnimatorView(AnimatorView view);
    }
}

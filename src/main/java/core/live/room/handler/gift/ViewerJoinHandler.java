package core.live.room.handler.gift;

import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.module_live.animator.AnimatorView;
import com.raltedex.module_live.animator.AnimatorViewQueue;
import com.raltedex.module_live.model.GifConfigModel;
import com.sd.lib.im.msg.b_2;

import core.kit.lib.listener.BaseListener;

import java.util.List;

/**
 * Plays the entrance effects (GIF/SVGA animations) that joining viewers bring, one after another,
 * through the room's JoinGifCallback of this handler's stream tag.
 */
public class ViewerJoinHandler extends AnimatorViewQueue<Object[]>
{
    public ViewerJoinHandler(String tag)
    {
        super(tag);
    }

    @Override
    public void onReceiveMsg(b_2 msg)
    {
        if (!(msg.getData() instanceof CustomMsgViewerJoin))
        {
            return;
        }
        final CustomMsgViewerJoin join = (CustomMsgViewerJoin) msg.getData();
        final List<GifConfigModel> configs = join.getAnim_cfg();
        if (configs != null)
        {
            for (GifConfigModel config : configs)
            {
                enqueue(new Object[]{join, config});
            }
        }
    }

    @Override
    protected AnimatorView createView(Object[] item)
    {
        return getStream(JoinGifCallback.class).createGifView((CustomMsgViewerJoin) item[0], (GifConfigModel) item[1]);
    }

    @Override
    protected void addView(AnimatorView view)
    {
        getStream(JoinGifCallback.class).addAnimatorView(view);
    }

    public interface JoinGifCallback
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        AnimatorView createGifView(CustomMsgViewerJoin msg, GifConfigModel model);

        void addAnimatorView(AnimatorView view);
    }
}

package core.live.room.handler.gift;

import android.text.TextUtils;

import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.module_live.animator.AnimatorView;
import com.raltedex.module_live.animator.AnimatorViewQueue;
import com.raltedex.module_live.model.GifConfigModel;
import com.sd.lib.im.msg.b_2;

import core.kit.lib.listener.BaseListener;

import java.util.List;

/**
 * Plays the room's big gifts one after another: a gift with an animation kind through the room's
 * AnimatorCallback, else each of its GIF/SVGA animations in turn through the GifCallback (both the
 * ones with this handler's stream tag).
 */
public class RoomGiftHandler extends AnimatorViewQueue<Object[]>
{
    public RoomGiftHandler(String tag)
    {
        super(tag);
    }

    @Override
    public void onReceiveMsg(b_2 msg)
    {
        if (!(msg.getData() instanceof CustomMsgGift))
        {
            return;
        }
        final CustomMsgGift gift = (CustomMsgGift) msg.getData();
        if (!TextUtils.isEmpty(gift.getAnim_type()))
        {
            enqueue(new Object[]{gift, null});
            return;
        }
        final List<GifConfigModel> configs = gift.getAnim_cfg();
        if (configs != null)
        {
            for (GifConfigModel config : configs)
            {
                enqueue(new Object[]{gift, config});
            }
        }
    }

    @Override
    protected AnimatorView createView(Object[] item)
    {
        final CustomMsgGift gift = (CustomMsgGift) item[0];
        if (item[1] == null)
        {
            return getStream(AnimatorCallback.class).createAnimatorView(gift);
        }
        return getStream(GifCallback.class).createGifView(gift, (GifConfigModel) item[1]);
    }

    @Override
    protected void addView(AnimatorView view)
    {
        getStream(GifCallback.class).addAnimatorView(view);
    }

    public interface AnimatorCallback
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        AnimatorView createAnimatorView(CustomMsgGift msg);

        void addAnimatorView(AnimatorView view);
    }

    public interface GifCallback
    {
        Object getTagForStream(Class<? extends BaseListener> listenerClass);

        AnimatorView createGifView(CustomMsgGift msg, GifConfigModel model);

        void addAnimatorView(AnimatorView view);
    }
}

package sdk.live.core.business.gift;

import com.raltedex.live.model.custommsg.CustomMsgLargeGift;
import com.raltedex.module_live.animator.AnimatorView;
import com.raltedex.module_live.animator.AnimatorViewQueue;
import com.sd.lib.im.msg.b_2;

import core.kit.lib.listener.BaseListener;

/**
 * Picks the large-gift notices out of the IM messages and has the room's callback (the one with
 * this controller's stream tag) run their banners one after another.
 */
public class LargeGiftInfoController extends AnimatorViewQueue<CustomMsgLargeGift>
{
    public LargeGiftInfoController(String tag)
    {
        super(tag);
    }

    @Override
    protected CustomMsgLargeGift accept(b_2 msg)
    {
        return msg.getData() instanceof CustomMsgLargeGift ? (CustomMsgLargeGift) msg.getData() : null;
    }

    @Override
    protected AnimatorView createView(CustomMsgLargeGift msg)
    {
        return getStream(Callback.class).createView(msg);
    }

    @Override
    protected void addView(AnimatorView view)
    {
        getStream(Callback.class).addView(view);
    }

    public interface Callback
    {
        AnimatorView createView(CustomMsgLargeGift largeGift);

        Object getTagForStream(Class<? extends BaseListener> listener);

        void addView(AnimatorView view);
    }
}

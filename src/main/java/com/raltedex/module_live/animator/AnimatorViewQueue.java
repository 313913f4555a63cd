package com.raltedex.module_live.animator;

import com.sd.lib.im.msg.b_2;
import com.sd.libcore.business.BaseBusiness;

import java.util.LinkedList;

/**
 * Shows a room's animated messages one after another: each message it accepts gets a view that
 * is added, prepared and played; the next starts once that view completes.
 */
public abstract class AnimatorViewQueue<M> extends BaseBusiness
{
    private static final long INTERVAL = 100;

    private final LinkedList<M> mPending = new LinkedList<>();
    private final com.sd.lib.looper.b_2 mLooper = new com.sd.lib.looper.d.a_2();
    private AnimatorView mCurrent;

    protected AnimatorViewQueue(String tag)
    {
        super(tag);
    }

    /**
     * The message of this queue's kind in the IM message, else null.
     */
    protected M accept(b_2 msg)
    {
        return null;
    }

    protected abstract AnimatorView createView(M msg);

    protected abstract void addView(AnimatorView view);

    public void onReceiveMsg(b_2 msg)
    {
        final M item = accept(msg);
        if (item != null)
        {
            enqueue(item);
        }
    }

    /**
     * Queues an item; its view is shown once those before it have completed.
     */
    protected void enqueue(M item)
    {
        mPending.add(item);
        if (!mLooper.isStarted())
        {
            mLooper.b(INTERVAL);
            mLooper.b(new Runnable()
            {
                @Override
                public void run()
                {
                    step();
                }
            });
        }
    }

    private void step()
    {
        if (mCurrent != null)
        {
            final AnimatorView.State state = mCurrent.getState();
            if (state == AnimatorView.State.Complete)
            {
                mCurrent = null;
            } else
            {
                // a view that failed to prepare completes (and leaves) when played
                if (state.isPrepared())
                {
                    mCurrent.play();
                }
                return;
            }
        }

        while (mCurrent == null && !mPending.isEmpty())
        {
            final AnimatorView view = createView(mPending.removeFirst());
            if (view != null)
            {
                mCurrent = view;
                addView(view);
                view.prepare();
            }
        }

        if (mCurrent == null)
        {
            mLooper.stop();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mLooper.stop();
        mPending.clear();
        mCurrent = null;
    }
}

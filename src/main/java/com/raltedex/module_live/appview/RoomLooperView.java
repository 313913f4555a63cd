/*
 * Queues items and drains them with a periodic looper. enqueue adds a non-null item and starts the
 * looper whenever the queue holds anything. On each tick the whole queue is passed to the
 * subclass's consumeQueue, and the looper stops once the queue is empty. The looper is created
 * lazily from createLooper and is stopped when the view leaves the window. The period is 200
 * unless getLooperPeriod is overridden.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.lib.looper.b_2;

import java.util.LinkedList;

public abstract class RoomLooperView<T> extends RoomView
{
    private static final long DEFAULT_LOOPER_PERIOD = 200;

    private b_2 looper;
    private LinkedList<T> queue = new LinkedList<>();

    public RoomLooperView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * The looper is created on first use, so createLooper is called at most once per view.
     */
    private b_2 getLooper()
    {
        if (looper == null)
        {
            looper = createLooper();
        }
        return looper;
    }

    protected void stopIfEmpty()
    {
        if (queue.isEmpty())
        {
            stopLooper();
        }
    }

    /**
     * 停止轮询器
     */
    protected final void stopLooper()
    {
        getLooper().stop();
    }

    /**
     * 开始轮询器
     *
     * @param period 轮询间隔
     */
    protected final void startLooper(long period)
    {
        // A running looper is left alone, so repeated enqueue calls neither restart it nor change
        // its period.
        if (!getLooper().isStarted())
        {
            getLooper().b(period);
            getLooper().b(new Runnable()
            {
                @Override
                public void run()
                {
                    consumeQueue(queue);
                    // consumeQueue may leave items behind, for example taking one per tick, and
                    // the looper keeps running until the queue is empty.
                    stopIfEmpty();
                }
            });
        }
    }

    public final LinkedList<T> getQueue()
    {
        return queue;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopLooper();
    }

    /**
     * 添加到队列，如果数据不为空，并且轮询器没有启动，则启动轮询器
     */
    protected final void enqueue(T object)
    {
        if (object != null)
        {
            queue.offer(object);
        }
        // Even a null argument starts the looper if items are already waiting.
        if (!queue.isEmpty())
        {
            startLooper(getLooperPeriod());
        }
    }

    /**
     * 创建轮询器
     */
    protected abstract b_2 createLooper();

    /**
     * 消费队列中的对象
     */
    protected abstract void consumeQueue(LinkedList<T> queue);

    /**
     * 获得轮询间隔
     */
    protected long getLooperPeriod()
    {
        return DEFAULT_LOOPER_PERIOD;
    }
}

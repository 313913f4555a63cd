/*
 * Queues incoming normal gift messages and spreads them over two gift play views taken from the
 * layout. onReceiveMsg passes messages whose d() is 1 on as CustomMsgGift, and addGiftMsg prunes
 * messages marked isTaked, appends the new one and, if the looper is not started, passes
 * PLAY_INTERVAL and a runnable calling playPending to its b(). Each run lets every view that can
 * play try the pending messages, with a message going only to the first view that reports it
 * suitable. When the run's last playMsg result is false, or none was made, and no view is playing,
 * the looper stops until the next message restarts it.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.appview.IGiftPlayView;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.ILiveGiftMsg;
import com.raltedex.live.view.LiveGiftPlayView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RoomGiftPlayView extends RoomView
{
    /**
     * Passed to the looper's b() together with the playPending runnable whenever the queue starts
     * up.
     */
    private static final long PLAY_INTERVAL = 200;

    private LiveGiftPlayView playView0;
    private LiveGiftPlayView playView1;
    /**
     * Both play views in layout order; a message goes to the first view in this order that calls
     * it suitable.
     */
    private List<IGiftPlayView> playViews;
    /**
     * Entries stay until they are marked taken and are pruned only in addGiftMsg, not in
     * playPending.
     */
    private List<ILiveGiftMsg> pendingMsgs;
    private com.sd.lib.looper.b_2 looper;

    @Override
    protected void onBaseInit()
    {
        // Views and both lists are set up here, so messages can only be queued after base init has
        // run.
        super.onBaseInit();
        playView0 = (LiveGiftPlayView) findViewById(R.id.view_gift_play0);
        playView1 = (LiveGiftPlayView) findViewById(R.id.view_gift_play1);

        playViews = new ArrayList<>();
        pendingMsgs = new ArrayList<>();
        looper = new com.sd.lib.looper.d.a_2();

        playViews.add(playView0);
        playViews.add(playView1);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.view_room_gift_play;
    }

    @Override
    public void onReceiveMsg(com.sd.lib.im.msg.b_2 msg)
    {
        super.onReceiveMsg(msg);
        // Only messages whose d() equals 1 are cast to CustomMsgGift, and of those only normal
        // ones are queued.
        if (msg.d() == 1)
        {
            CustomMsgGift giftMsg = ((CustomMsgGift) msg.getData());
            if (giftMsg.isNormal())
            {
                addGiftMsg(giftMsg);
            }
        }
    }

    /**
     * 播放队列中的礼物
     */
    private void playPending()
    {
        // Holds only the result of the most recent playMsg call, so a later failed attempt
        // overwrites an earlier success within the same run.
        boolean played = false;

        for (IGiftPlayView view : playViews)
        {
            // Views whose canPlay() is false are skipped for this run.
            if (view.canPlay())
            {
                for (ILiveGiftMsg msg : pendingMsgs)
                {
                    // Taken messages are skipped but stay in the list until the next addGiftMsg
                    // prunes them.
                    if (msg.isTaked())
                    {
                        continue;
                    }
                    //如果需要播放的礼物有适合在指定view播放的，就直接播放
                    IGiftPlayView targetView = null;
                    // Finds the first view in list order that declares the message suitable.
                    for (IGiftPlayView tempView : playViews)
                    {
                        if (tempView.isSuitable(msg))
                        {
                            targetView = tempView;
                            break;
                        }
                    }
                    if (targetView != null)
                    {
                        // A message with a suitable view is only played there and other views
                        // leave it alone; a message that no view claims goes to whichever view can
                        // play.
                        if (view == targetView)
                        {
                            played = view.playMsg(msg);
                        }
                    } else
                    {
                        played = view.playMsg(msg);
                    }
                }
            }
        }


        // The looper stops only when the last attempt did not play and no view is still playing;
        // otherwise it keeps calling playPending.
        if (!played)
        {
            boolean allStoped = true;
            for (IGiftPlayView view : playViews)
            {
                if (view.isPlaying())
                {
                    allStoped = false;
                    break;
                }
            }

            if (allStoped)
            {
                looper.stop();
            }
        }
    }

    /**
     * 添加一条礼物消息
     */
    private void addGiftMsg(ILiveGiftMsg msg)
    {
        if (msg == null)
        {
            return;
        }

        // Messages that report they cannot play are never queued.
        if (!msg.canPlay())
        {
            return;
        }

        // Taken messages are pruned before appending, which keeps already played entries from
        // piling up in the queue.
        Iterator<ILiveGiftMsg> iterator = pendingMsgs.iterator();
        while (iterator.hasNext())
        {
            if (iterator.next().isTaked())
            {
                iterator.remove();
            }
        }

        pendingMsgs.add(msg);

        // Starts the loop only when it is not running, so a burst of messages schedules
        // playPending once.
        if (!looper.isStarted())
        {
            looper.b(PLAY_INTERVAL);
            looper.b(new Runnable()
            {
                @Override
                public void run()
                {
                    playPending();
                }
            });
        }
    }

    public RoomGiftPlayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

}

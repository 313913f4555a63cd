/*
 * Keeps one link-mic video view per user on screen and keeps them in step with each
 * DataLinkMicInfoModel update. setData first destroys the views whose users left. It then creates
 * a push view for the local user or a play view for each other user, starting each view when it is
 * created. Finally it repositions every listed view using its layout fractions of the screen size.
 * The views map, keyed by user id, records which children the group owns, and destroy, pause and
 * resume2 act on every view in it. Click and retry events from play views go to a
 * RoomGroupCallback, or to a no-op one when none is set.
 */
package com.raltedex.module_live.appview.linkmic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.custommsg.data.DataLinkMicInfoModel;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.raltedex.live.model.custommsg.data.LinkMicLayoutParams;
import com.sd.lib.utils.ViewPaddingUtil;
import com.sd.lib.utils.display.DensityUtil;
import com.sd.libcore.log.Logger;
import com.sd.libcore.view.FControlView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RoomLinkMicGroupView extends FControlView
{

    public RoomLinkMicGroupView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Maps each user id to the child view showing that user; setData, removeStaleViews and destroy
     * keep it matched to the child list.
     */
    private final Map<String, RoomLinkMicView> views = new HashMap<>();
    private RoomGroupCallback callback;

    @Override
    public void onViewAdded(View child)
    {
        super.onViewAdded(child);
        Logger.d("onViewAdded:" + child);
    }

    @Override
    public void onViewRemoved(View child)
    {
        super.onViewRemoved(child);
        Logger.d("onViewRemoved:" + child);
    }

    public void destroy()
    {
        // An empty map returns early, so removeAllViews is not called in that case.
        if (views.isEmpty())
        {
            return;
        }

        Logger.d("onDestroy");
        for (RoomLinkMicView view : views.values())
        {
            view.destroy();
        }
        views.clear();
        removeAllViews();
    }

    public void pause()
    {
        if (views.isEmpty())
        {
            return;
        }

        Logger.d("onPause");
        for (RoomLinkMicView view : views.values())
        {
            view.pause();
        }
    }

    public void resume2()
    {
        if (views.isEmpty())
        {
            return;
        }

        Logger.d("onResume");
        for (RoomLinkMicView view : views.values())
        {
            view.resume2();
        }
    }

    public void setCallback(RoomGroupCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Lazily installs a no-op callback so the listeners built in createPlayView can call it
     * without a null check; a later setCallback replaces it.
     */
    private RoomGroupCallback getCallback()
    {
        if (callback == null)
        {
            callback = new RoomGroupCallback()
            {
                @Override
                public void onPlayRetry(String userId)
                {
                }

                @Override
                public void onItemClick(String userId)
                {
                }
            };
        }
        return callback;
    }

    public void setData(DataLinkMicInfoModel data)
    {
        // A missing model or an empty list tears down every view.
        if (data == null)
        {
            destroy();
            return;
        }

        List<LinkMicItem> list_lianmai = data.getList_lianmai();
        if (list_lianmai == null || list_lianmai.isEmpty())
        {
            destroy();
            return;
        }

        // Stale views are removed first, so only users still listed remain before new views are
        // added.
        removeStaleViews(data);

        for (final LinkMicItem item : list_lianmai)
        {
            final String userId = item.getUser_id();
            // An existing view is reused, so a user id repeated in the list only has its layout
            // applied again, and the last item's layout wins.
            RoomLinkMicView view = views.get(userId);
            if (view == null) //没有视图创建一个
            {
                if (item.isLocalUserLinkMic()) //如果当前项是自己创建推流视图
                {
                    view = createPushView(item);
                    addView(view);
                    view.startPush();
                } else
                {
                    view = createPlayView(item);
                    addView(view);
                    view.startPush();
                }

                views.put(userId, view);
            }
            // Layout runs on every update, so position changes also take effect for views that
            // already existed.
            layoutView(view, item.getLayout_params());
        }
    }

    private void removeStaleViews(DataLinkMicInfoModel data)
    {
        Iterator<Map.Entry<String, RoomLinkMicView>> iterator = views.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<String, RoomLinkMicView> entry = iterator.next();
            if (!data.containsUser(entry.getKey())) //不存在当前view所表示的用户数据时则移除该视图
            {
                Logger.d("removeViewIfNeed:" + entry.getKey());
                RoomLinkMicView view = entry.getValue();
                // The stream is released before the view leaves the hierarchy, and iterator.remove
                // keeps the map consistent during the loop.
                view.destroy();
                removeView(view);
                iterator.remove();
            }
        }
    }

    /**
     * Converts layout fractions to pixels against the full screen size. On a 1080-wide screen, a
     * location_x of 0.25 gives a left margin of 270 and an image_width of 0.5 gives a width of
     * 540. A null layout leaves the view's size and visibility unchanged.
     */
    private void layoutView(View view, LinkMicLayoutParams layout)
    {
        if (layout == null)
        {
            return;
        }

        ViewPaddingUtil.setVisibility(view, View.VISIBLE);

        final int viewWidth = DensityUtil.getScreenWidth(); //TODO 设备是否横屏判断？
        final int viewHeight = DensityUtil.getScreenHeight(); //TODO 设备是否横屏判断？

        final int lienfct = (int) (viewWidth * layout.getLocation_x());
        final int topct = (int) (viewHeight * layout.getLocation_y());
        final int widthct = (int) (viewWidth * layout.getImage_width());
        final int heightct = (int) (viewHeight * layout.getImage_height());

        ViewPaddingUtil.setMarginLeft(view, lienfct);
        ViewPaddingUtil.setMarginTop(view, topct);
        ViewPaddingUtil.setSize(view, widthct, heightct);
    }

    private RoomLinkMicView createPushView(LinkMicItem item)
    {
        Logger.d("newPushView:" + item.getUser_id());
        RoomLinkMicPushView view = new RoomLinkMicPushView(getContext(), null);
        view.setUrl(item.getPush_rtmp2());
        return view;
    }

    private RoomLinkMicView createPlayView(LinkMicItem item)
    {
        // Captured as final so the retry and click listeners report this item's user.
        final String userId = item.getUser_id();
        Logger.d("newPlayView:" + userId);
        RoomLinkMicPlayView view = new RoomLinkMicPlayView(getContext(), null);
        view.setCallback(new RoomLinkMicPlayView.PlayRetryListener()
        {
            @Override
            public void onRetry()
            {
                getCallback().onPlayRetry(userId);
            }
        });
        view.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallback().onItemClick(userId);
            }
        });
        view.setUrl(item.getPlay_rtmp2_acc());
        return view;
    }

    public interface RoomGroupCallback
    {
        void onItemClick(String userId);

        void onPlayRetry(String userId);
    }

}

/*
 * Feeds incoming IM messages to a gift handler and a viewer-join handler and supplies the
 * callbacks those handlers use to build animation views. The callbacks pick a view type from the
 * message or its GIF config and add the finished view to this layout as a child. All three
 * callbacks are bound to PlaySDKRegistry with this view in the constructor. Both handlers are
 * destroyed when the activity is destroyed.
 */
package com.raltedex.module_live.appview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import core.live.room.handler.gift.RoomGiftHandler;
import core.live.room.handler.gift.ViewerJoinHandler;
import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;

import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.module_live.animator.AnimatorView;
import com.raltedex.module_live.appview.gift.animator.RoomGiftViewAnimator;
import com.raltedex.module_live.appview.gift.animator.RoomGiftViewAnimatorCarFerrari;
import com.raltedex.module_live.appview.gift.animator.RoomGiftViewAnimatorCarLamborghini;
import com.raltedex.module_live.appview.gift.animator.RoomGiftViewAnimatorPlane1;
import com.raltedex.module_live.appview.gift.animator.RoomGiftViewAnimatorPlane2;
import com.raltedex.module_live.appview.gift.animator.RoomGiftViewAnimatorRocket1;
import com.raltedex.module_live.appview.gift.gif.RoomGiftViewGifConfig;
import com.raltedex.module_live.appview.gift.gif.RoomGiftViewPlayGif;
import com.raltedex.module_live.appview.gift.gif.RoomGiftViewPlaySvga;
import com.raltedex.module_live.model.GifConfigModel;
import com.sd.lib.im.msg.b_2;

// 序列礼物处理
public class RoomSeqGiftControlView extends RoomControlView
{
    /**
     * Matches anim_type case-insensitively against five names, so "Rocket1" builds the rocket1
     * animator. An empty or unknown type returns null, and only a created animator receives the
     * message.
     */
    private final RoomGiftHandler.AnimatorCallback animatorCallback = new RoomGiftHandler.AnimatorCallback()
    {
        @Override
        public AnimatorView createAnimatorView(CustomMsgGift msg)
        {
            String anim_type = msg.getAnim_type();
            if (TextUtils.isEmpty(anim_type))
            {
                return null;
            }
            RoomGiftViewAnimator animator = null;
            if (anim_type.equalsIgnoreCase("plane1"))
            {
                animator = new RoomGiftViewAnimatorPlane1(getActivity(), null);
            } else if (anim_type.equalsIgnoreCase("plane2"))
            {
                animator = new RoomGiftViewAnimatorPlane2(getActivity(), null);
            } else if (anim_type.equalsIgnoreCase("rocket1"))
            {
                animator = new RoomGiftViewAnimatorRocket1(getActivity(), null);
            } else if (anim_type.equalsIgnoreCase("ferrari"))
            {
                animator = new RoomGiftViewAnimatorCarFerrari(getActivity(), null);
            } else if (anim_type.equalsIgnoreCase("lamborghini"))
            {
                animator = new RoomGiftViewAnimatorCarLamborghini(getActivity(), null);
            }

            if (animator != null)
            {
                animator.setData(msg);
            }
            return animator;
        }

        // Ignores the listener class and returns the same stream tag that the handlers were built
        // with.
        @Override
        public Object getTagForStream(Class<? extends BaseListener> extendListenerClazz)
        {
            return getStreamTagActivity();
        }

        // The cast requires every AnimatorView passed here to be a View subclass, or a
        // ClassCastException is thrown.
        @Override
        public void addAnimatorView(AnimatorView view)
        {
            addView((View) view);
        }
    };

    /**
     * animation_type 0 builds a GIF view and 1 builds an SVGA view; any other type returns null. A
     * created view gets the config and the message's top title.
     */
    private final RoomGiftHandler.GifCallback gifCallback = new RoomGiftHandler.GifCallback()
    {
        @Override
        public AnimatorView createGifView(CustomMsgGift msg, GifConfigModel model)
        {
            RoomGiftViewGifConfig view = null;
            int type = model.getAnimation_type();
            if (type == 0)
            {
                view = new RoomGiftViewPlayGif(getContext(), null);
            } else if (type == 1)
            {
                view = new RoomGiftViewPlaySvga(getContext(), null);
            }
            if (view != null)
            {
                view.setConfig(model);
                view.setTextTop(msg.getTop_title());
            }
            return view;
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> extendListenerClazz)
        {
            return getStreamTagActivity();
        }

        @Override
        public void addAnimatorView(AnimatorView view)
        {
            addView((View) view);
        }
    };

    /**
     * Uses the same 0/1 mapping as gifCallback, with the top title taken from the viewer-join
     * message.
     */
    private final ViewerJoinHandler.JoinGifCallback joinCallback = new ViewerJoinHandler.JoinGifCallback()
    {
        @Override
        public AnimatorView createGifView(CustomMsgViewerJoin msg, GifConfigModel gifConfigModel)
        {
            RoomGiftViewGifConfig view = null;
            int type = gifConfigModel.getAnimation_type();
            if (type == 0)
            {
                view = new RoomGiftViewPlayGif(getContext(), null);
            } else if (type == 1)
            {
                view = new RoomGiftViewPlaySvga(getContext(), null);
            }
            if (view != null)
            {
                view.setConfig(gifConfigModel);
                view.setTextTop(msg.getTop_title());
            }
            return view;
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> extendListenerClazz)
        {
            return getStreamTagActivity();
        }

        @Override
        public void addAnimatorView(AnimatorView view)
        {
            addView((View) view);
        }
    };

    /**
     * Built during field initialization, before the constructor body binds the callbacks.
     */
    private final RoomGiftHandler giftMsgHandler = new RoomGiftHandler(getStreamTagActivity());
    private final ViewerJoinHandler joinMsgHandler = new ViewerJoinHandler(getStreamTagActivity());

    public RoomSeqGiftControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // All callback fields are initialized before this line runs, so none of them is null when
        // bound.
        PlaySDKRegistry.getInstance().bind(animatorCallback, this);
        PlaySDKRegistry.getInstance().bind(gifCallback, this);
        PlaySDKRegistry.getInstance().bind(joinCallback, this);
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        super.onActivityDestroyed(activity);
        giftMsgHandler.destroy();
        joinMsgHandler.destroy();
    }

    @Override
    public void onReceiveMsg(b_2 msg)
    {
        super.onReceiveMsg(msg);
        // Every message reaching this view goes to both handlers, the gift handler first.
        giftMsgHandler.onReceiveMsg(msg);
        joinMsgHandler.onReceiveMsg(msg);
    }
}

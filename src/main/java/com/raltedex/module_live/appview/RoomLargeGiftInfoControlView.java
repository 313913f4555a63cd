/*
 * Shows banner notices for large gifts. Each incoming message is passed to a
 * LargeGiftInfoController, which calls back into streamCallback to build a RoomLargeGiftInfoView
 * for a gift and to add it into the container layout. The callback is registered through
 * PlaySDKRegistry together with this view, and the controller is destroyed when the hosting
 * activity is destroyed. Tapping a banner hands its gift to the listener set with setCallback.
 */
package com.raltedex.module_live.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;
import sdk.live.core.business.gift.LargeGiftInfoController;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgLargeGift;
import com.raltedex.module_live.animator.AnimatorView;
import com.raltedex.module_live.appview.animator.RoomLargeGiftInfoView;
import com.sd.lib.im.msg.b_2;

/**
 * 横幅礼物
 */
public class RoomLargeGiftInfoControlView extends RoomControlView
{
    private ViewGroup containerLayout;
    private LargeGiftClickListener callback;

    public RoomLargeGiftInfoControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_large_gift_info_control);
        containerLayout = findViewById(R.id.fl_container_large_gift_info);
        // containerLayout is looked up first because the controller's addView callback writes into
        // it.
        largeGiftStream = new LargeGiftInfoController(getStreamTagActivity());
        // streamCallback is a field initializer, so it is already set when it is bound here.
        PlaySDKRegistry.getInstance().bind(streamCallback, this);
    }

    /**
     * Final field assigned once in the constructor and used for the whole life of the view.
     */
    private final LargeGiftInfoController largeGiftStream;

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        super.onActivityDestroyed(activity);
        // The controller is released together with the activity, after the base class has handled
        // the event.
        largeGiftStream.destroy();
    }

    @Override
    public void onReceiveMsg(b_2 msg)
    {
        super.onReceiveMsg(msg);
        // Base handling runs first, then the same message goes to the controller, which decides
        // whether it is a large gift.
        largeGiftStream.onReceiveMsg(msg);
    }

    private final LargeGiftInfoController.Callback streamCallback = new LargeGiftInfoController.Callback()
    {
        @Override
        public AnimatorView createView(final CustomMsgLargeGift largeGift)
        {
            RoomLargeGiftInfoView view = new RoomLargeGiftInfoView(getContext(), null);
            view.setData(largeGift);
            view.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The click reports the gift this banner was built for, captured as a final
                    // parameter.
                    callback.onLargeGiftClick(largeGift);
                }
            });
            return view;
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> listener)
        {
            // The same activity tag is returned whatever listener type is asked for.
            return getStreamTagActivity();
        }

        @Override
        public void addView(AnimatorView view)
        {
            // The cast relies on the AnimatorView being a View, which holds for the
            // RoomLargeGiftInfoView built in createView.
            containerLayout.addView((View) view);
        }
    };

    public void setCallback(LargeGiftClickListener callback)
    {
        this.callback = callback;
    }

    public interface LargeGiftClickListener
    {
        void onLargeGiftClick(CustomMsgLargeGift largeGift);
    }
}

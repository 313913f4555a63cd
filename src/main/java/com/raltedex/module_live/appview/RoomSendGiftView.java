/*
 * A gift panel for a live room that slides in and out through two animators whose offsets follow
 * its height. It dismisses itself when an activity-level touch or key event reaches its dismiss
 * handler. Gifts chosen in the embedded tab view come back through sendGift, which uses the room
 * state in LiveConfig to choose a private-chat request, a red-envelope launch or a room gift
 * request, and it reports each send result as a widget event.
 */
package com.raltedex.module_live.appview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import lib.event.bus.core.EventSubscriber;
import core.lib.common.im.IMManager;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveSendGiftTabView;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.chat.common.ChatApi;
import com.raltedex.live.module.chat.model.Deal_send_propResponse;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateGift;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.red_envelope.common.RedEnvelopeGrabLauncher;
import com.raltedex.live.module.red_envelope.event.RedEnvelopeEvent;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.animator.g;
import com.sd.lib.eventact.h.k;
import com.sd.lib.utils.u;
import com.sd.lib.utils.extend.d_2;
import com.sd.lib.utils.extend.r;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import core.live.room.business.GiftApi;
import core.live.room.state.LiveConfig;
import core.live.room.info.UserManager;

public class RoomSendGiftView extends RoomView
{
    /**
     * Both animators are created lazily by their getters, so initView and onSizeChanged work on
     * the same two instances whichever runs first.
     */
    private NodeAnimator animatorInvisible;
    private NodeAnimator animatorVisible;
    /**
     * Field initializers run after the RoomView constructor returns but before initView, so this
     * controller already exists when initView adds listeners to it.
     */
    private final r visibilityController = new r();

    private LiveSendGiftTabView sendGiftTabView;

    public RoomSendGiftView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private NodeAnimator getAnimatorInvisible()
    {
        if (animatorInvisible == null)
        {
            animatorInvisible = new g(this);
        }
        return animatorInvisible;
    }

    private NodeAnimator getAnimatorVisible()
    {
        if (animatorVisible == null)
        {
            animatorVisible = new g(this);
        }
        return animatorVisible;
    }

    /**
     * Registered with the host activity during field initialization; only SEND_SUCCESS events
     * update the diamond balance, from the event model's red-diamond value.
     */
    private final EventSubscriber<RedEnvelopeEvent> redEnvelopeListener = new EventSubscriber<RedEnvelopeEvent>()
    {
        @Override
        public void onEvent(RedEnvelopeEvent event)
        {
            if (event.type == RedEnvelopeEvent.EventType.SEND_SUCCESS)
            {
                UserManager.updateDiamonds(Long.valueOf(event.model.getRed_diamonds()));
            }
        }
    }.register(getActivity());

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Touch and key listeners are registered only while attached and are unregistered on
        // detach.
        touchEventListener.a(getActivity());
        keyEventListener.a(getActivity());
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        touchEventListener.unregister();
        keyEventListener.unregister();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH)
    {
        super.onSizeChanged(w, h, oldW, oldH);

        // Both animators are reset from the new height on every size change; for h = 600 the
        // visible one gets (600, 0) and the invisible one (0, 600).
        final int offset = h;

        getAnimatorVisible().l(offset, 0);
        getAnimatorInvisible().l(0, offset);
    }

    @Override
    public void setVisibility(int visibility)
    {
        // A request for the current visibility is dropped, so the controller is not triggered
        // again.
        if (visibility == getVisibility())
        {
            return;
        }

        // The view's own visibility is not set here; the super.setVisibility calls happen only in
        // the listeners registered in initView. Any value other than VISIBLE, GONE included, takes
        // the second branch.
        if (visibility == View.VISIBLE)
        {
            visibilityController.f();
        } else
        {
            visibilityController.e();
        }
    }

    private void initView()
    {
        setContentView(R.layout.view_room_send_gift);

        sendGiftTabView = findViewById(R.id.view_send_gift);
        sendGiftTabView.setCallback(new LiveSendGiftTabView.GiftSendListener()
        {
            @Override
            public void onGiftSend(LiveGiftModel model, int count)
            {
                sendGift(model, count);
            }
        });
        visibilityController.b(getAnimatorVisible().V());
        // Paired with the visible animator, this listener makes the view VISIBLE as the animation
        // starts, because an invisible view would not draw the movement. It reports the gift_panel
        // show event at the same moment.
        visibilityController.b(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                // Calls View's setVisibility directly, since this class's override would route
                // back into the controller.
                RoomSendGiftView.super.setVisibility(View.VISIBLE);
                AppWidgetShowEvent.build().setWidgetUid("gift_panel").
                        putString("author_type", LiveConfig.getInstance().getAuthorType()).
                        putInt("live_type", LiveConfig.getInstance().getLiveType()).
                        putString("live_class", LiveConfig.getInstance().getLiveClass()).
                        putInt("live_id", LiveConfig.getInstance().getRoomId()).report();
            }
        });
        visibilityController.a(getAnimatorInvisible().V());
        // Paired with the invisible animator, this listener switches to INVISIBLE only at the
        // animation's end, so the movement stays visible until it finishes.
        visibilityController.a(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                RoomSendGiftView.super.setVisibility(View.INVISIBLE);
                u.j(RoomSendGiftView.this);
            }
        });
    }

    /**
     * Both overloads hide through the overridden setVisibility, so dismissal goes through the
     * visibility controller. The boolean form returns false without hiding when the touch target
     * is a child of the panel.
     */
    private final d_2 dismissHandler = new d_2(this)
    {
        @Override
        protected boolean a()
        {
            RoomSendGiftView.this.setVisibility(View.INVISIBLE);
            return true;
        }

        @Override
        protected boolean a(boolean touchTargetIsChild)
        {
            if (touchTargetIsChild)
            {
                return false;
            } else
            {
                RoomSendGiftView.this.setVisibility(View.INVISIBLE);
                return true;
            }
        }
    };

    private final k touchEventListener = new k()
    {
        @Override
        public boolean a(Activity activity, MotionEvent ev)
        {
            return dismissHandler.a(ev);
        }
    };

    private final com.sd.lib.eventact.h.d_2 keyEventListener = new com.sd.lib.eventact.h.d_2()
    {
        @Override
        public boolean a(Activity activity, KeyEvent event)
        {
            return dismissHandler.a(event);
        }
    };

    /**
     * number is captured by both callbacks, so it must stay effectively final.
     */
    private void sendGift(final LiveGiftModel model, int number)
    {
        // Without a gift model or room info in LiveConfig, nothing is sent.
        if (model == null)
        {
            return;
        }

        if (LiveConfig.getInstance().getRoomInfo() == null)
        {
            return;
        }

        // A live_in of 0 selects the private-chat path, which is dropped when no private chat user
        // id is set. Any other value uses the room paths below.
        if (LiveConfig.getInstance().getRoomInfo().getLive_in() == 0)
        {
            final String user_id = LiveConfig.getInstance().getPrivateChatUserId();
            if (user_id == null)
            {
                return;
            }

            // The private request always sends a count of 1; number only changes the reported
            // button id.
            ChatApi.requestSendPrivateGift(model
                            .getId(), model.getBurstId(), 1,
                    user_id,
                    new HttpCallback<Deal_send_propResponse>()
                    {
                        @Override
                        public void onSuccess()
                        {
                            // A response that is not ok produces no report at all.
                            if (getActModel().isOk())
                            {
                                sendGiftTabView.fetchUserInfo(model);
                                reportSendGift(true, number != 1, model.getDiamonds());
                                CustomMsgPrivateGift msg = new CustomMsgPrivateGift();
                                msg.fillData(getActModel());
                                IMManager.getInstance().sendPrivateMsg(user_id, msg, null);
                            }
                        }

                        @Override
                        public void onError(Exception e)
                        {
                            super.onError(e);
                            reportSendGift(false, number != 1, model.getDiamonds());
                        }
                    });
        } else
        {
            // A red-envelope gift is not sent as a gift. The room info's red-envelope model gets
            // the room id as a string and is handed to the grab launcher.
            if (model.getIs_red_envelope() == 1)
            {
                // 红包
                LiveRoomRedEnvelopeModel redEnvelope_model = LiveConfig.getInstance().getRoomInfo().getData();
                redEnvelope_model.setRoom_id(LiveConfig.getInstance().getRoomId() + "");
                RedEnvelopeGrabLauncher.start(getActivity(), redEnvelope_model);
            } else
            {
                GiftApi.requestSendGift(
                        model.getId(), model.getBurstId(),
                                1, number,
                                LiveConfig.getInstance().getRoomId(),
                                new HttpCallback<BaseResponse>()
                                {
                                    @Override
                                    public void onSuccess()
                                    {
                                        if (getActModel().isOk())
                                        {
                                            sendGiftTabView.fetchUserInfo(model);
                                            reportSendGift(true, number != 1, model.getDiamonds());
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e)
                                    {
                                        super.onError(e);
                                        reportSendGift(false, number != 1, model.getDiamonds());
                                        // After a failed room-gift send, user info is requested
                                        // again with a null callback.
                                        AreaApi.requestUserInfo(null);
                                    }
                                });
            }
        }
    }

    /**
     * A count other than 1 reports send_btn, so number 10 gives send_btn while number 1 gives
     * resend_btn. total_amount is the model's diamond value, not scaled by the count.
     */
    private void reportSendGift(boolean isSuccess, boolean isSendButton, int totalAmount)
    {
        AppWidgetEvent.build("sendGift").setWidgetUid(isSendButton ? "send_btn" : "resend_btn")
                .putString("author_type", LiveConfig.getInstance().getAuthorType())
                .putInt("live_type", LiveConfig.getInstance().getLiveType())
                .putString("live_class", LiveConfig.getInstance().getLiveClass())
                .putInt("live_id", LiveConfig.getInstance().getRoomId())
                .putInt("is_success", isSuccess ? 1 : 0)
                .putInt("total_amount", totalAmount)
                .report();
    }

    /**
     * Reloads tabs, refreshes the user and resets the send button; it does nothing while the tab
     * view field is null.
     */
    public void release()
    {
        if (sendGiftTabView != null)
        {
            sendGiftTabView.loadGiftTabs();
            sendGiftTabView.refreshUser();
            sendGiftTabView.resetSendButton();
        }
    }

}

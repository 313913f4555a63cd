/*
 * Shows the viewer's end-of-live screen. The constructor reads the room's creator from LiveConfig
 * to fill the nickname, the round head image and a blurred, tinted copy of the head as background,
 * then wires the close, back-home, follow and share controls. Follow toggles through the shared
 * LiveInteractionCommunication instance: setupInteraction installs a reply callback and then sends
 * operation 7 when already followed, else 6, and a successful reply updates the followed flag and
 * label through setHasFollow. The key handler is registered on attach and unregistered on detach,
 * where the interaction callback is also cleared. Close and back-home both report a click event
 * and finish the host activity.
 */
package com.raltedex.module_live.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.interfaces.CallbackListener;
import com.raltedex.live.module.common.interfaces.InteractionData;
import com.raltedex.live.module.common.interfaces.LiveInteractionCommunication;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.blur.view.FBlurImageView;
import com.sd.lib.utils.extend.d_2;
import com.sd.libcore.view.CircleImageView;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import core.live.room.state.LiveConfig;
import imageload.ImageLoader;

/**
 * 直播结束界面
 */
public class RoomViewerFinishView extends RoomView
{
    public interface OnShareClickListener
    {
        void onShareClick();
    }

    /**
     * The override a() finishes the host activity and returns true.
     */
    private final d_2 backKeyHandler = new d_2(this)
    {
        @Override
        protected boolean a()
        {
            RoomViewerFinishView.this.getActivity().finish();
            return true;
        }
    };

    /**
     * Forwards each key event it receives to backKeyHandler.a and returns that result; it is
     * registered in onAttachedToWindow and unregistered in onDetachedFromWindow.
     */
    private final com.sd.lib.eventact.h.d_2 keyEventHandler = new com.sd.lib.eventact.h.d_2()
    {
        @Override
        public boolean a(Activity activity, KeyEvent event)
        {
            return backKeyHandler.a(event);
        }
    };

    private OnShareClickListener clickShareListener;
    /**
     * True only when the last status passed to setHasFollow was 1 or 2; it decides which operation
     * setupInteraction sends.
     */
    private boolean followed;

    private FBlurImageView blurImage;
    private TextView viewerNumberText;
    private TextView followText;
    private TextView shareText;
    private ImageView closeImage;

    public RoomViewerFinishView(Context context, AttributeSet attr)
    {
        super(context, attr);
        setContentView(R.layout.view_room_viewer_finish);
        setConsumeTouchEvent(true);

        blurImage = (FBlurImageView) findViewById(R.id.iv_bg);
        viewerNumberText = (TextView) findViewById(R.id.tv_viewer_number);
        followText = (TextView) findViewById(R.id.tv_follow);
        shareText = (TextView) findViewById(R.id.tv_share);
        TextView backHomeText = (TextView) findViewById(R.id.tv_back_home);
        TextView nickNameText = (TextView) findViewById(R.id.tv_nick_name);
        CircleImageView headImage = (CircleImageView) findViewById(R.id.civ_head_img);
        closeImage = (ImageView) findViewById(R.id.iv_close);
        final Video_get_videoResponse.PodcastModel podcast = LiveConfig.getInstance().getRoomInfo().getPodcast();
        // A room without creator data shows no name and the default head.
        UserModel userModel = podcast == null || podcast.getUser() == null ? new UserModel() : podcast.getUser();
        nickNameText.setText(userModel.getNick_name());
        Glide.with(com.sd.lib.context.b_2.a()).load(userModel.getHead_image()).transform(new AvatarTransform()).into(headImage);
        // The tint is the main color at 30% alpha: 0.3 * 255 = 76.5 truncates to 76, so the tint's
        // alpha byte is 0x4C over the color's own RGB.
        blurImage.setBlurColor(alphaColor(0.3f, getResources().getColor(R.color.res_main_color)));
        // The same head image also fills the blur view, with the default head drawable as
        // placeholder and on load error.
        ImageLoader.with(com.sd.lib.context.b_2.a()).placeholder(R.drawable.ic_head_photo_new).load(userModel.getHead_image()).error(R.drawable.ic_head_photo_new).into(blurImage);
        closeImage.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                returnHome();
            }
        });
        // Share goes through this class's onClick override, so the base class's onClick still runs
        // before the share handling.
        shareText.setOnClickListener(this);
        followText.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setupInteraction();
            }
        });
        backHomeText.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                returnHome();
            }
        });
    }

    protected void setupInteraction()
    {
        // Replaces any callback already set on the shared instance. It is installed before the
        // request below, so the reply always has a listener.
        LiveInteractionCommunication.mInstance.setCallbackListener(new CallbackListener()
        {
            @Override
            public void onCallback(int operation, InteractionData interation)
            {
                // 6：关注，7：取消关注
                if (operation == 6)
                {
                    if (interation.isSuccess())
                    {
                        AppWidgetEvent.build("follow")
                                .putString("widget_user_id", LiveConfig.getInstance().getUserId())
                                .putString("author_type", LiveConfig.getInstance().getAuthorType())
                                .putInt("live_type", LiveConfig.getInstance().getLiveType())
                                .putString("live_class", LiveConfig.getInstance().getLiveClass())
                                .putInt("live_id", LiveConfig.getInstance().getLiveId())
                                .report();
                        // The status from the reply drives both the label and the followed flag.
                        setHasFollow(interation.followStatus);
                    }
                } else if (operation == 7)
                {
                    if (interation.isSuccess())
                    {
                        // A successful unfollow resets the status to 0, which makes followed
                        // false.
                        setHasFollow(0);
                    }
                }
            }
        });
        InteractionData params = new InteractionData();
        params.setUserId(LiveConfig.getInstance().getUserId());
        // With followed true this sends 7 (unfollow), otherwise 6 (follow).
        LiveInteractionCommunication.mInstance.getLiveInteractionListener().onInteraction(followed ? 7 : 6, params);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        keyEventHandler.a(getActivity());
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // The share event is reported and forwarded only when a listener is set; with none, a
        // share tap does nothing beyond super.onClick.
        if (v == shareText)
        {
            if (clickShareListener != null)
            {
                AppWidgetClickEvent.build()
                        .setWidgetUid("share_btn")
                        .putString("author_type", LiveConfig.getInstance().getAuthorType())
                        .putInt("live_type", LiveConfig.getInstance().getLiveType())
                        .putString("live_class", LiveConfig.getInstance().getLiveClass())
                        .putInt("live_id", LiveConfig.getInstance().getLiveId())
                        .report();
                clickShareListener.onShareClick();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        keyEventHandler.unregister();
        // Clears the callback from the shared instance so later interaction replies no longer
        // reach this detached view.
        LiveInteractionCommunication.mInstance.setCallbackListener(null);
    }

    public void setClickShareListener(OnShareClickListener clickShareListener)
    {
        this.clickShareListener = clickShareListener;
    }

    /**
     * Statuses 1 and 2 count as followed; any other value, such as 0, counts as not followed. The
     * label text comes from InteractionData.getFollowText for the same status.
     */
    public void setHasFollow(int status)
    {
        followed = status == 1 || status == 2;
        followText.setText(InteractionData.getFollowText(status));
    }

    public void setIsPrivate(int isPrivate)
    {
        // Only the value 1 hides share. INVISIBLE keeps the button's space in the layout.
        if (isPrivate == 1)
        {
            shareText.setVisibility(View.INVISIBLE);
        } else
        {
            shareText.setVisibility(View.VISIBLE);
        }
    }

    public void setViewerNumber(int viewerNumber)
    {
        // Negative counts are clamped, so -3 is shown as "0".
        if (viewerNumber < 0)
        {
            viewerNumber = 0;
        }
        viewerNumberText.setText(String.valueOf(viewerNumber));
    }

    /**
     * Scales alpha to 0..255, clamps it, shifts it into the top byte and adds the color's low 24
     * bits. Because those bits have a zero top byte, the addition works like an OR. Example: 0.3
     * gives 76, so the result is 0x4C000000 plus RGB; 1.5 gives 382, which clamps to 255.
     */
    public int alphaColor(float alpha, int color)
    {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & color;
        return a + rgb;
    }

    /**
     * Shared by the close icon and the back-home text: reports a "return_hp_btn" click with the
     * live's type, class and id, then finishes the activity.
     */
    protected void returnHome()
    {
        AppWidgetClickEvent.build()
                .setWidgetUid("return_hp_btn")
                .putString("author_type", LiveConfig.getInstance().getAuthorType())
                .putInt("live_type", LiveConfig.getInstance().getLiveType())
                .putString("live_class", LiveConfig.getInstance().getLiveClass())
                .putInt("live_id", LiveConfig.getInstance().getLiveId())
                .report();
        getActivity().finish();
    }
}

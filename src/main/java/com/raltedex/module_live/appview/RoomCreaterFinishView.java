/*
 * Full-screen summary shown to the broadcaster when a live session ends. The constructor fills in
 * the streamer's name, avatar and a tinted blurred avatar background from LiveConfig, and
 * bindEndInfo later fills viewer count, ticket count and duration. Close, back-home and the back
 * key finish the activity, while share is passed to a FinishListener. The back-key handler is
 * attached to the activity only while the view is in a window.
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
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live.model.Video_end_videoResponse;
import com.sd.lib.blur.view.FBlurImageView;
import com.sd.libcore.view.CircleImageView;
import com.raltedex.live.module.common.image.ImageLoader;

import core.live.room.state.LiveConfig;
import app.live.room.data.LiveInterface;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 主播直播结束控制
 */
public class RoomCreaterFinishView extends RoomView {
    private TextView viewerNumber;

    private TextView ticketText;
    private TextView shareText;
    private TextView backHomeText;
    private ImageView closeImage;
    private TextView totalTimeText;

    private FinishListener finishListener;

    private FBlurImageView bgImage;

    /**
     * Finishes the host activity and returns true; eventActHandler routes each activity key event
     * here through backKeyHandler.
     */
    private final com.sd.lib.utils.extend.d_2 backKeyHandler = new com.sd.lib.utils.extend.d_2(this) {
        @Override
        protected boolean a() {
            RoomCreaterFinishView.this.getActivity().finish();
            return true;
        }
    };
    private final com.sd.lib.eventact.h.d_2 eventActHandler = new com.sd.lib.eventact.h.d_2() {
        @Override
        public boolean a(Activity activity, KeyEvent event) {
            return backKeyHandler.a(event);
        }
    };

    public RoomCreaterFinishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.view_room_creater_finish);
        setConsumeTouchEvent(true);

        bgImage = (FBlurImageView) findViewById(R.id.iv_bg);
        viewerNumber = (TextView) findViewById(R.id.tv_viewer_number);
        ticketText = (TextView) findViewById(R.id.tv_ticket);
        shareText = (TextView) findViewById(R.id.tv_share);
        backHomeText = (TextView) findViewById(R.id.tv_back_home);
        closeImage = (ImageView) findViewById(R.id.iv_close);
        totalTimeText = (TextView) findViewById(R.id.tv_live_total_time);

        TextView tv_nick_name = (TextView) findViewById(R.id.tv_nick_name);
        CircleImageView civ_head_img = (CircleImageView) findViewById(R.id.civ_head_img);

        // Assumes room info, podcast and user are all present; a null anywhere in this chain
        // throws during construction.
        UserModel user = LiveConfig.getInstance().getRoomInfo().getPodcast().getUser();
        tv_nick_name.setText(user.getNick_name());
        Glide.with(com.sd.lib.context.b_2.a())
                .load(user.getHead_image()).transform(new AvatarTransform()).into(civ_head_img);

        // Applies the theme color at 30% alpha: 0.3 times 255 is 76.5, truncated to 76 as the
        // alpha byte.
        bgImage.setBlurColor(withAlpha(0.3f, getResources().getColor(R.color.res_main_color)));

        // The same head image feeds the blurred background, with the default avatar drawable shown
        // while loading and on error.
        ImageLoader.with(com.sd.lib.context.b_2.a()).placeholder(R.drawable.ic_head_photo_new).load(user.getHead_image())
                .error(R.drawable.ic_head_photo_new)
                .into(bgImage);

        closeImage.setOnClickListener(this);
        backHomeText.setOnClickListener(this);
        shareText.setOnClickListener(this);
    }

    private void endLive() {
        LiveInterface.requestEndVideo(LiveConfig.getInstance().getRoomId(), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    RoomCreaterFinishView.this.getActivity().finish();
                }
            }
        });
    }

    private void share() {
        if (finishListener != null) {
            finishListener.onShare();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attached here and released on detach, so back-key handling lasts only while the view is
        // in a window.
        eventActHandler.a(getActivity());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Back-home and close both just finish the activity.
        if (v == backHomeText) {
            finishActivity();
        } else if (v == closeImage) {
            finishActivity();
        } else if (v == shareText) {
            share();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eventActHandler.unregister();
    }

    public void setClickListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Keeps the color's RGB bits and replaces its alpha byte; alpha is scaled from 0..1 to 0..255
     * and clamped, so 1.5 gives 255 and -1 gives 0.
     */
    public int withAlpha(float alpha, int color) {
        int colorValue = 0x00ffffff;
        alpha = Math.min(255f, Math.max(0f, alpha * 255f));
        return ((int) alpha) << 24 | (colorValue & color);
    }

    public void bindEndInfo(Video_end_videoResponse endInfo) {
        viewerNumber.setText(String.valueOf(endInfo.getWatch_number()));
        ticketText.setText(String.valueOf(endInfo.getVote_number()));

        // The prefix contains no pattern letters, so it prints as written, and formatting the
        // duration as a date in GMT turns milliseconds into clock time; 3,725,000 ms gives
        // 01:02:05.
        SimpleDateFormat dtiFormat = new SimpleDateFormat("直播时长：HH:mm:ss", Locale.getDefault());
        dtiFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String timeStr = dtiFormat.format(LiveConfig.getInstance().getLiveDuration());
        totalTimeText.setText(timeStr);
    }


    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * Implemented by the host to handle the share tap; set through setClickListener.
     */
    public interface FinishListener {
        void onShare();
    }
}

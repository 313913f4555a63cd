/*
 * Binds a CustomMsgPrivateVoice message as a voice bar whose width and duration text come from the
 * message; a tap hands the message to VoiceMsgPlayer. On each bind the holder compares the
 * app-wide ChatAppView.VOICE_PLAYER with the message path. If that player is playing the same
 * path, the row shows an animated GIF icon; otherwise the GIF is released and a static icon is
 * shown. The icon is chosen only at bind time, so it changes when the row is rebound. Subclasses
 * supply the two icon resources.
 */
package com.raltedex.live.module.chat.viewholder.chat.voice;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.appview.ChatAppView;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateVoice;
import com.raltedex.live.module.chat.player.VoiceMsgPlayer;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.context.AppContext;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.player.FMediaPlayer;
import com.sd.lib.utils.ViewPaddingUtil;

/**
 * 语音消息
 */
public abstract class IMChatVoiceViewHolder<T extends IMChatViewHolder.ChatItem> extends IMChatViewHolder<T>
{
    /**
     * Cached per holder: getGifDrawable creates it and releaseGif frees it, so each row holds at
     * most one decoded GIF.
     */
    private pl.droidsonroids.gif.GifDrawable mGifDrawable;

    // 持续时长
    private TextView tv_duration;
    // 语音条
    private LinearLayout ll_voice;
    // 语音控制图标
    private ImageView iv_play_voice;

    public IMChatVoiceViewHolder(View itemView)
    {
        super(itemView);
    }

    private pl.droidsonroids.gif.GifDrawable getGifDrawable()
    {
        // Any decode failure is printed and yields null, which callers must check. Nothing is
        // cached on failure, so the next call tries again.
        try
        {
            if (mGifDrawable == null)
            {
                mGifDrawable = new pl.droidsonroids.gif.GifDrawable(AppContext.getContext().getResources(), getVoiceGifRes());
            }
            return mGifDrawable;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private void releaseGif()
    {
        if (mGifDrawable != null)
        {
            mGifDrawable.stop();
            // Recycling frees the drawable's bitmap memory. The field is cleared so that a later
            // play decodes a fresh drawable instead of reusing a recycled one.
            mGifDrawable.recycle();
            mGifDrawable = null;
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        tv_duration = (TextView) findViewById(R.id.tv_duration);
        ll_voice = (LinearLayout) findViewById(R.id.ll_voice);
        iv_play_voice = (ImageView) findViewById(R.id.iv_play_voice);
    }

    @Override
    public void onBindData(int position, T item)
    {
        super.onBindData(position, item);

        final CustomMsgPrivateVoice msg = (CustomMsgPrivateVoice) ((IMMessage) item.getMessage()).getData();

        final String path = msg.getPath();
        final FMediaPlayer player = ChatAppView.VOICE_PLAYER;
        // An empty path never counts as playing, even when the player's own path is also empty.
        if (player.isPlaying() && !TextUtils.isEmpty(path) && path.equals(player.getDataPath()))
        {
            final pl.droidsonroids.gif.GifDrawable gifDrawable = getGifDrawable();
            // If decoding failed, the icon keeps whatever image it showed before.
            if (gifDrawable != null)
            {
                iv_play_voice.setImageDrawable(gifDrawable);
                gifDrawable.start();
            }
        } else
        {
            releaseGif();
            iv_play_voice.setImageResource(getVoiceStaticRes());
        }

        tv_duration.setText(msg.getDurationFormat());
        ViewPaddingUtil.setWidth(ll_voice, msg.getViewWidth());
        ll_voice.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final VoiceMsgPlayer player = VoiceMsgPlayer.getInstance();
                player.play(msg);
            }
        });
    }

    /**
     * 返回正在播放的gif图标
     */
    protected abstract int getVoiceGifRes();

    /**
     * 返回播放结束的静态图标
     */
    protected abstract int getVoiceStaticRes();
}

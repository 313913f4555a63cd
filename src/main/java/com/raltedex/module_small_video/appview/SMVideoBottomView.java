/*
 * Shows the bottom overlay of a video: the author's avatar, nickname and creation time, the video
 * title, and the audio name. The parent feeds it through setUserInfo, setVideoTitle and
 * setAudioInfo. A tap on either the avatar or the nickname is reported through a
 * UserClickCallback.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_small_video.model.SMVideoAudioModel;
import com.sd.lib.utils.s;
import com.sd.lib.utils.u;
import com.sd.libcore.view.CircleImageView;

public class SMVideoBottomView extends BaseAppView
{
    private CircleImageView   iv_user_icon;
    private TextView          tv_user_nick;
    private TextView          tv_create_time;
    private TextView          tv_video_title;
    private SMVScrollTextView tv_audio_info;

    /**
     * Read only inside setUserInfo, so setShowCreateTime must be called before setUserInfo for it
     * to affect the time label.
     */
    private boolean          isShowCreateTime;
    private UserClickCallback callback;

    public SMVideoBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setContentView(R.layout.smv_bottom_view);
        findViews();
        initListeners();
    }

    private void initListeners()
    {
        iv_user_icon.setOnClickListener(this);
        tv_user_nick.setOnClickListener(this);
    }

    private void findViews()
    {
        iv_user_icon = findViewById(R.id.smv_iv_user_icon);
        tv_user_nick = findViewById(R.id.smv_tv_user_nick);
        tv_create_time = findViewById(R.id.smv_tv_create_time);
        tv_video_title = findViewById(R.id.smv_tv_video_title);
        tv_audio_info = findViewById(R.id.smv_tv_audio_info);
    }

    /**
     * Lazily creates a callback that does nothing, so onClick works even before setCallback is
     * called. The same object is returned on every later call.
     */
    public UserClickCallback getCallback()
    {
        if (callback == null)
        {
            callback = new UserClickCallback()
            {
                @Override
                public void onUserClick()
                {
                }
            };
        }
        return callback;
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.smv_iv_user_icon || id == R.id.smv_tv_user_nick)
        {
            getCallback().onUserClick();
        }
    }

    /**
     * A null model makes the audio label INVISIBLE, so it keeps its layout space, whereas a
     * missing avatar is set to GONE.
     */
    public void setAudioInfo(SMVideoAudioModel audioModel)
    {
        if (audioModel == null)
        {
            tv_audio_info.setVisibility(INVISIBLE);
        }
        else
        {
            tv_audio_info.setVisibility(VISIBLE);
            String showInfo = audioModel.getAudio_name();
            s.a(tv_audio_info, showInfo);
        }
    }

    public void setCallback(UserClickCallback callback)
    {
        this.callback = callback;
    }

    public void setShowCreateTime(boolean showCreateTime)
    {
        isShowCreateTime = showCreateTime;
    }

    /**
     * LinkMovementMethod makes clickable spans in the title respond to taps.
     */
    public void setVideoTitle(CharSequence videoTitle)
    {
        s.a(tv_video_title, videoTitle, (CharSequence) "");

        tv_video_title.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A null or empty icon URL hides the avatar with GONE. Otherwise the image is loaded and the
     * avatar made visible.
     */
    public void setUserInfo(String user_icon, String nick_name, String create_time)
    {
        if (!TextUtils.isEmpty(user_icon))
        {
            ImageLoader.load(user_icon).into(iv_user_icon);
            iv_user_icon.setVisibility(View.VISIBLE);
        }
        else
        {
            iv_user_icon.setVisibility(View.GONE);
        }
        s.a(tv_user_nick, (CharSequence) nick_name, (CharSequence) "");
        s.a(tv_create_time, (CharSequence) create_time, (CharSequence) "");
        // The time label's visibility follows the isShowCreateTime value at the moment of this
        // call.
        u.m(tv_create_time, isShowCreateTime ? View.VISIBLE : View.GONE);
    }

    public interface UserClickCallback
    {
        void onUserClick();
    }
}

/*
 * Loads a GIF from the configured URL and plays it as a gift, moving through the states Idle,
 * Preparing, PrepareSuccess or PrepareFailed, Playing and Complete. prepare downloads the file
 * with Glide and decodes it. tryStartPlay, called from the download callback and from onLayout,
 * moves to PrepareSuccess once both the gif and the view have sizes. play then starts delayTimer.
 * Playback ends after play_count completed loops, or after the configured duration when no count
 * is set. stopPlay releases the drawable and sets Complete.
 */
package com.raltedex.module_live.appview.gift.gif;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.live.R;
import com.raltedex.module_live.model.GifConfigModel;
import com.sd.lib.context.b_2;
import com.sd.lib.utils.extend.h;
import com.sd.lib.utils.u;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class RoomGiftViewPlayGif extends RoomGiftViewGifConfig
{
    private LinearLayout rootLayout;
    private TextView nicknameView;
    private ImageView imageView;

    /**
     * Null until decoding succeeds and again after stopPlay, which makes getGiftWidth and
     * getGiftHeight return 0.
     */
    private GifDrawable gifDrawable;
    /**
     * When true, completed loops are counted against play_count and durationTimer is never
     * started.
     */
    private boolean countLimited = false; //是否限制了播放次数
    private int playedCount = 0;

    /**
     * The overridden b() shows and starts the drawable. Without a play-count limit it passes the
     * configured duration to durationTimer. It runs only after scheduleStart passes delay_time to
     * delayTimer.b.
     */
    private final h delayTimer = new h()
    {
        @Override
        protected void b()
        {
            imageView.setImageDrawable(gifDrawable);
            gifDrawable.start();

            if (!countLimited)
            {
                durationTimer.b(getConfig().getDuration());
            }
        }
    };

    /**
     * Its b() ends playback by calling stopPlay; it is only armed by delayTimer when the count is
     * not limited.
     */
    private final h durationTimer = new h()
    {
        @Override
        protected void b()
        {
            stopPlay();
        }
    };

    public RoomGiftViewPlayGif(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_gift_play_gif);
        rootLayout = findViewById(R.id.ll_all);
        nicknameView = findViewById(R.id.tv_nickname);
        imageView = findViewById(R.id.iv_image);

        //初始隐藏
        nicknameView.setVisibility(INVISIBLE);
    }

    private void updateNicknameVisibility()
    {
        // Only show_user 1 shows the nickname; any other value hides it with GONE.
        switch (getConfig().getShow_user())
        {
            case 1:
                u.m(nicknameView, VISIBLE);
                break;
            default:
                u.m(nicknameView, GONE);
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Leaving the window releases the drawable and sets the state to Complete, even when
        // playback had not started.
        stopPlay();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        // The first layout, or a size change, gives nonzero sizes, so preparation is retried here
        // if the download finished before layout.
        if (changed)
        {
            tryStartPlay();
        }
    }

    @Override
    protected int getContainerHeight()
    {
        // The gif is sized against the height left after u.b of the nickname view is subtracted.
        return super.getContainerHeight() - u.b(nicknameView);
    }

    @Override
    protected int getGiftWidth()
    {
        if (gifDrawable == null)
        {
            return 0;
        }

        return gifDrawable.getIntrinsicWidth();
    }

    @Override
    protected int getGiftHeight()
    {
        if (gifDrawable == null)
        {
            return 0;
        }

        return gifDrawable.getIntrinsicHeight();
    }

    @Override
    public void setTextTop(String text)
    {
        nicknameView.setText(text);
    }

    @Override
    protected void setGiftSize(int width, int height)
    {
        u.d(imageView, width, height);
    }

    @Override
    public void setConfig(GifConfigModel config)
    {
        super.setConfig(config);
        // Type 1 puts the content at the top, type 2 in the centre and type 3 at the bottom; other
        // types keep the current gravity.
        switch (config.getType())
        {
            case 1:
                rootLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                break;
            case 2:
                rootLayout.setGravity(Gravity.CENTER);
                break;
            case 3:
                rootLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                break;
        }

        // With neither a play count nor a duration, playback could never end, so preparation fails
        // at once. play() later turns that into Complete.
        if (config.getPlay_count() <= 0 && config.getDuration() <= 0)
        {
            setState(State.PrepareFailed);
            return;
        }

        // A positive play_count wins over duration. For example, play_count 2 with duration 5000
        // stops after the second completed loop, and no duration timer is started.
        if (config.getPlay_count() > 0)
        {
            countLimited = true;
            playedCount = 0;
        }
    }

    @Override
    public void prepare()
    {
        // Only an Idle view starts a download; repeated calls while preparing or playing are
        // ignored.
        if (getState() != State.Idle)
        {
            return;
        }
        setState(State.Preparing);


        // Glide fetches the URL as a File, which GifDrawable then decodes from disk.
        Glide.with(b_2.a())
                .asFile()
                .load(getConfig().getUrl())
                .into(new SimpleTarget<File>()
                {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition)
                    {
                        try
                        {
                            // Decoding can throw IOException for a bad file, which moves the view
                            // to PrepareFailed.
                            gifDrawable = new GifDrawable(resource);
                            gifDrawable.addAnimationListener(new AnimationListener()
                            {
                                @Override
                                public void onAnimationCompleted(int loopNumber)
                                {
                                    // Counts each completed loop. When the count reaches
                                    // play_count, stopPlay releases the drawable and sets
                                    // Complete.
                                    if (countLimited)
                                    {
                                        playedCount++;
                                        if (playedCount >= getConfig().getPlay_count())
                                        {
                                            stopPlay();
                                        }
                                    }
                                }
                            });
                            // May return without a state change if the view has no size yet;
                            // onLayout calls it again later.
                            tryStartPlay();
                        } catch (IOException e)
                        {
                            e.printStackTrace();
                            setState(State.PrepareFailed);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable)
                    {
                        super.onLoadFailed(errorDrawable);
                        setState(State.PrepareFailed);
                    }
                });
    }

    @Override
    public void play()
    {
        // A failed preparation ends as Complete right away. Any state other than PrepareSuccess or
        // PrepareFailed, such as Preparing, makes play do nothing.
        if (getState() == State.PrepareFailed)
        {
            setState(State.Complete);
            return;
        }

        if (getState() == State.PrepareSuccess)
        {
            updateNicknameVisibility();
            setState(State.Playing);
            scheduleStart();
        }
    }

    /**
     * Moves the view to PrepareSuccess and nothing more; playback itself starts from play. It
     * needs a Preparing state, a decoded drawable and a successful updateGiftLayout.
     */
    private void tryStartPlay()
    {
        if (getState() != State.Preparing)
        {
            return;
        }
        if (gifDrawable == null)
        {
            return;
        }

        if (!updateGiftLayout())
        {
            return;
        }

        setState(State.PrepareSuccess);
    }

    private void scheduleStart()
    {
        delayTimer.b(getConfig().getDelay_time());
    }

    /**
     * Calls c() on both timer objects. The drawable is stopped and removed from the image view
     * before it is recycled, so the view never holds a recycled drawable. The state is always set
     * to Complete, even when there was no drawable.
     */
    private void stopPlay()
    {
        delayTimer.c();
        durationTimer.c();

        if (gifDrawable != null)
        {
            gifDrawable.stop();
            imageView.setImageDrawable(null);
            gifDrawable.recycle();
            gifDrawable = null;
        }

        setState(State.Complete);
    }
}

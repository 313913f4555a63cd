/*
 * Plays an SVGA gift animation inside the room view and moves it through the inherited state
 * machine. setConfig picks the container gravity and whether playback ends after a number of loops
 * or after a timed duration. prepare parses the animation from the config URL, and play, once
 * prepared, shows the nickname and starts a delay timer that installs the drawable. Preparation
 * succeeds only once both the parsed entity and a ready layout exist, so the parse callback and
 * onLayout both retry it. finishPlay is the one exit: it cancels both timers, calls e() on the
 * image and marks the state Complete.
 */
package com.raltedex.module_live.appview.gift.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live.animator.AnimatorView.State;
import com.raltedex.module_live.model.GifConfigModel;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.entities.SVGARect;
import com.sd.lib.utils.extend.DelayRunnable;
import com.sd.lib.utils.ViewPaddingUtil;

import java.net.MalformedURLException;
import java.net.URL;

public class RoomGiftViewPlaySvga extends RoomGiftViewGifConfig
{
    private LinearLayout container;
    private TextView nicknameView;

    private SVGAImageView giftImage;

    /**
     * True when config play_count is positive; the end of play then comes from counting b()
     * callbacks instead of the duration timer. Starts false and is only ever set, never cleared,
     * by setConfig.
     */
    private boolean countBased = false;

    /**
     * Loops completed since setConfig last enabled count mode; compared with play_count in the b()
     * callback.
     */
    private int playedCount = 0;

    private final SVGAParser parser;
    /**
     * videoItem and drawable are both filled by the parse callback, and onPrepareReady requires
     * both to be non-null.
     */
    private SVGAVideoEntity videoItem;
    private SVGADrawable drawable;

    public RoomGiftViewPlaySvga(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.room_view_gift_play_svga);
        container = findViewById(R.id.ll_all);
        nicknameView = findViewById(R.id.tv_nickname);
        giftImage = findViewById(R.id.iv_image);
        // With Integer.MAX_VALUE loops, the stop is decided by completeTimer or by the loop
        // counter, not by the loop limit.
        giftImage.setLoops(Integer.MAX_VALUE);
        // INVISIBLE keeps the nickname's layout space until play() sets it VISIBLE or GONE from
        // the config.
        nicknameView.setVisibility(View.INVISIBLE);

        parser = new SVGAParser(context);
    }

    private void updateNicknameVisibility()
    {
        if (getConfig().getShow_user() == 1)
        {
            ViewPaddingUtil.setVisibility(nicknameView, View.VISIBLE);
        } else
        {
            ViewPaddingUtil.setVisibility(nicknameView, View.GONE);
        }
    }

    /**
     * Promotes Preparing to PrepareSuccess only when the parse result exists and updateGiftLayout
     * returns true. It is called from both the parse callback and onLayout, so whichever of the
     * two finishes last completes preparation. In any other state a late call does nothing.
     */
    private void onPrepareReady()
    {
        if (getState() == State.Preparing)
        {
            if (videoItem != null && drawable != null)
            {
                boolean layoutReady = updateGiftLayout();
                if (layoutReady)
                {
                    setState(State.PrepareSuccess);
                }
            }
        }
    }

    /**
     * Fires delay_time after play(). It installs the drawable and calls d() on the image, and in
     * duration mode it schedules completeTimer. For example, a delay_time of 500 and a duration of
     * 3000 end the gift 3500 after play().
     */
    private final DelayRunnable delayTimer = new DelayRunnable()
    {
        @Override
        protected void onRunMainThread()
        {
            giftImage.setImageDrawable(drawable);
            giftImage.d();
            if (!countBased)
            {
                completeTimer.runDelay(getConfig().getDuration());
            }
        }
    };

    private void startDelayTimer()
    {
        delayTimer.runDelay(getConfig().getDelay_time());
    }

    private final DelayRunnable completeTimer = new DelayRunnable()
    {
        @Override
        protected void onRunMainThread()
        {
            finishPlay();
        }
    };

    /**
     * Cancels both pending timers before stopping, so a timer queued earlier cannot fire after
     * completion. It is reached from completeTimer, the loop counter and onDetachedFromWindow, so
     * it may run more than once.
     */
    private void finishPlay()
    {
        delayTimer.removeDelay();
        completeTimer.removeDelay();

        giftImage.e();
        setState(State.Complete);
    }

    @Override
    protected int getContainerHeight()
    {
        // Space left for the gift is the view height minus the nickname's height.
        return getHeight() - ViewPaddingUtil.getHeight(nicknameView);
    }

    @Override
    protected int getGiftWidth()
    {
        SVGAVideoEntity item = videoItem;
        if (item == null)
        {
            return 0;
        }

        SVGARect size = item.i();
        // A non-zero b() value from the entity's SVGARect is used; a zero value or a null rect
        // falls back to the config's animation_width.
        if (size != null && size.b() != 0)
        {
            return (int) size.b();
        } else
        {
            return getConfig().getAnimation_width();
        }
    }

    @Override
    protected int getGiftHeight()
    {
        SVGAVideoEntity item = videoItem;
        if (item == null)
        {
            return 0;
        }

        SVGARect size = item.i();
        // Same rule as getGiftWidth, using a() and animation_height.
        if (size != null && size.a() != 0)
        {
            return (int) size.a();
        } else
        {
            return getConfig().getAnimation_height();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancels the timers and marks the gift Complete when the view leaves the window, even in
        // the middle of play.
        finishPlay();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Retries preparation after a size change, for the case where the parse finished before
        // updateGiftLayout could succeed.
        if (changed)
        {
            onPrepareReady();
        }
    }

    @Override
    public void prepare()
    {
        // Only an Idle view starts loading; calls while Preparing or in any later state do
        // nothing.
        if (getState() == State.Idle)
        {
            setState(State.Preparing);
            try
            {
                URL url = new URL(getConfig().getUrl());
                // The parse runs asynchronously. onComplete builds the drawable from the entity
                // and then tries to finish preparation.
                parser.a(url, new SVGAParser.ParseCompletion()
                {
                    @Override
                    public void onComplete(SVGAVideoEntity item)
                    {
                        videoItem = item;
                        drawable = new SVGADrawable(videoItem);
                        onPrepareReady();
                    }

                    @Override
                    public void onError()
                    {
                        setState(State.PrepareFailed);
                    }
                });
            } catch (MalformedURLException e)
            {
                e.printStackTrace();
                // A bad URL fails preparation at once, and play() will then move straight to
                // Complete.
                setState(State.PrepareFailed);
            }

            giftImage.setLoops(Integer.MAX_VALUE);
            giftImage.setCallback(new SVGACallback()
            {
                @Override
                public void a()
                {

                }

                @Override
                public void onStep(int i, double v)
                {

                }

                @Override
                public void b()
                {
                    // In count mode each b() call counts one loop, so with a play_count of 3 the
                    // third call finishes play. In duration mode these calls are ignored.
                    if (countBased)
                    {
                        playedCount++;
                        if (playedCount >= getConfig().getPlay_count())
                        {
                            finishPlay();
                        }
                    }
                }

                @Override
                public void onPause()
                {

                }
            });
        }
    }

    @Override
    public void setConfig(GifConfigModel model)
    {
        super.setConfig(model);

        // Types 1, 2 and 3 place the gift at the top, center or bottom; any other type keeps the
        // current gravity.
        switch (model.getType())
        {
            case 1:
                container.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                break;
            case 2:
                container.setGravity(Gravity.CENTER);
                break;
            case 3:
                container.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                break;
        }

        // With neither a loop count nor a duration, nothing could end playback, so preparation is
        // marked failed and count mode is left unchanged.
        if (model.getPlay_count() <= 0 && model.getDuration() <= 0)
        {
            setState(State.PrepareFailed);
            return;
        }

        // A positive play_count takes precedence over duration and resets the counter; otherwise
        // completeTimer ends play after the duration.
        if (model.getPlay_count() > 0)
        {
            countBased = true;
            playedCount = 0;
        }
    }

    @Override
    public void setTextTop(String text)
    {
        nicknameView.setText(text);
    }

    @Override
    protected void setGiftSize(int width, int height)
    {
        ViewPaddingUtil.setSize(giftImage, width, height);
    }

    @Override
    public void play()
    {
        // A failed preparation completes at once without showing anything. States other than
        // PrepareFailed and PrepareSuccess are ignored.
        if (getState() == State.PrepareFailed)
        {
            setState(State.Complete);
        } else if (getState() == State.PrepareSuccess)
        {
            updateNicknameVisibility();
            setState(State.Playing);
            startDelayTimer();
        }
    }

}

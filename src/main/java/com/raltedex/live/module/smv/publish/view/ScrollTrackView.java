package com.raltedex.live.module.smv.publish.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A music's track, its whole length across the view: dragging picks where the music starts
 * (onProgressRun with that time, milliseconds); while running, the part from the start on fills in
 * as it plays (onRunStart, then onRunFinish at the end, where a looping track starts again).
 */
public class ScrollTrackView extends View
{
    public interface OnProgressRunListener
    {
        void onRunFinish();

        void onRunStart(int time);

        void onProgressRun(int time);
    }

    private static final int BAR_COUNT = 40;
    private static final long TICK_MS = 50;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressRunListener listener;
    private boolean loopRun;
    private int duration;
    private int startTime;
    private boolean running;
    private long runStartedAt;

    private final Runnable ticker = new Runnable()
    {
        @Override
        public void run()
        {
            if (!running)
            {
                return;
            }
            if (getRunPosition() >= duration)
            {
                if (listener != null)
                {
                    listener.onRunFinish();
                }
                if (loopRun)
                {
                    beginRun();
                } else
                {
                    running = false;
                    invalidate();
                    return;
                }
            }
            invalidate();
            postDelayed(this, TICK_MS);
        }
    };

    public ScrollTrackView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#66FFFFFF"));
        playedPaint.setColor(Color.parseColor("#FFE0457B"));
    }

    public void setLoopRun(boolean loopRun)
    {
        this.loopRun = loopRun;
    }

    public void setDuration(int duration)
    {
        this.duration = Math.max(duration, 0);
        startTime = Math.min(startTime, this.duration);
        invalidate();
    }

    public void setOnProgressRunListener(OnProgressRunListener listener)
    {
        this.listener = listener;
    }

    public int getStartTime()
    {
        return startTime;
    }

    public void start()
    {
        running = true;
        removeCallbacks(ticker);
        beginRun();
        postDelayed(ticker, TICK_MS);
    }

    public void stop()
    {
        running = false;
        removeCallbacks(ticker);
        invalidate();
    }

    /**
     * Moves the start to the time (milliseconds, kept within the track) and tells the listener.
     */
    public void setStartTime(int time)
    {
        startTime = Math.max(0, Math.min(time, duration));
        if (running)
        {
            beginRun();
        }
        if (listener != null)
        {
            listener.onProgressRun(startTime);
        }
        invalidate();
    }

    private void beginRun()
    {
        runStartedAt = SystemClock.uptimeMillis();
        if (listener != null)
        {
            listener.onRunStart(startTime);
        }
    }

    /**
     * Where the music is now (milliseconds): the start while stopped.
     */
    private long getRunPosition()
    {
        return running ? startTime + SystemClock.uptimeMillis() - runStartedAt : startTime;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (getWidth() <= 0 || duration <= 0)
        {
            return false;
        }
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setStartTime((int) (Math.max(0f, Math.min(1f, event.getX() / getWidth())) * duration));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        removeCallbacks(ticker);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (duration <= 0)
        {
            return;
        }
        final float barWidth = getWidth() / (float) (BAR_COUNT * 2);
        final float startX = getWidth() * startTime / (float) duration;
        final float playedX = getWidth() * Math.min(getRunPosition(), duration) / (float) duration;
        for (int i = 0; i < BAR_COUNT; i++)
        {
            final float left = i * barWidth * 2;
            // Bars of several heights, the same each time, so the track looks like sound.
            final float height = getHeight() * (0.3f + 0.6f * ((i * 7) % 10) / 10f);
            final float top = (getHeight() - height) / 2;
            final boolean played = left >= startX && left < playedX;
            canvas.drawRect(left, top, left + barWidth, top + height, played ? playedPaint : trackPaint);
        }
    }
}

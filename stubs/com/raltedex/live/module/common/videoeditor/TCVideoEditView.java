package com.raltedex.live.module.common.videoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Stand-in for the video editor's cut view (Tencent's UGC editor, a renderer, not served): it plays
 * nothing; it shows the thumbnails given, and a drag across it moves the start handle (left half)
 * or the end handle (right half) to the time under the finger, told to the CutChangeListener.
 */
public class TCVideoEditView extends LinearLayout
{
    private VideoEditCallbacks.CutChangeListener listener;
    private long duration;
    private int count;
    private long startTime;
    private long endTime;
    private int flag;

    public TCVideoEditView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCutChangeListener(VideoEditCallbacks.CutChangeListener listener)
    {
        this.listener = listener;
    }

    public void setMediaFileInfo(long duration)
    {
        this.duration = duration;
        startTime = 0;
        endTime = duration;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public void setThumbnailList(List<Bitmap> list)
    {
        removeAllViews();
        if (list != null)
        {
            for (Bitmap bitmap : list)
            {
                addThumbnail(bitmap);
            }
        }
    }

    public void addThumbnail(Bitmap bitmap)
    {
        if (count > 0 && getChildCount() >= count)
        {
            return;
        }
        final ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(bitmap);
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (listener == null || getWidth() <= 0 || duration <= 0)
        {
            return super.onTouchEvent(event);
        }
        final long time = Math.max(0, Math.min(duration, Math.round(event.getX() / getWidth() * duration)));
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                flag = event.getX() < getWidth() / 2f ? 1 : 2;
                listener.onCutStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveHandle(time);
                listener.onCutChanging(startTime, endTime, flag);
                return true;
            case MotionEvent.ACTION_UP:
                moveHandle(time);
                listener.onCutChanged(startTime, endTime, flag);
                listener.onCutEnd();
                return true;
            default:
                return true;
        }
    }

    private void moveHandle(long time)
    {
        if (flag == 1)
        {
            startTime = Math.min(time, endTime);
        } else
        {
            endTime = Math.max(time, startTime);
        }
    }
}

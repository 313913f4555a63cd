/*
 * Turns touch gestures into recording callbacks: a press that starts a recording, moves into and
 * out of a cancel view, and a final release. When u.a returns true for recordView on a down event,
 * this layout intercepts it, so the rest of the gesture comes to onTouchEvent here rather than to
 * the child under the finger. inCancelArea and canceled carry state across move events, and
 * cancel() can be called from outside during a gesture. setRecordView, setCancelView and
 * setCallback must be called before any touch arrives, because onTouchEvent uses all three.
 */
package com.raltedex.live.module.chat.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.sd.lib.utils.u;

/**
 * 录音时的手势处理
 */
public class ChatRecordGestureView extends LinearLayout
{
    private View recordView;
    private View cancelView;

    /**
     * True while the last move was inside cancelView, so onEnterCancelArea and onLeaveCancelArea
     * fire once per crossing instead of on every move.
     */
    private boolean inCancelArea = false;
    /**
     * Set by cancel() and cleared by the next move or up event.
     */
    private boolean canceled = false;

    private RecordGestureCallback callback;

    public ChatRecordGestureView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Reports onCancel at once. If a move follows, it calls onCancel a second time, clears the
     * flag, and later moves are tracked normally again. Only an up with no move in between skips
     * the finish and release callbacks.
     */
    public void cancel()
    {
        canceled = true;
        callback.onCancel();
    }

    protected void resetState()
    {
        canceled = false;
        inCancelArea = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // Returning true here sends this down and every later event of the gesture to this view's
        // onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && u.a(recordView, ev))
        {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // A hidden record view, or a press outside it, falls through to the super call at
                // the end.
                if (recordView.getVisibility() == View.VISIBLE)
                {
                    if (u.a(recordView, event))
                    {
                        boolean result = callback.onRecordStart();
                        // The base class still sees the down, but the return value comes from
                        // onRecordStart. A false value refuses the gesture, so no later move or up
                        // events are delivered here.
                        super.onTouchEvent(event);
                        return result;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (canceled)
                {
                    resetState();
                    callback.onCancel();
                } else
                {
                    if (u.a(cancelView, event))
                    {
                        if (!inCancelArea)
                        {
                            inCancelArea = true;
                            callback.onEnterCancelArea();
                        }
                    } else
                    {
                        if (inCancelArea)
                        {
                            inCancelArea = false;
                            callback.onLeaveCancelArea();
                        }
                    }
                    // Every move is consumed so the gesture stays with this view.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The flag is copied before resetState clears it, so the next gesture starts clean
                // whichever branch runs below.
                boolean wasCanceled = canceled;
                resetState();
                if (wasCanceled)
                {
                    break;
                }
                // A release inside cancelView reports onReleaseInCancel; a release anywhere else
                // finishes the recording.
                if (u.a(cancelView, event))
                {
                    callback.onReleaseInCancel();
                } else
                {
                    callback.onRecordFinish();
                }
                break;
            default:
        }
        return super.onTouchEvent(event);
    }

    public void setCallback(RecordGestureCallback callback)
    {
        this.callback = callback;
    }

    /**
     * 语音录制取消区域
     */
    public void setCancelView(View cancelView)
    {
        this.cancelView = cancelView;
    }

    /**
     * 设置语音录制按钮
     */
    public void setRecordView(View recordView)
    {
        this.recordView = recordView;
    }

    public interface RecordGestureCallback
    {
        /**
         * 手指在取消区域抬起
         */
        void onReleaseInCancel();

        /**
         * 离开取消录音区域
         */
        void onLeaveCancelArea();

        /**
         * 进入取消录音区域
         */
        void onEnterCancelArea();

        /**
         * 录音结束
         */
        void onRecordFinish();

        /**
         * 录音开始
         *
         * @return true-继续录音，否则录音没有开始
         */
        boolean onRecordStart();

        /**
         * 需要取消录音
         */
        void onCancel();
    }
}

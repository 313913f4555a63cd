// Stand-in for com.sd.lib.utils.extend.CountDownTimer2 (the com.sd.lib utils library): a restartable countdown on the main thread.
package com.sd.lib.utils.extend;

import android.os.CountDownTimer;
import android.os.Looper;

public abstract class CountDownTimer2
{
    private CountDownTimer mTimer;

    /**
     * Starts counting down from millisInFuture, ticking every interval ms; a running countdown is replaced.
     */
    public synchronized void start(long millisInFuture, long interval)
    {
        cancel();
        final Runnable startTask = () -> {
            synchronized (CountDownTimer2.this)
            {
                mTimer = new CountDownTimer(millisInFuture, interval)
                {
                    @Override
                    public void onTick(long millisUntilFinished)
                    {
                        CountDownTimer2.this.onTick(millisUntilFinished);
                    }

                    @Override
                    public void onFinish()
                    {
                        CountDownTimer2.this.onFinish();
                    }
                };
                mTimer.start();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper())
            startTask.run();
        else
            new android.os.Handler(Looper.getMainLooper()).post(startTask);
    }

    public synchronized void cancel()
    {
        if (mTimer != null)
        {
            mTimer.cancel();
            mTimer = null;
        }
    }

    protected abstract void onTick(long leftTime);

    protected abstract void onFinish();
}

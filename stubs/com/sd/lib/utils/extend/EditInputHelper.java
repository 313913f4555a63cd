// Stand-in for com.sd.lib.utils.extend.EditInputHelper (com.sd.lib utils library): a task run once on the main thread
// after a delay; scheduling again replaces the pending run. getBitmap decodes an image resource. Callers that import
// it as com.sd.lib.utils.EditInputHelper name the task run() and the delay schedule(ms).
package com.sd.lib.utils.extend;

import android.os.Handler;
import android.os.Looper;

public abstract class EditInputHelper
{
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTask = new Runnable()
    {
        @Override
        public void run()
        {
            EditInputHelper.this.run();
        }
    };

    /** The task: onRun, unless a caller puts its task here. */
    protected void run()
    {
        onRun();
    }

    protected void onRun()
    {
    }

    /**
     * Decodes an image resource.
     */
    public static android.graphics.Bitmap getBitmap(android.content.Context context, int resId)
    {
        return android.graphics.BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public final void runDelay(long delayMillis)
    {
        cancel();
        mHandler.postDelayed(mTask, delayMillis);
    }

    public final void schedule(long delayMillis)
    {
        runDelay(delayMillis);
    }

    public final void cancel()
    {
        mHandler.removeCallbacks(mTask);
    }
}

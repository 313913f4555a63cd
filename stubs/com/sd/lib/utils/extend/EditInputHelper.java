// Stand-in for com.sd.lib.utils.extend.EditInputHelper (com.sd.lib utils library): a task run once on the main thread
// after a delay; scheduling again replaces the pending run. getBitmap decodes an image resource.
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
            onRun();
        }
    };

    protected abstract void onRun();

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

    public final void cancel()
    {
        mHandler.removeCallbacks(mTask);
    }
}

// Stand-in for com.sd.lib.utils' thread helper (com.sd.lib utils library; the name the code calls): a() posts tasks
// (com.sd.libcore.e.a_2) that run their a() on a worker thread and hand its result to a(result) on the main thread;
// b() is the main thread's handler.
package com.sd.lib.utils;

import android.os.Handler;
import android.os.Looper;

import com.sd.libcore.e.a_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f
{
    private static final f INSTANCE = new f();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    private f()
    {
    }

    public static f a()
    {
        return INSTANCE;
    }

    public static Handler b()
    {
        return MAIN;
    }

    public <T> void post(final a_2<T> task)
    {
        mExecutor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                final T result = task.a();
                MAIN.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        task.a(result);
                    }
                });
            }
        });
    }
}

package com.lorvelia.appsys3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSysTest {

    private Thread.UncaughtExceptionHandler previous;

    @Before
    public void keepDefaultHandler() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void restoreDefaultHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    /** A crash on a worker thread reaches the app's handler, and the guard does not enter safe mode for it. */
    @Test
    public void workerThreadCrashReachesTheAppsHandler() throws Exception {
        final List<Object> seen = new ArrayList<>();
        AppSys.init(RuntimeEnvironment.getApplication(), null, new IAbortExceptionHandler() {
            @Override
            protected void onEnterSafeMode() {
                seen.add("safe mode");
            }

            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                seen.add(thread);
                seen.add(throwable);
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                seen.add("bandage");
            }
        });
        final RuntimeException crash = new RuntimeException("worker failed");
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                throw crash;
            }
        });
        worker.start();
        worker.join();

        assertEquals(2, seen.size());
        assertSame(worker, seen.get(0));
        assertSame(crash, seen.get(1));
    }
}

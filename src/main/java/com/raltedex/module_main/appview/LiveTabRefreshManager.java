package com.raltedex.module_main.appview;

import com.sd.lib.looper.Looper;
import com.sd.lib.looper.impl.SimpleLooper;

/**
 * The live home's tab refresher: the tab shown is told it became the page (onViewActived) and, while the
 * home's screen is resumed, is asked every LiveTabBaseView.LOOP_INTERVAL_MS to check what it should load
 * again (onLoopRun).
 */
public class LiveTabRefreshManager
{
    private static final LiveTabRefreshManager INSTANCE = new LiveTabRefreshManager();

    private final Looper looper = new SimpleLooper();
    private LiveTabBaseView currentTab;
    private boolean resumed;

    private LiveTabRefreshManager()
    {
        looper.setInterval(LiveTabBaseView.LOOP_INTERVAL_MS);
    }

    public static LiveTabRefreshManager getInstance()
    {
        return INSTANCE;
    }

    public void setCurrentTab(LiveTabBaseView tab)
    {
        currentTab = tab;
        if (tab != null)
        {
            tab.onViewActived();
        }
    }

    public void resume()
    {
        resumed = true;
        looper.start(new Runnable()
        {
            @Override
            public void run()
            {
                final LiveTabBaseView tab = currentTab;
                if (resumed && tab != null)
                {
                    tab.onLoopRun();
                }
            }
        });
    }

    public void pause()
    {
        resumed = false;
        looper.stop();
    }
}

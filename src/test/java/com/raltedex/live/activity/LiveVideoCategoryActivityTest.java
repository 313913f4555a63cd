package com.raltedex.live.activity;

import static org.junit.Assert.assertFalse;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoCategoryActivityTest
{
    @Test
    public void withNoCachedCategoriesTheScreenOpensWithoutARequest()
    {
        final LiveVideoCategoryActivity activity = Robolectric.buildActivity(LiveVideoCategoryActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertFalse(((FPullToRefreshView) activity.findViewById(R.id.view_pull_to_refresh)).isRefreshing());
    }
}

package com.lorvelia.housekeeper.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.toolkit.AppContext;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import common.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TLaunchAdLoadServiceTest {

    private final Object[] got = new Object[3];

    private void adInfo(String adJson) {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        PreferenceStore.getInstance("splash").putString("adJson", adJson);
        TLaunchAdLoadService.getInstance().getAdInfo((AdEntity ad, AdPicture pic, boolean isCache) -> {
            got[0] = ad;
            got[1] = pic;
            got[2] = isCache;
        });
    }

    @Test
    public void theLaunchShowsAKeptAdUntilItEnds() {
        long future = System.currentTimeMillis() / 1000 + 3600;
        adInfo("[{\"end_time\":\"" + future + "\",\"material\":[{\"resource_url\":\"http://127.0.0.1/a.png\"}]}]");
        assertEquals("http://127.0.0.1/a.png", ((AdPicture) got[1]).getPicUrl());
        assertTrue((Boolean) got[2]);

        got[1] = null;
        adInfo("[{\"end_time\":\"1000\",\"material\":[{\"resource_url\":\"http://127.0.0.1/a.png\"}]}]");
        assertNull(got[1]);
    }

    @Test
    public void aLaunchWithOnlyEndedAdsIsToldSo() {
        adInfo("[{\"end_time\":\"1000\",\"material\":[{\"resource_url\":\"http://127.0.0.1/a.png\"}]}]");
        assertEquals(Boolean.TRUE, got[2]);
        assertNull(got[0]);
    }
}

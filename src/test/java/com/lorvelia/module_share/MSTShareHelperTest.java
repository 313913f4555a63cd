package com.lorvelia.module_share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.lorvelia.module_share.utils.ShareToolUtils;
import com.lorvelia.tianeye.util.SystemVersion;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the share sheet rests on: long share text is cut, a channel list from the server
 * decides which channels show, and a shared link carries the sharer's ids before its fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class MSTShareHelperTest {

    private final MSTShareHelper helper = MSTShareHelper.getInstance();

    @Before
    public void setUp() {
        ShareManager.init(RuntimeEnvironment.getApplication());
        helper.clean();
    }

    @Test
    public void shareTextOver36CharactersIsCutTo32AndAnEllipsis() {
        String forty = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMN";
        assertEquals(forty.substring(0, 32) + "...", helper.setContent(forty).getContent());
        String thirtySix = forty.substring(0, 36);
        assertEquals(thirtySix, helper.setContent(thirtySix).getContent());
    }

    @Test
    public void aChannelListShowsOnlyTheListedChannels() {
        assertTrue(helper.setShowQQChannel(false).isShowWechatChannel());
        helper.setChannels(Arrays.asList(1, 4));

        assertTrue(helper.isShowWechatChannel());
        assertTrue(helper.isShowQQChannel());
        assertFalse(helper.isShowWXCircleChannel());
        assertFalse(helper.isShowSinaChannel());
        assertFalse(helper.isShowQQZoneChannel());

        helper.clean();
        assertTrue(helper.isShowSinaChannel());
    }

    @Test
    public void aSharedLinkCarriesTheSharerBeforeItsFragment() {
        String firstId = SystemVersion.getFirstId(RuntimeEnvironment.getApplication());
        String url = "https://share.example/p/1?x=1#top";

        String shared = helper.setShareUrl(url).getShareUrl();

        assertEquals("https://share.example/p/1?x=1&from_first_id=" + Uri.encode(firstId)
                + "&from_href=" + Uri.encode(url) + "#top", shared);
        assertEquals("https://share.example/p/2?from_first_id=" + Uri.encode(firstId)
                        + "&from_href=" + Uri.encode("https://share.example/p/2"),
                ShareToolUtils.getOpenInstallUrl("https://share.example/p/2"));
    }
}

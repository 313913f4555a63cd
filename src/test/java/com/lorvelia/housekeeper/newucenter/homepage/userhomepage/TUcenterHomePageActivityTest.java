package com.lorvelia.housekeeper.newucenter.homepage.userhomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import apiserver.ApiServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.TDesignerPageFragment;
import com.lorvelia.tianeye.Tianeye;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * A user's page shows its content, not its error page, with the user's head in its bar; it opens on its live tab,
 * whose replay card shows its length and view count over its poster, under the author's avatar with the name beside it
 * and its title with the title icon beside it; a card that is live shows its 直播中 tag over its poster. A page
 * whose case tab follows an empty tab opens on its case tab, which shows its error page when its list fails.
 */
@RunWith(RobolectricTestRunner.class)
public class TUcenterHomePageActivityTest {
    private ApiServer server;
    private File data;

    @Before
    public void setUp() throws Exception {
        // The streamer avatar's live ring restarts itself when it ends: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        data = Files.createTempDirectory("homepage").toFile();
        answer(data, "cgi/ics/personal/userInfo/v2", "{\"uid\":\"5\",\"authorName\":\"王工\","
                + "\"tabConfig\":[{\"moduleCode\":\"live\",\"tabName\":\"直播\",\"total\":1}]}");
        answer(data, "cgi/ics/personal/activity/liveAndUgcArticleList", "[{\"extraDataType\":\"live\",\"bizId\":101,"
                + "\"author\":{\"uid\":5,\"name\":\"王工\"},\"set\":{\"title\":\"老房翻新直播\",\"content\":\"老房翻新\",\"data\":[{\"width\":300,\"height\":200}],"
                + "\"liveExtraData\":{\"lenTime\":\"01:02:03\",\"liveStatus\":3,\"totalViewerNum\":\"1234人看过\"}}}]");
        server = ApiServer.start(data, System.out);
        server.pointHosts();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void answer(File data, String path, String result) throws Exception {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"status\":200,\"result\":" + result + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aReplayCardShowsItsLengthAndViewCountOverItsPoster() throws Exception {
        TUcenterHomePageActivity page = Robolectric.buildActivity(TUcenterHomePageActivity.class,
                new Intent().putExtra("target_uid", "5")).setup().get();
        waitFor(() -> {
            TextView length = page.findViewById(R.id.tv_stream_time_len);
            return length != null && "01:02:03".equals(length.getText().toString()) && length.getWidth() > 0;
        });

        assertEquals(View.VISIBLE, page.findViewById(R.id.swipe_refresh_layout_home_page).getVisibility());
        TextView barName = page.findViewById(R.id.action_bar_home_page).findViewById(R.id.tv_name);
        assertEquals("王工", barName.getText().toString());

        View poster = page.findViewById(R.id.video_iv_poster);
        View card = (View) poster.getParent();
        View length = page.findViewById(R.id.tv_stream_time_len);
        View count = page.findViewById(R.id.tv_stream_play_num);
        View tag = page.findViewById(R.id.stream_replay_tag);
        assertEquals("the poster fills the card", card.getHeight(), poster.getHeight());
        assertEquals(card.getWidth(), poster.getWidth());
        assertEquals("the length sits at the card's bottom right", card.getHeight(), length.getBottom());
        assertEquals(card.getWidth(), length.getRight());
        assertEquals("the view count sits at the card's right", card.getWidth(), count.getRight());
        assertTrue("the view count clears the replay tag", count.getLeft() >= tag.getRight());

        View avatar = page.findViewById(R.id.iv_avatar);
        View name = page.findViewById(R.id.tv_username);
        assertEquals("王工", ((TextView) name).getText().toString());
        assertTrue("the avatar is a head, not a dot", avatar.getWidth() >= 30 && avatar.getHeight() == avatar.getWidth());
        assertTrue("the name stands beside the avatar", name.getLeft() >= avatar.getRight());
        int middle = top(name) + name.getHeight() / 2;
        assertTrue(middle > top(avatar) && middle < top(avatar) + avatar.getHeight());
        assertTrue("the row stands over the poster", top(poster) >= top(avatar) + avatar.getHeight());

        View icon = page.findViewById(R.id.iv_title_icon);
        View title = page.findViewById(R.id.tv_source);
        assertEquals("老房翻新直播", ((TextView) title).getText().toString());
        assertTrue("the title icon stands beside its title", icon.getWidth() > 0 && title.getLeft() >= icon.getRight());
        middle = top(icon) + icon.getHeight() / 2;
        assertTrue(middle > top(title) && middle < top(title) + title.getHeight());
        assertTrue("the title stands between the head and the poster", top(title) >= top(avatar) + avatar.getHeight()
                && top(poster) >= top(title) + title.getHeight());
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void aBrandsSectionStandsUnderItsHeadAndTheHeadScrollsAway() throws Exception {
        answer(data, "cgi/ics/personal/userInfo/v2", "{\"uid\":\"5\",\"authorName\":\"海尔\",\"signature\":\"真诚到永远\",\"storeNum\":3}");
        answer(data, "cgi/user/extend/info", "{\"introduction\":\"海尔集团创立于1984年\","
                + "\"adBannerList\":[{\"id\":\"1\",\"coverUrl\":\"\"},{\"id\":\"2\",\"coverUrl\":\"\"}],"
                + "\"contentList\":[{\"id\":\"3\",\"title\":\"零冷水热水器\"},{\"id\":\"4\",\"title\":\"静音洗衣机\"}]}");
        TUcenterHomePageActivity page = Robolectric.buildActivity(TUcenterHomePageActivity.class,
                new Intent().putExtra("target_uid", "5")).setup().get();
        waitFor(() -> {
            View banner = page.findViewById(R.id.banner);
            return banner != null && banner.getVisibility() == View.VISIBLE && banner.getHeight() > 0
                    && page.findViewById(R.id.btn_brand_location).getVisibility() == View.VISIBLE;
        });

        // the introduction, the contents' title and row, then the banner, one under another
        View above = page.findViewById(R.id.brand_head);
        for (int id : new int[]{R.id.tv_brand_info, R.id.tv_content_title, R.id.recyclerView_content, R.id.banner}) {
            View view = page.findViewById(id);
            assertTrue(view.getHeight() > 0);
            assertTrue(top(view) >= top(above) + above.getHeight());
            above = view;
        }
        assertTrue("the banner is a strip, not the screen", above.getHeight() < above.getWidth());
        View store = page.findViewById(R.id.btn_brand_location);
        View signature = page.findViewById(R.id.tv_sign_ucenter_home_page);
        assertEquals(View.VISIBLE, store.getVisibility());
        assertTrue("门店地址 stands above the signature", top(signature) >= top(store) + store.getHeight());
        AppBarLayout bar = page.findViewById(R.id.appbar_layout_home_page);
        assertTrue("the head scrolls away", bar.getTotalScrollRange() > 0);
    }

    @Test
    public void aLiveCardShowsItsTagOverItsPoster() throws Exception {
        answer(data, "cgi/ics/personal/activity/liveAndUgcArticleList", "[{\"extraDataType\":\"live\",\"bizId\":102,"
                + "\"author\":{\"uid\":5,\"name\":\"王工\"},\"set\":{\"title\":\"新房验收直播\",\"data\":[{\"width\":300,\"height\":200}],"
                + "\"liveExtraData\":{\"liveStatus\":1,\"totalViewerNum\":\"88人在看\"}}}]");
        TUcenterHomePageActivity page = Robolectric.buildActivity(TUcenterHomePageActivity.class,
                new Intent().putExtra("target_uid", "5")).setup().get();
        waitFor(() -> {
            View tag = page.findViewById(R.id.stream_playing_tag);
            return tag != null && tag.getVisibility() == View.VISIBLE && tag.getWidth() > 0;
        });

        TextView word = page.findViewById(R.id.tv_live_flag);
        ImageView mark = page.findViewById(R.id.animal_live_flag);
        View tag = page.findViewById(R.id.stream_playing_tag);
        View poster = page.findViewById(R.id.video_iv_poster);
        assertEquals("直播中", word.getText().toString());
        assertTrue("the mark shows beside the word", mark.getDrawable() != null && mark.getWidth() > 0 && word.getLeft() >= mark.getRight());
        assertTrue("the tag is a tag, not a strip", tag.getWidth() < poster.getWidth() / 2);
        assertTrue("the tag stands on the poster", top(tag) >= top(poster) && top(tag) + tag.getHeight() <= top(poster) + poster.getHeight());
    }

    @Test
    public void aPageOpensOnItsCaseTabPastAnEmptyTabAndShowsWhenItsListFails() throws Exception {
        answer(data, "cgi/ics/personal/userInfo/v2", "{\"uid\":\"5\",\"authorName\":\"王工\",\"tabConfig\":["
                + "{\"moduleCode\":\"dynamic\",\"tabName\":\"动态\",\"total\":0},"
                + "{\"moduleCode\":\"home\",\"tabName\":\"案例\",\"total\":2},"
                + "{\"moduleCode\":\"live\",\"tabName\":\"直播\",\"total\":1}]}");
        TUcenterHomePageActivity page = Robolectric.buildActivity(TUcenterHomePageActivity.class,
                new Intent().putExtra("target_uid", "5")).setup().get();
        waitFor(() -> {
            ViewPager pager = page.findViewById(R.id.tab_vp);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() == 2;
        });

        assertEquals(0, ((ViewPager) page.findViewById(R.id.tab_vp)).getCurrentItem());
        waitFor(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TDesignerPageFragment
                && f.getView() != null && f.getView().findViewById(R.id.tv_tip) != null && f.getView().findViewById(R.id.tv_tip).isShown()));
    }
}

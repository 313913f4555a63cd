package com.lorvelia.housekeeper.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.TInspirationCollectFragment;
import com.lorvelia.housekeeper.index.home.planB.HomeCustomTabView;
import com.lorvelia.housekeeper.newucenter.own.subpage.TMyLikeFlowCardFragment;

import app.model.PairHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The collect tab shows its two pages, the collected items and the liked ones, under their titles;
 * a sub-tab event of kind 0 that names a page's link turns to that page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMainCollectFragmentTest {

    private TMainCollectFragment open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TMainCollectFragment fragment = TMainCollectFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void showsTheCollectAndLikePagesUnderTheirTitles() {
        TMainCollectFragment fragment = open();
        ViewPager pager = fragment.getContentView().findViewById(R.id.home_main_collect_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        TMainCollectFragment.MainCollectTabAdapter adapter = (TMainCollectFragment.MainCollectTabAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof TInspirationCollectFragment);
        assertTrue(adapter.getItem(1) instanceof TMyLikeFlowCardFragment);

        MagicIndicator indicator = fragment.getContentView().findViewById(R.id.home_main_collect_indicator);
        LinearLayout titles = ((CommonNavigator) indicator.getNavigator()).getTitleContainer();
        assertEquals(2, titles.getChildCount());
        assertEquals("收藏", ((HomeCustomTabView) titles.getChildAt(0)).getTitleView().getText().toString());
        assertEquals("喜欢", ((HomeCustomTabView) titles.getChildAt(1)).getTitleView().getText().toString());
    }

    @Test
    public void aSubTabEventOfKindZeroTurnsToThePageItNames() {
        TMainCollectFragment fragment = open();
        ViewPager pager = fragment.getContentView().findViewById(R.id.home_main_collect_viewpager);
        assertEquals(0, pager.getCurrentItem());

        EventBus.getDefault().post(new PairHolder(1, "to8to://tbtbuilder/ucenter/user/likeFragment"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());

        EventBus.getDefault().post(new PairHolder(0, "to8to://tbtbuilder/ucenter/user/likeFragment"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }
}

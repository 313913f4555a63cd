package app.community.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.toolkit.AppContext;
import app.ucenter.page.FragmentDelegateManager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The community home shows its publish guide at the first end of a refresh and hides it after three
 * seconds, also when the user has left the page by then.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class CommunityHomeHolderTest {

    private static void add(ViewGroup page, View view, int id) {
        view.setId(id);
        page.addView(view);
    }

    private FragmentDelegateManager manager;

    @After
    public void leavePage() {
        manager.onDestroy();
    }

    private CommunityHomeHolder holderOn(LinearLayout page, FragmentActivity activity) {
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "community").commitNow();
        page.setOrientation(LinearLayout.VERTICAL);
        add(page, new AppBarLayout(activity), R.id.appbarLayout);
        add(page, new Space(activity), R.id.space_b_top);
        LayoutInflater.from(activity).inflate(R.layout.community_layout_home_navigator, page, true);
        add(page, new ViewPager(activity), R.id.viewPager);
        add(page, new ViewStub(activity, R.layout.community_layout_following_guide), R.id.view_stub_guide);
        CommunityHomeHolder holder = new CommunityHomeHolder(page);
        manager = new FragmentDelegateManager(fragment);
        manager.addDelegate(holder);
        return holder;
    }

    @Test
    public void aFirstRefreshEndingAfterThePageIsLeftStillShowsTheGuide() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        CommunityHomeHolder holder = holderOn(page, activity);

        holder.onEndRefresh();

        assertEquals(View.VISIBLE, page.findViewById(R.id.guide_layout_root).getVisibility());
    }

    @Test
    public void theGuideHidesAfterThePageIsLeft() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        CommunityHomeHolder holder = holderOn(page, activity);
        activity.setContentView(page);

        holder.onEndRefresh();
        View guide = page.findViewById(R.id.guide_layout_root);
        assertEquals(View.VISIBLE, guide.getVisibility());

        ((ViewGroup) page.getParent()).removeView(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(View.GONE, guide.getVisibility());
    }
}

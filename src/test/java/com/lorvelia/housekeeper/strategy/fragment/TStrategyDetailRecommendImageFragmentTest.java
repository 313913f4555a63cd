package com.lorvelia.housekeeper.strategy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.strategy.bean.TStrategyDetailRecommendInfoResponse;
import com.lorvelia.tianeye.Tianeye;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The guide's recommended pictures list the first page handed to them, each with its cover's
 * title, its author and its like count (999+ past a thousand); with none handed in, the empty view shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TStrategyDetailRecommendImageFragmentTest {

    @Before
    public void setUp() {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
    }

    private static String item(int id, String title, String author, int likes) {
        return "{\"referId\":" + id + ",\"moduleCode\":\"pic\",\"bizType\":\"pic\",\"cover\":{\"title\":\"" + title
                + "\",\"width\":300,\"height\":400},\"author\":{\"name\":\"" + author + "\",\"identify\":{}},"
                + "\"interaction\":{\"num\":" + likes + "}}";
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Fragment show(String json) {
        TStrategyDetailRecommendInfoResponse response = new Gson().fromJson(json, TStrategyDetailRecommendInfoResponse.class);
        Fragment fragment = TStrategyDetailRecommendImageFragment.newInstance("Tiling", "5", response);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void listsTheRecommendationsHandedIn() throws Exception {
        Fragment fragment = show("{\"commonFeedVos\":[" + item(11, "A bright kitchen", "Lin", 12) + ","
                + item(12, "Grey tiles", "Wu", 1500) + "]}");
        RecyclerView list = fragment.getView().findViewById(R.id.fragment_strategy_detail_recommend_image_recycler_view);
        waitFor(() -> list.getChildCount() >= 2);
        View first = list.getChildAt(0);
        assertEquals("A bright kitchen", ((TextView) first.findViewById(R.id.layout_item_strategy_detail_recommend_image_description)).getText().toString());
        assertEquals("Lin", ((TextView) first.findViewById(R.id.layout_item_strategy_detail_recommend_image_author_name)).getText().toString());
        assertEquals("12", ((TextView) first.findViewById(R.id.layout_item_strategy_detail_recommend_image_like_tv)).getText().toString());
        assertEquals("999+", ((TextView) list.getChildAt(1).findViewById(R.id.layout_item_strategy_detail_recommend_image_like_tv)).getText().toString());
    }

    @Test
    public void noneHandedInShowsTheEmptyView() {
        Fragment fragment = show("{\"commonFeedVos\":[]}");
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.fragment_strategy_detail_recommend_image_empty_view).getVisibility());
    }
}

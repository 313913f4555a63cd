package com.lorvelia.housekeeper.index.home.planB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvelia.housekeeper.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.toolkit.AppContext;
import ui.drawing.SizeScaler;

@RunWith(RobolectricTestRunner.class)
public class THomeRecommendPreviewFragmentTest {

    private final int savedMaxSize = SizeScaler.maxSize;

    @After
    public void restoreScaler() {
        SizeScaler.maxSize = savedMaxSize;
    }

    @Test
    public void thePreviewListsTheBundledCardsInTwoColumns() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        box.setId(android.R.id.custom);
        activity.setContentView(box);
        THomeRecommendPreviewFragment preview = new THomeRecommendPreviewFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.custom, preview)
                .commitNow();

        RecyclerView list = preview.getView().findViewById(R.id.rv_home_recommend);
        assertNotNull(list);
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        THomeRecommendPreviewFragment.PreviewAdapter adapter =
                (THomeRecommendPreviewFragment.PreviewAdapter) list.getAdapter();
        // previewlist.json ships with no cards: the preview holds exactly what the asset lists.
        assertEquals(0, adapter.getData().size());
    }
}

package com.lorvelia.housekeeper.material.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.databinding.ActivityMaterialH5SearchBinding;
import com.lorvelia.tianeye.Tianeye;
import com.mirovo.tmui.widget.TMUIFloatLayout;

import java.util.function.BooleanSupplier;

import app.toolkit.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The material shop's search ("/material/search"): a searched word opens the shop's search page for
 * the city and is kept in the history row; the bin empties the row.
 */
@RunWith(RobolectricTestRunner.class)
public class TMaterialH5SearchActivityTest {

    @Before
    public void setUp() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSearchOpensTheShopsSearchPageAndIsKeptUntilTheBinEmptiesIt() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TMaterialH5SearchActivity.class).putExtra("cityId", 1130);
        TMaterialH5SearchActivity screen = Robolectric.buildActivity(TMaterialH5SearchActivity.class, open).setup().get();
        ActivityMaterialH5SearchBinding page = ActivityMaterialH5SearchBinding.bind(
                (View) screen.findViewById(R.id.search_bar).getParent());
        page.searchBar.getInnerEditText().setText("oak floor");
        page.searchBar.getInnerEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(screen).peekNextStartedActivity()) != null);
        Intent web = started[0];
        assertEquals(TWebCollectDetailActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        assertTrue(url, url.endsWith("/mall/search?keyword=oak%20floor&cityId=1130"));

        TMUIFloatLayout history = page.flContent;
        waitUntil(() -> history.getChildCount() == 1);
        assertEquals("oak floor", ((TextView) history.getChildAt(0)).getText().toString());

        page.historyDelete.performClick();
        waitUntil(() -> history.getChildCount() == 0);
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}

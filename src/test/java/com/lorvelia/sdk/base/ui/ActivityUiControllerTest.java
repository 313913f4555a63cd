package com.lorvelia.sdk.base.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen's navigation bar and status layer: the bar carries the screen's title above its content,
 * back reaches the screen's listener, and a tip over the content asks for a reload when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityUiControllerTest {

    @Test
    public void barAboveTheContentAndTipThatAsksForAReload() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTitle("Orders");
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        List<String> calls = new ArrayList<>();
        ActivityUiController controller = new ActivityUiController(activity, true);
        controller.setListener(new ActivityUiController.ActivityUiListener() {
            @Override
            public void onNavigationClick() {
                calls.add("back");
            }

            @Override
            public void onNavigationMenuClick() {
                calls.add("menu");
            }

            @Override
            public void onReloadViewClick() {
                calls.add("reload");
            }
        });

        TCommonUiNavigationBar bar = controller.getNavigationBar();
        assertEquals("Orders", bar.getTitleView().getText().toString());
        assertEquals(bar.getSize(), ((FrameLayout.LayoutParams) content.getLayoutParams()).topMargin);
        bar.findViewById(R.id.id_base_ui_bar_back).performClick();
        assertEquals("[back]", calls.toString());

        // Hiding the bar gives the content its room back.
        controller.setNavigationBarVisible(false);
        assertEquals(0, ((FrameLayout.LayoutParams) content.getLayoutParams()).topMargin);

        controller.showTip("Network error", null);
        TextView tip = activity.findViewById(R.id.id_base_ui_tip_txt);
        assertEquals("Network error", tip.getText().toString());
        View layer = (View) tip.getParent().getParent();
        layer.performClick();
        assertEquals("[back, reload]", calls.toString());
        controller.hideTip();
        assertEquals(View.GONE, layer.getVisibility());
    }

    @Test
    public void barOverAContentViewThatHoldsNoOthers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(activity);
        activity.setContentView(content);
        ActivityUiController controller = new ActivityUiController(activity, true);
        assertEquals(controller.getNavigationBar().getSize(), ((FrameLayout.LayoutParams) content.getLayoutParams()).topMargin);
    }

    @Test
    public void loadingShownAgainWhileItFadesOutStays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        ActivityUiController controller = new ActivityUiController(activity, true);
        controller.showLoading();
        controller.hideLoading();
        controller.showLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FrameLayout frame = activity.findViewById(android.R.id.content);
        View loading = frame.getChildAt(frame.getChildCount() - 1);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(1f, loading.getAlpha(), 0f);
    }
}

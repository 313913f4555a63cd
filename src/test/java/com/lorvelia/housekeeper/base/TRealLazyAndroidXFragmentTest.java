package com.lorvelia.housekeeper.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TRealLazyAndroidXFragmentTest {

    public static class Tab extends TRealLazyAndroidXFragment {
        int created;
        int resumed;

        @Override
        protected void onCreateLazyView(Bundle savedInstanceState) {
            created++;
            TextView text = new TextView(getContext());
            text.setText("tab");
            setContentView(text);
        }

        @Override
        protected void onResumeLazy() {
            resumed++;
        }
    }

    @Test
    public void aTabBuildsItsViewOnlyWhenItIsShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        box.setId(android.R.id.custom);
        activity.setContentView(box);
        Tab shown = new Tab();
        Tab hidden = new Tab();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.custom, shown)
                .add(android.R.id.custom, hidden)
                .setMaxLifecycle(hidden, Lifecycle.State.STARTED)
                .commitNow();

        assertEquals(1, shown.created);
        assertTrue(shown.getContentView() instanceof TextView);
        assertEquals(0, hidden.created);
        assertNull(hidden.getContentView());

        // Paging to the hidden tab resumes it: it builds its view once, and each resume is reported.
        activity.getSupportFragmentManager().beginTransaction()
                .setMaxLifecycle(shown, Lifecycle.State.STARTED)
                .setMaxLifecycle(hidden, Lifecycle.State.RESUMED)
                .commitNow();
        activity.getSupportFragmentManager().beginTransaction()
                .setMaxLifecycle(hidden, Lifecycle.State.STARTED)
                .commitNow();
        activity.getSupportFragmentManager().beginTransaction()
                .setMaxLifecycle(hidden, Lifecycle.State.RESUMED)
                .commitNow();
        assertEquals(1, hidden.created);
        assertEquals(2, hidden.resumed);
        assertEquals(1, shown.created);
    }
}

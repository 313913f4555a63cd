package com.lorvelia.tianeye.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.lorvelia.tianeye.fragment.TianEyeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserVisibleControllerTest {

    public static class Page extends TianEyeFragment {
        final List<Boolean> shown = new ArrayList<>();

        @Override
        public void onVisibleToUserChanged(boolean visibleToUser, boolean changedByLifecycle) {
            shown.add(visibleToUser);
        }
    }

    @Test
    public void aPausedPageIsLeftAndAHiddenParentsChildComesBackWithIt() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page parent = new Page();
        Page child = new Page();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, parent).commitNow();
        parent.getChildFragmentManager().beginTransaction().add(child, "child").commitNow();

        screen.pause();
        assertEquals(false, parent.shown.get(parent.shown.size() - 1));
        screen.resume();

        parent.setUserVisibleHint(false);
        assertFalse(child.getUserVisibleHint());
        parent.setUserVisibleHint(true);
        assertTrue(child.getUserVisibleHint());
    }
}

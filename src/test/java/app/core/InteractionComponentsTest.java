package app.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The click handler belongs to the attached Activity: releasing that Activity drops it, releasing
 * another one keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionComponentsTest {

    @Test
    public void onlyTheAttachedActivityReleasesTheHandler() {
        Activity attached = Robolectric.buildActivity(Activity.class).get();
        Activity other = Robolectric.buildActivity(Activity.class).get();
        InteractionComponents.ButtonEventListener handler = new InteractionComponents.ButtonEventListener() {
            @Override
            public void onEventButtonClick(int type, String widgetUid, String widgetTitle, String platform, String url) {
            }

            @Override
            public void onEventButtonShow(String widgetUid, String widgetTitle) {
            }
        };
        InteractionComponents components = InteractionComponents.getInstance();
        components.attach(attached, handler, null, false);
        components.resetSuspended();

        components.releaseActivity(other);
        assertSame(handler, components.getCleanCacheHelper());

        components.releaseActivity(attached);
        assertNull(components.getCleanCacheHelper());
    }
}

package app.community.feed;

import static org.junit.Assert.assertTrue;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.tianeye.Tianeye;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The show event of a feed card is sent once, also for a feed that comes without its set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class WidgetReporterTest {

    @Test
    public void aFeedWithoutSetIsReportedShown() {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        TopicFeed feed = new TopicFeed();
        feed.bizType = "b0007";

        WidgetReporter.forPage(null).reportShow(0, feed);

        assertTrue(feed.hasReportShow);
    }
}

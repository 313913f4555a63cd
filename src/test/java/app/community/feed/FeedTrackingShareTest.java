package app.community.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.module_share.ui.MSTHelloShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedTrackingShareTest {

    @Test
    public void aFeedWithoutABizTypeStillOpensTheShareScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TopicFeed feed = new TopicFeed();
        feed.set = new TopicFeed.SetBean();

        FeedShareHelper.shareFeed(null, activity, feed);

        assertEquals(MSTHelloShareActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

package app.lib.event.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    static class CityChanged {
        final String city;

        CityChanged(String city) {
            this.city = city;
        }
    }

    public static class Page {
        final List<String> cities = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void onCity(CityChanged event) {
            cities.add(event.city);
        }
    }

    private final Page page = new Page();

    @After
    public void tearDown() {
        EventDispatcher.getDefault().unregister(page);
        EventDispatcher.getDefault().removeAllStickyEvents();
    }

    @Test
    public void aStickyEventReachesALaterSubscriberAndPostsFollowUntilItUnregisters() {
        EventDispatcher.getDefault().postSticky(new CityChanged("上海"));

        EventDispatcher.getDefault().register(page);
        EventDispatcher.getInstance().post(new CityChanged("杭州"));
        EventDispatcher.getDefault().unregister(page);
        EventDispatcher.getDefault().post(new CityChanged("北京"));

        assertEquals(2, page.cities.size());
        assertEquals("上海", page.cities.get(0));
        assertEquals("杭州", page.cities.get(1));
        assertFalse(EventDispatcher.getDefault().isRegistered(page));
    }
}

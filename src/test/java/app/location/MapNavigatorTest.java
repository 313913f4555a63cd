package app.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import com.lorvelia.housekeeper.base.map.entity.NearbyLocationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The route links the map chooser opens: names with link characters arrive whole, and Baidu gets
 * start coordinates without a start name as its origin.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNavigatorTest {

    @Test
    public void routeLinksKeepTheNamesAndAStartPointWithoutAName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NearbyLocationBean place = new NearbyLocationBean();
        place.setLatitude("22.54");
        place.setLongitude("114.06");
        place.setDestName("A&B #1");
        place.setFromAddress("");
        place.setLatitudeFrom("22.50");
        place.setLongitudeFrom("114.00");
        new MapNavigator().chooseMap(activity, place);

        MapNavigator.openAmap(activity);
        assertEquals("A&B #1", shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("dname"));

        MapNavigator.openBaiduMap(activity);
        Uri baidu = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("driving", baidu.getQueryParameter("mode"));
        assertEquals("latlng:22.50,114.00", baidu.getQueryParameter("origin"));
        assertEquals("name:A&B #1|latlng:22.54,114.06", baidu.getQueryParameter("destination"));
    }
}

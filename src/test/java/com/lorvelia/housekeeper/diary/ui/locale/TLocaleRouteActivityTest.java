package com.lorvelia.housekeeper.diary.ui.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.model.Marker;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The site's route map: the site's place (BD-09) is marked on the map in its GCJ-02 form, its info window shows the
 * site's title and address, and its route row asks for a route; without both coordinates the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLocaleRouteActivityTest {

    private static Intent intent(String lat, String lon) {
        return new Intent(RuntimeEnvironment.getApplication(), TLocaleRouteActivity.class)
                .putExtra("title", "Lake Garden").putExtra("content", "1 Lake Road")
                .putExtra("lat", lat).putExtra("lon", lon);
    }

    @Test
    public void theSiteIsMarkedAndItsInfoWindowAsksForARoute() {
        TLocaleRouteActivity activity = Robolectric.buildActivity(TLocaleRouteActivity.class,
                intent("22.5480", "114.0640")).setup().get();
        // the map tells the screen it has loaded once it has drawn; under Robolectric it draws nothing
        activity.onMapLoaded();
        List<Marker> markers = activity.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        Marker marker = markers.get(0);
        assertEquals("Lake Garden", marker.getTitle());
        assertEquals(22.5423, marker.getPosition().latitude, 0.0001);
        assertEquals(114.0574, marker.getPosition().longitude, 0.0001);

        View window = activity.getInfoWindow(marker);
        assertEquals("Lake Garden", ((TextView) window.findViewById(R.id.txt_company_name)).getText().toString());
        assertEquals("详细地址：1 Lake Road", ((TextView) window.findViewById(R.id.txt_address)).getText().toString());
        window.findViewById(R.id.start_route_linearlayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有找到结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutBothCoordinatesTheScreenCloses() {
        TLocaleRouteActivity activity = Robolectric.buildActivity(TLocaleRouteActivity.class,
                intent("22.5480", "")).setup().get();
        assertTrue(activity.isFinishing());
    }
}

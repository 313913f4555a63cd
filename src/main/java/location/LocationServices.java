package location;

import android.content.Context;

import app.location.LocationManager2;
import app.location.LocationService;

/**
 * Hands out the app's location service: the Baidu-backed LocationManager2.
 */
public class LocationServices {

    public static LocationService create(Context context) {
        return LocationManager2.getInstance(context);
    }
}

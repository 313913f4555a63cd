/*
 * Starts locating on construction and, on the first fix, tells its callback whether the located
 * city differs from the company-selected city read at construction. The helper registers itself
 * with the shared location client. After it reports onCityChanged or onCityMissing, it drops its
 * callback, so later fixes go unreported; errors, in contrast, are forwarded every time.
 */
package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;

public class LocationHelper implements app.location.LocationCallback {

  /**
   * Read once, right after locating starts, and compared with every fix.
   */
  private final String city;

  private LocationCallback callback;

  public LocationHelper(LocationCallback callback) {
    this.callback = callback;
    // The helper is registered as a listener before locating starts.
    LocationManager2.getInstance().getApiClient(TBaseModuleApplication.getContext()).addCallback(this);
    LocationManager2.getInstance().getApiClient(TBaseModuleApplication.getContext())
        .startLocating(TBaseModuleApplication.getContext());

    city = CityUtils2.getCompanySelectedCityName();
  }

  @Override
  public void onError(String error) {
    if (TBaseModuleApplication.getContext().getString(R.string.location_error_no_permission).equals(error)) {
    }

    if (callback != null) {
      callback.onError(error);
    }
  }

  @Override
  public void onSuccess(TLocation location) {
    // A change needs three things: a non-empty located city, a city that differs from the selected
    // one, and a non-empty city id. A fix in the same city, or one with no name or no id, reports
    // missing instead.
    if (!TextUtils.isEmpty(location.getCity()) && !city.equals(location.getCity())
        && !TextUtils.isEmpty(location.getT8tCityIdWithoutDefault())) {

      if (callback != null) {
        callback.onCityChanged(city, location.getCity());
        callback = null;
      }
    } else {
      if (callback != null) {
        callback.onCityMissing(city);
        callback = null;
      }
    }
  }

  /**
   * currentCity is the selected city captured at construction; curLocCity is the city from the
   * fix.
   */
  public interface LocationCallback {

    void onError(String error);

    void onCityChanged(String currentCity, String curLocCity);

    void onCityMissing(String currentCity);
  }
}

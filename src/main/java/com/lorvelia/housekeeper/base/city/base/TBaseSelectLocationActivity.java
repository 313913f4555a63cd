package com.lorvelia.housekeeper.base.city.base;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.baidu.mapapi.model.LatLng;
import com.database.entity.TLocation;
import com.lorvelia.api.entity.filter.TAddress;

import java.util.List;

import app.location.LocationCallback;

/**
 * Base of the address pickers around the user's location: the places near the location set by
 * initCityData, in its city, with "不显示位置" (no location) as the first row.
 */
public abstract class TBaseSelectLocationActivity extends TBaseSearchAddressActivity implements LocationCallback {

    /** The first row's title: picking it gives no address. */
    protected final String noAddress = "不显示位置";
    protected String cityId = "";
    protected LatLng lp = new LatLng(0, 0);

    /** Takes the location's city and coordinates; a null location keeps those held. */
    protected void initCityData(TLocation location) {
        if (location == null) {
            return;
        }
        city = location.getCity();
        cityId = location.getT8tCityIdWithoutDefault();
        try {
            lp = new LatLng(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()));
        } catch (NumberFormatException | NullPointerException e) {
            lp = new LatLng(0, 0);
        }
    }

    @Override
    protected PoiSearch.SearchBound getSearchBound() {
        if (lp.latitude == 0 && lp.longitude == 0) {
            return null;
        }
        return new PoiSearch.SearchBound(new LatLonPoint(lp.latitude, lp.longitude), 1000, true);
    }

    @Override
    protected List<TAddress> toAddresses(List<PoiItem> items, int pageNo) {
        List<TAddress> addresses = super.toAddresses(items, pageNo);
        if (pageNo == 1 && !TextUtils.isEmpty(city)) {
            TAddress none = new TAddress();
            none.setTitle(noAddress);
            addresses.add(0, none);
        }
        return addresses;
    }
}

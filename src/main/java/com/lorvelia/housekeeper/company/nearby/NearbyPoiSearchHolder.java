package com.lorvelia.housekeeper.company.nearby;

import com.baidu.mapapi.search.poi.PoiSearch;

/**
 * Baidu Map POI search client
 */
public class NearbyPoiSearchHolder extends ProtectedValueHolder<PoiSearch> {
    /**
     * Constructor. Creates an instance via PoiSearch.newInstance().
     */
    public NearbyPoiSearchHolder() {
        super();
        // Each holder gets its own PoiSearch instance.
        this.value = PoiSearch.newInstance();
    }
}

package com.raltedex.live.module.common.location;

import com.amap.api.location.AMapLocation;

/**
 * Told the user's place when the location service finds it; isLBSRequest when it answers a request.
 */
public interface LocationListener
{
    void onResult(AMapLocation location, boolean isLBSRequest);
}

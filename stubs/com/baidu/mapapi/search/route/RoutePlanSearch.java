// Stands in for the Baidu map SDK's route search (not served; routes come from Baidu's map
// service, which this machine has no access to): each driving search reports, on the main thread,
// to the listener set by then, that no route was found.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null || option.from == null || option.to == null) return false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            DrivingRouteResult result = new DrivingRouteResult();
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            listener.onGetDrivingRouteResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}

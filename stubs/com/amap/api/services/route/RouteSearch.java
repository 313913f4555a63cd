// Stand-in for AMap's route search (AMap search SDK; the map search service is not rebuilt, and no served search jar
// fits: 9.7.1 repeats two classes of the location jar, and 6.9.2 and 7.9.0 ask restapi.amap.com from a worker
// thread, so offline a search ends later and as a failure, not as nothing found): calculateDriveRouteAsyn tells the
// listener on the main thread that no route was found (code 1000, no paths).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch
{
    public static final int DrivingDefault = 0;

    public interface OnRouteSearchListener
    {
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo
    {
        public FromAndTo(LatLonPoint from, LatLonPoint to)
        {
        }
    }

    public static class DriveRouteQuery
    {
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                List<List<LatLonPoint>> avoidPolygons, String avoidRoad)
        {
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context)
    {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener)
    {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query)
    {
        final OnRouteSearchListener target = listener;
        if (target == null)
        {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                target.onDriveRouteSearched(new DriveRouteResult(new ArrayList<DrivePath>()), 1000);
            }
        });
    }
}

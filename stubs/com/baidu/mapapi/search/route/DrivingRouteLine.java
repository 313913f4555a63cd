// Stands in for the Baidu map SDK's driving route (not served): length in metres, time in seconds.
package com.baidu.mapapi.search.route;

public class DrivingRouteLine {
    private int distance;
    private int duration;

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}

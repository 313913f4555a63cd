// Stands in for the Baidu map SDK's driving route overlay (not served; a map renderer is not rebuilt): it keeps the
// route line it is given; the stand-in route line holds no points, so nothing is added to the map.
package overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.search.route.DrivingRouteLine;

public class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {
    private final BaiduMap map;
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap map) {
        this.map = map;
    }

    public void setRouteLine(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public void addToMap() {
    }

    public void zoomToSpan() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}

// Stand-in for AMap's driving route result (AMap search SDK, see RouteSearch): the routes found.
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult
{
    private final List<DrivePath> paths;

    public DriveRouteResult(List<DrivePath> paths)
    {
        this.paths = paths;
    }

    public List<DrivePath> getPaths()
    {
        return paths;
    }
}

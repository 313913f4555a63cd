// Stand-in for AMap's driving route (AMap search SDK, see RouteSearch): its steps in order.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath
{
    private final List<DriveStep> steps;

    public DrivePath(List<DriveStep> steps)
    {
        this.steps = steps;
    }

    public List<DriveStep> getSteps()
    {
        return steps;
    }
}

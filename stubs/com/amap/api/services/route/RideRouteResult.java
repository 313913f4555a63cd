// Stand-in for AMap's riding route result (AMap search SDK, see RouteSearch): the route screens receive it, the
// route search here asks for driving routes only.
package com.amap.api.services.route;

public class RideRouteResult
{
}

// Stands in for the Baidu map SDK's BikingRouteResult (not served); the app reads nothing from it.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}

// Stands in for the Baidu map SDK's MassTransitRouteResult (not served); the app reads nothing from it.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}

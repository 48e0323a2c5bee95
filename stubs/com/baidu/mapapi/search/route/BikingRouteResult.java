// Stand-in for the Baidu search SDK's BikingRouteResult: the routes found (null unless error is NO_ERROR).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class BikingRouteResult extends SearchResult {
    private final List<BikingRouteLine> routeLines;

    BikingRouteResult(List<BikingRouteLine> routeLines) {
        this.routeLines = routeLines;
        error = routeLines == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<BikingRouteLine> getRouteLines() { return routeLines; }
}

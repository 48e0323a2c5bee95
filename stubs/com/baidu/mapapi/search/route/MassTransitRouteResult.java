// Stand-in for the Baidu search SDK's MassTransitRouteResult: the routes found (null unless error is NO_ERROR).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class MassTransitRouteResult extends SearchResult {
    private final List<MassTransitRouteLine> routeLines;

    MassTransitRouteResult(List<MassTransitRouteLine> routeLines) {
        this.routeLines = routeLines;
        error = routeLines == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<MassTransitRouteLine> getRouteLines() { return routeLines; }
}

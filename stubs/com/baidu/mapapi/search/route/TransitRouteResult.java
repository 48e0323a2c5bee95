// Stand-in for the Baidu search SDK's TransitRouteResult: the stand-in offers no transit route search, so
// this answer is never produced; it is here for OnGetRoutePlanResultListener.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}

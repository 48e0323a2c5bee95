// Stand-in for the Baidu search SDK's IndoorRouteResult: the stand-in offers no indoor route search, so
// this answer is never produced; it is here for OnGetRoutePlanResultListener.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}

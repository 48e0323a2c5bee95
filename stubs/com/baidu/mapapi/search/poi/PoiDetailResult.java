// Stand-in for the Baidu search SDK's PoiDetailResult (the old detail answer): never produced, the
// stand-in answers detail searches with PoiDetailSearchResult.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}

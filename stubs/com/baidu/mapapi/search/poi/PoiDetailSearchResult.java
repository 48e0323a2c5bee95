// Stand-in for the Baidu search SDK's PoiDetailSearchResult: details of the places asked for by uid.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class PoiDetailSearchResult extends SearchResult {
    private final List<PoiDetailInfo> details;

    PoiDetailSearchResult(List<PoiDetailInfo> details) {
        this.details = details;
        error = details == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<PoiDetailInfo> getPoiDetailInfoList() { return details; }
}

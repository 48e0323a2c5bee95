// Stand-in for the Baidu search SDK's PoiResult: one page of places found (null unless error is NO_ERROR).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> allPoi;

    PoiResult(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
        error = allPoi == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<PoiInfo> getAllPoi() { return allPoi; }

    /** Cities proposed for an ambiguous keyword: the stand-in knows one city, so never any. */
    public List<CityInfo> getSuggestCityList() { return new ArrayList<>(); }
}

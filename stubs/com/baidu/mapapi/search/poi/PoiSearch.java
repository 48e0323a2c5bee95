// Stand-in for the Baidu search SDK's PoiSearch: answers from the stand-in city (CityData) on the main
// thread, after the call returns. In-city search: entries matching keyword and city, best match first.
// Nearby search: entries with a location within the radius, nearest first, each with its distance.
// Pages are cut by pageNum/pageCapacity; an empty page is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.CityData;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {}

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        CityData city = CityData.get();
        List<PoiInfo> found = new ArrayList<>();
        if (city.cityMatches(option.city)) {
            for (CityData.Entry e : city.search(option.keyword)) found.add(city.toPoiInfo(e, null));
        }
        deliver(new PoiResult(page(found, option.pageNum, option.pageCapacity)));
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        CityData city = CityData.get();
        LatLng center = option.location;
        List<PoiInfo> found = new ArrayList<>();
        if (center != null) {
            for (CityData.Entry e : city.search(option.keyword)) {
                if (e.location != null && DistanceUtil.getDistance(center, e.location) <= option.radius) {
                    found.add(city.toPoiInfo(e, center));
                }
            }
            Collections.sort(found, (a, b) -> Integer.compare(a.poiDetailInfo.distance, b.poiDetailInfo.distance));
        }
        deliver(new PoiResult(page(found, option.pageNum, option.pageCapacity)));
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        CityData city = CityData.get();
        List<PoiDetailInfo> details = new ArrayList<>();
        for (String uid : option.uids.split(",")) {
            CityData.Entry e = city.entry(uid.trim());
            if (e != null) details.add(city.toDetail(e, null));
        }
        PoiDetailSearchResult result = new PoiDetailSearchResult(details.isEmpty() ? null : details);
        handler.post(() -> {
            if (listener != null) listener.onGetPoiDetailResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static List<PoiInfo> page(List<PoiInfo> all, int pageNum, int capacity) {
        int size = Math.max(1, capacity), from = Math.max(0, pageNum) * size;
        // A page past the last match is null, and PoiResult turns that into RESULT_NOT_FOUND.
        if (from >= all.size()) return null;
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private void deliver(PoiResult result) {
        handler.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
    }
}

// Stand-in for the Baidu search SDK's SuggestionSearch: up to 10 entries of the stand-in city (CityData)
// matching keyword and city, best match first, answered on the main thread after the call returns;
// none is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.search.CityData;
import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private static final int MAX_SUGGESTIONS = 10;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {}

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * The real SuggestionSearch sends the keyword to Baidu's online suggestion service, but this
     * stub only filters the local CityData.
     */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        CityData city = CityData.get();
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        if (city.cityMatches(option.city)) {
            for (CityData.Entry e : city.search(option.keyword)) {
                if (found.size() == MAX_SUGGESTIONS) break;
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = e.name;
                info.city = city.name;
                info.uid = e.uid;
                info.pt = e.location;
                info.address = e.address;
                info.tag = e.type;
                found.add(info);
            }
        }
        SuggestionResult result = new SuggestionResult(found.isEmpty() ? null : found);
        handler.post(() -> {
            if (listener != null) listener.onGetSuggestionResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}

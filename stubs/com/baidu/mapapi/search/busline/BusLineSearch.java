// Stand-in for the Baidu search SDK's BusLineSearch: finds a bus line of the stand-in city (CityData) by
// uid and answers on the main thread after the call returns; an unknown uid or another city is
// RESULT_NOT_FOUND. The course's duration assumes 20 km/h and 30 s at each stop.
package com.baidu.mapapi.search.busline;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.CityData;
import com.baidu.mapapi.utils.DistanceUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BusLineSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetBusLineSearchResultListener listener;

    private BusLineSearch() {}

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchBusLine(BusLineSearchOption option) {
        CityData city = CityData.get();
        BusLineResult result = new BusLineResult();
        if (city.cityMatches(option.city)) {
            for (CityData.Line line : city.lines) {
                if (line.uid.equals(option.uid)) result = toResult(line);
            }
        }
        BusLineResult answer = result;
        handler.post(() -> {
            if (listener != null) listener.onGetBusLineResult(answer);
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static BusLineResult toResult(CityData.Line line) {
        List<BusLineResult.BusStation> stations = new ArrayList<>();
        List<LatLng> course = new ArrayList<>();
        double metres = 0;
        for (CityData.Station s : line.stations) {
            if (!course.isEmpty()) metres += DistanceUtil.getDistance(course.get(course.size() - 1), s.location);
            stations.add(new BusLineResult.BusStation(s.name, s.location));
            course.add(s.location);
        }
        int seconds = (int) Math.round(metres / (20 / 3.6) + 30 * (stations.size() - 1));
        BusLineResult.BusStep step = new BusLineResult.BusStep(course, (int) Math.round(metres), seconds);
        return new BusLineResult(line.fullName(), stations, Collections.singletonList(step),
                today(line.firstTime), today(line.lastTime), line.basePrice, line.maxPrice);
    }

    /** Today at "HH:mm". */
    private static Date today(String time) {
        String[] parts = time.split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}

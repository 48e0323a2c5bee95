// Stand-in for the Baidu location SDK's LocationClient: there is no device position, so the position
// comes from one setting, the system property "baidu.location" = "latitude,longitude" (decimal degrees,
// e.g. -Dbaidu.location=30.5002,110.4998). Unset or unreadable, it is the point "city.located" of the
// search stand-in's data file (stubs/com/baidu/mapapi/search/city-data.json), near the city centre. start() and requestLocation() (while started)
// report one fix to every registered listener on the main thread; the scan span does not repeat it.
// With setIsNeedAddress(true) the fix carries the city, district and nearest address when the point
// lies in that city (reverse geocoding from the data file); elsewhere they are null.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.CityData;
import com.baidu.mapapi.utils.DistanceUtil;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** The setting: a system property holding "latitude,longitude". */
    public static final String LOCATION_PROPERTY = "baidu.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {}

    /**
     * Does nothing here, and the constructor above never checks consent; the Baidu SDK's
     * LocationClient constructor throws when setAgreePrivacy(true) was not called first.
     */
    public static void setAgreePrivacy(boolean agree) {}

    public LocationClientOption getLocOption() { return option; }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() { return started; }

    public void start() {
        started = true;
        report();
    }

    public int requestLocation() {
        if (!started) return 1;
        report();
        return 0;
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void report() {
        BDLocation location = locate(option);
        handler.post(() -> {
            if (!started) return;
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        });
    }

    private static BDLocation locate(LocationClientOption option) {
        CityData city = CityData.get();
        LatLng point = city.located;
        String setting = System.getProperty(LOCATION_PROPERTY, "");
        String[] parts = setting.split(",");
        if (parts.length == 2) {
            try {
                point = new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            } catch (NumberFormatException ignored) {
                point = city.located;
            }
        }
        Address address = null;
        if (option.needAddress && city.contains(point)) {
            CityData.District district = city.nearestDistrict(point);
            CityData.Entry nearest = null;
            for (CityData.Entry e : city.entries) {
                if (e.location != null && !e.type.equals(CityData.TYPE_STATION) && (nearest == null
                        || DistanceUtil.getDistance(point, e.location) < DistanceUtil.getDistance(point, nearest.location))) {
                    nearest = e;
                }
            }
            String street = nearest == null ? "" : nearest.address;
            address = new Address(city.province, city.name, city.code, district.name, district.adcode,
                    city.province + city.name + district.name + street);
        }
        return new BDLocation(point.latitude, point.longitude, 10f, 0f, address);
    }
}

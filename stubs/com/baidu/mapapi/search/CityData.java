// Part of the Baidu search SDK stand-in: the one invented city that every search answers from, read
// once from city-data.json beside this class (stations, bus lines, places, districts). A station's
// lines come from the lines that stop there; as a place it has the type "交通设施;公交车站" and its
// address lists its line names separated by ';' (as bus stations do in the SDK); a bus line is a place
// of type "交通设施;公交线路" with no location. Matching: a keyword matches an entry whose name,
// address or type contains it (the empty keyword matches all); a city matches if it is blank or the
// city's name (with or without "市"), code or adcode.
package com.baidu.mapapi.search;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CityData {
    public static final String TYPE_STATION = "交通设施;公交车站";
    public static final String TYPE_LINE = "交通设施;公交线路";

    public final String name;
    public final String code;
    public final String adcode;
    public final String province;
    public final LatLng center;
    public final double radius;
    /** Where the location stand-in puts the device unless told otherwise. */
    public final LatLng located;
    public final List<District> districts = new ArrayList<>();
    public final Map<String, Station> stations = new LinkedHashMap<>();
    public final List<Line> lines = new ArrayList<>();
    /** Every searchable entry: lines, then stations, then places. */
    public final List<Entry> entries = new ArrayList<>();

    private static CityData instance;

    public static synchronized CityData get() {
        if (instance == null) {
            try (InputStream in = CityData.class.getResourceAsStream("city-data.json")) {
                if (in == null) throw new IllegalStateException("city-data.json is not on the class path");
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                instance = new CityData(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read city-data.json", e);
            }
        }
        return instance;
    }

    private CityData(JSONObject json) throws JSONException {
        JSONObject city = json.getJSONObject("city");
        name = city.getString("name");
        code = city.getString("code");
        adcode = city.getString("adcode");
        province = city.getString("province");
        center = new LatLng(city.getDouble("lat"), city.getDouble("lng"));
        radius = city.getDouble("radius");
        JSONObject at = city.getJSONObject("located");
        located = new LatLng(at.getDouble("lat"), at.getDouble("lng"));
        JSONArray array = json.getJSONArray("districts");
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            districts.add(new District(o.getString("name"), o.getString("adcode"), new LatLng(o.getDouble("lat"), o.getDouble("lng"))));
        }
        array = json.getJSONArray("stations");
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            stations.put(o.getString("uid"), new Station(o.getString("uid"), o.getString("name"), new LatLng(o.getDouble("lat"), o.getDouble("lng"))));
        }
        array = json.getJSONArray("lines");
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            Line line = new Line(o.getString("uid"), o.getString("name"), o.getString("from"), o.getString("to"),
                    o.getString("first"), o.getString("last"), (float) o.getDouble("basePrice"), (float) o.getDouble("maxPrice"));
            JSONArray ids = o.getJSONArray("stations");
            for (int j = 0; j < ids.length(); j++) {
                Station station = stations.get(ids.getString(j));
                if (station == null) throw new JSONException("line " + line.uid + " names an unknown station " + ids.getString(j));
                line.stations.add(station);
                station.lines.add(line);
            }
            lines.add(line);
            entries.add(new Entry(line.uid, line.name, line.from + "-" + line.to, TYPE_LINE, "", 0, null));
        }
        for (Station station : stations.values()) {
            List<String> names = new ArrayList<>();
            for (Line line : station.lines) names.add(line.name);
            entries.add(new Entry(station.uid, station.name, String.join(";", names), TYPE_STATION, "", 0, station.location));
        }
        array = json.getJSONArray("places");
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            entries.add(new Entry(o.getString("uid"), o.getString("name"), o.getString("address"), o.getString("type"),
                    o.getString("phone"), o.getInt("favorites"), new LatLng(o.getDouble("lat"), o.getDouble("lng"))));
        }
    }

    /** Whether a city given to a search names this city (blank names any). */
    public boolean cityMatches(String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = city.trim();
        return c.equals(name) || c.equals(name.replace("市", "")) || c.equals(code) || c.equals(adcode);
    }

    /** Whether a point lies inside the city (within its radius of the centre). */
    public boolean contains(LatLng point) {
        return point != null && DistanceUtil.getDistance(center, point) <= radius;
    }

    /** The district whose centre is nearest to the point. */
    public District nearestDistrict(LatLng point) {
        District best = null;
        for (District d : districts) {
            if (best == null || DistanceUtil.getDistance(point, d.center) < DistanceUtil.getDistance(point, best.center)) best = d;
        }
        return best;
    }

    /** Entries matching the keyword, best first: exact name, name prefix, name part, address or type part. */
    public List<Entry> search(String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        List<List<Entry>> ranks = new ArrayList<>();
        for (int i = 0; i < 4; i++) ranks.add(new ArrayList<>());
        for (Entry e : entries) {
            int rank = k.isEmpty() ? 3 : e.name.equals(k) ? 0 : e.name.startsWith(k) ? 1 : e.name.contains(k) ? 2
                    : e.address.contains(k) || e.type.contains(k) ? 3 : -1;
            if (rank >= 0) ranks.get(rank).add(e);
        }
        List<Entry> result = new ArrayList<>();
        for (List<Entry> rank : ranks) result.addAll(rank);
        return result;
    }

    public Entry entry(String uid) {
        for (Entry e : entries) if (e.uid.equals(uid)) return e;
        return null;
    }

    /** The entry as a search result; distance in metres from {@code from} when both points are known. */
    public PoiInfo toPoiInfo(Entry e, LatLng from) {
        PoiInfo info = new PoiInfo();
        info.name = e.name;
        info.uid = e.uid;
        info.address = e.address;
        info.city = name;
        info.phoneNum = e.phone;
        info.location = e.location;
        info.poiDetailInfo = toDetail(e, from);
        return info;
    }

    public PoiDetailInfo toDetail(Entry e, LatLng from) {
        PoiDetailInfo detail = new PoiDetailInfo();
        detail.uid = e.uid;
        detail.name = e.name;
        detail.address = e.address;
        detail.location = e.location;
        detail.telephone = e.phone;
        detail.tag = e.type;
        detail.favoriteNum = e.favorites;
        detail.distance = from != null && e.location != null ? (int) Math.round(DistanceUtil.getDistance(from, e.location)) : 0;
        return detail;
    }

    /** Stations within {@code metres} of the point, nearest first. */
    public List<Station> stationsNear(LatLng point, double metres) {
        List<Station> result = new ArrayList<>();
        for (Station s : stations.values()) if (DistanceUtil.getDistance(point, s.location) <= metres) result.add(s);
        Collections.sort(result, (a, b) -> Double.compare(DistanceUtil.getDistance(point, a.location), DistanceUtil.getDistance(point, b.location)));
        return result;
    }

    public static final class District {
        public final String name;
        public final String adcode;
        public final LatLng center;

        District(String name, String adcode, LatLng center) {
            this.name = name;
            this.adcode = adcode;
            this.center = center;
        }
    }

    public static final class Station {
        public final String uid;
        public final String name;
        public final LatLng location;
        public final List<Line> lines = new ArrayList<>();

        Station(String uid, String name, LatLng location) {
            this.uid = uid;
            this.name = name;
            this.location = location;
        }
    }

    public static final class Line {
        public final String uid;
        public final String name;
        public final String from;
        public final String to;
        public final String firstTime;
        public final String lastTime;
        public final float basePrice;
        public final float maxPrice;
        public final List<Station> stations = new ArrayList<>();

        Line(String uid, String name, String from, String to, String firstTime, String lastTime, float basePrice, float maxPrice) {
            this.uid = uid;
            this.name = name;
            this.from = from;
            this.to = to;
            this.firstTime = firstTime;
            this.lastTime = lastTime;
            this.basePrice = basePrice;
            this.maxPrice = maxPrice;
        }

        /** The full name, e.g. "1路(A-B)". */
        public String fullName() { return name + "(" + from + "-" + to + ")"; }
    }

    public static final class Entry {
        public final String uid;
        public final String name;
        public final String address;
        public final String type;
        public final String phone;
        public final int favorites;
        public final LatLng location;

        Entry(String uid, String name, String address, String type, String phone, int favorites, LatLng location) {
            this.uid = uid;
            this.name = name;
            this.address = address;
            this.type = type;
            this.phone = phone;
            this.favorites = favorites;
            this.location = location;
        }
    }
}

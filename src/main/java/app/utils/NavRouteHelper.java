/*
 * Holds the start and end points for a route plan on the navigation SDK, as a single lazily
 * created instance. Points come from three places: coordinates stored in preferences as longitude
 * and latitude joined by a separator, points picked from a map search result, or a fixed pair set
 * by setDefaultNodes. Once startNode or endNode is set, the getters return that node and stop
 * reading preferences. applyVehicleSettings separately sends fixed truck and motorcycle profiles
 * to the SDK's common settings.
 */
package app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.struct.BNMotorInfo;
import com.baidu.navisdk.adapter.struct.BNTruckInfo;
import com.peltenia.ptphoto.StringDecoder;

public class NavRouteHelper {

    public static final String oilType = StringDecoder.decode("", "");
    public static final String startName = StringDecoder.decode("", "");
    public static final String endName = StringDecoder.decode("", "");

    private BNRoutePlanNode startNode;
    private BNRoutePlanNode endNode;

    /**
     * The holder class delays creating the instance until getInstance first touches it, and class
     * initialization runs that creation once.
     */
    private static class InstanceHolder {
        private static NavRouteHelper instance = new NavRouteHelper();
    }

    private NavRouteHelper() {}

    public static NavRouteHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns the cached start node if there is one. Otherwise it builds a node from the stored
     * coordinates with deg added to both longitude and latitude, and doesn't cache it, so every
     * call rebuilds it. Example: stored 116.3 and 40.0 with deg 0.01 gives 116.31 and 40.01. With
     * nothing stored it falls back to getStartNode, which does cache.
     */
    public BNRoutePlanNode getStartNodeWithOffset(Context context, float deg) {
        if (startNode != null) {
            return startNode;
        }
        String rawStart = PrefsUtils.getPref(context, StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(rawStart)) {
            String[] parts = rawStart.split(StringDecoder.decode("", ""));
            BNRoutePlanNode.Builder builder = new BNRoutePlanNode.Builder();
            // A stored value without the separator gives a single part, so parts[1] throws
            // ArrayIndexOutOfBoundsException; non-numeric text throws NumberFormatException.
            return builder.longitude(Double.parseDouble(parts[0]) + deg).latitude(Double.parseDouble(parts[1]) + deg).build();
        }
        return getStartNode(context);
    }

    /**
     * The first time stored coordinates are found, builds the end node and caches it, using the
     * stored id or an empty id. Returns null when nothing is stored and no end node was set.
     */
    public BNRoutePlanNode getEndNode(Context context) {
        if (endNode != null) {
            return endNode;
        }
        String rawEnd = PrefsUtils.getPref(context, StringDecoder.decode("", ""));
        String endIdVal = PrefsUtils.getPref(context, StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(rawEnd)) {
            String[] parts = rawEnd.split(StringDecoder.decode("", ""));
            endNode = new BNRoutePlanNode.Builder()
                    .id(TextUtils.isEmpty(endIdVal) ? "" : endIdVal)
                    .longitude(Double.parseDouble(parts[0]))
                    .latitude(Double.parseDouble(parts[1]))
                    .build();
        }
        return endNode;
    }

    /**
     * Parses the same way as getEndNode but sets no id, and caches the result. Returns null when
     * nothing is stored and no start node was set.
     */
    public BNRoutePlanNode getStartNode(Context context) {
        if (startNode != null) {
            return startNode;
        }
        String rawStart = PrefsUtils.getPref(context, StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(rawStart)) {
            String[] parts = rawStart.split(StringDecoder.decode("", ""));
            startNode = new BNRoutePlanNode.Builder()
                    .longitude(Double.parseDouble(parts[0]))
                    .latitude(Double.parseDouble(parts[1]))
                    .build();
        }
        return startNode;
    }

    public String getStoredValue(Context context) {
        return PrefsUtils.getPref(context, StringDecoder.decode("", ""));
    }

    /**
     * Applies a fixed truck profile and a fixed motorcycle profile through the SDK's common
     * setting manager and turns on node click; nothing here depends on the stored route points.
     */
    public void applyVehicleSettings() {
        BNTruckInfo truckInfo = new BNTruckInfo.Builder()
                .truckUsage(17)
                .plate(StringDecoder.decode("", ""))
                .axlesNumber(6)
                .axlesWeight(100f)
                .emissionLimit(3)
                .length(25f)
                .weight(100f)
                .loadWeight(80f)
                .oilCost(oilType)
                .plateType(2)
                .powerType(1)
                .truckType(4)
                .height(10f)
                .width(5f)
                .build();
        BaiduNaviManagerFactory.getCommonSettingManager().setTruckInfo(truckInfo);

        BNMotorInfo motorInfo = new BNMotorInfo.Builder()
                .plate(StringDecoder.decode("", ""))
                .plateType(2)
                .motorType(0)
                .displacement("")
                .build();
        BaiduNaviManagerFactory.getCommonSettingManager().setMotorInfo(motorInfo);
        BaiduNaviManagerFactory.getCommonSettingManager().setNodeClick(true);
    }

    /**
     * Sets both cached nodes to fixed coordinates. After this, getStartNode and getEndNode return
     * these nodes and ignore stored preferences.
     */
    public void setDefaultNodes() {
        startNode = new BNRoutePlanNode.Builder()
                .latitude(40.041690)
                .longitude(116.306333)
                .name(startName)
                .description(startName)
                .build();
        endNode = new BNRoutePlanNode.Builder()
                .latitude(39.908560)
                .longitude(116.397609)
                .name(endName)
                .description(endName)
                .build();
    }

    /**
     * A null point is ignored and the previous end node is kept. Otherwise the node takes the
     * point's location and uid.
     */
    public void setEndNodeFromPoi(PoiInfo poi) {
        if (poi == null) return;
        endNode = new BNRoutePlanNode.Builder()
                .longitude(poi.location.longitude)
                .latitude(poi.location.latitude)
                .id(poi.uid)
                .build();
    }

    /**
     * Works like setEndNodeFromPoi but for the start. Afterwards getStartNodeWithOffset returns
     * this node without the offset, because its cache check comes before the offset.
     */
    public void setStartNodeFromPoi(PoiInfo poi) {
        if (poi == null) return;
        startNode = new BNRoutePlanNode.Builder()
                .longitude(poi.location.longitude)
                .latitude(poi.location.latitude)
                .id(poi.uid)
                .build();
    }

}

package com.vallaria.ad.ads;

import com.elvetor.ad.utils.XLog;

import java.util.LinkedHashMap;
import java.util.Map;

/** Records the ad networks' start-up results and the adapters' load failures (kept and logged). */
public class GmReportUtils {
    private static final String TAG = "GmReport";
    private static final Map<Integer, String> initResults = new LinkedHashMap<>();

    public static synchronized void adSdkInitSuccess(int adSourceId, long initCost, long totalCost) {
        initResults.put(adSourceId, "success " + initCost + "/" + totalCost + "ms");
        XLog.d(TAG, "init success source = " + adSourceId + ", cost = " + initCost + ", total = " + totalCost);
    }

    public static synchronized void adSdkInitFailed(int adSourceId, long initCost, long totalCost, String errorMsg) {
        initResults.put(adSourceId, "failed " + errorMsg);
        XLog.d(TAG, "init failed source = " + adSourceId + ", cost = " + initCost + ", total = " + totalCost + ", msg = " + errorMsg);
    }

    public static void adFailed(int positionId, String adId, int code, String msg, String source, String adType) {
        XLog.d(TAG, "ad failed position = " + positionId + ", adId = " + adId + ", code = " + code + ", msg = " + msg + ", source = " + source + ", type = " + adType);
    }

    /** Each source id to its last start-up result. */
    public static synchronized Map<Integer, String> getInitResults() {
        return new LinkedHashMap<>(initResults);
    }
}

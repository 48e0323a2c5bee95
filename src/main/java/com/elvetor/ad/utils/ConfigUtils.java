package com.elvetor.ad.utils;

import android.content.Context;

import com.elvetor.ad.bean.AdSourceConfigListBean;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The mediation's config, bundled as assets/ad_source_config.json: the ad sources to start (id,
 * app id, key) in waterfall order, the waterfall's timeouts and the daily quotas per ad type.
 */
public class ConfigUtils {
    private static MediationConfig cached;

    public static List<AdSourceConfigListBean> getAdSourceConfigList(Context context) {
        MediationConfig config = getMediationConfig(context);
        return config == null ? null : config.adSourceConfigList;
    }

    public static synchronized MediationConfig getMediationConfig(Context context) {
        if (cached == null && context != null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open("ad_source_config.json"), StandardCharsets.UTF_8)) {
                cached = new Gson().fromJson(reader, MediationConfig.class);
            } catch (Exception e) {
                XLog.e("ConfigUtils", "ad source config unreadable: " + e);
            }
        }
        return cached;
    }

    public static class MediationConfig {
        public List<AdSourceConfigListBean> adSourceConfigList;
        public int adPositionCacheNum = 1;
        public long adPositionTimeout = 5000;
        public long codePositionTimeout = 5000;
        public int useCommonCache = 1;
        /** Quota type (1 splash, 2 native, 3 interstitial/banner, 4 new interstitial, 6 reward) to shows a day; absent = no limit. */
        public Map<String, Integer> dailyShowLimit;
        public int maxClickTimes = 3;
    }
}

/*
 * Keeps the current ad config list in a single process-wide instance. update swaps in a copy of
 * the list from a ConfigBean. findAdConfig scans the list in order for the first config whose
 * locations contain a place, records that place on it and returns it.
 */
package app.utils;

import java.util.ArrayList;
import java.util.List;

import dlkj.cnpx.ssgjjht.data.model.bean.AdConfigBean;
import dlkj.cnpx.ssgjjht.data.model.bean.ConfigBean;

/**
 * The app's ad config by ad place, as AdLoader reads it: AdConfigManager hands it every ad config
 * it loads (from the cache or from getCommonAdConfig). findAdConfig gives the first config whose
 * locations hold the place, with that place set on it.
 */
public class AdConfigHelper {
    private static final AdConfigHelper INSTANCE = new AdConfigHelper();
    /**
     * Volatile and replaced whole, never changed in place, so a scan in progress keeps iterating
     * the list it started with.
     */
    private volatile List<AdConfigBean> adConfigs = new ArrayList<>();

    public static AdConfigHelper getInstance() {
        return INSTANCE;
    }

    public void update(ConfigBean config) {
        List<AdConfigBean> list = config == null ? null : config.getAdConfig();
        // A null config or a null list leaves an empty list; the copy keeps later changes to the
        // config's own list out.
        adConfigs = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public AdConfigBean findAdConfig(int place) {
        for (AdConfigBean bean : adConfigs) {
            // Configs without locations are skipped. For example, with locations [1, 2] and then
            // [2, 3], place 2 returns the first, place 3 returns the second with adPlace 3, and
            // place 5 returns null.
            if (bean.getAdLocation() != null && bean.getAdLocation().contains(place)) {
                // Sets the place on the shared bean itself, so the bean holds the last place that
                // was looked up for it.
                bean.setAdPlace(place);
                return bean;
            }
        }
        return null;
    }
}

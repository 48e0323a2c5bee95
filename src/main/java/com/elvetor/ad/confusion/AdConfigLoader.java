package com.elvetor.ad.confusion;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.AdConfigListBean;
import com.elvetor.ad.bean.AdSourceConfigListBean;
import com.elvetor.ad.main.IAdSource;
import com.elvetor.ad.utils.ConfigUtils;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Builds a position's waterfall from the mediation config: every configured source that is not
 * disabled, in the config's order (one layer each), with the position id as its placement id.
 */
class AdConfigLoader {
    static void loadConfig(int position, Set<Integer> disabledAdSources, IAdSource source) {
        ConfigUtils.MediationConfig config = ConfigUtils.getMediationConfig(AdSourceInitManager.application);
        List<AdConfigBean> list = new ArrayList<>();
        if (config != null && config.adSourceConfigList != null) {
            int priority = 0;
            for (AdSourceConfigListBean bean : config.adSourceConfigList) {
                int id = bean.getAdSourceId();
                if (disabledAdSources != null && disabledAdSources.contains(id)) {
                    continue;
                }
                priority++;
                list.add(new AdConfigBean(id, AdSourceInitManager.getAdSourceName(id), String.valueOf(position), priority, config.codePositionTimeout));
            }
        }
        XLog.d("AdConfigLoader", "position = " + position + ", sources = " + list.size());
        if (list.isEmpty()) {
            source.fail(-1, System.currentTimeMillis(), "", "广告位没有配置广告源");
            return;
        }
        source.success(list, new AdConfigListBean(config.adPositionCacheNum, config.adPositionTimeout, config.useCommonCache));
    }
}

/*
 * Receives the outcome of AdConfigLoader.loadConfig in a single call: success with the ordered
 * list and the position settings, or fail.
 */
package com.elvetor.ad.main;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.AdConfigListBean;

import java.util.List;

/** Receives a position's waterfall from AdConfigLoader, or why there is none. */
public interface IAdSource {
    void fail(int code, long requestEndTime, String sdkVersion, String msg);

    void success(List<AdConfigBean> list, AdConfigListBean adConfigListBean);
}

/*
 * request starts one load, and its result has to come back through the MediationCallback it is
 * given.
 */
package com.elvetor.ad.mediation;

import com.elvetor.ad.bean.AdConfigBean;

/** Loads one source of a layer for AdAggregator; layer and index count from 1. */
public interface AdConfigCallback {
    void request(AdConfigBean config, int layer, int index, MediationCallback callback);
}

/*
 * Both methods name the AdConfigBean, so the receiver can tell which source of a layer answered.
 */
package com.elvetor.ad.mediation;

import com.elvetor.ad.bean.AdConfigBean;

/** How one source of a layer tells AdAggregator it has loaded or failed. */
public interface MediationCallback {
    void onSuccess(AdConfigBean config, AdResult result);

    void onFailure(AdConfigBean config, String error);
}

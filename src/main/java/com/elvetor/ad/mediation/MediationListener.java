package com.elvetor.ad.mediation;

/**
 * 广告中介监听器接口，用于在 AdAggregator 请求完成后回调结果。
 *
 * <p>实现类需处理广告请求成功或失败的不同场景：</p>
 * <ul>
 *     <li>onSuccess：请求成功后返回 eCPM 最高的 AdResult。</li>
 *     <li>onFailure：请求超时且无结果或所有广告均失败时返回错误码与错误信息。</li>
 * </ul>
 *
 * @see AdAggregator#requestAd(MediationListener)
 */
public interface MediationListener {
    /**
     * 广告请求成功回调。
     *
     * @param bestAd eCPM 最高的广告结果，不能为 {@code null}
     */
    void onSuccess(AdResult bestAd);

    /**
     * 广告请求失败回调。
     *
     * @param errorCode 错误码
     * @param msg       失败信息描述
     */
    void onFailure(int errorCode, String msg);
}

/*
 * Adapts one ad SDK to the AdLoaderBase contract for feed, interstitial, rewarded video and splash
 * ads. Each loader reads the placement id from requestAdInfo.sdkInfo, builds single-ad AdParams
 * and passes a load listener to YoMoreAd. On success it stores the first ad's price in sdkInfo as
 * eCPM, wraps the ad in ZlAdWrapper and attaches an interaction listener that forwards show, click
 * and close events to the caller's listener. For feed and interstitial ads those events also go to
 * the wrapper. Failures and empty results go to listener.onAdError with the SDK message or a fixed
 * text.
 */
package com.elvetor.ad.quaralix

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.elvetor.ad.bean.RequestAdInfo
import com.elvetor.ad.confusion.AdLoaderBase
import com.elvetor.ad.confusion.AdSourceInitManager
import com.elvetor.ad.interfaces.AdListReceiveListener
import com.elvetor.ad.interfaces.AdMatchListener
import com.elvetor.ad.interfaces.AdReceiveListener
import com.elvetor.ad.interfaces.RewardVideoAdListener
import com.elvetor.ad.main.YyAd
import com.elvetor.ad.utils.XLog
import com.quaralix.sdk.core.AdParams
import com.quaralix.sdk.core.YoMoreAd
import com.quaralix.sdk.core.scene.FeedAd
import com.quaralix.sdk.core.scene.FeedInteractionListenerSimple
import com.quaralix.sdk.core.scene.FeedLoadListener
import com.quaralix.sdk.core.scene.InterstitialAd
import com.quaralix.sdk.core.scene.InterstitialInteractionListener
import com.quaralix.sdk.core.scene.InterstitialLoadListener
import com.quaralix.sdk.core.scene.RewardInteractionListener
import com.quaralix.sdk.core.scene.RewardLoadListener
import com.quaralix.sdk.core.scene.RewardVideoAd
import com.quaralix.sdk.core.scene.SplashAd
import com.quaralix.sdk.core.scene.SplashInteractionListenerSimple
import com.quaralix.sdk.core.scene.SplashLoadListener

/**
 * context may be null. Interstitial loads require it to be an Activity, while feed and reward
 * loads pass it straight to the SDK.
 */
class ZlAdFactory(context: Context?) : AdLoaderBase(context) {

    /**
     * Holds the wrapper from the latest feed load. Interaction callbacks report to the wrapper made
     * for their own ad, not to whichever wrapper is stored here.
     */
    private var feedAd: ZlAdWrapper? = null

    /**
     * Same as feedAd, but for interstitials: a newer load replaces the stored wrapper, while earlier
     * ads' callbacks keep reporting to their own.
     */
    private var interstitialAd: ZlAdWrapper? = null

    private val tag: String = "ZlAdFactory"

    /**
     * Requests one feed ad sized to requestAdInfo.width and height, and delivers it as a
     * one-element list through onAdListReceived. Only the first ad of the SDK's list is used.
     */
    override fun loadFeedAd(requestAdInfo: RequestAdInfo, listener: AdListReceiveListener?) {
        val sdkInfo = requestAdInfo.sdkInfo
        val adPlaceId = sdkInfo.getAdPlaceId()

        val adParams = AdParams.newBuilder().setAdId(adPlaceId)
            .setAdCount(1) // 请求广告条数
            .setAcceptedWidth(requestAdInfo.width)
            .setAcceptedHeight(requestAdInfo.height)
            .build()
        // The SDK answers asynchronously and nothing is returned here, so the caller learns the
        // outcome only through listener.
        YoMoreAd.loadFeedAd(context, adParams, object : FeedLoadListener {
            override fun onFail(errCode: Int, errMsg: String) {
                XLog.d(tag, "loadExpressAd onAdLoadFailed, adPlaceId = $adPlaceId, errCode = $errCode, errMsg = $errMsg")
                // Only errMsg reaches the caller; errCode is written to the log and nowhere else.
                listener?.onAdError(sdkInfo, errMsg)
            }

            override fun onLoaded(feedAds: List<FeedAd>?) {
                // A null list and an empty list both end in the "ad list is null" error in the
                // else branch.
                if (feedAds != null && feedAds.size > 0) {
                    XLog.d(tag, "loadExpressAd onAdLoadSuccess, adPlaceId = $adPlaceId")
                    val ad = feedAds[0]
                    if (ad != null) {
                        // The price is kept as a string. For example, a price of 120 is stored as
                        // "120" and read back by getECPM in the log line below.
                        sdkInfo.setECPM(ad.price.toString())
                        XLog.d(tag, "loadExpressAd onAdReady ecpm = ${sdkInfo.getECPM()}")
                        // This local wrapper is captured by the interaction callbacks below, so
                        // they keep reporting to it even after feedAd is replaced by a later load.
                        val wrapper = ZlAdWrapper(adPlaceId.toString(), ad)
                        // The field is assigned before onAdListReceived runs, so feedAd already
                        // holds this wrapper while the listener handles the list.
                        feedAd = wrapper
                        val adList = ArrayList<YyAd>()
                        adList.add(feedAd!!)
                        listener?.onAdListReceived(sdkInfo, adList)
                        // 设置广告交互监听
                        ad.setInteractionListener(object : FeedInteractionListenerSimple() {
                            override fun onAdClicked() {
                                XLog.d(tag, "loadExpressAd onAdClick, adPlaceId = $adPlaceId")
                                // Each event goes to the caller's listener first and then to the
                                // wrapper, so both see clicks, closes and shows in the same order.
                                listener?.onAdClick(sdkInfo)
                                wrapper.setAdClick(sdkInfo)
                            }

                            override fun onAdClosed() {
                                XLog.d(tag, "loadExpressAd onAdClose")
                                // The true flag matches the splash path, where onAdClosed passes
                                // true and only onTimeOver passes false.
                                listener?.onAdClose(sdkInfo, true)
                                wrapper.setAdClose(sdkInfo, true)
                            }

                            // Show failures are only logged; neither the listener nor the wrapper
                            // is told.
                            override fun onAdShowFail(code: Int, msg: String) {
                                XLog.d(tag, "loadExpressAd onAdShowFail, adPlaceId = $adPlaceId, errCode = $code, errMsg = $msg")
                            }

                            override fun onAdShowed() {
                                XLog.d(tag, "loadExpressAd onAdShow, adPlaceId = $adPlaceId")
                                listener?.onAdShow(sdkInfo)
                                wrapper.setAdShow(sdkInfo)
                            }
                        })
                    } else {
                        listener?.onAdError(sdkInfo, "ad is null")
                    }
                } else {
                    XLog.d(tag, "loadExpressAd onAdLoadFailed, adPlaceId = $adPlaceId, errMsg = ad list is null")
                    listener?.onAdError(sdkInfo, "ad list is null")
                }
            }
        })
    }

    override fun getSdkVersion(): String {
        // 35 is the index of this ad source
        return AdSourceInitManager.getSdkVersion(35)
    }

    /**
     * Uses the same index as getSdkVersion, so the name and the version are looked up for the same
     * source.
     */
    override fun getSource(): String {
        return AdSourceInitManager.getAdSourceName(35)
    }

    /**
     * Needs a non-empty placement id and a live Activity held as context. If either check fails,
     * onAdError is reported and the method returns before any SDK call.
     */
    override fun loadInteractionAd(requestAdInfo: RequestAdInfo, listener: AdReceiveListener?) {
        val sdkInfo = requestAdInfo.sdkInfo
        val adPlaceId = sdkInfo.getAdPlaceId()
        if (adPlaceId.isEmpty()) {
            listener?.onAdError(sdkInfo, "adPlaceId is empty")
            return
        }
        var activity: Activity? = null
        // Copying the property into a local val lets the is-check below smart-cast it to Activity.
        val context = context
        if (context is Activity) {
            activity = context
        }
        // An Activity that is finishing is rejected with the same message as a context that is not
        // an Activity at all.
        if (activity == null || activity.isFinishing) {
            XLog.d(tag, "loadInteractionAd onAdLoadFailed, adPlaceId = $adPlaceId, errMsg = Interstitial 不是activity")
            listener?.onAdError(sdkInfo, "Interstitial 不是activity")
            return
        }
        // 初始化广告参数
        val adParams =
            AdParams.newBuilder().setAdId(adPlaceId)
                .setAdCount(1) // 请求广告条数
                .build()
        // 加载广告
        YoMoreAd.loadInterstitialAd(activity, adParams, object : InterstitialLoadListener {
            override fun onFail(errCode: Int, errMsg: String) {
                XLog.d(tag, "loadInteractionAd onAdLoadFailed, adPlaceId = $adPlaceId, errCode = $errCode, errMsg = $errMsg")
                listener?.onAdError(sdkInfo, errMsg)
            }

            override fun onLoaded(adList: MutableList<InterstitialAd>?) {
                if (adList != null && adList.size > 0) {
                    XLog.d(tag, "loadInteractionAd onAdLoadSuccess, adPlaceId = $adPlaceId")
                    val ad = adList[0]
                    if (ad != null) {
                        sdkInfo.setECPM(ad.price.toString())
                        XLog.d(tag, "loadInteractionAd onAdReady ecpm = ${sdkInfo.getECPM()}")
                        val wrapper = ZlAdWrapper(adPlaceId.toString(), ad)
                        interstitialAd = wrapper
                        // interstitialAd was just assigned, so this passes the same wrapper that
                        // the callbacks below report to.
                        listener?.onAdReceived(sdkInfo, interstitialAd)
                        // 设置广告交互监听
                        ad.setInteractionListener(object : InterstitialInteractionListener {
                            // As with feed ads, each event reaches the listener before the
                            // wrapper.
                            override fun onAdClicked() {
                                XLog.d(tag, "loadInteractionAd onAdClick, adPlaceId = $adPlaceId")
                                listener?.onAdClick(sdkInfo)
                                wrapper.setAdClick(sdkInfo)
                            }

                            override fun onAdClosed() {
                                XLog.d(tag, "loadInteractionAd onAdClose, adPlaceId = $adPlaceId")
                                listener?.onAdClose(sdkInfo, true)
                                wrapper.setAdClose(sdkInfo, true)
                            }

                            override fun onAdShowFail(code: Int, msg: String) {
                                XLog.d(tag, "loadInteractionAd onVideoError code = $code, msg = $msg")
                            }

                            override fun onAdShowed() {
                                XLog.d(tag, "loadInteractionAd onAdShow, adPlaceId = $adPlaceId")
                                listener?.onAdShow(sdkInfo)
                                wrapper.setAdShow(sdkInfo)
                            }

                            // Video lifecycle events are only logged and never reach the listener
                            // or the wrapper; onVideoStart does nothing.
                            override fun onVideoComplete() {
                                XLog.d(tag, "loadInteractionAd onVideoCompletion")
                            }

                            override fun onVideoError(code: Int, msg: String) {
                                XLog.d(tag, "loadInteractionAd onVideoError code = $code, msg = $msg")
                            }

                            override fun onVideoSkipped() {
                                XLog.d(tag, "loadInteractionAd onVideoSkipped")
                            }

                            override fun onVideoStart() {
                            }
                        })
                    } else {
                        listener?.onAdError(sdkInfo, "ad is null")
                    }
                } else {
                    XLog.d(tag, "loadInteractionAd onAdLoadFailed, adPlaceId = $adPlaceId, errMsg = ad list is null")
                    listener?.onAdError(sdkInfo, "ad list is null")
                }
            }
        })
    }

    /**
     * There is no separate path: the request, checks and callbacks are exactly those of
     * loadInteractionAd.
     */
    override fun loadNewInteractionAd(requestAdInfo: RequestAdInfo, listener: AdReceiveListener?) {
        loadInteractionAd(requestAdInfo, listener)
    }

    /**
     * Requests one rewarded video using the factory context. The wrapper is created only to hand
     * the ad over; it is not stored in a field, and interaction events go only to listener.
     */
    override fun loadRewardVideoAd(requestAdInfo: RequestAdInfo, listener: RewardVideoAdListener?) {
        val sdkInfo = requestAdInfo.sdkInfo
        val adPlaceId = sdkInfo.getAdPlaceId()
        val adParams = AdParams.newBuilder().setAdId(adPlaceId).setAdCount(1).build()
        YoMoreAd.loadRewardVideoAd(context, adParams, object : RewardLoadListener {
            // Only errMsg is forwarded; errCode is dropped without being logged.
            override fun onFail(errCode: Int, errMsg: String) { listener?.onAdError(sdkInfo, errMsg) }

            override fun onLoaded(adList: MutableList<RewardVideoAd>?) {
                // firstOrNull covers both a null list and an empty one, so both end in the "ad
                // list is null" error.
                val ad = adList?.firstOrNull()
                if (ad == null) {
                    listener?.onAdError(sdkInfo, "ad list is null")
                    return
                }
                sdkInfo.setECPM(ad.price.toString())
                // Attached before the ad is handed on: the caller may show it at once.
                ad.setInteractionListener(object : RewardInteractionListener {
                    override fun onAdShowed() { listener?.onAdShow(sdkInfo) }
                    override fun onAdShowFail(code: Int, msg: String) { XLog.d(tag, "loadRewardVideoAd onAdShowFail code = $code, msg = $msg") }
                    override fun onAdClicked() { listener?.onAdClick(sdkInfo) }
                    override fun onAdClosed() { listener?.onAdClose(sdkInfo, true) }
                    // Only a valid verification reaches listener.onRewardVerify. The rewardInfo
                    // bundle is ignored, and an invalid result produces no callback.
                    override fun onRewardVerify(valid: Boolean, rewardInfo: android.os.Bundle?) { if (valid) listener?.onRewardVerify(sdkInfo) }
                })
                listener?.onAdReceived(sdkInfo, ZlAdWrapper(adPlaceId, ad))
            }
        })
    }

    /**
     * Loads one splash ad for the given activity. Unlike the other loaders, it also shows the ad
     * in container itself once listener.isAdAvailable agrees.
     */
    override fun loadSplashAd(activity: Activity?, requestAdInfo: RequestAdInfo, container: ViewGroup?, listener: AdMatchListener?) {
        val sdkInfo = requestAdInfo.sdkInfo
        val adPlaceId = sdkInfo.getAdPlaceId()
        // The check is true for a null id and for a non-empty one, so only an empty string reaches
        // the error branch. For example, null gives null != true, which is true; "" gives true !=
        // true, which is false; "abc" gives false != true, which is true.
        if (adPlaceId?.isEmpty() != true) {
            val adParams = AdParams.newBuilder()
                .setAdId(adPlaceId)
                .setAdCount(1) // 请求广告条数
                .build()
            YoMoreAd.loadSplashAd(activity, adParams, object : SplashLoadListener {
                override fun onFail(errCode: Int, errMsg: String) {
                    XLog.d(tag, "loadSplashAd onAdLoadFailed, adPlaceId = $adPlaceId, errCode = $errCode, errMsg = $errMsg")
                    listener?.onAdError(sdkInfo, errMsg)
                }

                override fun onLoaded(adList: MutableList<SplashAd>?) {
                    if (adList != null && adList.size > 0) {
                        XLog.d(tag, "loadSplashAd onAdLoadSuccess, adPlaceId = $adPlaceId")
                        val ad = adList[0]
                        if (ad != null) {
                            // With a null listener the loaded ad is dropped: no eCPM is recorded,
                            // no interaction listener is attached and nothing is shown.
                            if (listener != null) {
                                sdkInfo.setECPM(ad.price.toString())
                                XLog.d(tag, "Splash onAdReady ecpm = ${sdkInfo.getECPM()}")
                                // onAdMatched receives null as its second argument. It is called
                                // before the interaction listener is attached and before any show.
                                listener.onAdMatched(sdkInfo, null)
                                // close is reported only once, by either onAdClosed or onTimeOver
                                var isClosed = false
                                ad.setInteractionListener(object : SplashInteractionListenerSimple() {
                                    override fun onAdClicked() {
                                        XLog.d(tag, "loadSplashAd onAdClick, adPlaceId = $adPlaceId")
                                        listener.onAdClick(sdkInfo)
                                    }

                                    override fun onAdClosed() {
                                        XLog.d(tag, "loadSplashAd onAdClose, adPlaceId = $adPlaceId")
                                        if (!isClosed) {
                                            isClosed = true
                                            listener.onAdClose(sdkInfo, true)
                                        }
                                    }

                                    override fun onAdShowFail(code: Int, msg: String) {
                                        XLog.d(tag, "Splash onAdShowFail code = $code, msg = $msg")
                                    }

                                    override fun onAdShowed() {
                                        XLog.d(tag, "loadSplashAd onAdShow, adPlaceId = $adPlaceId")
                                        listener.onAdShow(sdkInfo)
                                    }

                                    // If the timer fires first, the caller gets onAdClose with
                                    // false and a later onAdClosed only logs. In the reverse
                                    // order, the caller sees true and the timeout only logs.
                                    override fun onTimeOver() {
                                        XLog.d(tag, "Splash onTimeOver")
                                        if (!isClosed) {
                                            isClosed = true
                                            listener.onAdClose(sdkInfo, false)
                                        }
                                    }
                                })
                                // If the listener no longer wants this ad, it stays loaded with
                                // its listener attached but is never shown.
                                if (!listener.isAdAvailable(sdkInfo)) {
                                    return
                                }
                                // A null container skips the show without any error callback.
                                if (container != null) {
                                    try {
                                        // The activity is checked again here because it may have
                                        // started finishing while the asynchronous load was
                                        // running.
                                        if (activity != null && !activity.isFinishing) {
                                            // Clearing the container first leaves the splash as
                                            // its only content while it is shown.
                                            container.removeAllViews()
                                            ad.show(activity, container)
                                        } else {
                                            XLog.d(tag, "Splash showAd activity isFinishing")
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        } else {
                            // A null first element is reported with the same message as a null or
                            // empty list.
                            XLog.d(tag, "loadSplashAd onAdLoadFailed, adPlaceId = $adPlaceId,  errMsg = ad list is null")
                            listener?.onAdError(sdkInfo, "ad list is null")
                        }
                    } else {
                        XLog.d(tag, "loadSplashAd onAdLoadFailed, adPlaceId = $adPlaceId,  errMsg = ad list is null")
                        listener?.onAdError(sdkInfo, "ad list is null")
                    }
                }
            })
        } else {
            // Reached only when the placement id is an empty string.
            listener?.onAdError(sdkInfo, "adPlaceId is empty")
        }
    }
}

/*
 * Holds one ad's request and result. loadAd must run first, because it creates the AdDataImpl that
 * setListener, show and the report methods read. loadAd waits until the ad's asset is ready before
 * it tells the load listener: an ad with no show count is ready at once, source type 2 waits on a
 * video player, and every other type waits on an image load. Any readiness value above 99 counts
 * as ready. show passes the request to YoChannelDataManager and starts the given activity with the
 * key it returns.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quaralix.sdk.base.image.ImageLoader;
import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.impl.YoChannelDataManager;
import com.quaralix.sdk.core.scene.base.BaseLoadListener;
import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

public class AdHolder<Listener extends CommonInteractionListener, Ad extends CommonAd<?>> {

    public AdDataImpl request;

    public AdResult result;

    // 结果上报--曝光失败
    public final void reportLoss(int lossReason, String adId, int price) {
        // Nothing is sent when the request has no extra info or no loss URL. The __BLR__
        // placeholder in the loss URL is replaced with the reason code, so reason 3 turns
        // "...r=__BLR__" into "...r=3".
        AdTarget extraInfo = AdUtils.getExtraInfo(request);
        if (extraInfo != null && !TextUtils.isEmpty(extraInfo.lossUrl)) {
            TrackUrlSender.send(extraInfo.lossUrl.replace("__BLR__", String.valueOf(lossReason)));
        }
    }

    // 结果上报--曝光成功
    public final void reportWin(String adId, int loss) {
        AdTarget extraInfo = AdUtils.getExtraInfo(request);
        if (extraInfo != null && !TextUtils.isEmpty(extraInfo.winUrl)) {
            TrackUrlSender.send(extraInfo.winUrl);
        }
    }

    public final Ad loadAd(Context context, String slotTag, AdParams params, int adId, AdData data,
                           LoadCallback<Ad> loadCallback) {
        // The new request is stored in the field before the subclass hook runs, so
        // onRequestChanged already sees it through this.request.
        onRequestChanged(adId, this.request = new AdDataImpl(adId, slotTag, params, data));
        ResultCallback readyCallback = new ResultCallback() {
            @Override
            public final void onSuccess(Object value) {
                // Readiness is judged only by the number passed in. ImageResultCallback passes 100
                // on success and 0 on failure, so only a successful load reaches onAdReady. The
                // casts assume that this object is a CommonAd and that the callback is an
                // AdLoader.LoadCallbackImpl.
                if ((Integer) value > 99) {
                    if (loadCallback != null) {
                        CommonAd ad = (CommonAd) AdHolder.this;
                        BaseLoadListener listener = ((AdLoader.LoadCallbackImpl) loadCallback).loadListener;
                        if (listener != null) {
                            listener.onAdReady(ad);
                        }
                    }
                }
            }
        };
        AdDataImpl request = this.request;
        // 创建广告资源： icon
        int showCount;
        if (request != null && request.adInfo != null && request.adInfo.detail != null) {
            showCount = request.adInfo.detail.showCount;
        } else {
            showCount = 0;
        }
        if (showCount < 1) {
            readyCallback.onSuccess(100);
        } else {
            int sourceType;
            if (request != null && request.adInfo != null && request.adInfo.detail != null) {
                sourceType = request.adInfo.detail.sourceType;
            } else {
                // A missing detail defaults the source type to 1, which takes the image branch.
                sourceType = 1;
            }
            // Source type 2 is made ready through a player created for the video. It needs a
            // non-empty video URL.
            if (sourceType == 2) {
                String videoUrl = AdUtils.getVideoUrl(request);
                // With an empty video URL no player is created and nothing calls readyCallback, so
                // onAdReady does not fire for this load.
                if (!TextUtils.isEmpty(videoUrl)) {
                    request.mediaPlayer = AdUtils.createPlayer(videoUrl, readyCallback);
                }
            } else {
                ImageLoader.load(AdUtils.getAdUrl(request))
                        .execute(new ImageResultCallback(readyCallback));
            }
        }

        // 子类型在 (0, 100] 内时提前开始下载
        int subType = AdUtils.getSubType(request);
        // Only subtypes 1 to 100 start the download early. For example, 50 starts it, while 0 or
        // 101 do not.
        if (subType > 0 && subType <= 100) {
            DownloadStarter.start(context, request, true);
        }

        AdDataImpl current = this.request;
        AdResult adResult = new AdResult();
        if (current != null) {
            AdParams currentParams = current.adParams;
            if (currentParams != null) {
                adResult.adId = currentParams.getAdId();
            }
            // The result's slotTag is filled from the request's sessionId, not from the slotTag
            // argument.
            adResult.slotTag = current.sessionId;
        }
        result = adResult;
        // Returns this object cast to Ad, so a subclass must itself be of its Ad type.
        return (Ad) this;
    }

    // 事件监听
    public final void setListener(Listener listener) {
        // Does nothing when loadAd has not run or the listener is null. A proxy that already
        // exists keeps its identity and only changes target.
        AdDataImpl request = this.request;
        if (request != null && listener != null) {
            ListenerProxy adListener = request.adListener;
            if (adListener == null) {
                request.adListener = new ListenerProxy(listener);
            } else {
                adListener.listener = listener;
            }
        }
    }

    // 显示广告
    public final void show(Activity activity, Class<?> activityClass) {
        boolean flag;
        if (request == null) {
            flag = false;
        } else {
            // Any non-zero showStatus counts as already shown, and the show fails with code 861.
            // This method never changes showStatus itself.
            flag = request.showStatus.get() != 0;
        }
        if (flag) {
            if (request != null && request.adListener != null) {
                request.adListener.onAdShowFail(861, "\u5e7f\u544a\u91cd\u590d\u5c55\u793a");
            }
            return;
        }

        // If no top activity can be found from the given one, the show fails with code 862 and no
        // activity is started.
        Activity context = ActivityUtil.getTopActivity(activity);
        if (context == null) {
            if (request != null && request.adListener != null) {
                request.adListener.onAdShowFail(862, "\u7528\u4e8e\u5e7f\u544a\u5c55\u793a\u7684Activity\u5f02\u5e38");
            }
            return;
        }

        String adKey = YoChannelDataManager.getInstance().addDataProxy(request);
        Intent intent = new Intent(context, activityClass);
        // The intent carries only the string key returned by addDataProxy under "keyParamData",
        // not the request object.
        intent.putExtra("keyParamData", adKey);
        context.startActivity(intent);
    }

    /**
     * Empty hook that a subclass can override. It is called from loadAd with the ad id and the
     * newly built request.
     */
    public void onRequestChanged(int requestId, AdDataImpl request) {
    }
}

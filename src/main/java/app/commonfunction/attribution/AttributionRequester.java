/*
 * Asks the attribution server which source this install belongs to and applies the answer.
 * requestAttribution builds device info, encrypts it at level 3 and sends it through Retrofit on
 * an IO thread, then handles the reply on the main thread. A reply with the success status sets
 * the attribute source on AdConfigManager, reloads config and stores the reply's ids in SpHelper.
 * A second status value, when the flag allows, makes it correct the clock from the server time and
 * call itself again with the flag cleared. Every path reports an event and a duration through
 * AppTracker, both measured from the same start time.
 */
package app.commonfunction.attribution;

import android.content.Context;

import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import app.commonfunction.antifraud.DeviceFingerprint;
import app.utils.AdConfigManager;
import app.utils.AppTracker;
import app.utils.RxTimers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AttributionRequester {

    private static final String logTag = StringDecoder.decode("", "");

    /**
     * b allows a single clock-corrected retry; the retry passes false, so the chain stops after
     * one extra request.
     */
    public static void requestAttribution(Context context, boolean b) {
        // Taken once per call and reused by the delayed event and every trackDuration below, so a
        // retry measures from its own start, not from the first call's start.
        long startTime = System.currentTimeMillis();
        // Fires three seconds after the call whatever the request's outcome, since nothing here
        // cancels this subscription.
        RxTimers.delay(3000L).subscribe(aLong -> {
              AppTracker.trackEventWithTime(StringDecoder.decode("", ""), startTime);
        });
        AppTracker.trackEvent(StringDecoder.decode("", ""));
        // Level 1 selects the fuller device info. The package name is appended and the plain text
        // is logged, and only then is it encrypted at level 3 for the request.
        StringBuilder sb = DeviceFingerprint.buildFullDeviceInfo(context, 1);
        sb.append(StringDecoder.decode("", "") + context.getPackageName());
        YLog.d(logTag, StringDecoder.decode("", "") + sb.toString());

        // subscribeOn runs the network call on Schedulers.io(), and observeOn brings both handlers
        // back to the main thread, where AdConfigManager and SpHelper are updated.
        AttributionHttpClient.getRetrofit().create(AttributionApi.class)
                .getUserAttributeSource(DeviceFingerprint.encryptWithLevel(sb, 3), StringDecoder.decode("", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> {
                            // In this branch resp is non-null, so getResp_status is read without a
                            // further check.
                            if (resp != null) {
                                YLog.d(logTag, StringDecoder.decode("", "") + resp);
                                // The comparison is written as decodedString.equals(status), so a
                                // null status fails the match instead of throwing.
                                if (StringDecoder.decode("", "").equals(resp.getResp_status())) {
                                    AttributionSourceResp.AttributionSourceBean sourceBean = resp.getAttributionSourceBean();
                                    YLog.d(logTag, StringDecoder.decode("", "") + sourceBean);
                                    // A negative source skips the config update. The ids below are
                                    // still stored whenever the bean exists.
                                    if (sourceBean != null && sourceBean.getSource() >= 0) {
                                        // The source is applied and the area type saved first,
                                        // then loadCachedConfig and ensureConfig run with that
                                        // source already in place.
                                        AdConfigManager.getInstance().applyAttributeSource(sourceBean.getSource());
                                        AdConfigManager.getInstance().setSavedAttributeSource(sourceBean.getAreaType());
                                        AdConfigManager.getInstance().loadCachedConfig(context);
                                        AdConfigManager.getInstance().ensureConfig(context);
                                    }
                                    if (sourceBean != null) {
                                        // Stored whenever the bean is present, independent of the
                                        // source check above.
                                        SpHelper.INSTANCE.setGroupId(sourceBean.getGroupId());
                                        SpHelper.INSTANCE.setAdvertiserId(sourceBean.getAdvertiserId());
                                        SpHelper.INSTANCE.setAid(sourceBean.getAid());
                                        SpHelper.INSTANCE.setCid(sourceBean.getCid());
                                        SpHelper.INSTANCE.setDeliveryId(sourceBean.getDeliveryId());
                                    }
                                    AppTracker.trackEvent(StringDecoder.decode("", ""));
                                    AppTracker.trackDuration(StringDecoder.decode("", ""), StringDecoder.decode("", ""),startTime,null);

                                } else {
                                    // Retries only when b is true and the status matches this
                                    // second decoded value. With b false, the same status goes to
                                    // the generic failure branch below.
                                    if (b && StringDecoder.decode("", "").equals(resp.getResp_status())) {
                                        // 用服务器时间校正后重试一次
                                        if (resp.getAttributionSourceBean() != null && resp.getAttributionSourceBean().getSystemTime() > 0L) {
                                            // The server time is synced before the recursive call,
                                            // which rebuilds the device info and the request from
                                            // scratch.
                                            AdConfigManager.getInstance().syncServerTime(resp.getAttributionSourceBean().getSystemTime());
                                            requestAttribution(context, false);
                                        }else {
                                            // No usable server time (the bean is null or
                                            // systemTime is 0 or less), so the failure is reported
                                            // without a retry.
                                            Map<String,String> map = new HashMap<>();
                                            map.put(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                                            AppTracker.trackEventWithParams(StringDecoder.decode("", ""),map);
                                            AppTracker.trackDuration(StringDecoder.decode("", ""), StringDecoder.decode("", ""),startTime,StringDecoder.decode("", ""));
                                        }
                                    } else {
                                        Map<String, String> paramMap = new HashMap<>();
                                        // The result is a decoded prefix followed by the raw
                                        // status; a null status gives the prefix plus "null".
                                        String result = StringDecoder.decode("", "") + resp.getResp_status();
                                        paramMap.put(StringDecoder.decode("", ""), result);
                                        AppTracker.trackEventWithParams(StringDecoder.decode("", ""), paramMap);
                                        AppTracker.trackDuration(StringDecoder.decode("", ""), StringDecoder.decode("", ""),startTime,result);
                                    }

                                }
                            } else {
                                Map<String, String> paramMap = new HashMap<>();
                                // resp is null in this branch, so the ternary always yields the
                                // second decoded label.
                                String result = resp != null ? StringDecoder.decode("", "") + resp.getResp_status() : StringDecoder.decode("", "");
                                paramMap.put(StringDecoder.decode("", ""), result);
                                AppTracker.trackEventWithParams(StringDecoder.decode("", ""), paramMap);
                                AppTracker.trackDuration(StringDecoder.decode("", ""), StringDecoder.decode("", ""),startTime,result);

                            }

                        },
                        error -> {// 失败
                            // Network and parse errors land here. getMessage may be null, and
                            // HashMap accepts null as a value.
                            Map<String, String> paramMap = new HashMap<>();
                            paramMap.put(StringDecoder.decode("", ""), error.getMessage());
                            AppTracker.trackEventWithParams(StringDecoder.decode("", ""), paramMap);
                            YLog.d(logTag, StringDecoder.decode("", "") + error);
                            AppTracker.trackDuration(StringDecoder.decode("", ""), StringDecoder.decode("", ""),startTime,error.getMessage());

                        }
                );
    }
}

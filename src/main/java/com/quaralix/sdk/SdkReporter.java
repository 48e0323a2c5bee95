/*
 * Builds and posts two kinds of encrypted reports. reportEvent fills a decrypted template with a
 * timestamp, the package, signing data, version code, app key, device string, channel and event
 * type, then encrypts it and appends it to a decrypted prefix. reportAdEvent fills another
 * template with either an error message or a list of bid entries, plus two request ids and device
 * and app fields, encrypts it and posts it together with reportSource. Placeholder keys are
 * decrypted lazily and cached in static DecryptedStrings fields that both methods share. Both
 * posts return nothing to the caller; their results are only logged.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * SDK 事件与广告上报工具类
 */
public final class SdkReporter {

    /**
     * Decrypted once when the class initialises; reportAdEvent passes it as the second argument of
     * HttpClient.post.
     */
    public static String reportSource = CryptoUtil.decrypt("375CD4D041851D339BE718D5782C1C91227AB34C683D3368B04388090EF41D2485F64067274001E2C64557DD598023C6B67EE9EC38AE7CD71EE6AB5E188F7FA1", CryptoUtil.getKey());

    /**
     * 上报事件，不关心返回
     */
    public static void reportEvent(final Context context, final int eventType) {
        // The key obtained from keySource is used twice, to decrypt the URL prefix and to encrypt
        // the final payload, instead of getKey().
        String keySource = CryptoUtil.decrypt("6FB70C969FFEACA6F6A455CF7BCFC6C30177B6E3BB6790CF3105145A50DF3906", CryptoUtil.getKey());
        String pkg = context.getPackageName();
        String urlPrefix = CryptoUtil.decrypt("4396D340FB807D8A67259790D847A16647FFF1FB7C32FF404B1375FC5B1A85EF7F562F219A81B10A9ED7CA02FCB1ED5972F68587F09EC601D6297F19649FA837CBBF3E458236D15AEF05FB8C100871B7", CryptoUtil.decrypt(keySource));
        String src = CryptoUtil.decrypt("0EE57E7037BBC923A1E9382C66549150EDF790B49295C0988A15654438F90D9D405BEE7FED857DD405D1217F31913F623FC87D6B041F8C0B8D6F407B6923D811BC99261A2C287BA21A0818456A635EF6D60F205DAA35B1CEF2018239C59EFF2ECDCB7CF6CAD0F34B5332814EA89569C671BC0433EFB9793EE8B07A64681D58CAD8753EE0D82DFF1B8E03869B0CCCC24AB51EF7A08A42767C82917B2FE41C91BB80252433FB9AE3027FE531342B11C518", CryptoUtil.getKey());
        // Each placeholder key is decrypted with the key from getEncryptedKey on first use and
        // cached in a static field; later calls reuse the cached value.
        if (DecryptedStrings.timestampKey == null) {
            DecryptedStrings.timestampKey = CryptoUtil.decrypt("7372AA16C9BF193464EDFE1C391CBF81", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
        }
        // Seconds, not milliseconds, are used: 12345678 ms becomes "12345". Each mix step feeds
        // the next, so the template is filled in this fixed order.
        src = StringMixer.mix(src, DecryptedStrings.timestampKey, String.valueOf(System.currentTimeMillis() / 1000L));
        src = StringMixer.mix(src, DecryptedStrings.getCipherKeyE(), pkg);
        src = StringMixer.mix(src, DecryptedStrings.getCipherKeyB(), DeviceInfo.getSignature(context, pkg));
        if (DecryptedStrings.versionCodeKey == null) {
            DecryptedStrings.versionCodeKey = CryptoUtil.decrypt("D5F0BBAC85264283C9C51D1F633332AC688B1CFE3E533126475354638346FA24", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
        }
        src = StringMixer.mix(src, DecryptedStrings.versionCodeKey, String.valueOf(DeviceInfo.getVersionCode(context, pkg)));
        src = StringMixer.mix(src, DecryptedStrings.getCipherKeyD(), SdkConfig2.getAppKey());
        if (DecryptedStrings.deviceStrKey == null) {
            DecryptedStrings.deviceStrKey = CryptoUtil.decrypt("5128BAA8E6C0F6F55479BA5F94E826E2", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
        }
        String deviceStrKey = DecryptedStrings.deviceStrKey;
        // A null device string is stored back as "", so this call and later ones pass a non-null
        // value to mix.
        if (SdkConfig2.deviceStr == null) {
            SdkConfig2.deviceStr = "";
        }
        src = StringMixer.mix(src, deviceStrKey, SdkConfig2.deviceStr);
        src = StringMixer.mix(src, DecryptedStrings.getCipherKeyC(), SdkConfig2.getChannel());
        if (DecryptedStrings.eventTypeKey == null) {
            DecryptedStrings.eventTypeKey = CryptoUtil.decrypt("BDF1E98AF3B61FB28BC57D90E87DD5C6", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
        }
        src = StringMixer.mix(src, DecryptedStrings.eventTypeKey, String.valueOf(eventType));
        // The body is the URL prefix followed by the encrypted template, posted as one string with
        // a null third argument.
        StringBuilder payload = PayloadBuilder.begin(urlPrefix);
        payload.append(CryptoUtil.encrypt(src, CryptoUtil.decrypt(keySource)));
        HttpClient.post(HttpClient.endpoint, payload.toString(), null, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                // The callbacks only log under tag "k4", using the captured eventType.
                Logger.logDebug("k4", "eventReport onSuccess " + eventType + ", msg = " + response);
            }

            @Override
            public void onFailure(int code, Exception e) {
                Logger.logDebug("k4", "eventReport onFailure " + eventType + ", code =" + code + ", Exception = " + e);
            }
        });
    }

    /**
     * 上报广告数据，不关心返回
     */
    public static void reportAdEvent(String errMsg, ArrayList<BidInfo> bidList) {

        // Nothing is sent when there is neither an error message nor any bid; errMsg "" with an
        // empty list returns here.
        if (TextUtils.isEmpty(errMsg) && (bidList == null || bidList.isEmpty())) {
            return;
        }

        String reportUrl = HttpClient.endpoint;
        // payload stays "" if anything in the try block throws, and the post below still runs with
        // that value.
        String payload = "";

        try {
            String src = CryptoUtil.decrypt("9CD1B2C2FE486104FC1A46928BAC778A5AAD2FDAF62F738B13D875C1461A58D723FF8CD27CDA5DEA257FFE35A75BF9796E192A38DF55F14C3BA4B8B6355FD7CC2328CC8D26A56E07D00B85F1E6B5C8630D9C86500781D790977FFD954924AA817476D430D684E096695749981CFFEE6F6A3858304460CF82065561C8571D9362E0DE77D81A4FCE61607FF7FC203A3D9562F5C32593A964072961AF700E12A01193BE66E98BB09413EBAF4952972B4C9B7B08D2467A39CE7D60EF3A5CBF488A4EF3B831B7CEE668C03558D739A082F3EDB00971AF9D0C42F14A13F8FDC0EBBE6C3BDF3EE07D33A74D75E5717270DC878081E769BA894D09B0EA4C30398CD4993984D6174BF73CCA916C5286437219ADBB99C32B46DAE32FD2BDF946A7B3AD863764E62CFBB1291F806E47666E8486218422E3385940E80EB16093A31C1DA923395EDEC2C51DBAC2F2C359B528E10E5875B00D0AD67FD02CCFDFCC328AB8337D2E00961D65E7D565E846778016F21B6A85991910772960F82F95A227862A4C69A253F5A866369AEED540C7CAE0483F330B64E9C2D394789EE029ED6AA27666D64A489688498A6EF201C2AD684AC0BFE56FAB41A1AF626DDEF485429C0A7073E3608976845AD902A4B60EF80B7281C83C3096125932D0AA5BBE1AC823A134065B0755617D1241DB57EC42AE59596A5F51A5294554AEFFBF634F4AAF1D1467E47E4486C093A1704C72A17764BC4FDC9B99DA7EB3A4CF274895E567FFEC9065C444F301FA0DEA1AB5C2BB51F5B2EAC1AC08AA49367BCAD557E2E4C28116D08AC885342A8964EAA8F46BF738E6AA8767AF6170", CryptoUtil.getKey());
            String errCodeStr = "";
            String bidStr = "";
            // An error message takes precedence: when errMsg and bids are both present, the bids
            // are ignored and the error report type is used.
            if (!TextUtils.isEmpty(errMsg)) {
                if (DecryptedStrings.errorMsgKey == null) {
                    DecryptedStrings.errorMsgKey = CryptoUtil.decrypt("7BC762341897A4610919C1ADA4E7DE8F", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
                }
                src = StringMixer.mix(src, DecryptedStrings.errorMsgKey, errMsg);
                if (DecryptedStrings.reportTypeKey == null) {
                    DecryptedStrings.reportTypeKey = CryptoUtil.decrypt("61223D1DE4F551FF57AEA4C67D6FD259", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
                }
                // The two branches differ in which decrypted constant fills the report-type
                // placeholder.
                src = StringMixer.mix(src, DecryptedStrings.reportTypeKey, CryptoUtil.decrypt("451D3D9F848FB991C415F2255FDA65E7", CryptoUtil.getKey()));
                if (DecryptedStrings.bidListKey == null) {
                    DecryptedStrings.bidListKey = CryptoUtil.decrypt("1C9964C28E1C222488FD88B10226BA1C", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
                }
                // Both branches leave errCodeStr holding the bid-list placeholder key; in this
                // branch bidStr stays "", so that placeholder is mixed with empty text below.
                errCodeStr = DecryptedStrings.bidListKey;
            } else {
                if (DecryptedStrings.errorMsgKey == null) {
                    DecryptedStrings.errorMsgKey = CryptoUtil.decrypt("7BC762341897A4610919C1ADA4E7DE8F", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
                }
                src = StringMixer.mix(src, DecryptedStrings.errorMsgKey, "");
                if (DecryptedStrings.reportTypeKey == null) {
                    DecryptedStrings.reportTypeKey = CryptoUtil.decrypt("61223D1DE4F551FF57AEA4C67D6FD259", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
                }
                src = StringMixer.mix(src, DecryptedStrings.reportTypeKey, CryptoUtil.decrypt("8E47ABF3FD64A1FC5FF303F3B728E5C4", CryptoUtil.getKey()));
                if (DecryptedStrings.bidListKey == null) {
                    DecryptedStrings.bidListKey = CryptoUtil.decrypt("1C9964C28E1C222488FD88B10226BA1C", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
                }
                errCodeStr = DecryptedStrings.bidListKey;
                if (bidList != null && !bidList.isEmpty()) {
                    // Each bid fills a fresh copy of this template, and the entries are joined
                    // with commas. Two bids give "entry1,entry2", with no leading or trailing
                    // comma.
                    String bidLogsTemplate = CryptoUtil.decrypt("AB8EDC6555903E4CBAE791636B590ACD6DF0CE92B432B4CCBECBE97125DFE9F4C07F3A708D7871DE2B8E193BB7D308358A7513C5CB47ACCF6A1D4D1C26B185B6E56070379F5ADBD4FBBE84B8F2F6C5866BF5ABF177F8F3D9335D457F8471499D029F9588031C72EA0D23201501A7DCFA", CryptoUtil.getKey());
                    StringBuilder builder = new StringBuilder();
                    boolean isFirst = true;
                    for (BidInfo bid : bidList) {
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            builder.append(",");
                        }
                        // Placeholders are swapped with String.replace, which matches literally,
                        // unlike the regex replace used for the model below.
                        String tempLog = bidLogsTemplate.replace(DecryptedStrings.getCipherKeyE(), bid.sourceName);
                        tempLog = tempLog.replace(DecryptedStrings.getCipherKeyA(), bid.adId);
                        if (DecryptedStrings.priceKey == null) {
                            DecryptedStrings.priceKey = CryptoUtil.decrypt("C3B30B8BE38B7F43239AE36C13A63A28", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
                        }
                        // price and priority become text through string concatenation.
                        tempLog = tempLog.replace(DecryptedStrings.priceKey, "" + bid.price);
                        if (DecryptedStrings.priorityKey == null) {
                            DecryptedStrings.priorityKey = CryptoUtil.decrypt("4CA41B2630E8DAB1D1BFC812FBEB4E06", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
                        }
                        tempLog = tempLog.replace(DecryptedStrings.priorityKey, "" + bid.priority);
                        builder.append(tempLog);
                    }
                    bidStr = builder.toString();
                }
            }
            src = StringMixer.mix(src, errCodeStr, bidStr);
            // 请求唯一uuid
            if (DecryptedStrings.uuidKey == null) {
                DecryptedStrings.uuidKey = CryptoUtil.decrypt("91EE6DE39DB399E5D840DBAEBF7F90CF", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
            }
            // Two independent random UUIDs are generated for every report.
            src = StringMixer.mix(src, DecryptedStrings.uuidKey, UUID.randomUUID().toString());
            // 请求唯一uuid2
            if (DecryptedStrings.secondUuidKey == null) {
                DecryptedStrings.secondUuidKey = CryptoUtil.decrypt("98B7C04F70AE8EB8FD0F8F2C5085E383", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
            }
            src = StringMixer.mix(src, DecryptedStrings.secondUuidKey, UUID.randomUUID().toString());
            // ua
            if (DeviceInfo.userAgent == null) {
                try {
                    DeviceInfo.userAgent = System.getProperty("http.agent");
                } catch (Exception error) {
                }
            }
            if (DecryptedStrings.userAgentKey == null) {
                DecryptedStrings.userAgentKey = CryptoUtil.decrypt("4F31D40DD8EECE6A13CF0C044CBE19AC", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
            }
            src = StringMixer.mix(src, DecryptedStrings.userAgentKey, DeviceInfo.userAgent);
            // 设备品牌
            if (DecryptedStrings.brandKey == null) {
                DecryptedStrings.brandKey = CryptoUtil.decrypt("7EC4FF27A138C89985AB2F1CD353222D", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
            }
            src = StringMixer.mix(src, DecryptedStrings.brandKey, Build.BRAND);
            // 设备型号
            if (DecryptedStrings.modelKey == null) {
                DecryptedStrings.modelKey = CryptoUtil.decrypt("A90D04D2310DFDE9DF9A140B10CDF437", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
            }
            // String.replaceAll treats the model key as a regular expression and Build.MODEL as a
            // replacement in which '$' and '\' are special; an empty or null key is skipped, and
            // any exception leaves src unchanged.
            String model = DecryptedStrings.modelKey;
            String v = Build.MODEL;
            if (model != null) {
                try {
                    if (model.length() > 0) {
                        src = src.replaceAll(model, v);
                    }
                } catch (Exception error) {
                }
            }
            // 系统版本
            if (DecryptedStrings.osVersionKey == null) {
                DecryptedStrings.osVersionKey = CryptoUtil.decrypt("469D5621B738A68868B56568113E7C3A", CryptoUtil.decrypt(DecryptedStrings.getEncryptedKey()));
            }
            src = StringMixer.mix(src, DecryptedStrings.osVersionKey, Build.VERSION.RELEASE);
            // channel
            src = StringMixer.mix(src, DecryptedStrings.getCipherKeyC(), SdkConfig2.getChannel());
            // appKey
            src = StringMixer.mix(src, DecryptedStrings.getCipherKeyD(), SdkConfig2.getAppKey());
            // Without an application context, the app name, package and signature placeholders are
            // filled with "", so the template keeps the same fields.
            Context context = AppContext.context;
            if (context != null) {
                String packageNameStr = context.getPackageName();
                String appNameKey = DecryptedStrings.getCipherKeyA();
                String appName = "";
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // The app name is the application label; if the lookup fails it stays "".
                    appName = packageManager.getPackageInfo(packageNameStr, 0).applicationInfo.loadLabel(packageManager).toString();
                } catch (Exception error) {
                }
                src = StringMixer.mix(src, appNameKey, appName);
                src = StringMixer.mix(src, DecryptedStrings.getCipherKeyE(), packageNameStr);
                src = StringMixer.mix(src, DecryptedStrings.getCipherKeyB(), DeviceInfo.getSignature(context, packageNameStr));
            } else {
                // app名称
                src = StringMixer.mix(src, DecryptedStrings.getCipherKeyA(), "");
                // packageName
                src = StringMixer.mix(src, DecryptedStrings.getCipherKeyE(), "");
                // 签名
                src = StringMixer.mix(src, DecryptedStrings.getCipherKeyB(), "");
            }
            // Unlike reportEvent, the payload is encrypted with getKey() and sent with no URL
            // prefix.
            payload = CryptoUtil.encrypt(src, CryptoUtil.getKey());
        } catch (Exception error) {
        }
        // The callbacks only log the outcome under tag "k4".
        HttpClient.post(reportUrl, reportSource, payload, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                Logger.logDebug("k4", "report onSuccess msg = " + response);
            }

            @Override
            public void onFailure(int code, Exception e) {
                Logger.logDebug("k4", "report onFailure code =" + code + ", Exception = " + e);
            }
        });

    }
}

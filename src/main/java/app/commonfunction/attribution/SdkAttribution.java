/*
 * Collects the details of one ad SDK callback into a device-tagged string and a parallel key/value
 * map. logSdkAttribution starts from DeviceFingerprint.buildDeviceInfo and adds the package name
 * and totalRequestPlace. When an SdkInfo is given, it then appends its ad type, ids, sources,
 * place ids, eCPM, request place and bidding type, putting most of the same values into the map.
 * The static hasRequestPlace flag is the one piece of state kept between calls.
 */
package app.commonfunction.attribution;

import android.content.Context;
import android.text.TextUtils;

import com.elvetor.ad.bean.SdkInfo;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import app.commonfunction.antifraud.DeviceFingerprint;

import java.util.HashMap;
import java.util.Map;

public class SdkAttribution {
    /**
     * Set to true the first time a callback has a request place above 0; nothing here sets it back
     * to false.
     */
    public static boolean hasRequestPlace = false;

    public static void logSdkAttribution(Context mContext, SdkInfo sdkCallBack, boolean appBackGround, int totalRequestPlace) {
        StringBuilder sb = DeviceFingerprint.buildDeviceInfo(mContext);
        sb.append(StringDecoder.decode("", "") + mContext.getPackageName());
        // Raw Map type; every value put into it is a String.
        Map map = new HashMap();
        map.put(StringDecoder.decode("", ""), String.valueOf(totalRequestPlace));
        sb.append(StringDecoder.decode("", "") + totalRequestPlace);
        // With a null SdkInfo, only the device info, package name and totalRequestPlace are
        // recorded.
        if (sdkCallBack != null) {
            sb.append(StringDecoder.decode("", "") + AdTypeNames.nameOf(sdkCallBack.getAdType()));
            sb.append(StringDecoder.decode("", "") + sdkCallBack.getUuAdId());
            // A getGromoreSourceInt of 0 is treated as unset, and the string form is parsed
            // instead. For example, "7" gives 7, while "abc" throws, is caught, and leaves 0.
            int gromoreSourceInt = sdkCallBack.getGromoreSourceInt();
            String gromoreSource = sdkCallBack.getGromoreSource();
            if (gromoreSourceInt == 0 && !TextUtils.isEmpty(gromoreSource)) {
                try {
                    gromoreSourceInt = Integer.valueOf(gromoreSource);
                } catch (Exception e) {

                }
            }
            // A source still equal to 0 after that fallback adds no source entries at all.
            if (gromoreSourceInt != 0) {
                sb.append(StringDecoder.decode("", "") + gromoreSourceInt);
                map.put(StringDecoder.decode("", ""), String.valueOf(gromoreSourceInt));
                String gromoreCustomSource = sdkCallBack.getGromoreCustomSource();
                // The custom source takes priority; the raw source string is used only when the
                // custom one is empty.
                if (!TextUtils.isEmpty(gromoreCustomSource)) {
                    sb.append(StringDecoder.decode("", "") + gromoreCustomSource);
                    map.put(StringDecoder.decode("", ""), String.valueOf(gromoreCustomSource));
                } else if (!TextUtils.isEmpty(gromoreSource)) {
                    sb.append(StringDecoder.decode("", "") + gromoreSource);
                    map.put(StringDecoder.decode("", ""), String.valueOf(gromoreSource));
                }
            }
            sb.append(StringDecoder.decode("", "") + sdkCallBack.getSourceInt());
            map.put(StringDecoder.decode("", ""), String.valueOf(sdkCallBack.getSourceInt()));
            if (!TextUtils.isEmpty(sdkCallBack.getGromoreAdPlaceId())) {
                sb.append(StringDecoder.decode("", "") + sdkCallBack.getGromoreAdPlaceId());
                map.put(StringDecoder.decode("", ""), sdkCallBack.getGromoreAdPlaceId());
            }
            sb.append(StringDecoder.decode("", "") + sdkCallBack.getAdPlaceId());
            map.put(StringDecoder.decode("", ""), sdkCallBack.getAdPlaceId());
            String eCPM = sdkCallBack.getECPM();
            if (!TextUtils.isEmpty(eCPM)) {
                sb.append(StringDecoder.decode("", "") + eCPM);
                map.put(StringDecoder.decode("", ""), eCPM);
            }
            // Without a positive request place, the text gets the label with an empty value while
            // the map records 100.
            if (sdkCallBack.getRequestPlace() > 0) {
                sb.append(StringDecoder.decode("", "") + sdkCallBack.getRequestPlace());
                map.put(StringDecoder.decode("", ""), String.valueOf(sdkCallBack.getRequestPlace()));
                hasRequestPlace = true;
            } else {
                sb.append(StringDecoder.decode("", "") + "");
                map.put(StringDecoder.decode("", ""), String.valueOf(100));
            }
            // Bidding type 0 is included, but negative values are left out of the text; the
            // bidding type never goes into the map.
            if (sdkCallBack.getGromoreBiddingType() >= 0) {
                sb.append(StringDecoder.decode("", "") + sdkCallBack.getGromoreBiddingType());
            }
            map.put(StringDecoder.decode("", ""), String.valueOf(sdkCallBack.getAdType()));
            map.put(StringDecoder.decode("", ""), String.valueOf(sdkCallBack.getUuAdId()));
            map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // The SpHelper value is read with "" as the default, so a missing key appends the
            // label with nothing after it.
            sb.append(StringDecoder.decode("", ""))
                    .append(StringDecoder.decode("", "") + SpHelper.INSTANCE.getString(StringDecoder.decode("", ""), ""));

        }
    }
}

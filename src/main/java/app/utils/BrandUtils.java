/*
 * Maps the device's Build.BRAND to a brand label and caches it in a public static field, so the
 * comparison chain runs only while that field is empty. Each call logs the raw brand at error
 * level before the cache is checked.
 */
package app.utils;

import android.os.Build;
import android.text.TextUtils;

import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

public class BrandUtils {
    /**
     * Public, shared and unsynchronized: any code can overwrite it, and a non-empty value set
     * elsewhere is returned as is, without reading the brand.
     */
    public static String brandName;

    public static String getBrandName() {

        String DEVICE = Build.BRAND;
        // The brand is logged on every call, including calls answered from the cache.
        YLog.e(StringDecoder.decode("", "") + DEVICE);
        // The cache check uses isEmpty, so if an empty label is ever stored, the comparisons run
        // again on the next call.
        if (TextUtils.isEmpty(brandName)) {
            // A null or empty brand gets its own label, and because it is checked first, the later
            // equalsIgnoreCase calls never run on null.
            if (TextUtils.isEmpty(DEVICE)) {
                brandName = StringDecoder.decode("", "");
            } else if (TextUtils.equals(DEVICE, StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (DEVICE.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (DEVICE.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (DEVICE.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (DEVICE.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (DEVICE.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (DEVICE.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (TextUtils.equals(DEVICE, StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (DEVICE.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (DEVICE.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (TextUtils.equals(DEVICE, StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (DEVICE.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (TextUtils.equals(DEVICE, StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else if (DEVICE.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                brandName = StringDecoder.decode("", "");
            } else {
                brandName = StringDecoder.decode("", "");
            }
        }
        return brandName;
    }
}

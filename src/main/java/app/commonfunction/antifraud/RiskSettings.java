/*
 * Reads one stored string through SpHelper and keeps it in a static field. An empty result is read
 * again on each call, so only a non-empty value stays cached.
 */
package app.commonfunction.antifraud;

import android.text.TextUtils;

import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.util.SpHelper;

/**
 * 存取风控配置参数
 */
public class RiskSettings {

  private static final String TAG = StringDecoder.decode("", "");
  private static boolean loaded = false;
  private static String cachedValue = "";

  public static String getStoredValue() {
    if (TextUtils.isEmpty(cachedValue)) {
      if (SpHelper.INSTANCE.containsKey(StringDecoder.decode("", ""))) {
        cachedValue = SpHelper.INSTANCE.getStringOrDefault(StringDecoder.decode("", ""), "");
      }
    }
    return cachedValue;
  }
}

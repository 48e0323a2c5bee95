/*
 * Carries a server reply whose ad report arrives either as a JSON object under "resp_data" or as a
 * packed string, and builds an AdReportBean from the string on first request. getAdReportBean
 * gunzips the string, runs two text replacements, decodes the result with NativeLib.d in mode 3,
 * and parses the JSON with Gson. Once unpacking has been attempted, the packed string is cleared,
 * whether or not it succeeded.
 */
package app.commonfunction.attribution;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.BaseBean;
import app.utils.GzipUtils;

import java.io.Serializable;

public class AdReportResp extends BaseBean implements Serializable {
    /**
     * Packed form of the report; null or empty leaves getAdReportBean returning whatever
     * adReportBean already holds.
     */
    private String encrypt_compress_resp_data = null;

    /**
     * Set directly by Gson from "resp_data"; when present, the packed string is ignored.
     */
    @SerializedName("resp_data")
    private AdReportBean adReportBean;

    public AdReportBean getAdReportBean() {
        if (adReportBean == null && !TextUtils.isEmpty(encrypt_compress_resp_data)) {
            try {
                String resp_data = GzipUtils.decompressString(encrypt_compress_resp_data);
                if (resp_data != null) {
                    // The two replacements happen in a fixed order before native decoding, and
                    // both patterns are regular expressions.
                    resp_data = resp_data.replaceAll(StringDecoder.a("", ""),
                            StringDecoder.a("", ""));
                    resp_data = resp_data.replaceAll(StringDecoder.a("", ""),
                            StringDecoder.a("", ""));
                    // Mode 3 is the same argument the other response classes pass to this decoder.
                    resp_data = NativeLib.d(AppHolder.instance.getApplicationContext(), resp_data, 3);
                    YLog.d(StringDecoder.a("", ""),
                            StringDecoder.a("", "") + resp_data);
                    adReportBean = GsonUtils.fromJson(resp_data, AdReportBean.class);
                } else {
                    YLog.d(StringDecoder.a("", ""),
                            StringDecoder.a("", ""));
                }
            } catch (Exception e) {
                // Exceptions are only logged, so a broken payload shows up to the caller as a null
                // bean.
                YLog.e(StringDecoder.a("", ""),
                        StringDecoder.a("", "") + e);
            }
            // Clearing the string here makes later calls skip unpacking and return the cached
            // result.
            encrypt_compress_resp_data = null;
        }
        return adReportBean;
    }

    public String getEncrypt_compress_resp_data() {
        return encrypt_compress_resp_data;
    }

    public void setAdReportBean(AdReportBean adReportBean) {
        this.adReportBean = adReportBean;
    }

    public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
        this.encrypt_compress_resp_data = encrypt_compress_resp_data;
    }
}

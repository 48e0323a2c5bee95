/*
 * Wraps a call-result reply whose payload arrives either as a plain resp_data object or as a
 * packed string. The string is unpacked lazily, the first time the payload is asked for. The
 * getter decompresses it, rewrites it with two regex replacements, passes it through NativeLib
 * with the application context and parses the result as a CallResultBean. After that the packed
 * string is dropped.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import app.utils.GzipUtils;

import java.io.Serializable;

public class CallResultResp extends BaseBean implements Serializable {
    @SerializedName("resp_data")
    private CallResultBean callResultBean;

    /**
     * Null by default, so a reply without this field skips unpacking entirely.
     */
    private String encrypt_compress_resp_data = null;

    public CallResultBean getCallResultBean() {
        // Unpacks only when no resp_data came in, so a plain payload is returned as is. The packed
        // string is cleared below whether decoding worked or not, so a null from decompression or
        // a caught exception is not retried and later calls return null.
        if (callResultBean == null && !TextUtils.isEmpty(encrypt_compress_resp_data)) {
            try {
                String uncompressString = GzipUtils.decompressString(encrypt_compress_resp_data);
                if (uncompressString != null) {
                    String keyStringArray = uncompressString.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")).replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    String desData = NativeLib.d(AppHolder.instance.getApplicationContext(), keyStringArray, 2);
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + desData);
                    callResultBean = GsonUtils.fromJson(desData, CallResultBean.class);
                } else {
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            } catch (Exception e) {
                YLog.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
            }
            encrypt_compress_resp_data = null;
        }
        return callResultBean;
    }

    public String getEncrypt_compress_resp_data() {
        return encrypt_compress_resp_data;
    }

    public void setCallResultBean(CallResultBean callResultBean) {
        this.callResultBean = callResultBean;
    }

    public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
        this.encrypt_compress_resp_data = encrypt_compress_resp_data;
    }
}

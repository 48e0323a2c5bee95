/*
 * Wraps a server response whose phrase data arrives as a compressed string and becomes a
 * PhrasesRespBean on first access. getPhrasesRespBean decompresses the string, applies two
 * substring replacements and passes the result to NativeLib.d with the application context. It
 * then parses the returned JSON with Gson and clears the raw string, so the work runs at most
 * once. A bean already filled from resp_data, or set directly, takes precedence and skips this
 * path.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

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

public class PhraseConfigResp extends BaseBean implements Serializable {

    /**
     * Raw payload; cleared after the first decode attempt, whether that attempt succeeded or not.
     */
    private String encrypt_compress_resp_data = null;

    @SerializedName("resp_data")
    private PhrasesRespBean phrasesRespBean;

    public PhrasesRespBean getPhrasesRespBean() {

        // Decode the compressed, encrypted payload once, then drop it
        if (phrasesRespBean == null && !TextUtils.isEmpty(encrypt_compress_resp_data)) {
            try {
                String rawData = GzipUtils.decompressString(encrypt_compress_resp_data);
                if (rawData != null) {
                    // replaceAll reads its first argument as a regular expression, so these
                    // patterns follow regex rules, not literal matching.
                    String beanJson = rawData.replaceAll(StringDecoder.decode("",""), StringDecoder.decode("",""))
                            .replaceAll(StringDecoder.decode("",""), StringDecoder.decode("",""));
                    String json = NativeLib.d(AppHolder.instance.getApplicationContext(), beanJson, 1);
                    YLog.d(StringDecoder.decode("",""), StringDecoder.decode("","") + json);

                    phrasesRespBean = GsonUtils.fromJson(json, PhrasesRespBean.class);

                } else {
                    YLog.d(StringDecoder.decode("",""), StringDecoder.decode("",""));
                }
            } catch (Exception e) {
                // Any failure is logged and swallowed, which leaves phrasesRespBean null.
                YLog.e(StringDecoder.decode("",""), StringDecoder.decode("","") + e);
            }
            // Clearing even after a failure means later calls return null at once instead of
            // retrying.
            encrypt_compress_resp_data = null;
        }

        // Null when there was no payload or when decoding or parsing failed.
        return phrasesRespBean;
    }

    public void setPhrasesRespBean(PhrasesRespBean phrasesRespBean) {
        this.phrasesRespBean = phrasesRespBean;
    }
}

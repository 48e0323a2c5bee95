/*
 * Carries a server reply about a user's attribution source, which arrives either as a JSON object
 * under "resp_data" or as a packed string. getAttributionSourceBean unpacks the string on first
 * call in four steps: gunzip, two text replacements, NativeLib.d in mode 3, and Gson parsing into
 * the nested AttributionSourceBean. Once an attempt has been made, the result is cached in
 * resp_data and the packed string is cleared. AttributionSourceBean holds ad identifiers, a source
 * code, an area type and a timestamp.
 */
package app.commonfunction.attribution;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.GsonUtils;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.BaseBean;
import app.utils.GzipUtils;

import java.io.Serializable;

public class AttributionSourceResp extends BaseBean implements Serializable {

    private String encrypt_compress_resp_data = null;

    /**
     * Named resp_data so Gson fills it straight from the "resp_data" key without an annotation;
     * the unpacking path writes the same field.
     */
    private AttributionSourceBean resp_data;

    public AttributionSourceBean getAttributionSourceBean() {
        // A bean that is already set, whether parsed by Gson or given to the setter, means the
        // packed string is not read at all.
        if (resp_data == null && !TextUtils.isEmpty(encrypt_compress_resp_data)) {
            try {
                String resp_dataStr = GzipUtils.decompressString(encrypt_compress_resp_data);
                if (resp_dataStr != null) {
                    // Two replaceAll passes with regular-expression patterns run in this order
                    // before native decoding.
                    resp_dataStr = resp_dataStr.replaceAll(StringDecoder.a("", ""), StringDecoder.a("", ""));
                    resp_dataStr = resp_dataStr.replaceAll(StringDecoder.a("", ""), StringDecoder.a("", ""));
                    // The decoded text is passed to Gson as AttributionSourceBean JSON; text that
                    // does not fit throws, and the catch below handles it.
                    resp_dataStr = NativeLib.d(AppHolder.instance.getApplicationContext(), resp_dataStr, 3);
                    YLog.d(StringDecoder.a("", ""), StringDecoder.a("", "") + resp_dataStr);
                    resp_data = GsonUtils.fromJson(resp_dataStr, AttributionSourceBean.class);
                } else {
                    YLog.d(StringDecoder.a("", ""), StringDecoder.a("", ""));
                }
            } catch (Exception e) {
                // Any failure is logged and swallowed, leaving resp_data null for the caller.
                YLog.e(StringDecoder.a("", ""), StringDecoder.a("", "") + e);
            }
            // Cleared after every attempt, so a later call never reparses the same payload.
            encrypt_compress_resp_data = null;
        }
        return resp_data;
    }

    public String getEncrypt_compress_resp_data() {
        return encrypt_compress_resp_data;
    }

    public void setAttributionSourceBean(AttributionSourceBean attributionSourceBean) {
        this.resp_data = attributionSourceBean;
    }

    public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
        this.encrypt_compress_resp_data = encrypt_compress_resp_data;
    }

    /**
     * Gson creates this through its no-argument constructor, so field initializers run and keys
     * missing from the JSON keep their defaults.
     */
    public static class AttributionSourceBean implements Serializable{
        private String cid;
        private String aid;
        private String groupId;
        private String deliveryId;
        private String advertiserId;
        /**
         * Stays -1 when the reply has no "source" key.
         */
        private int source = -1;
        private long systemTime;
        /**
         * Stays 0 when the reply has no "areaType" key.
         */
        private int areaType = 0;

        public String getAdvertiserId() {
            return advertiserId;
        }

        public String getAid() {
            return aid;
        }

        public void setAreaType(int type) {
            this.areaType = type;
        }

        public int getAreaType() {
            return areaType;
        }

        public String getCid() {
            return cid;
        }

        public String getDeliveryId() {
            return deliveryId;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getSource() {
            return source;
        }

        public long getSystemTime() {
            return systemTime;
        }

        public void setAdvertiserId(String advertiserId) {
            this.advertiserId = advertiserId;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setDeliveryId(String deliveryId) {
            this.deliveryId = deliveryId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSystemTime(long systemTime) {
            this.systemTime = systemTime;
        }

        /**
         * Joins systemTime, source and areaType with fixed separator strings; the identifier
         * fields are not included.
         */
        @Override public String toString() {
            return StringDecoder.a("", "") + systemTime + StringDecoder.a("", "")
            + source + StringDecoder.a("", "") + areaType + "";
        }
    }
}

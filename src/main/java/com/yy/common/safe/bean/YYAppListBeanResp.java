/*
 * Carries a YYAppListBean that the server sends either as resp_data or as an encoded string.
 * getUserTraceBean returns the field as it is, while getRespBean fills it on demand: it decodes
 * resp_data_e or encrypt_compress_resp_data with SafeCodec and NativeLib, then parses the JSON
 * with GsonUtils. The decoded object is cached and the encoded inputs are cleared, so callers
 * wanting the decoded form must go through getRespBean.
 */
package com.yy.common.safe.bean;

import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.BaseBean;
import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.annotations.SerializedName;
import com.yy.common.safe.SafeCodec;
import com.yy.common.safe.SafeLogger;

import java.io.Serializable;

public class YYAppListBeanResp extends BaseBean implements Serializable {
    /**
     * Log tag for every message getRespBean writes.
     */
    public final static String TAG="YYAppListBeanResp";

    @SerializedName("resp_data")
    private YYAppListBean appListBean;

    private String encrypt_compress_resp_data=null;

    public String getEncrypt_compress_resp_data() {
        return encrypt_compress_resp_data;
    }

    /**
     * getRespBean decodes this instead of encrypt_compress_resp_data whenever it is non-empty.
     */
    private String resp_data_e=null;

    public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
        this.encrypt_compress_resp_data = encrypt_compress_resp_data;
    }

    public void setUserTraceBean(YYAppListBean appListBean) {
        this.appListBean = appListBean;
    }

    /**
     * Does no decoding; it returns null for an encoded-only response until getRespBean has run.
     */
    public YYAppListBean getUserTraceBean() {
        return appListBean;
    }

    public YYAppListBean getRespBean() {
        // An existing object, from Gson or setUserTraceBean, is returned without decoding.
        if (appListBean==null) {
            String tempData = encrypt_compress_resp_data;
            if (!TextUtils.isEmpty(resp_data_e)){
                tempData=resp_data_e;
            }
            if (!TextUtils.isEmpty(tempData)) {
                try {
                    String compressData = SafeCodec.decode(tempData);
                    if (compressData != null) {
                        String base64String = compressData;
                        // switch to the URL-safe Base64 alphabet before native decoding
                        base64String = base64String.replaceAll("\\+", "-").replaceAll("/", "_");
                        String uncompressData = NativeLib.d(Utils.getApp(), base64String, 2);
                        SafeLogger.log(TAG, " uncompressData = " + uncompressData);
                        // Gson throws on malformed text, which the catch logs, leaving appListBean
                        // null.
                        appListBean = GsonUtils.fromJson(uncompressData, YYAppListBean.class);
                    } else {
                        SafeLogger.log(TAG, "uncompressData is null");
                    }
                } catch (Exception e) {
                    SafeLogger.log(TAG, "compressData Exception " + e);
                }
                // Cleared even after failure, so getRespBean tries decoding only once per payload.
                encrypt_compress_resp_data = null;
                resp_data_e = null;
            }
        }
        return appListBean;
    }

}

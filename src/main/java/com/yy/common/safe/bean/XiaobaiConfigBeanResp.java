/*
 * Wraps a response carrying a XiaobaiConfigBean, given either plainly under resp_data or as an
 * encoded string that getData unpacks on demand. The unpacking runs SafeCodec.decode, maps + and /
 * to - and _, asks NativeLib.d to turn the result into JSON, and parses that with GsonUtils.
 * Success caches the object; success or failure then clears the encoded strings, so each payload
 * is tried only once.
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

public class XiaobaiConfigBeanResp extends BaseBean {

    @SerializedName("resp_data")
    private XiaobaiConfigBean data;

    private String encrypt_compress_resp_data=null;

    public String getEncrypt_compress_resp_data() {
        return encrypt_compress_resp_data;
    }

    /**
     * Takes priority over encrypt_compress_resp_data as getData's input when non-empty.
     */
    private String resp_data_e=null;

    public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
        this.encrypt_compress_resp_data = encrypt_compress_resp_data;
    }


    public void setData(XiaobaiConfigBean data) {
        this.data = data;
    }

    public XiaobaiConfigBean getData() {
        // Decoding runs only while no object is cached.
        if (data==null) {
            String tempData = encrypt_compress_resp_data;
            if (!TextUtils.isEmpty(resp_data_e)){
                tempData=resp_data_e;
            }
            if (!TextUtils.isEmpty(tempData)) {
                try {
                    // A null result skips the native step, logs, and still reaches the clearing
                    // below.
                    String compressData = SafeCodec.decode(tempData);
                    if (compressData != null) {
                        String base64String = compressData;
                        // switch to the URL-safe Base64 alphabet before native decoding
                        base64String = base64String.replaceAll("\\+", "-").replaceAll("/", "_");
                        String uncompressData = NativeLib.d(Utils.getApp(), base64String, 2);
                        SafeLogger.log("AdAppListBeanResp", "uncompressData = " + uncompressData);
                        data = GsonUtils.fromJson(uncompressData, XiaobaiConfigBean.class);
                    } else {
                        SafeLogger.log("AdAppListBeanResp", "uncompressData is null");
                    }
                } catch (Exception e) {
                    // Any exception from the decode, native or parse steps ends up here; data
                    // keeps its null value.
                    SafeLogger.log("AdAppListBeanResp", "compressData Exception " + e);
                }
                // After this, getEncrypt_compress_resp_data returns null too.
                encrypt_compress_resp_data = null;
                resp_data_e = null;
            }
        }
        return data;
    }


}

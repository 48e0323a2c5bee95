/*
 * Holds a server response whose payload comes either as a ready resp_data object or as an encoded
 * string, and getData lazily turns that string into a YYQueryProductModeBean. The string goes
 * through SafeCodec.decode, then NativeLib.d with mode 2, and the text that comes back is parsed
 * as JSON with GsonUtils. After one attempt the encoded fields are cleared, whether or not it
 * worked, so later calls return the cached object or null without decoding again.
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

public class QueryProductModeBeanResp extends BaseBean {

    /**
     * The JSON key resp_data fills this field; once it is non-null, getData returns it and ignores
     * both encoded strings.
     */
    @SerializedName("resp_data")
    private YYQueryProductModeBean data;

    private String encrypt_compress_resp_data=null;

    public String getEncrypt_compress_resp_data() {
        return encrypt_compress_resp_data;
    }

    /**
     * When non-empty, this value is decoded in place of encrypt_compress_resp_data.
     */
    private String resp_data_e=null;

    public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
        this.encrypt_compress_resp_data = encrypt_compress_resp_data;
    }


    public void setData(YYQueryProductModeBean data) {
        this.data = data;
    }

    public YYQueryProductModeBean getData() {
        // Decoding needs data to be null and encrypt_compress_resp_data to be non-empty, so a
        // response that carries only resp_data_e is never decoded here.
        if (data==null&& !TextUtils.isEmpty(encrypt_compress_resp_data)) {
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
                        SafeLogger.log("AdAppListBeanResp", "uncompressData = " + uncompressData);
                        data = GsonUtils.fromJson(uncompressData, YYQueryProductModeBean.class);
                    } else {
                        SafeLogger.log("AdAppListBeanResp", "uncompressData is null");
                    }
                } catch (Exception e) {
                    SafeLogger.log("AdAppListBeanResp", "compressData Exception " + e);
                }
                // Clearing both inputs makes decoding happen once: after a failure, every later
                // call returns null.
                encrypt_compress_resp_data = null;
                resp_data_e = null;
            }
        }
        return data;
    }


}

/*
 * Holds the status fields that are common to server replies. CallResultResp and SmResultResp
 * extend it and add their own payload. All three fields stay null until they are set.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private String errorCode;
    private String resp_info;
    private String resp_status;

    public String getErrorCode() {
        return errorCode;
    }

    public String getResp_info() {
        return resp_info;
    }

    public String getResp_status() {
        return resp_status;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setResp_info(String resp_info) {
        this.resp_info = resp_info;
    }

    public void setResp_status(String resp_status) {
        this.resp_status = resp_status;
    }
}

/*
 * Holds the outcome of a payment or authorization step as string fields plus a success flag,
 * filled either through setters or through the map-taking constructor. That constructor walks a
 * raw result map and copies the values under two fixed keys directly. It passes the value under a
 * third key to URLRequest, which splits it into key/value pairs so that four more fields and
 * isSuccess can be read from the parts. The class is Serializable, so its set of fields is part of
 * any serialized form.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import android.text.TextUtils;

import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PayResult implements Serializable {
    private String alipay_open_id;
    private String resultStatus;
    private String memo;
    private String authCode;
    private String resultCode;
    private String userId;

    public PayResult() {}

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Only the map constructor sets this to true, and only when one parsed value equals a fixed
     * string; otherwise it keeps its default of false.
     */
    private boolean isSuccess;

    public String getAlipay_open_id() {
        return alipay_open_id;
    }

    public void setAlipay_open_id(String alipay_open_id) {
        this.alipay_open_id = alipay_open_id;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Splits the input on one separator into segments, then splits each segment on a second
     * separator. The first part becomes the key and the second the value; parts past the second
     * are dropped. A segment with no second part is stored with an empty value. Later duplicate
     * keys overwrite earlier ones in the HashMap. A null argument throws NullPointerException at
     * the first split.
     */
    public static Map<String, String> URLRequest(String URL) {
        Map<String, String> mapRequest=new HashMap<String, String>();
        String[] arrSplit=null;
        arrSplit=URL.split(StringDecoder.decode("",""));
        for(String strSplit:arrSplit){

            String[] arrSplitEqual= strSplit.split(StringDecoder.decode("",""));

            if(arrSplitEqual.length>1){

                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            }else{

                // Empty segments, which split can yield between adjacent separators, would
                // otherwise add an entry under the empty key.
                if(!arrSplitEqual[0].isEmpty()){

                    mapRequest.put(arrSplitEqual[0], "");

                }

            }

        }

        return mapRequest;
    }

    @Override
    public String toString() {
        // Labels each of six fields; alipay_open_id is not part of the text, and null fields print
        // as "null".
        return StringDecoder.decode("","") + resultStatus + ""
                + StringDecoder.decode("","") + memo + ""
                + StringDecoder.decode("","") + authCode + ""
                + StringDecoder.decode("","") + resultCode + ""
                + StringDecoder.decode("","") + userId + ""
                + StringDecoder.decode("","") + isSuccess + "";
    }

    /**
     * A null map leaves every field at its default: null strings and isSuccess false. Keys
     * matching none of the three branches are ignored, and each key hits at most one branch, so
     * the map's iteration order does not change the result.
     */
    public PayResult(Map<String, String> rawResult) {

        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode("",""))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode("",""))) {
                String result = rawResult.get(key);
                // The raw value is logged before parsing, so it appears in the log even if parsing
                // then throws.
                YLog.d(StringDecoder.decode("",""), StringDecoder.decode("","") + result);
                // If this key maps to null, URLRequest throws NullPointerException, and this
                // constructor does not catch it.
                Map<String, String> map = URLRequest(result);
                // URLRequest always returns a new map, so this branch runs whenever the call
                // returns.
                if (null !=map){
                    authCode = map.get(StringDecoder.decode("",""));
                    resultCode = map.get(StringDecoder.decode("",""));
                    userId = map.get(StringDecoder.decode("",""));
                    alipay_open_id=map.get(StringDecoder.decode("",""));
                    // With the fixed string on the left, a missing entry (null) gives false
                    // instead of throwing.
                    isSuccess =StringDecoder.decode("","").equals(map.get(StringDecoder.decode("","")));

                }
            } else if (TextUtils.equals(key, StringDecoder.decode("",""))) {
                memo = rawResult.get(key);
            }
        }
    }

}

/*
 * Declares the attribution HTTP calls for Retrofit: each one posts to a fixed path and returns an
 * RxJava Observable.
 */
package app.commonfunction.attribution;

import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AttributionApi {

    @POST("/datacenter/thinkingData/checkSwitch")
    Observable<ResponseBody> checkThinkingDataSwitch(@Body RequestBody body);

    @POST("/yy-monitor/router/operateAttribute")
    Observable<BaseBean> operateAttribute(@Query("sign") String sign, @Query("cryptVersion") String crypt);

    @POST("/yy-monitor/router/userAttributeSource")
    Observable<AttributionSourceResp> getUserAttributeSource(@Query("sign") String sign, @Query("cryptVersion") String crypt);
}

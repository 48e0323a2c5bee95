/*
 * Retrofit declaration of one RxJava call: the caller builds the sign and the crypt version, both
 * are sent as query parameters of a POST, and the caller subscribes to the returned Observable.
 */
package app.commonfunction.antifraud;

import dlkj.cnpx.ssgjjht.data.model.bean.MobileControlledStatusResp;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/** The anti-fraud server: whether this device is controlled (blacklisted); the sign is the device info. */
public interface AntiFraudApi {

    @POST("/yy-monitor/router/queryMobileControlledStatus")
    Observable<MobileControlledStatusResp> queryMobileControlledStatus(@Query("sign") String sign, @Query("cryptVersion") String crypt);
}

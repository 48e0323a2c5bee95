package app.commonfunction.antifraud;

import dlkj.cnpx.ssgjjht.data.model.bean.MobileControlledStatusResp;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/** The risk service's queries about this device (same service and signing as AttributionApi). */
public interface AntiFraudApi {

    /** Whether and how this device is controlled (blacklist levels); the sign carries the device info. */
    @POST("/yy-monitor/router/queryMobileControlledStatus")
    Observable<MobileControlledStatusResp> queryMobileControlledStatus(@Query("sign") String sign, @Query("cryptVersion") String crypt);
}

/*
 * Holds one station's province, city and district names and update time, plus its
 * CurrentWeatherItem readings; every field is nullable and mutable.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean

import java.io.Serializable
import java.util.ArrayList

class CurrentWeatherInfo(stationId:String?,provCn:String?,cityCn:String?,countyCn:String?,updateTime:String?,details:ArrayList<CurrentWeatherItem>?): Serializable {
    var stationId:String?=stationId
    //省
    var provCn:String?=provCn
    //市
    var cityCn:String?=cityCn
    //区
    var countyCn:String?=countyCn
    //数据更新时间
    var updateTime:String?=updateTime
    /**
     * May be null, so callers must check it before iterating.
     */
    var details:ArrayList<CurrentWeatherItem>?=details
}

/*
 * Holds one wifi scan's progress: state code, percentage, wait time, wifi name and abnormal text.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class FreeWifiNameBean (
    var curState:Int? = SCAN_STATE__READY,
    var percentage:Float? = 0f,
    var waitTime: Long = 0L,
    var wifiName:String? ="",
    var abnormal:String?=""
){
    /**
     * Codes for curState; a new bean starts at ready (0).
     */
    companion object{

        val SCAN_STATE__READY = 0
        val SCAN_STATE_ING = 1
        val SCAN_STATE_SUCCESS = 2
        val SCAN_STATE_EXCEPTION = 3
        val SCAN_STATE_END = 4
    }
}

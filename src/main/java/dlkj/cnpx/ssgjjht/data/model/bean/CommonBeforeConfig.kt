/*
 * Immutable config record whose auth and switch flags are Int, not Boolean; equality compares all
 * six fields.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class CommonBeforeConfig(
        val id:Int,
        val isRealNameAuth:Int,
        val name:String,
        val priorLevel:Int,
        val firstStartLoginSwitch:Int,
        val firstStartLoginCloseBtnSwitch:Int
){

}

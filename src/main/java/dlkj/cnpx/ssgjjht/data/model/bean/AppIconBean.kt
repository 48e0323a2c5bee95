/*
 * Describes a selectable icon entry whose isSelect flag can change and starts false.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

data class AppIconBean (
         val id: Int,
         val icon:Int,
        val name: String,
        val classPath: String,
        var isSelect:Boolean = false
    )

package dlkj.cnpx.ssgjjht.data.model.bean

data class ShortDramaTemplateVO(
    val id:Int,
)

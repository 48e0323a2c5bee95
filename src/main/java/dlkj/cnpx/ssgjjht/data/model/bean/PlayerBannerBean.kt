package dlkj.cnpx.ssgjjht.data.model.bean

data class PlayerBannerBean(
    val id:Int,//唯一id
    val name:String,//App或者页面或者图片的名称
    val icon:Int,//图片
    var isFirstUse:Boolean//第一次使用该小程序
)

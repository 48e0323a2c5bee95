package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable
import java.util.ArrayList

data class ShortDramaInfoVOListBean(
    var showViewNum: Int = 0,
    var showChaseDramaNum: Int = 0, //追剧人数
    var shortDramaId: Long = 0,
    var shortDramaStatus: Int, // 状态
    var shortDramaScriptAuthor: String, // 原作者
    var shortDramaCoverImage: String, // 封面
    var shortDramaDesc: String, // 描述
    var shortDramaType: String, // 归类
    var shortDramaScriptName: String, // 原小说名称
    var shortDramaTitle: String, // 短剧名称
    var shortDramaTotal: Int, // 总集数
    var isChaseDrama: Int, // 是否追剧
    var shortDramaCurrent: Int, // 当前集数
    var shortDramaUnlock: Int, // 已解锁集数
    var isPlay: Boolean, // true 可播放，false 不可播放
    var tag: String, // 标签
    var shortSource: Int = 0, // 链接来源
    var dramaUrlList: ArrayList<String>? = null, // 剧集链接
) : Serializable

/*
 * Describes one short drama entry in search results; because it is Serializable, every field type
 * must be serializable too.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable

/**
 * Only showViewNum, showChaseDramaNum and shortDramaId have defaults, so every other parameter
 * must be passed when constructing it.
 */
data class SearchShortVideoResultBeanListBean(

	var showViewNum:Int = 0,

	var showChaseDramaNum:Int = 0,

    var shortDramaId: Long = 0,

    var shortDramaStatus: Int,

    var shortDramaScriptAuthor: String,

    var shortDramaCoverImage: String,

    var shortDramaDesc: String,

    var shortDramaType: String,

    var shortDramaScriptName: String,

    var shortDramaTitle: String,

    var shortDramaTotal: Int,

    var isChaseDrama: Int,

    var shortDramaCurrent: Int,

    var shortDramaUnlock: Int,
	var isPlay: Boolean,
    var tag: String

):Serializable

/*
 * Holds one short-drama record's display, unlock and ranking data as mutable fields, with a
 * default for every field. It is Serializable and a MultiItemEntity, so a multi-type list adapter
 * can show it.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * itemType defaults to 0 and selects the view type. shortSource defaults to 1 and all other
 * numbers to 0. dramaUrlList is the only nullable field and starts null, so callers must
 * null-check it.
 */
data class UserShortDramaRecordVOListBean(
    var showViewNum: Int =0,
    var showChaseDramaNum: Int=0,
    var shortDramaId: Long=0,
    var shortDramaStatus: Int=0,
    var shortDramaScriptAuthor: String="",
    var shortDramaCoverImage: String="",
    var shortDramaDesc: String="",
    var shortDramaType: String="",
    var shortDramaScriptName: String="",
    var shortDramaTitle: String="",
    var shortDramaTotal: Int=0,
    var isChaseDrama: Int=0,
    var shortDramaCurrent: Int=0,
    var shortDramaUnlock: Int=0,
    var isNoAd: Boolean =false,
    var tag: String="",
    var shortSource: Int=1,
    var dramaUrlList: ArrayList<String>?=null,
    var dramaGroup: String="",
    var freeUnlockEpisodes: Int=0,
    var adUnlockEpisodes: Int=0,
    var rankingType: Int=0,
    var ranking: Int=0,
    override var itemType: Int = 0
):Serializable, MultiItemEntity

/*
 * Carries ad material attribution: the spending account id, the linked drama id, and the plan and
 * material ids with their names. Every field is required.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class AdMaterialInfo(
    var advertiserId: String, //消耗账户id
    var materialDramaId:Int,  //素材对应剧集
    var aid: String,    //素材计划id
    var groupId: String,  //素材id
    var groupName: String, //素材名称
    var aidName: String  //计划名称
) {
    override fun toString(): String {
    // Fields print in declaration order, each after its own StringDecoder.decode call.
    return ""+ StringDecoder.decode("","")+advertiserId+ StringDecoder.decode("","")+materialDramaId+ StringDecoder.decode("","")+aid+ StringDecoder.decode("","")+groupId+ StringDecoder.decode("","")+groupName+ StringDecoder.decode("","")+aidName+""
    }
}

/*
 * Wraps a list of short-drama entries. It can be serialized whole only if each entry in the list
 * is serializable too.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import java.io.Serializable
import java.util.ArrayList

class ShortVideoListBean(
    var shortDramaInfoVOList: ArrayList<ShortDramaInfoVOListBean>

):Serializable {

}

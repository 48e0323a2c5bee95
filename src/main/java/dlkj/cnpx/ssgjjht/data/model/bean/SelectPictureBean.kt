/*
 * Holds the two path strings of a picked picture, both nullable and both defaulting to empty.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.peltenia.ptphoto.StringDecoder

data class SelectPictureBean(

    var filePaths:String?="",
    var absolutePath:String?=""
){

    override fun hashCode(): Int {
        // A null path counts as hash 0, so either field may be null.
        var result = filePaths?.hashCode() ?: 0
        result = 31 * result + (absolutePath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + filePaths + StringDecoder.decode("", "") + absolutePath + ""
    }
}

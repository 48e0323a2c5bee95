/*
 * Holds one media item's metadata: original location and album, MIME type, size and dimensions,
 * crop offsets and ratio, edited, compressed, watermarked and sandbox copy paths, plus a selection
 * flag. Every property is a mutable constructor var with a zero, false or empty-string default, so
 * a bean can be created blank and filled in step by step. Serializable lets the bean travel whole
 * between components. itemType comes from MultiItemEntity and tells a multi-type list adapter
 * which row layout to use. toString produces a field-by-field text dump.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peltenia.ptphoto.StringDecoder
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy are generated from all these properties, so changing
 * any var after the bean is put into a HashSet or used as a map key changes its hash. The String
 * properties default to empty text but are typed nullable, so callers must handle null being
 * assigned. All properties are primitives or Strings, so Java serialization of the bean needs no
 * extra handling.
 */
data class PrivateResourceBean (
    // 文件类型
    var fileType: Int=0,
    // 是否被选中
    var select: Boolean=false,
    // 当前后缀名
    var suffix: String?="",
    // 原始路径
    var oldPath: String?="",
    // 原始ID
    var id: Long=0,
    // 原始所在相册id
    var bucketId: Long=0,
    // 原始文件名
    var displayName: String?="",
    // 原始相册名
    var bucketDisplayName: String?="",
    var path: String?="",
    // 原图路径
    var absolutePath: String?="",
    // 文件类型 Mimetype
    var mimeType: String?="",
    // 图片宽
    var width: Int=0,
    // 图片高
    var height: Int=0,
    // 裁剪路径
    var cropPath: String?="",
    // 裁剪后编辑的路径
    var editorPath: String?="",
    // 裁剪宽
    var cropWidth: Int=0,
    // 裁剪高
    var cropHeight: Int=0,
    // 裁剪偏移量 x
    var cropOffsetX: Int=0,
    // 裁剪偏移量 y
    var cropOffsetY: Int=0,
    // 裁剪长宽比率
    var cropAspectRatio: Float=0f,
    var duration: Long=0,
    // 原始文件Size
    var size: Long=0,
    var dateAdded: Long=0,
    // 旋转方向角度
    var orientation: Int=0,
    var editorData: String?="",

    // App包下沙盒路径
    var sandboxPath: String?="",

    // original_path
    var originalPath: String?="",

    // compress_path
    var compressPath: String?="",

    // 水印图
    var watermarkPath: String?="",

    // 自定义参数扩展字段
    var customizeExtra: String?="",

    // 视频缩放图
    var videoThumbnailPath: String?="",

    // 是否开启蒙层
    var isEnabledMask: Boolean=false,

    override var itemType: Int = 0
) : Serializable,MultiItemEntity{

    /**
     * Replaces the generated data-class toString, appending a decoded label followed by each value
     * in declaration order. Null strings come out as the text "null" because StringBuilder.append
     * is given a null String.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        // Each label is decoded at call time, so one toString makes 33 decode calls, one for each
        // property.
        sb.append(StringDecoder.decode("", "")).append(fileType)
        sb.append(StringDecoder.decode("", "")).append(select)
        sb.append(StringDecoder.decode("", "")).append(suffix)
        sb.append(StringDecoder.decode("", "")).append(oldPath)
        sb.append(StringDecoder.decode("", "")).append(id)
        sb.append(StringDecoder.decode("", "")).append(bucketId)
        sb.append(StringDecoder.decode("", "")).append(displayName)
        sb.append(StringDecoder.decode("", "")).append(bucketDisplayName)
        sb.append(StringDecoder.decode("", "")).append(path)
        sb.append(StringDecoder.decode("", "")).append(absolutePath)
        sb.append(StringDecoder.decode("", "")).append(mimeType)
        sb.append(StringDecoder.decode("", "")).append(width)
        sb.append(StringDecoder.decode("", "")).append(height)
        sb.append(StringDecoder.decode("", "")).append(cropPath)
        sb.append(StringDecoder.decode("", "")).append(editorPath)
        sb.append(StringDecoder.decode("", "")).append(cropWidth)
        sb.append(StringDecoder.decode("", "")).append(cropHeight)
        sb.append(StringDecoder.decode("", "")).append(cropOffsetX)
        sb.append(StringDecoder.decode("", "")).append(cropOffsetY)
        sb.append(StringDecoder.decode("", "")).append(cropAspectRatio)
        sb.append(StringDecoder.decode("", "")).append(duration)
        sb.append(StringDecoder.decode("", "")).append(size)
        sb.append(StringDecoder.decode("", "")).append(dateAdded)
        sb.append(StringDecoder.decode("", "")).append(orientation)
        sb.append(StringDecoder.decode("", "")).append(editorData)
        sb.append(StringDecoder.decode("", "")).append(sandboxPath)
        sb.append(StringDecoder.decode("", "")).append(originalPath)
        sb.append(StringDecoder.decode("", "")).append(compressPath)
        sb.append(StringDecoder.decode("", "")).append(watermarkPath)
        sb.append(StringDecoder.decode("", "")).append(customizeExtra)
        sb.append(StringDecoder.decode("", "")).append(videoThumbnailPath)
        sb.append(StringDecoder.decode("", "")).append(isEnabledMask)
        // itemType is written last, after all the media fields.
        sb.append(StringDecoder.decode("", "")).append(itemType)
        return sb.toString()
    }

}

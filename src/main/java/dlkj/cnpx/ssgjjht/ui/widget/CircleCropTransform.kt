/*
 * Crops a bitmap to a circle for Glide by delegating to TransformationUtils.circleCrop with the
 * requested output size.
 */
package dlkj.cnpx.ssgjjht.ui.widget

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops an avatar to a circle (Glide transformation). */
class CircleCropTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The ID goes into the disk cache key, so circle-cropped results are cached apart from
        // other transformations of the same image.
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
    }

    /**
     * All instances are equal and share one hash, so Glide treats any two as the same
     * transformation for its memory cache.
     */
    override fun equals(other: Any?) = other is CircleCropTransform

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "dlkj.cnpx.ssgjjht.ui.widget.CircleCropTransform"
    }
}

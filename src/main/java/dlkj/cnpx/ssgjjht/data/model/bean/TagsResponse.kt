/*
 * Parcelable name and url pair: writeToParcel writes name then url, and Creator must read them in
 * that same order or the two fields swap.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class TagsResponse(var name: String, var url: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(url)
    }

    class Creator : Parcelable.Creator<TagsResponse> {
        override fun createFromParcel(source: Parcel): TagsResponse =
            TagsResponse(source.readString()!!, source.readString()!!)
        override fun newArray(size: Int): Array<TagsResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagsResponse> = Creator()
    }
}

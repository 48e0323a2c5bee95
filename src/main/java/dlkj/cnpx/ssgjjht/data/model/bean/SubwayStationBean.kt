/*
 * Parcelable holder of a single station name; writeToParcel writes the name string and Creator
 * reads it back.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SubwayStationBean(var name: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    class Creator : Parcelable.Creator<SubwayStationBean> {
        /**
         * A null string in the parcel makes !! throw a NullPointerException here.
         */
        override fun createFromParcel(source: Parcel): SubwayStationBean =
            SubwayStationBean(source.readString()!!)

        override fun newArray(size: Int): Array<SubwayStationBean?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubwayStationBean> = Creator()
    }
}

// Stand-in for the Baidu search SDK's PoiDetailInfo: details of a place (tag, telephone, distance from the
// search centre in metres, number of favourites).
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.baidu.mapapi.model.LatLng;

public class PoiDetailInfo implements Parcelable {
    public String uid;
    public String name;
    public String address;
    public LatLng location;
    public String telephone;
    public String tag;
    public int distance;
    public int favoriteNum;

    public PoiDetailInfo() {}

    protected PoiDetailInfo(Parcel in) {
        uid = in.readString();
        name = in.readString();
        address = in.readString();
        location = in.readParcelable(LatLng.class.getClassLoader());
        telephone = in.readString();
        tag = in.readString();
        distance = in.readInt();
        favoriteNum = in.readInt();
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(uid);
        out.writeString(name);
        out.writeString(address);
        out.writeParcelable(location, flags);
        out.writeString(telephone);
        out.writeString(tag);
        out.writeInt(distance);
        out.writeInt(favoriteNum);
    }

    @Override public int describeContents() { return 0; }

    public static final Creator<PoiDetailInfo> CREATOR = new Creator<PoiDetailInfo>() {
        @Override public PoiDetailInfo createFromParcel(Parcel in) { return new PoiDetailInfo(in); }
        @Override public PoiDetailInfo[] newArray(int size) { return new PoiDetailInfo[size]; }
    };
}

// Stand-in for the Baidu search SDK's PoiInfo: a place found by a search (a bus station's address lists
// its lines separated by ';'; a bus line has no location). Parcelable, as the app passes it in intents.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.baidu.mapapi.model.LatLng;

public class PoiInfo implements Parcelable {
    public String name;
    public String uid;
    public String address;
    public String city;
    public String phoneNum;
    public LatLng location;
    public PoiDetailInfo poiDetailInfo;

    public PoiInfo() {}

    protected PoiInfo(Parcel in) {
        name = in.readString();
        uid = in.readString();
        address = in.readString();
        city = in.readString();
        phoneNum = in.readString();
        location = in.readParcelable(LatLng.class.getClassLoader());
        poiDetailInfo = in.readParcelable(PoiDetailInfo.class.getClassLoader());
    }

    public String getName() { return name; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(uid);
        out.writeString(address);
        out.writeString(city);
        out.writeString(phoneNum);
        out.writeParcelable(location, flags);
        out.writeParcelable(poiDetailInfo, flags);
    }

    @Override public int describeContents() { return 0; }

    @Override public String toString() {
        return "PoiInfo: name = " + name + "; uid = " + uid + "; address = " + address + "; city = " + city
                + "; location = " + location;
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override public PoiInfo createFromParcel(Parcel in) { return new PoiInfo(in); }
        @Override public PoiInfo[] newArray(int size) { return new PoiInfo[size]; }
    };
}

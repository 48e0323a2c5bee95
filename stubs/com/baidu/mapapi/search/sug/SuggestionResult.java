// Stand-in for the Baidu search SDK's SuggestionResult: places proposed for a typed keyword (null unless
// error is NO_ERROR). SuggestionInfo is parcelable, as the app passes it in intents.
package com.baidu.mapapi.search.sug;

import android.os.Parcel;
import android.os.Parcelable;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class SuggestionResult extends SearchResult {
    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
        error = suggestions == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<SuggestionInfo> getAllSuggestions() { return suggestions; }

    public static class SuggestionInfo implements Parcelable {
        public String key;
        public String city;
        public String uid;
        public LatLng pt;
        public String address;
        public String tag;

        public SuggestionInfo() {}

        protected SuggestionInfo(Parcel in) {
            key = in.readString();
            city = in.readString();
            uid = in.readString();
            pt = in.readParcelable(LatLng.class.getClassLoader());
            address = in.readString();
            tag = in.readString();
        }

        @Override public void writeToParcel(Parcel out, int flags) {
            out.writeString(key);
            out.writeString(city);
            out.writeString(uid);
            out.writeParcelable(pt, flags);
            out.writeString(address);
            out.writeString(tag);
        }

        @Override public int describeContents() { return 0; }

        @Override public String toString() {
            return "SuggestionInfo: key = " + key + "; city = " + city + "; uid = " + uid
                    + "; pt = " + pt + "; address = " + address + "; tag = " + tag;
        }

        public static final Creator<SuggestionInfo> CREATOR = new Creator<SuggestionInfo>() {
            @Override public SuggestionInfo createFromParcel(Parcel in) { return new SuggestionInfo(in); }
            @Override public SuggestionInfo[] newArray(int size) { return new SuggestionInfo[size]; }
        };
    }
}

// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from its callers in this app
// (this app's copy of the library: response codes are strings, responses carry append info and a time stamp).
package me.hgj.jetpackmvvm.network;

/** The envelope of every server response; the request helper hands failed ones to the error branch. */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract T getResponseData();

    public abstract String getResponseCode();

    public abstract String getResponseMsg();

    public String getAppendInfos() {
        return null;
    }

    public long getTimeStamps() {
        return 0L;
    }
}

/*
 * onLoaded receives every returned ad in one list; onFail carries an error code and message
 * instead.
 */
package com.quaralix.sdk.core.scene.base;

import java.util.List;

// 广告请求结果
public interface CommonLoadListener<A> {
    void onLoaded(List<A> ads);

    void onFail(int code, String msg);
}

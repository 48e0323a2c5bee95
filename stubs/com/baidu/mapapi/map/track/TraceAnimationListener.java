// Stand-in for the Baidu map SDK's TraceAnimationListener: progress of a trace overlay's animation.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.model.LatLng;

public interface TraceAnimationListener {
    void onTraceAnimationUpdate(float percent);

    void onTraceUpdatePosition(LatLng position);

    void onTraceAnimationFinish();
}

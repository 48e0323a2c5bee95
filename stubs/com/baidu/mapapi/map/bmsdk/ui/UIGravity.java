// Stand-in for the Baidu map SDK's bmsdk UIGravity: gravity values of rich-view elements.
package com.baidu.mapapi.map.bmsdk.ui;

public final class UIGravity {
    public static final int CENTER = 17;

    private UIGravity() {}
}

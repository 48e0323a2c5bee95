// Stand-in for the Baidu map SDK's bmsdk FrameLayout: a rich-view element holding other elements.
package com.baidu.mapapi.map.bmsdk.ui;

import java.util.ArrayList;
import java.util.List;

public class FrameLayout extends BaseUI {
    private final List<BaseUI> children = new ArrayList<>();

    public void addView(BaseUI child) { children.add(child); }

    public List<BaseUI> getChildren() { return children; }
}

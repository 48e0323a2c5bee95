// Stand-in for the Baidu map SDK's bmsdk BaseUI: an element of a marker's rich view (gravity, clickable,
// background bitmap; padding does not change the placeholder drawing).
package com.baidu.mapapi.map.bmsdk.ui;

import com.baidu.mapapi.map.BitmapDescriptor;

public abstract class BaseUI {
    private int gravity;
    private boolean clickable;
    private BitmapDescriptor background;

    public int getGravity() { return gravity; }

    public void setGravity(int gravity) { this.gravity = gravity; }

    public void setPadding(int left, int top, int right, int bottom) {}

    public boolean isClickable() { return clickable; }

    public void setClickable(boolean clickable) { this.clickable = clickable; }

    public BitmapDescriptor getBackground() { return background; }

    public void setBackground(BitmapDescriptor background) { this.background = background; }
}

// Stand-in for the Baidu map SDK's TextStyle: colour and size of a label's text.
package com.baidu.mapapi.map;

public final class TextStyle {
    int textColor = 0xFF000000;
    int textSize = 28;

    public TextStyle setTextColor(int color) { this.textColor = color; return this; }

    public TextStyle setTextSize(int size) { this.textSize = size; return this; }

    public int getTextSize() { return textSize; }
}

// Stand-in for the Baidu map SDK's TitleOptions: a text title drawn under a marker.
package com.baidu.mapapi.map;

public final class TitleOptions {
    String text;
    int bgColor;
    int fontColor = 0xFF000000;
    int fontSize = 28;

    public TitleOptions text(String text) { this.text = text; return this; }
    public TitleOptions titleBgColor(int color) { this.bgColor = color; return this; }
    public TitleOptions titleFontColor(int color) { this.fontColor = color; return this; }
    public TitleOptions titleFontSize(int size) { this.fontSize = size; return this; }
}

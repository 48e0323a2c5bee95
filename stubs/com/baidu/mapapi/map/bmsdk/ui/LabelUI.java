// Stand-in for the Baidu map SDK's bmsdk LabelUI: a text element of a marker's rich view.
package com.baidu.mapapi.map.bmsdk.ui;

import com.baidu.mapapi.map.TextStyle;

public class LabelUI extends BaseUI {
    private String text;
    private TextStyle textStyle;

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }

    public void setTextStyle(TextStyle style) { this.textStyle = style; }

    public TextStyle getTextStyle() { return textStyle; }
}

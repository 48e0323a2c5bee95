// Stand-in for the Baidu map SDK's bmsdk RichView: the element tree a marker shows beside its icon.
package com.baidu.mapapi.map.bmsdk.ui;

public class RichView {
    private BaseUI view;

    public void setView(BaseUI view) { this.view = view; }

    public BaseUI getView() { return view; }
}

/*
 * Plain int codes 0 to 4; STYLE_NONE is 0, an int field's default.
 */
package com.quaralix.sdk.core;

// 交互样式常量
public interface InteractionStyle {
    int STYLE_NONE = 0;
    int STYLE_CLICK = 1;
    int STYLE_SHAKE = 2;
    int STYLE_ROTATE = 3;
    int STYLE_SLIDE = 4;
}

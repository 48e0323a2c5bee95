/*
 * Any list may be null; YoDataProxy skips null lists and entries and never reads the creative
 * list.
 */
package com.quaralix.sdk.core.scene;

import android.view.View;

import java.util.List;

// 宿主告知自渲染广告哪些 View 可点击、可关闭、属于素材
public interface NativeViewProvider {
    List<View> getClickViewList();

    List<View> getCreativeViewList();

    List<View> getCloseViewList();
}

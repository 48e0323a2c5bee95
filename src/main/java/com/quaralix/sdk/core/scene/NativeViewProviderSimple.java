/*
 * Returns null for every list, so registering with it wires nothing; subclasses override the lists
 * their layout actually has.
 */
package com.quaralix.sdk.core.scene;

import android.view.View;

import java.util.List;

public class NativeViewProviderSimple implements NativeViewProvider {
    @Override
    public List<View> getClickViewList() {
        return null;
    }

    @Override
    public List<View> getCreativeViewList() {
        return null;
    }

    @Override
    public List<View> getCloseViewList() {
        return null;
    }
}

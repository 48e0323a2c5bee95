package com.quaralix.sdk.core.scene;

import com.quaralix.sdk.core.scene.base.CommonInteractionListenerSimple;

// NativeInteractionListener with empty callbacks; override the ones needed
public class NativeInteractionListenerSimple extends CommonInteractionListenerSimple implements NativeInteractionListener {
}

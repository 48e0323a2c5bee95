package com.quaralix.sdk.core.scene;

import com.quaralix.sdk.core.scene.base.CommonInteractionListenerSimple;

// FeedInteractionListener with empty callbacks; override the ones needed
public class FeedInteractionListenerSimple extends CommonInteractionListenerSimple implements FeedInteractionListener {
}

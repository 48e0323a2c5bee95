// Stand-in for the TopOn (AnyThink) ad SDK: initialises and answers no ad.
// KSATCustomController: the app's answers on which device data the network may use (the stand-in reads none).
package com.anythink.network.ks;

public abstract class KSATCustomController {
}

// Stand-in for the WindMill (ToBid) ad SDK: initialises and answers no ad.
// WMCustomController: the app's answers on which device data the SDK may use (the SDK reads none).
package com.windmill.sdk;

public abstract class WMCustomController {
}

// Stand-in for the Sigmob ad SDK: initialises and answers no ad.
// WindCustomController: the app's answers on which device data the SDK may use (the SDK reads none).
package com.sigmob.windad;

public abstract class WindCustomController {
}

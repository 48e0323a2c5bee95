// Stand-in for the vivo ad SDK: initialises and answers no ad.
// VCustomController: the app's answers on which device data the SDK may use (the SDK reads none).
package com.vivo.mobilead.model;

public abstract class VCustomController {
}

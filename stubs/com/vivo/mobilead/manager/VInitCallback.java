// Stand-in for the vivo ad SDK: initialises and answers no ad.
package com.vivo.mobilead.manager;

public interface VInitCallback {
    /** Init succeeded (the SDK's own spelling). */
    default void suceess() {
    }
}

// Stand-in for the Sigmob ad SDK: initialises and answers no ad.
package com.sigmob.windad;

public interface OnInitializationListener {
    default void onInitializationSuccess() {
    }
}

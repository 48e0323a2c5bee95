/*
 * Runnable that, when run, stores its string value in the static OaidStore.oaid field on whichever
 * thread runs it.
 */
package com.quaralix.sdk;

public final class SetStringTask implements Runnable {

    public final OaidCallback target;
    public final String value;

    public SetStringTask(OaidCallback target, String value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        OaidStore.oaid = value;
    }

}

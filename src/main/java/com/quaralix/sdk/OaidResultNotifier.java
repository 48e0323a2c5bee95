/*
 * Routes an OAID read to a callback, first recording any nonempty value in OaidHolder.
 */
package com.quaralix.sdk;

// OAID 结果回调：读到值时 onSuccess，否则 onFailure
public final class OaidResultNotifier {

    public static void notifyResult(ResultCallback<String> listener, String oaid) {
        if (listener == null) {
            return;
        }
        // Null and empty values both count as unavailable and report code 0.
        if (oaid != null && !oaid.isEmpty()) {
            OaidHolder.oaid = oaid;
            listener.onSuccess(oaid);
        } else {
            listener.onFailure(0, "oaid unavailable");
        }
    }
}

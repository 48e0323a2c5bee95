/*
 * Serves as the handler behind a reflective proxy. It turns the proxied OnSupport callback into
 * one ResultCallback<String> notification carrying the OAID. Calls to any other method return null
 * and do nothing.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class OaidInvocationHandler implements InvocationHandler {

    public final ResultCallback<String> listener;

    public OaidInvocationHandler(ResultCallback<String> listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        String methodname = method.getName();
        if ("OnSupport".equals(methodname)) {
            // args[0] is the support flag and args[1] an object whose getOAID is called
            // reflectively; reflection exceptions go up to the proxy's caller. Lack of support, a
            // null ID object or an empty OAID all notify with null.
            boolean supported = (boolean) args[0];
            Object deviceId = args[1];
            if (supported && deviceId != null) {
                String oaid = (String) deviceId.getClass()
                        .getMethod("getOAID").invoke(deviceId);

                if (!TextUtils.isEmpty(oaid)) {
                    OaidResultNotifier.notifyResult(this.listener, oaid);
                    return null;
                }
            }
            OaidResultNotifier.notifyResult(this.listener, null);
            return null;
        }
        return null;
    }
}

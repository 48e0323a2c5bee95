/*
 * Reports uncaught crashes whose stack trace contains a given package string as a "crash" event,
 * then hands the crash on to the default handler captured when the handler was constructed. The
 * hand-off runs on the global work thread, 200 ms late when a report was made and at once
 * otherwise. lastCrashHash is shared by all handler instances, so the same throwable hash is
 * reported only once.
 */
package com.quaralix.sdk;

import android.util.Log;

import com.quaralix.sdk.base.utils.ThreadUtils;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashReporter {

    public static final class AdCrashHandler implements Thread.UncaughtExceptionHandler {

        /**
         * Captured when the instance is constructed, and then used as the handler the crash is
         * forwarded to.
         */
        public final Thread.UncaughtExceptionHandler defaultHandler =
                Thread.getDefaultUncaughtExceptionHandler();

        public final boolean reportAdCrash(Throwable throwable) {
            if (throwable == null) return false;
            // Suppresses a repeat report when the same throwable hash arrives again in a row.
            if (lastCrashHash.get() == throwable.hashCode()) return false;
            lastCrashHash.set(throwable.hashCode());

            try {
                StackTraceElement[] traceElements = throwable.getStackTrace();
                if (traceElements != null) {
                    StringBuilder traceBuilder = new StringBuilder();
                    for (int i = 0, len = traceElements.length; i < len; i++) {
                        StackTraceElement traceElement = traceElements[i];
                        traceBuilder.append(traceElement.toString()).append("\n");
                    }
                    //打印log
                    String trace = traceBuilder.toString();
                    // Only traces that mention this package string are reported. Other crashes
                    // return false, and the forward then has no delay.
                    if (trace.contains("com.vallaria.ad")) {
                        Object[] logArgs = {"crash ：：", trace};
                        if (SdkLog.debug) {
                            Log.e("AdSdk", SdkLog.join(logArgs));
                        }
                        AdEventReport.EventBuilder builder = AdEventReport.builder("crash");
                        AtomicReference<String> sessionId = SharedSessionHolder.sessionId;
                        // requestId is null when the shared session holder is missing.
                        builder.requestId = sessionId != null ? sessionId.get() : null;
                        builder.code = 2;
                        builder.message = trace;
                        // The builder's data is handed to a new AdEventReport, and the returned
                        // object is not kept.
                        new AdEventReport(builder);
                        return true;
                    }
                }

            } catch (Throwable ignored) {
            }

            return false;
        }

        @Override
        public final void uncaughtException(Thread thread, Throwable throwable) {
            // The 200 ms delay applies only after a successful report. Both the normal path and
            // the catch path forward the crash to the captured handler.
            long delayTime = 0L;

            try {
                if (reportAdCrash(throwable)) {
                    delayTime = 200;
                }
            } catch (Throwable ignored) {
                ThreadUtils.runInGlobalWorkThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        if (defaultHandler != null) {
                            defaultHandler.uncaughtException(thread, throwable);
                        }
                    }
                }, delayTime);
                return;
            }

            ThreadUtils.runInGlobalWorkThreadDelay(new Runnable() {
                @Override
                public void run() {
                    if (defaultHandler != null) {
                        defaultHandler.uncaughtException(thread, throwable);
                    }
                }
            }, delayTime);
        }
    }


    public static final AtomicInteger lastCrashHash = new AtomicInteger();
}

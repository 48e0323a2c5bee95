/*
 * Singleton that wraps a Link. The Link registers its ServiceConnector with DownloadBinder when it
 * is constructed, so the connector hears about the binder once the service creates it.
 */
package com.quaralix.sdk;

import android.content.Context;

/**
 * Binds the download service on demand (ServiceConnector starts it) and says whether it is
 * connected.
 */
public final class ServiceBinder {

    public final Link connection = new Link(new ServiceConnector());

    public static final class Link {
        public final ServiceConnector connector;

        public Link(ServiceConnector connector) {
            this.connector = connector;
            DownloadBinder.addConnectionListener(connector);
        }

        public void bind(Context context) {
            // Falls back to the context captured by SdkEnvironment when none is given.
            Context ctx = context != null ? context : SdkEnvironment.appContext;
            // Does nothing while the service is connected; otherwise every call asks the connector
            // to start the service.
            if (ctx != null && !connector.isServiceConnected()) {
                connector.startService(ctx);
            }
        }

        public boolean isConnected() {
            return connector.isServiceConnected();
        }
    }

    public static final class Holder {
        public static final ServiceBinder INSTANCE = new ServiceBinder();
    }
}

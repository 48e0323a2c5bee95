/*
 * Creates a DownloadBinder around itself when the service starts and passes it through
 * DownloadBinder to the registered connection listeners, instead of offering it through binding.
 */
package com.quaralix.sdk.base.filedownloader.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.quaralix.sdk.DownloadBinder;

/**
 * The SDK's download service: once created it hands its DownloadBinder to the connected clients
 * (ServiceConnector). Started, not bound.
 */
public abstract class FileDownloadService extends Service {

    protected DownloadBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder(this);
        DownloadBinder.dispatchConnected(binder);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, so bindService cannot connect; clients receive the binder through
        // dispatchConnected instead.
        return null;
    }

    /**
     * The service in the app's main process.
     */
    public static class SharedMainProcessService extends FileDownloadService {
    }
}

/*
 * Declares one call that pauses every download and may throw RemoteException.
 */
package com.quaralix.sdk;

import android.os.RemoteException;

// 下载总开关：全部暂停
public interface DownloadControl {
    void pauseAll() throws RemoteException;
}

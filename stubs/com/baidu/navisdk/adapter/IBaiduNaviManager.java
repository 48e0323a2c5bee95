// Stand-in for the Baidu navigation SDK's IBaiduNaviManager: initialisation only (see BaiduNaviManagerFactory).
package com.baidu.navisdk.adapter;

import android.content.Context;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

public interface IBaiduNaviManager {
    boolean isInited();

    String getCuid();

    void enableOutLog(boolean enable);

    void init(Context context, BNaviInitConfig config);

    interface INaviInitListener {
        void onAuthResult(int status, String message);

        void initStart();

        void initSuccess();

        void initFailed(int errCode);
    }
}

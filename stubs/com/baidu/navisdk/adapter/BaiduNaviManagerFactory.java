// Stand-in for the Baidu navigation SDK's BaiduNaviManagerFactory: the navigation engine is not here. init
// reports start, authorisation (0) and success on the main thread and marks the manager initialised;
// nothing else does anything.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.baidu.navisdk.adapter.struct.BNMotorInfo;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.baidu.navisdk.adapter.struct.BNTruckInfo;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

public final class BaiduNaviManagerFactory {
    private static final NaviManager NAVI = new NaviManager();
    private static final IBNTTSManager TTS = new IBNTTSManager() {
        @Override public void initTTS(BNTTsInitConfig config) {}
        @Override public void setOnTTSStateChangedListener(IOnTTSPlayStateChangedListener listener) {}
    };
    private static final IBNCommonSettingManager SETTINGS = new IBNCommonSettingManager() {
        @Override public void setTruckInfo(BNTruckInfo info) {}
        @Override public void setMotorInfo(BNMotorInfo info) {}
        @Override public void setNodeClick(boolean enable) {}
    };

    private BaiduNaviManagerFactory() {}

    public static IBaiduNaviManager getBaiduNaviManager() { return NAVI; }

    public static IBNTTSManager getTTSManager() { return TTS; }

    public static IBNCommonSettingManager getCommonSettingManager() { return SETTINGS; }

    private static final class NaviManager implements IBaiduNaviManager {
        private boolean inited;

        @Override public boolean isInited() { return inited; }

        @Override public String getCuid() { return ""; }

        @Override public void enableOutLog(boolean enable) {}

        @Override public void init(Context context, BNaviInitConfig config) {
            IBaiduNaviManager.INaviInitListener listener = config == null ? null : config.getListener();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.initStart();
                    listener.onAuthResult(0, "");
                }
                inited = true;
                if (listener != null) listener.initSuccess();
            });
        }
    }
}

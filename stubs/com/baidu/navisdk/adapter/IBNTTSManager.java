// Stand-in for the Baidu navigation SDK's IBNTTSManager: speech is not offered; init and the listener are accepted.
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;

public interface IBNTTSManager {
    void initTTS(BNTTsInitConfig config);

    void setOnTTSStateChangedListener(IOnTTSPlayStateChangedListener listener);

    interface IOnTTSPlayStateChangedListener {
        void onPlayStart();

        void onPlayEnd(String speechId);

        void onPlayError(int code, String message);
    }
}

// Stand-in for ThinkingData's (cn.thinkingdata.analytics) TDConfig, an analytics service's settings: the
// project's app id, the receiver URL and the mode (normal or debug).
package cn.thinkingdata.analytics;

import android.content.Context;

public class TDConfig {

    public enum ModeEnum { NORMAL, DEBUG, DEBUG_ONLY }

    final Context context;
    final String appId;
    final String serverUrl;
    ModeEnum mode = ModeEnum.NORMAL;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(context, appId, serverUrl);
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }
}

package app.utils;

import android.app.Activity;

import dlkj.cnpx.ssgjjht.data.model.bean.EcpmBean;

/** AdLoader's reward video with a listener that also hears the reward and the close. */
public class AdHelper {
    public interface AdListener {
        void onLoaded(EcpmBean bean, boolean isComplete);

        void onShown(EcpmBean bean);

        void onReward();

        void onClosed();

        void onError(String message);
    }

    public static void showRewardAd(Activity activity, int place, final AdListener listener) {
        AdLoader.showReward(activity, place, new AdLoader.Events() {
            @Override void loaded(EcpmBean bean) { if (listener != null) listener.onLoaded(bean, true); }
            @Override void shown(EcpmBean bean) { if (listener != null) listener.onShown(bean); }
            @Override void rewarded() { if (listener != null) listener.onReward(); }
            @Override void closed(EcpmBean bean, boolean byUser) { if (listener != null) listener.onClosed(); }
            @Override void failed(String msg) { if (listener != null) listener.onError(msg); }
        });
    }
}

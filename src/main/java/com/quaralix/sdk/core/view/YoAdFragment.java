/*
 * Hosts an ad view inside a fragment. onCreate finds the ad data using the hosting activity's
 * "keyParamData" Intent extra, builds an AdViewController whose close callback finishes that
 * activity, and registers a foreground listener. onCreateView asks the controller for the view,
 * and onResume and onPause forward to it. onDestroyView destroys the controller and unregisters
 * the listener. showState makes sure the show notification is sent at most once per fragment
 * instance.
 */
package com.quaralix.sdk.core.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaralix.sdk.ActivityCloseCallback;
import com.quaralix.sdk.AdViewController;
import com.quaralix.sdk.AppForegroundMonitor;
import com.quaralix.sdk.SdkLog;
import com.quaralix.sdk.core.impl.YoChannelDataManager;
import com.quaralix.sdk.core.impl.view.YoDataProxy;

import java.util.concurrent.atomic.AtomicInteger;

public class YoAdFragment extends Fragment {

    public AdViewController adHelper;
    public YoDataProxy dataProxy;
    public ActivityCloseCallback finisher;

    /**
     * Starts at 0; the first onResume moves it to 3, so later resumes never call notifyShow again.
     */
    public final AtomicInteger showState = new AtomicInteger(0);

    public AppForegroundMonitor.ForegroundListener appStateListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 从启动Intent中获取广告数据
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String key = intent.getStringExtra("keyParamData");
                // When there is no activity or Intent, dataProxy stays null and the controller
                // below is built with null data.
                dataProxy = YoChannelDataManager.getInstance().getDataProxy(key);
            }
        }
        // The null checks keep a callback, controller or listener that was assigned before
        // onCreate instead of replacing it.
        if (finisher == null) {
            finisher = new ActivityCloseCallback() {
                @Override
                public void finishActivity() {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                        // Passing 0, 0 turns off the exit animation, so the activity disappears at
                        // once.
                        activity.overridePendingTransition(0, 0);
                    }
                }
            };
        }
        if (adHelper == null) {
            adHelper = new AdViewController(dataProxy, finisher);
        }

        if (appStateListener == null) {
            appStateListener = new AppForegroundMonitor.ForegroundListener() {
                @Override
                public void onForeground() {
                    SdkLog.logVerbose("YoAdFragment.onAppForeground");
                    if (adHelper != null) {
                        YoAdFragment.this.getActivity();
                    }
                }

                @Override
                public void onBackground() {
                    SdkLog.logVerbose("YoAdFragment.onAppBackground");
                    if (adHelper != null) {
                        YoAdFragment.this.getActivity();
                    }
                }
            };
        }
        // Added on every onCreate and removed in onDestroyView.
        AppForegroundMonitor.addListener(getContext(), appStateListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so adHelper is already set here; the view returned is
        // whatever the controller builds for the current activity and container.
        return adHelper.createAdView(getActivity(), container, dataProxy);
    }

    @Override
    public void onResume() {
        super.onResume();
        SdkLog.logVerbose("YoAdFragment.onResume");
        if (adHelper != null) {
            adHelper.onResume(getActivity());
        }
        // Only the transition out of 0 notifies. The state is set to 3 before notifyShow, so a
        // second resume finds 3 and skips it.
        if (showState.get() == 0) {
            showState.set(3);
            if (dataProxy != null) {
                dataProxy.notifyShow();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SdkLog.logVerbose("YoAdFragment.onPause");
        if (adHelper != null) {
            adHelper.onPause(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SdkLog.logVerbose("YoAdFragment.onDestroyView");
        if (adHelper != null) {
            adHelper.destroy();
        }
        // Pairs with the addListener call in onCreate, so the monitor drops this listener once the
        // view is gone.
        AppForegroundMonitor.removeListener(appStateListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

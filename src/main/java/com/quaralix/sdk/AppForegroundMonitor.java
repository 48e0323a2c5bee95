/*
 * Tracks whether the app has any started activity and tells registered ForegroundListener objects
 * when it comes to the foreground or goes to the background. addListener puts each listener in the
 * shared static set and, on its first successful call, registers one LifecycleDispatcher with the
 * Application, seeded with the current visibility. On every callback the dispatcher reads that
 * static set, counts started activities, and fires onForeground or onBackground only when the
 * count crosses zero. It also forwards pause and resume events to each listener.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.base.utils.ContextUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class AppForegroundMonitor {
  /**
   * Created on the first addListener and null until then, so every dispatcher loop checks for
   * null. Copy-on-write lets a loop iterate while listeners are added or removed, without
   * ConcurrentModificationException.
   */
  public static CopyOnWriteArraySet<ForegroundListener> listeners;
  /**
   * A non-null value means a dispatcher is already registered, and later register calls return at
   * once.
   */
  public static AtomicReference<LifecycleDispatcher> dispatcherRef;

  /**
   * entry says whether the app already counts as foreground, and it becomes the dispatcher's
   * starting state. If no Application can be found, dispatcherRef stays null, so the next
   * addListener tries again.
   */
  public static void register(Context context, boolean entry) {
    if (dispatcherRef != null) {
      return;
    }
    Application application = ContextUtil.getApplication(context);
    if (application == null) {
      return;
    }
    LifecycleDispatcher dispatcher = new LifecycleDispatcher(entry);
    dispatcherRef = new AtomicReference<>(dispatcher);
    application.registerActivityLifecycleCallbacks(dispatcher);
  }

  public static void addListener(Context context, ForegroundListener listener) {
    if (listener == null) {
      return;
    }
    if (listeners == null) {
      listeners = new CopyOnWriteArraySet<>();
    }
    listeners.add(listener);
    if (dispatcherRef == null) {
      // Seeding matters. If an activity is already started and entry is true, the count starts at
      // 1 and that activity's stop takes it to 0, which fires onBackground. Seeded with false, the
      // same stop would take the count to -1 and fire nothing.
      boolean isEntry = !ActivityUtil.isBackground(context);
      register(context, isEntry);
    }
  }

  /**
   * Removing the last listener leaves the dispatcher registered; its loops then iterate an empty
   * set.
   */
  public static void removeListener(ForegroundListener listener) {
    if (listener == null) {
      return;
    }
    if (listeners != null) {
      listeners.remove(listener);
    }
  }

  /**
   * Base class for listeners. The dispatcher calls onForeground, onBackground, onActivityPaused
   * and onActivityResumed on it. The other lifecycle hooks are final no-ops.
   */
  public static class ForegroundListener
      implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    public void onForeground() {
    }

    public void onBackground() {
    }
  }

  public static final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public boolean isForeground = false;
    /**
     * Number of activities that are started and not yet stopped.
     */
    public int startedCount = 0;

    public LifecycleDispatcher(boolean entry) {
      isForeground = entry;
      startedCount = entry ? 1 : 0;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
      startedCount++;
      // Only the change from 0 to 1 notifies listeners. When a second activity starts, the count
      // goes from 1 to 2 and nobody is called.
      if (startedCount == 1 && !isForeground) {
        isForeground = true;
        // The static field is read once into a local, so the whole loop walks one set even if the
        // field is reassigned meanwhile.
        CopyOnWriteArraySet<ForegroundListener> localListeners = listeners;
        if (localListeners != null) {
          for (ForegroundListener listener : localListeners) {
            if (listener == null) {
              continue;
            }
            if (isForeground) {
              listener.onForeground();
            }
          }
        }
      }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
      startedCount--;
      // Under the standard lifecycle order, a new activity starts before the old one stops. So
      // moving from A to B goes 1 to 2 to 1 and does not fire onBackground.
      if (startedCount == 0 && isForeground) {
        isForeground = false;
        CopyOnWriteArraySet<ForegroundListener> localListeners = listeners;
        if (localListeners != null) {
          for (ForegroundListener listener : localListeners) {
            if (listener == null) {
              continue;
            }
            if (!isForeground) {
              listener.onBackground();
            }
          }
        }
      }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
      // Pauses are forwarded unconditionally, whatever the foreground state.
      CopyOnWriteArraySet<ForegroundListener> localListeners = listeners;
      if (localListeners != null) {
        for (ForegroundListener listener : localListeners) {
          if (listener != null) {
            listener.onActivityPaused(activity);
          }
        }
      }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
      WeakReference<Activity> reference = new WeakReference<>(activity);
      CopyOnWriteArraySet<ForegroundListener> localListeners = listeners;
      if (localListeners != null) {
        for (ForegroundListener listener : localListeners) {
          if (listener != null) {
            listener.onActivityResumed(activity);
          }
        }
      }
    }
  }
}

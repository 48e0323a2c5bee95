/*
 * Supplies one RxJava transformer that runs upstream work on the io scheduler and delivers
 * emissions on the Android main thread; RxTimers composes every timer through it.
 */
package app.utils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    @NonNull
    public static <T> ObservableTransformer<T, T> ioToMainThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}

package app.utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxTimers {

    /**
     * 注意：RxJava2中Observable.interval默认脱离主线程。
     * RxAndroid模块的AndroidSchedulers.mainThread()。
     * 使用ioToMainThread()帮你切换主线程
     *
     * @param period    每次间隔的时间
     * @param countTime 总次数
     * @param unit      单位
     */
    public static Observable<Long> countdown(long period, long countTime, TimeUnit unit) {
        return Observable.interval(period, unit)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countTime - aLong.intValue();
                    }
                })
                .take(countTime + 1)
                .compose(RxSchedulers.<Long>ioToMainThread());
    }

    /**
     * 延时执行
     *
     * @param timeInMillis 延时的毫秒数
     */
    public static Observable<Long> delay(long timeInMillis) {
        return Observable.timer(timeInMillis, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.<Long>ioToMainThread());
    }

    /**
     * 每个多少秒执行一次
     *
     * @param delay  首次执行前的秒数
     * @param period 间隔秒数
     */
    public static Observable<Long> intervalSeconds(long delay, long period) {
        return Observable.interval(delay, period, TimeUnit.SECONDS)
                .compose(RxSchedulers.<Long>ioToMainThread());
    }

    /**
     * 间隔一定时间
     *
     * @param delay    开始执行的时间
     * @param interval 执行时间
     * @param unit     时间单位
     */
    public static Observable<Long> intervalWithUnit(long delay, long interval, TimeUnit unit) {
        return Observable.interval(delay, interval, unit)
                .compose(RxSchedulers.<Long>ioToMainThread());
    }
}

/*
 * Runs one mediated ad request: configs are grouped by ascending priority into layers, and the
 * positions of a layer are requested concurrently through the AdConfigCallback while a per-layer
 * timer and one overall timer run on a private scheduler. A layer ends when its timer fires, when
 * all its positions report, or when the success count reaches maxCacheSize; the request then
 * either finishes or moves on to the next layer. Successes from every layer, including late ones,
 * collect in the shared results list. The shared done flag lets only the first finisher (overall
 * timeout, cache target, or all positions reported) reach the MediationListener. Finishing shuts
 * the scheduler down, so an instance serves one requestAd call.
 */
package com.elvetor.ad.mediation;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.elvetor.ad.bean.AdConfigBean;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 广告聚合器，负责按层级和代码位分组请求广告，并根据条件提前返回最优结果。
 * <p>
 * 设计目标：
 * 1. 按照优先级（priority）升序遍历广告配置，实现按层请求。
 * 2. 每层内同时并发请求多个代码位，成功数量达到最大缓存数量即可提前返回。
 * 3. 每层单独设置超时时间（取该层最小代码位超时）。
 * 4. 超时后立即返回当前已成功的结果，若无任何成功结果则返回失败。
 *
 *调用方式
 *  AdAggregator aggregator = new AdAggregator(requestId, 广告请求配置列表, 期望获取缓存回来的数量, 请求超时时间, 广告请求具体处理类);
 *  aggregator.requestAd(mediationListener);
 *
 */
public class AdAggregator {

    private final String logTag = "AdAggregator";
    private long requestId;
    /** 广告配置列表*/
    private final List<AdConfigBean> configs;
    /** 期望缓存的广告数量，达到即提前返回*/
    private int maxCacheSize;
    /** 期望达到的总超时时间*/
    private long timeoutMillis;
    /** 请求广告的具体类*/
    private final AdConfigCallback adLoader;
    /** 调度器，用于总超时及各层代码位超时控制*/
    private final ScheduledExecutorService scheduler;
    /** 整体超时任务 */
    private volatile ScheduledFuture<?> overallTimeout;

    /** 并发安全存储请求回来成功返回的广告结果*/
    private final List<AdResult> results = Collections.synchronizedList(new ArrayList<>());
    /** 当前已完成请求的代码位数量 */
    private AtomicInteger completedCount = new AtomicInteger(0);
    /** 总请求代码位数量*/
    private int totalConfigCount;

    /**
     * 构造广告聚合器。
     *
     * @param requestId           请求唯一标识
     * @param configs             广告配置列表
     * @param maxCacheSize        最大缓存数量
     * @param timeoutMillis       超时时间（毫秒）
     * @param adLoader            广告加载回调
     */
    public AdAggregator(long requestId, List<AdConfigBean> configs, int maxCacheSize, long timeoutMillis, AdConfigCallback adLoader) {
        this.requestId = requestId;
        this.configs = configs;
        this.adLoader = adLoader;
        this.maxCacheSize = maxCacheSize;
        this.timeoutMillis = timeoutMillis;
        // Two threads carry the overall timer and the per-layer timers, which can be pending at
        // the same time; release shuts this executor down after the first result.
        this.scheduler = Executors.newScheduledThreadPool(2);
        // completedCount must reach this value before onComplete fires, counting successes,
        // failures and thrown requests across all layers; a null configs list fails here.
        this.totalConfigCount = configs.size();
    }

    /**
     * 从成功返回的广告结果中选出 eCPM 最高的广告。
     *
     * @param results 所有并发请求成功的广告结果
     * @return 最优的广告结果
     */
    private AdResult pickBestAd(List<AdResult> results) {
        AdResult bestAd = null;
        int maxEcpm = 0;
        int loseMaxEcpm = 0;
        // Snapshot first: callbacks still in flight may keep adding to the synchronized list, and
        // copying through the constructor takes its lock instead of iterating it unguarded.
        results = new ArrayList<>(results);
        for (AdResult result : results) {
            SdkInfo sdkInfo = result.getSdkInfo();
            String loseEcpm = sdkInfo.getLoseEcpm();
            // loseMaxEcpm keeps the largest truncated loseEcpm over all results, the winner
            // included; blank, unparsable or negative values leave it at 0.
            if (!TextUtils.isEmpty(loseEcpm)) {
                try {
                    int temp = (int) Double.valueOf(loseEcpm).doubleValue();
                    if (temp > loseMaxEcpm) {
                        loseMaxEcpm = temp;
                    }
                } catch (Exception e) {
                }
            }
            XLog.d(logTag, "[" + requestId + "]" + "bestAd sdkInfo = " + sdkInfo);
            // The first result becomes the provisional winner even if its eCPM fails to parse,
            // leaving maxEcpm at 0 so any later positive eCPM replaces it.
            if (bestAd == null) {
                try {
                    maxEcpm = (int) Double.valueOf(sdkInfo.getECPM()).doubleValue();
                } catch (Exception e) {

                }
                XLog.d(logTag, "[" + requestId + "]" + "bestAd init ecpm = " + maxEcpm + ", adSourceName = " + sdkInfo.getSource());
                bestAd = result;
            } else {
                int temp = 0;
                try {
                    temp = (int) Double.valueOf(sdkInfo.getECPM()).doubleValue();
                } catch (Exception e) {

                }
                XLog.d(logTag, "[" + requestId + "]" + "bestAd compare ecpm = " + temp + ", bestEcpm = " + maxEcpm + ", adSourceName = " + sdkInfo.getSource());
                // eCPM strings are parsed as double and truncated, and a null or non-numeric one
                // counts as 0. The strict comparison keeps the earlier result on ties, so "12.9",
                // "12.1" and "abc" give 12, 12 and 0, and the first wins.
                if (temp > maxEcpm) {
                    maxEcpm = temp;
                    bestAd = result;
                }
            }
        }
        XLog.d(logTag, "[" + requestId + "]" + "bestAd  bestEcpm = " + maxEcpm);
        if (bestAd != null) {
            SdkInfo sdkInfo = bestAd.getSdkInfo();
            if (sdkInfo != null) {
                // The winner's SdkInfo is mutated to carry the highest loseEcpm as a string, "0"
                // when none parsed. An empty list returns null, which each caller here avoids by
                // checking isEmpty first.
                sdkInfo.setLoseEcpm(loseMaxEcpm+"");
            }
        }
        return bestAd;
    }

    /**
     * 获取配置列表中最小的超时时间，若未设置或为0则返回默认 2000ms。
     *
     * @param configList 广告配置列表
     * @return 最小超时时间（毫秒）
     */
    private long minTimeout(List<AdConfigBean> configList) {
        // A leading 0 is replaced by the next timeout, and after that the smallest wins: 800 and
        // 1500 give 800, 0 and 1500 give 1500, and 0 and 0 fall back to 2000.
        long min = 0;
        for (AdConfigBean c : configList) {
            long t = c.getCodePositionTimeout();
            if (min == 0 || t < min) {
                min = t;
            }
        }
        // 防止超时为 0 或负数，给一个默认值
        return min > 0 ? min : 2000;
    }

    /**
     * 按 priority 分组。
     *
     * @param configList 原始配置列表
     * @return 按 priority 升序排列的 Map<Integer, List<AdConfigBean>>
     */
    private Map<Integer, List<AdConfigBean>> groupByPriority(List<AdConfigBean> configList) {
        Map<Integer, List<AdConfigBean>> map = new TreeMap<>(); // 保持升序
        for (AdConfigBean c : configList) {
            // computeIfAbsent is only available from API 24; the older branch builds the same
            // grouping by hand, and both keep configs in list order within a priority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                map.computeIfAbsent(c.getPriority(), k -> new ArrayList<>()).add(c);
            } else {
                int priority = c.getPriority();
                List<AdConfigBean> list = map.get(priority);
                if (list != null) {
                    list.add(c);
                } else {
                    List<AdConfigBean> newList = new ArrayList<>();
                    newList.add(c);
                    map.put(priority, newList);
                }
            }
        }
        return map;
    }

    /**
     * 超时回调处理。
     *
     * @param done     原子标记，保证只回调一次
     * @param listener 上层监听器
     */
    private void onTimeout(AtomicBoolean done, MediationListener listener) {
        // Runs on a scheduler thread when the overall timer fires. It reports the best result
        // gathered so far from any layer, or a failure quoting timeoutMillis, unless a layer
        // callback has already finished the request.
        if (done.compareAndSet(false, true)) {
            release();
            if (!results.isEmpty()) {
                listener.onSuccess(pickBestAd(results));
            } else {
                listener.onFailure(0, "广告请求超时，超时时间为" + timeoutMillis + "ms");
            }
        }
    }

    /**
     * 结果已回调后取消整体超时并关闭调度器。
     */
    private void release() {
        ScheduledFuture<?> f = overallTimeout;
        if (f != null) {
            f.cancel(false);
        }
        // After shutdown, new schedules are rejected, so a layer started later returns early in
        // requestLayer; layer timers already queued may still fire, but onPartialReady then sees
        // done and returns.
        scheduler.shutdown();
    }

    /**
     * 请求某一层的所有代码位。
     *
     * @param layerConfigs 当前层的广告配置列表
     * @param timeout      本层超时时间（最小代码位超时）
     * @param layerIndex   当前层索引（从 0 开始）
     * @param callback     本层完成/部分就绪回调
     */
    private void requestLayer(List<AdConfigBean> layerConfigs, long timeout, int layerIndex, RequestCallback callback) {
        int total = layerConfigs.size();
        int layerRequestIndex = 0;
        AtomicInteger layerCompleted = new AtomicInteger(0);
        AtomicBoolean layerDone = new AtomicBoolean(false);
        // 保存 Future 引用，用于取消超时任务
        AtomicReference<ScheduledFuture<?>> future = new AtomicReference<>();

        // Run by the layer timer, or directly by a callback to end the layer early; in the early
        // case it cancels the still-pending timer through the reference.
        Runnable timeoutRunnable = () -> {
            if (layerDone.compareAndSet(false, true)) {
                ScheduledFuture<?> f = future.get();
                if (f != null) {
                    f.cancel(false);
                }
                callback.onPartialReady();
            }
        };

        // 开启本层超时任务
        try {
            // Scheduling comes before every request, so the reference is set before any callback
            // can run timeoutRunnable. If the scheduler is already shut down, the layer is dropped
            // without being requested.
            future.set(scheduler.schedule(timeoutRunnable, timeout, TimeUnit.MILLISECONDS));
        } catch (RejectedExecutionException e) {
            return;
        }

        for (AdConfigBean c : layerConfigs) {
            layerRequestIndex++;
            try {
                //开始请求 回调处理
                XLog.d(logTag, "[" + requestId + "]" + "第" + (layerIndex + 1) + "层，" + "第" + layerRequestIndex + "个代码位开始请求");
                int finalLayerRequestIndex = layerRequestIndex;
                adLoader.request(c, layerIndex + 1, finalLayerRequestIndex, new MediationCallback() {
                    @Override
                    public void onFailure(AdConfigBean config, String error) {
                        XLog.d(logTag, "[" + requestId + "]" + "[" + layerIndex + "] " + config.getAdSourceName() + " ✗ failed: " + error);
                        // The layer-end check comes before the global one: when the very last
                        // position reports, onPartialReady may first try the next layer,
                        // requestLevel finds none left and returns, and onComplete then delivers
                        // the result.
                        if (layerCompleted.incrementAndGet() == total) {
                            timeoutRunnable.run();
                        }
                        //判断是否全部执行完成
                        if (callback != null && completedCount.incrementAndGet() == totalConfigCount) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onSuccess(AdConfigBean config, AdResult result) {
                        results.add(result);
                        XLog.d(logTag, "[" + requestId + "]" + "[" + layerIndex + "] " + config.getAdSourceName() + " ✓ success");
                        // results holds successes from all layers, so the target can be hit
                        // mid-layer: with maxCacheSize 2 and three positions, two successes leave
                        // layerCompleted at 2 of 3 but results at 2, and the layer ends without
                        // waiting for the third.
                        if (layerCompleted.incrementAndGet() == total) {
                            //本层完成
                            timeoutRunnable.run();
                        } else if (results.size() >= maxCacheSize) {
                            //达到缓存数量提前返回
                            XLog.d(logTag, "[" + requestId + "]" + "缓存数量到达最大限制，提前返回");
                            timeoutRunnable.run();
                        }
                        //判断是否全部执行完成
                        if (callback != null && completedCount.incrementAndGet() == totalConfigCount) {
                            callback.onComplete();
                        }
                    }
                });
            } catch (Exception e) {
                //请求抛出异常时按失败处理
                XLog.d(logTag, "[" + requestId + "]" + "[" + layerIndex + "] " + c.getAdSourceName() + " ✗ failed: " + e);
                // A request that throws is counted as a failed position in both counters.
                if (layerCompleted.incrementAndGet() == total) {
                    timeoutRunnable.run();
                }
                //判断是否全部执行完成
                if (callback != null && completedCount.incrementAndGet() == totalConfigCount) {
                    callback.onComplete();
                }
            }
        }
    }

    /**
     * 递归请求各层级的广告。
     *
     * @param sortedPriorities 已排序的优先级列表
     * @param grouped          按优先级分组的配置映射
     * @param index            当前层索引（从 0 开始）
     * @param done             原子标记，保证仅回调一次
     * @param listener         上层监听器
     */
    private void requestLevel(List<Integer> sortedPriorities,
                              Map<Integer, List<AdConfigBean>> grouped,
                              int index,
                              AtomicBoolean done,
                              MediationListener listener) {

        // Past the last layer nothing more is requested; the outcome then comes from onComplete
        // once every position has reported, or from the overall timeout.
        if (index >= sortedPriorities.size()) {
            Log.d(logTag, "[" + requestId + "]" + "所有层级请求完成，等待请求结果");
            return;
        }

        int priority = sortedPriorities.get(index);
        List<AdConfigBean> layerConfigs = grouped.get(priority);
        // Each layer waits only for its shortest position timeout, while the overall timeoutMillis
        // keeps running across layers.
        long layerTimeout = minTimeout(layerConfigs);

        Log.d(logTag, "[" + requestId + "]" + "第" + (index + 1) + "层开始请求，优先级" + priority + ", 代码位数量=" + layerConfigs.size() + ", 最大缓存数量=" + maxCacheSize + ", 超时时间=" + layerTimeout + "ms");
        requestLayer(layerConfigs, layerTimeout, index, new RequestCallback() {
            @Override
            public void onComplete() {
                // Reached once every position of every layer has reported; the CAS lets it report
                // only if neither the overall timeout nor the cache target has finished the
                // request first.
                if (done.compareAndSet(false, true)) {
                    release();
                    if (!results.isEmpty()) {
                        listener.onSuccess(pickBestAd(results));
                    } else {
                        listener.onFailure(0, "所有代码位请求失败");
                    }
                }
            }

            // Runs on the scheduler thread when the layer timer fires, otherwise on whichever
            // thread delivered the layer's ending callback, and the next layer is started from
            // that same thread.
            @Override
            public void onPartialReady() {
                //本层结束回调
                if (done.get()) return;
                // With maxCacheSize 0 or less this check always passes, so the first layer to end
                // finishes the request, with onFailure if it had no success. A layer that ends
                // short of the target starts the next one, and its unfinished positions stay in
                // flight and may still add results.
                if (results.size() >= maxCacheSize) {
                    //达到最大缓存值 直接结束回调
                    if (done.compareAndSet(false, true)) {
                        release();
                        if (!results.isEmpty()) {
                            listener.onSuccess(pickBestAd(results));
                        } else {
                            listener.onFailure(0, "所有代码位请求失败");
                        }
                    }
                } else {
                    //未达到期望缓存值 再请求一个更低层
                    requestLevel(sortedPriorities, grouped, index + 1, done, listener);
                }
            }
        });
    }

    /**
     * 本层请求完成或超时后的回调接口。
     */
    private interface RequestCallback {
        void onComplete();       // 所有层的代码位请求完成
        void onPartialReady();   // 本层结束（本层超时、本层代码位全部完成或达到最大缓存数量）
    }
    /**
     * 对外提供的请求的入口
     *
     * @param listener 聚合结果回调
     */
    public void requestAd(MediationListener listener) {
        AtomicBoolean done = new AtomicBoolean(false);

        // 整体超时任务
        Runnable timeoutRunnable = () -> onTimeout(done, listener);
        // The overall timer starts before any layer is requested. With an empty configs list no
        // layer is requested, so this timer alone ends the call with onFailure.
        overallTimeout = scheduler.schedule(timeoutRunnable, timeoutMillis, TimeUnit.MILLISECONDS);

        // 按优先级分组
        Map<Integer, List<AdConfigBean>> grouped = groupByPriority(configs);
        List<Integer> sortedPriorities = new ArrayList<>(grouped.keySet());

        // 递归请求各层
        requestLevel(sortedPriorities, grouped, 0, done, listener);
    }
}

/*
 * Formats verbose log lines for loads, sources, cache, shows and multi-requests under fixed tags,
 * and does nothing unless SdkLog.verbose is set. Each formatting method copies its arguments into
 * a list and then prepends or appends parts through the helper methods, so the order of those
 * calls sets the layout: prepended parts come before the caller's arguments and appended ones
 * after. Every method that adds the thread flag adds it last, so the flag leads the line.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.AdParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 项目日志: log分层, 统一规范, 方便查找关键路径
 */
public final class YmLog {

    /**
     * The line reads thread flag, "[", type, "-", adId, "]", then the arguments.
     */
    public static void logLoad(AdPlatform request, Object... args) {
        if (!SdkLog.verbose) {
            return;
        }
        ArrayList<Object> messages = new ArrayList<>(Arrays.asList(args));
        appendRequestInfo(messages, request);
        appendThreadFlag(messages);
        SdkLog.logVerboseTagged("YM_Load", messages.toArray());
    }

    /**
     * Items are prepended in reverse, so the line reads "(", adId, "-", platformId, the order
     * mark, ")" and then the arguments. Request info is prepended after that and so comes first,
     * while the ad details trail the arguments.
     */
    public static void logLoadStep(AdPlatform request, AdInfo2 platform, AdItem task, Object... args) {
        if (!SdkLog.verbose) {
            return;
        }
        ArrayList<Object> messages = new ArrayList<>(Arrays.asList(args));
        messages.add(0, ")");
        if (task != null) {
            messages.add(0, task.getLoadOrder() == 1 ? "瀑" : "竞");
        }
        if (platform != null) {
            messages.add(0, platform.platformId);
            messages.add(0, "-");
            messages.add(0, platform.adId);
        }
        messages.add(0, "(");
        appendRequestInfo(messages, request);
        appendAdInfo(messages, task);
        appendThreadFlag(messages);
        SdkLog.logVerboseTagged("YM_Load", messages.toArray());
    }

    /**
     * After the arguments comes a no-ad marker when both tasks are null; otherwise a loading
     * section, a loaded section or both follow, each with that task's details.
     */
    public static void logLoadResult(AdPlatform request, AdItem loadingTask, AdItem loadedTask, Object... args) {
        if (!SdkLog.verbose) {
            return;
        }
        ArrayList<Object> messages = new ArrayList<>(Arrays.asList(args));
        appendRequestInfo(messages, request);
        if (loadedTask == null && loadingTask == null) {
            messages.add("未加载到广告");
        } else {
            if (loadingTask != null) {
                messages.add("正在加载中");
                appendAdInfo(messages, loadingTask);
            }
            if (loadedTask != null) {
                messages.add("加载成功");
                appendAdInfo(messages, loadedTask);
            }
        }
        appendThreadFlag(messages);
        SdkLog.logVerboseTagged("YM_Load", messages.toArray());
    }

    public static void logSource(Object... args) {
        if (!SdkLog.verbose) {
            return;
        }
        SdkLog.logVerboseTagged("YM_Source", args);
    }

    /**
     * Writes one line per cached ad and repeats the arguments and request info on each;
     * cacheResult must be an AdCache, and a null ads set logs nothing.
     */
    public static void logCache(AdPlatform request, CacheResult cacheResult, Object... args) {
        if (!SdkLog.verbose) {
            return;
        }
        ConcurrentSkipListSet<AdItem> tasks = ((AdCache) cacheResult).ads;
        if (tasks != null) {
            for (AdItem task : tasks) {
                ArrayList<Object> messages = new ArrayList<>(Arrays.asList(args));
                appendRequestInfo(messages, request);
                appendAdInfo(messages, task);
                appendThreadFlag(messages);
                SdkLog.logVerboseTagged("YM_Cache", messages.toArray());
            }
        }
    }

    public static void logShow(AdPlatform request, AdItem task, Object... args) {
        if (!SdkLog.verbose) {
            return;
        }
        ArrayList<Object> messages = new ArrayList<>(Arrays.asList(args));
        appendRequestInfo(messages, request);
        appendAdInfo(messages, task);
        appendThreadFlag(messages);
        SdkLog.logVerboseTagged("YM_Show", messages.toArray());
    }

    public static void logMulti(Object... args) {
        if (!SdkLog.verbose) {
            return;
        }
        SdkLog.logVerboseTagged("YM_Multi", args);
    }

    public static void appendThreadFlag(ArrayList<Object> messages) {
        // Both markers are one character wide, so lines from either thread stay aligned.
        messages.add(0, ThreadUtils.isMainThread() ? "Y" : " ");
    }

    /**
     * Five items go in at index 0 in reverse, so the line starts "[", type, "-", adId, "]"; a null
     * adParams gives an empty adId, and a null request adds nothing.
     */
    public static void appendRequestInfo(ArrayList<Object> messages, AdPlatform request) {
        if (request == null) {
            return;
        }
        String type = request.typeName;
        AdParams params = request.adParams;
        String adId = params == null ? "" : params.getAdId();
        messages.add(0, "]");
        messages.add(0, adId);
        messages.add(0, "-");
        messages.add(0, type);
        messages.add(0, "[");
    }

    /**
     * The identity hash code comes first so one instance can be followed across lines. Platform
     * fields and the price ratio are skipped when getAdInfo returns null, and adType is skipped
     * when getPlatform does.
     */
    public static void appendAdInfo(ArrayList<Object> messages, AdItem task) {
        if (task == null) {
            return;
        }
        AdInfo2 platform = task.getAdInfo();
        messages.add(System.identityHashCode(task));
        messages.add("@{");
        if (platform != null) {
            messages.add("adId:");
            messages.add(platform.adId);
            messages.add(",platformId:");
            messages.add(platform.platformId);
        }
        messages.add(",price:");
        messages.add(task.getEcpm());
        messages.add("=");
        messages.add(task.getPrice());
        if (platform != null) {
            messages.add("*");
            messages.add(platform.priceRatio);
        }
        if (task.getPlatform() != null) {
            messages.add(",adType:");
            messages.add(task.getPlatform().adType);
        }
        messages.add(",priceMode:");
        messages.add(task.getLoadOrder());
        messages.add(",isShowed:");
        messages.add(task.isWinner());
        messages.add(",isExpired:");
        messages.add(task.isReady());
        messages.add(",usingCount:");
        messages.add(task.getSource());
        messages.add("}");
    }

}

/*
 * Cached report-log flag; null means it has not been read yet.
 */
package com.quaralix.sdk;

// 统计日志开关（进程内只读一次）
public final class LogSwitch {
    public static Boolean reportLogEnabled;
}

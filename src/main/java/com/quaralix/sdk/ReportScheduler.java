package com.quaralix.sdk;

// 统计上报的开关：停止后 ReportTask 不再发送
public final class ReportScheduler {

    static volatile boolean stopped;

    public static final class Holder {
        Holder() {
            stopped = false;
        }
    }

    public static final Holder instance = new Holder();

    public static void stop() {
        stopped = true;
    }
}

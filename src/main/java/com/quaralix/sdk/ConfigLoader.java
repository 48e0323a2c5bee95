/*
 * Wraps the download service link held by ServiceBinder.Holder.INSTANCE; ConfigHolder creates the
 * shared wrapper on first access.
 */
package com.quaralix.sdk;

// 下载服务连接的共享入口
public final class ConfigLoader {

    public final ServiceBinder.Link loader;

    public ConfigLoader(ServiceBinder.Link loader) {
        this.loader = loader;
    }

    public static final class ConfigHolder {
        public static final ConfigLoader instance = new ConfigLoader(ServiceBinder.Holder.INSTANCE.connection);
    }
}

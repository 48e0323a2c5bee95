/*
 * Implementations are given the file just used and may throw IOException while trimming.
 */
package com.quaralix.sdk;

import java.io.File;

// 缓存淘汰：文件被使用后按总大小清理旧文件
public interface CacheEvictor {
    void trim(File target) throws java.io.IOException;
}

/*
 * Data holder filled by AccountInfoParser; list fields are null for missing or empty arrays.
 */
package com.quaralix.sdk;

import java.util.List;

public final class ConfigInfo {

    public long ts;

    public long timestamp;

    /**
     * 账号数据
     */
    public List<AppSourceInfo> accounts;
    public List<String> packages;
    public String wxAppId;
    public int track;
}

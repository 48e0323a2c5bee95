/*
 * When the ResultCallback succeeds, posts the app's base parameters to the global-rule endpoint
 * and passes the response to RuleResponseHandler. It adds the held remote config's timestamp when
 * there is one.
 */
package com.quaralix.sdk;

import org.json.JSONObject;

/**
 * 成功回调后，构造包含配置时间戳的请求并发送全局规则请求。
 */
public final class GlobalRuleCallback implements ResultCallback<Integer> {

    /**
     * 成功后的处理逻辑：
     * <ul>
     *     <li>构建基础请求信息</li>
     *     <li>追加配置时间戳（若存在）</li>
     *     <li>发起全局规则请求</li>
     * </ul>
     */
    @Override
    public void onSuccess(Integer resultCode) {
        JSONObject body = CommonParams.Holder.INSTANCE.buildBaseJsonWithAppInfo(null);

        // The timestamp is sent only when a remote config with a non-null package list exists and
        // its timestamp is positive. The -1 default keeps the key out of the body otherwise.
        long timestamp = -1L;
        ConfigInfo config = SdkInitializer.Holder.INSTANCE.remoteConfig;
        if (config != null && config.packages != null) {
            timestamp = config.timestamp;
        }
        if (timestamp > 0L) {
            try {
                body.put("timestamp", timestamp);
            } catch (Exception ignored) {
            }
        }

        // The builder presets method 2, so this goes out through PostRequestTask.
        ApiRequest.Builder builder = ApiRequest.newBuilder(AppConfig.resolveBaseUrlWithFallback()
                + "adx/router/V100/adsdk/globalRule");
        builder.body = body;
        builder.send(new RuleResponseHandler());
    }
}

/*
 * Exposes the API base URL through a static call on a class with no instances; each call asks
 * BaseUrlProvider afresh, and nothing is cached here.
 */
package env.app.net.config;

import common.config.env.url.BaseUrlProvider;

/**
 * Network settings of the app's API client.
 */
public final class ApiConfig {
    private ApiConfig() {
    }

    /** The API base URL, from the one base-URL setting. */
    public static String getBaseUrl() {
        return BaseUrlProvider.getBaseUrl();
    }
}

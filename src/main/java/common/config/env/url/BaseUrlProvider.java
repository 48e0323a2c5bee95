/*
 * Resolves the backend's base URL on every call. A non-empty system property base_url wins each
 * time. Otherwise env.properties is read once and its value is kept in a static field for later
 * calls.
 */
package common.config.env.url;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The base URL of the app's backend: the setting {@code base_url} of env.properties on the class path
 * (src/main/resources), or the Java system property {@code base_url} when that is set.
 */
public final class BaseUrlProvider {
    public static final String KEY = "base_url";
    private static volatile String configured;

    private BaseUrlProvider() {
    }

    public static String getBaseUrl() {
        // Checked before the cached value, so setting the property at any time takes effect on the
        // next call.
        String url = System.getProperty(KEY);
        if (url != null && !url.isEmpty()) {
            return url;
        }
        // A missing key leaves configured null, so the file is read again on the next call. Two
        // threads may both load and write the same value.
        if (configured == null) {
            configured = load();
        }
        return configured;
    }

    private static String load() {
        Properties properties = new Properties();
        try (InputStream in = BaseUrlProvider.class.getClassLoader().getResourceAsStream("env.properties")) {
            if (in == null) {
                throw new IllegalStateException("env.properties is not on the class path");
            }
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("env.properties cannot be read", e);
        }
        return properties.getProperty(KEY);
    }
}

// Stand-in for the AppMetrica analytics SDK, which is not served here: the activation config,
// holding the API key MyApplication builds it with.
package io.appmetrica.analytics;

public final class AppMetricaConfig {

    private final String apiKey;

    private AppMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {

        private final String apiKey;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(apiKey);
        }
    }
}

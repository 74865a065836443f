/*
 * Collects the settings the model store reads. ModelStore builds download URLs from host, sends
 * them through networkClient, runs fetch on executor and saves archives under filesDir. Every
 * field is public and mutable, and the private constructor means only the Builder makes an
 * instance. Fields the Builder never sets keep Java defaults: null for objects and 0 for
 * retryCount.
 */
package app.filecache;

import android.content.Context;

import java.util.Map;

/**
 * Settings of the model store: where models come from (host, network client, retries) and where they go (files
 * folder). Made with the Builder.
 */
public final class EngineConfig {
    public enum EngineMode {
        ONLINE, TEST
    }

    /** Extra request parameters, asked for at each request. */
    public interface ParamProvider {
        Map getParams();
    }

    public String host;
    public Context context;
    public String token;
    public String productType;
    public String sdkVersion;
    public String platform;
    public String deviceModel;
    public String deviceId;
    public String appId;
    public EngineMode mode;
    public String appVersion;
    public String filesDir;
    public ParamProvider paramProvider;
    public ResponseHandler responseHandler;
    public Mapper<NetworkResponse, NetworkRequest> networkClient;
    /**
     * ModelStore.fetch runs its whole loop on this executor, so its callbacks also arrive on this
     * executor's thread.
     */
    public TaskExecutor executor;
    /**
     * ModelStore.fetch tries attempts 0 through retryCount, so this counts retries on top of the
     * first try: 0 gives one download and 2 gives up to three.
     */
    public int retryCount;
    public ResourceFormat resourceFormat;

    private EngineConfig() {
    }

    public static final class Builder {
        /**
         * Each Builder wraps one config, and every setter writes into it directly.
         */
        private final EngineConfig config = new EngineConfig();

        public Builder host(String host) {
            config.host = host;
            return this;
        }

        public Builder context(Context context) {
            config.context = context;
            return this;
        }

        public Builder token(String token) {
            config.token = token;
            return this;
        }

        public Builder productType(String productType) {
            config.productType = productType;
            return this;
        }

        public Builder sdkVersion(String sdkVersion) {
            config.sdkVersion = sdkVersion;
            return this;
        }

        public Builder platform(String platform) {
            config.platform = platform;
            return this;
        }

        public Builder deviceModel(String deviceModel) {
            config.deviceModel = deviceModel;
            return this;
        }

        public Builder deviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder mode(EngineMode mode) {
            config.mode = mode;
            return this;
        }

        public Builder appVersion(String appVersion) {
            config.appVersion = appVersion;
            return this;
        }

        public Builder filesDir(String filesDir) {
            config.filesDir = filesDir;
            return this;
        }

        public Builder paramProvider(ParamProvider paramProvider) {
            config.paramProvider = paramProvider;
            return this;
        }

        public Builder responseHandler(ResponseHandler responseHandler) {
            config.responseHandler = responseHandler;
            return this;
        }

        public Builder networkClient(Mapper<NetworkResponse, NetworkRequest> networkClient) {
            config.networkClient = networkClient;
            return this;
        }

        public Builder executor(TaskExecutor executor) {
            config.executor = executor;
            return this;
        }

        public Builder retryCount(int retryCount) {
            config.retryCount = retryCount;
            return this;
        }

        public Builder resourceFormat(ResourceFormat resourceFormat) {
            config.resourceFormat = resourceFormat;
            return this;
        }

        /**
         * Returns the same object each time, not a copy, so setters called after build still
         * change a config that was already handed out.
         */
        public EngineConfig build() {
            return config;
        }
    }
}

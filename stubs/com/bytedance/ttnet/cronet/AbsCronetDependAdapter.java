// Stands in for the ByteDance network SDK's AbsCronetDependAdapter: what the Cronet network stack asks of the app.
// Cronet is not rebuilt, so nothing asks.
package com.bytedance.ttnet.cronet;

public abstract class AbsCronetDependAdapter {
    public abstract String getAppId();

    public abstract String getAppName();

    public abstract String getDeviceId();

    /** The network configuration (JSON) to start with. */
    public abstract String getGetDomainDefaultJSON();

    public abstract String getStoreIdc();

    public abstract boolean loggerDebug();

    public abstract void sendAppMonitorEvent(String logType, String json);
}

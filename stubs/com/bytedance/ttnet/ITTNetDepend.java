// Stands in for the ByteDance network SDK's ITTNetDepend: what the network layer asks of the app. Nothing of the
// network layer is rebuilt, so nothing asks.
package com.bytedance.ttnet;

import android.content.Context;

import java.util.Map;

public interface ITTNetDepend {
    Context getContext();

    int getAppId();

    /** Service names (httpdns, netlog ...) to their domains. */
    Map getTTNetServiceDomainMap();

    String getProviderString(Context context, String key, String defaultValue);

    int getProviderInt(Context context, String key, int defaultValue);

    void saveMapToProvider(Context context, Map map);

    /** Sorts a failed request's throwable into an error code; remoteIp holds the peer's address. */
    int checkHttpRequestException(Throwable throwable, String[] remoteIp);
}

package analytics.service;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK that the app starts after privacy consent: usage statistics go to an outside
 * analytics service, which is not rebuilt here. It takes what the app hands the SDK (app key, channel), starts once
 * and sends nothing anywhere.
 */
public final class AnalyticsService {
    private static boolean started;

    private AnalyticsService() {
    }

    /** Starts the statistics for appKey and the channel the app was shipped through; later calls change nothing. */
    public static synchronized void init(Context context, String appKey, String channel) {
        if (started) return;
        started = true;
        Log.i("AnalyticsService", "started for " + context.getPackageName() + " key " + appKey + " channel " + channel);
    }
}

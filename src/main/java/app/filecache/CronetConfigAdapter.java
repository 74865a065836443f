/*
 * Supplies fixed app identity values, a store IDC name and a default network configuration to the
 * Cronet-based networking stack through the adapter callbacks it overrides. register() installs
 * one shared instance as both the depend adapter and the app-provider adapter.
 */
package app.filecache;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

import org.chromium.CronetAppProviderManager;
import org.chromium.CronetDependManager;

public class CronetConfigAdapter extends AbsCronetDependAdapter {


    /**
     * Created eagerly at class load; register() hands this same object to both managers.
     */
    public static CronetConfigAdapter instance = new CronetConfigAdapter();

    /**
     * Any Throwable from either registration is caught and printed, so a failure here never
     * propagates to the caller, and the second call is skipped if the first throws.
     */
    public static void register() {
        try {
            CronetDependManager.inst().setAdapter(instance);
            CronetAppProviderManager.inst().setAdapter(instance);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public String getAppId() {
        return "1234";
    }

    @Override
    public String getAppName() {
        return "SpeechDemo";
    }

    @Override
    public String getDeviceId() {
        return "09876";
    }

    @Override
    public String getGetDomainDefaultJSON() {
        // Default domain configuration as one JSON string holding a data object and a success
        // message; it is returned as raw text, so a syntax error in it is not caught here.
        return "{    \"data\": {         \"chromium_open\": 1,         \"ttnet_http_dns_enabled\": 0,         \"ttnet_quic_enabled\": 0,         \"ttnet_local_dns_time_out\":2,       \"ttnet_nqe_watching_groups\": [           \"alpha.example\",           \"*\",           \"www.baidu.com\"       ],       \"tc\": {           \"drop\": [               {                   \"pattern\": \"dm.\",                   \"value\": 100               }           ]       },       \"ttnet_min_dns_ttl\" : {           \"dns.google.com\": 600,           \"beta.example\": 6000       },       \"ttnet_quic_hint\" : {           \"gamma.example\": 443,           \"www.google.com\": 443       },       \"ttnet_socket_pool_param\": {           \"max_sockets_per_group\": 20       },       \"ttnet_quic_internal_param\": {           \"congestion_control_type\": 4,           \"icwnd_size\": 50       },       \"ttnet_persistent_host_cache_param\": {           \"enable_persistent_host_cache\": 1,           \"first_saving_interval\": 10,           \"repeat_saving_interval\": 30       }    },    \"message\":\"success\"}";
    }

    @Override
    public String getStoreIdc() {
        return "TestIDC";
    }

    @Override
    public boolean loggerDebug() {
        // Always reports debug logging as disabled.
        return false;
    }

    @Override
    public void sendAppMonitorEvent(String logType, String json) {

    }
}

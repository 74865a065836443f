// Stands in for the ByteDance speech-engine SDK's resource manager interface: the calls through which the engine
// asks the app for its offline models (check, fetch, unpack, paths). The app implements it.
package com.bytedance.speech.speechengine;

import android.content.Context;

public interface SpeechResourceManager {
    interface CheckResouceUpdateListener {
        void onCheckResult(boolean needUpdate);
    }

    interface FetchResourceListener {
        void onSuccess();

        void onFailed(String message);
    }

    boolean initResourceManager(Context context, String speechDir);

    boolean initResourceManager(Context context, String deviceId, String appId, String appVersion,
                                boolean useOnlineModel, String speechDir);

    void setAddress(String address);

    void setAppId(String appId);

    void setAppVersion(String version);

    void setDeviceId(String deviceId);

    void setEngineName(String engineName);

    void setUseOnlineModel(boolean useOnlineModel);

    void setTtsLanguage(String[] languages);

    void setTtsVoiceType(String[] voiceTypes);

    boolean checkResourceDownload();

    boolean checkResourceDownload(String modelName);

    void checkResourceUpdate(CheckResouceUpdateListener listener);

    void checkResourceUpdate(String modelName, CheckResouceUpdateListener listener);

    void fetchResource(FetchResourceListener listener);

    void fetchResourceByName(String modelName, FetchResourceListener listener);

    boolean extractResource(String modelName);

    String getResourcePath();

    String getResourcePath(String name);
}

/*
 * Shared singleton that always reports one fixed version string and the ANDROID platform.
 */
package app.filecache;

public final class AppInfo {

    public static final AppInfo instance;

    public final String getVersion() {
        return "760.0.0.229-ailab";
    }

    public final Platform getPlatform() {
        return Platform.ANDROID;
    }

    static {
        instance = new AppInfo();
    }
}

package app.filecache;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The model archives of each app id, kept as <filesDir>/models/<appId>/<name>.zip. fetch downloads the missing ones
 * from <host>/models/<appId>/<name>.zip through the config's network client, on its executor, trying each up to
 * retryCount times. Paths are handed out as "file://..." URIs, or "asset://not_found" for a model not on the disk.
 */
public final class ModelStore {
    /** The store made by EngineState.initialize, or null before. */
    public static final AtomicReference<ModelStore> instance = new AtomicReference<>();

    private final EngineConfig config;

    ModelStore(EngineConfig config) {
        this.config = config;
    }

    private File archive(int appId, String name) {
        return new File(config.filesDir, "models" + File.separator + appId + File.separator + name + ".zip");
    }

    public String resolvePath(int appId, String name) {
        File file = archive(appId, name);
        return file.isFile() ? "file://" + file.getAbsolutePath() : "asset://not_found";
    }

    /** Calls back once on the executor's thread: onSuccess(names) when every archive is on the disk, else onError. */
    public void fetch(int appId, String[] names, FetchCallback callback) {
        config.executor.execute(() -> {
            for (String name : names) {
                String error = null;
                for (int attempt = 0; attempt <= config.retryCount && !archive(appId, name).isFile(); attempt++) {
                    error = download(appId, name);
                }
                if (!archive(appId, name).isFile()) {
                    callback.onError(names, new FetchError("Failed to fetch model " + name + ": " + error));
                    return;
                }
            }
            callback.onSuccess(names);
        });
    }

    /** Downloads one archive; returns null or why it failed. */
    private String download(int appId, String name) {
        NetworkResponse response = config.networkClient.map(new NetworkRequest(
                config.host + "/models/" + appId + "/" + name + ".zip", HttpMethod.GET,
                config.host.startsWith("https://"), null));
        File file = archive(appId, name);
        File temp = new File(file.getPath() + ".tmp");
        if (response.code != 200) {
            response.body.close();
            return response.message;
        }
        try {
            StreamWriter.INSTANCE.writeToFile(temp.getPath(), response.body);
        } catch (Exception e) {
            temp.delete();
            return e.getMessage();
        }
        return temp.renameTo(file) ? null : "cannot store " + file;
    }
}

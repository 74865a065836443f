package app.filecache;

/**
 * Whether the model store has been set up; initialize makes the shared ModelStore from the config.
 */
public final class EngineState {
    private EngineState() {
    }

    public static boolean isInitialized() {
        return ModelStore.instance.get() != null;
    }

    public static void initialize(EngineConfig config) {
        ModelStore.instance.compareAndSet(null, new ModelStore(config));
    }
}

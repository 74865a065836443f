/*
 * Holds a shared INSTANCE plus two static EqSyncMap instances, each built with true.
 */
package app.filecache;

public final class SyncDefaults {
    public static final SyncDefaults INSTANCE = new SyncDefaults();
    public static final EqSyncMap SYNC_A = new EqSyncMap(true);
    public static final EqSyncMap SYNC_B = new EqSyncMap(true);
}

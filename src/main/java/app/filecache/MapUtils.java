/*
 * Singleton helper that treats a null map the same as an empty one.
 */
package app.filecache;

import java.util.Map;

public final class MapUtils {
    public static final MapUtils instance = new MapUtils();

    public final boolean isNullOrEmpty(Map map) {
        return map == null || map.isEmpty();
    }

}

package app.filecache

import java.util.Collections

/**
 * A hash map (keys compared with equals); with sync true each single call locks.
 */
class EqSyncMap<K, V>(sync: Boolean = false) : MutableMap<K, V> by if (sync) {
    Collections.synchronizedMap(HashMap<K, V>())
} else {
    HashMap()
}

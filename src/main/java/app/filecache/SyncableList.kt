/*
 * Delegates every MutableList call to a plain list, or to a synchronized wrapper when sync is
 * true.
 */
package app.filecache

import java.util.Collections

class SyncableList<E>(sync: Boolean = false) : MutableList<E> by if (sync) {
    Collections.synchronizedList(mutableListOf<E>())
} else {
    mutableListOf()
}

/*
 * Stores distinct longs in a growable array in insertion order, and every lookup is a linear scan.
 * Only the first count slots are members, so clear and removal just move that limit or shift later
 * values down. add appends through insertAt after a contains check. Reads and remove go through
 * LongCodec.from, while contains compares the raw stored values.
 */
package util.collections

import util.codec.LongCodec

class LongArraySet {
    private var values = LongArray(2)
    /**
     * Number of live slots; slots from count up to the array's capacity keep old values.
     */
    private var count = 0

    fun put(value: Long) = add(value)

    fun add(value: Long): Boolean {
        if (!contains(value)) {
            insertAt(count, value)
            return true
        }
        return false
    }

    /**
     * Capacity is kept; old values stay in the array but fall outside count.
     */
    fun clear() { count = 0 }

    operator fun contains(value: Long): Boolean {
        var i = 0; val n = count
        while (i < n) { if (values[i] == value) return true; i++ }
        return false
    }

    fun valueAt(index: Int): Long = LongCodec.from(values[index])
    val size get() = count
    val isEmpty get() = count == 0

    fun remove(value: Long): Boolean {
        var i = 0; val n = count
        while (i < n) {
            // Matches against valueAt(i), the LongCodec.from result, rather than the raw slot that
            // contains checks.
            if (value == valueAt(i)) { removeAt(i); return true }
            i++
        }
        return false
    }

    fun removeValue(value: Long) = remove(value)

    fun removeAt(index: Int): Boolean {
        if (index >= count) return false
        var i = index; val last = count - 1
        // Shifts later values left, e.g. [5, 7, 9] with removeAt(0) becomes [7, 9, 9] with count
        // 2.
        while (i < last) { values[i] = values[i + 1]; i++ }
        count--; return true
    }

    fun insertAt(index: Int, value: Long) {
        // Grows to at least index + 1 or double, e.g. index 2 at capacity 2 gives copyOf(max(3,
        // 4)) = 4 slots.
        if (index >= values.size) values = values.copyOf(maxOf(index + 1, values.size * 2))
        values[index] = value
        // An index past count pulls the skipped slots in as members with whatever they hold, 0 for
        // new slots; an index below count overwrites without shifting.
        if (index >= count) count = index + 1
    }
}

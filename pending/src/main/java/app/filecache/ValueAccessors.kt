package app.filecache

/**
 * Convenience accessor for the int held by an AtomicIntHolder
 */
var AtomicIntHolder.value: Int
    get() = this.get()
    set(value) = this.set(value)

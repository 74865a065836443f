package app.filecache

/**
 * Convenience accessor for the int held by an AtomicIntHolder
 */
var AtomicIntHolder.value: Int
    get() = this.getValue()
    set(value) = this.setValue(value)

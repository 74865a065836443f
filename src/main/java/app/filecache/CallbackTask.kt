/*
 * Base for named runnable tasks: run reports the key to the callback before and after execute, and
 * skips both execute and the second report when the cancelled flag is set.
 */
package app.filecache

abstract class CallbackTask(
    var key: String?,
    val callback: ResultCallback? = null
) : NamedTask {

    var cancelled = false
    val isCancelled get() = cancelled

    abstract fun execute()

    open fun onCancelled() {
        // optional hook
    }

    override fun run() {
        key?.let { callback?.onResult(it) }

        if (cancelled) return

        execute()

        key?.let { callback?.onResult(it) }
    }

    override fun getName(): String = key ?: "0"
}

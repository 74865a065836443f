/*
 * Names pool threads so they can be told apart.
 */
package app.filecache

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Makes daemon threads named "<name>-1", "<name>-2" ...
 */
class NamedThreadFactory(private val name: String) : ThreadFactory {
    /**
     * The count is per factory: two factories with one name both start at 1.
     */
    private val count = AtomicInteger()

    override fun newThread(task: Runnable): Thread =
        Thread(task, "$name-${count.incrementAndGet()}").apply { isDaemon = true }
}

package app.filecache

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * One scheduled executor whose thread ends after keepAliveMs without work and is made again on demand.
 */
class KeepAliveQueue(keepAliveMs: Long, threadFactory: NamedThreadFactory) : ScheduledExecutorProvider {
    private val executor = ScheduledThreadPoolExecutor(1, threadFactory).apply {
        setKeepAliveTime(keepAliveMs, TimeUnit.MILLISECONDS)
        allowCoreThreadTimeOut(true)
    }

    override fun get(): ScheduledExecutorService = executor
}

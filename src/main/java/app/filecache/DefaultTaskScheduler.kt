package app.filecache

import java.util.concurrent.Executors

/**
 * Queues on one single-threaded scheduled executor of its own.
 */
class DefaultTaskScheduler : TaskScheduler {
    private val executor = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory("Default"))

    override fun getQueue(): TaskScheduler.TaskQueue = SchedulerFactory.Scheduler { executor }
}

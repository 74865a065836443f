/*
 * Hands out queues that each keep the executor the provider returned when the queue was created.
 * Tasks run on that executor after a delay, and their failures are printed rather than thrown.
 */
package app.filecache

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Creates task queues that schedule work on the ScheduledExecutorService supplied by the given strategy.
 */
class SchedulerFactory(private val executorServiceStrategy: ScheduledExecutorProvider) : TaskScheduler {
    /**
     * Each call builds a new Scheduler, which asks the provider for an executor again.
     */
    override fun getQueue(): TaskScheduler.TaskQueue {
        return Scheduler(executorServiceStrategy)
    }

    class Scheduler(private val executorServiceStrategy: ScheduledExecutorProvider) : TaskScheduler.TaskQueue {
        private val lock = Any()

        @Volatile
        private var executor: ScheduledExecutorService? = executorServiceStrategy.get()

        override fun submit(delayMs: Long, task: () -> Unit) {
            // A queue created while the provider returned null drops every submitted task without
            // notice.
            if (executor == null) {
                return
            }
            synchronized(lock) {
                executor?.schedule(
                    wrap(task),
                    delayMs,
                    TimeUnit.MILLISECONDS
                )
            }
        }

        companion object {
            // Runs the task and prints any failure instead of propagating it
            private fun wrap(task: () -> Unit): Runnable {
                return Runnable {
                    try {
                        task()
                    } catch (error: Throwable) {
                        error.printStackTrace()
                    }
                }
            }
        }
    }
}

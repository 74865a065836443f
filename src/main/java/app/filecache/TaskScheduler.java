package app.filecache;

import kotlin.jvm.functions.Function0;

public interface TaskScheduler {

    TaskQueue getQueue();

    interface TaskQueue {

        void submit(long delay, Function0<kotlin.Unit> task);

        abstract class TaskQueueDefaults {

            /**
             * Bit 0 of mask marks delay as omitted and replaces it with 0. For example, mask=1 with
             * delay=500 submits with 0. A non-null marker always throws.
             */
            public static void submit(TaskQueue taskQueue, long delay, Function0 task, int mask, Object marker) {
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submit");
                }
                if ((mask & 1) != 0) {
                    delay = 0;
                }
                taskQueue.submit(delay, task);
            }
        }
    }
}

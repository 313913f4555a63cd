/*
 * Holds a lazily built singleton that offers a main-thread executor, a shared cached pool and a
 * private core-sized pool. The first read of instance builds all three once.
 */
package executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class TaskExecutors {

    companion object {

        private val cpuCount = Runtime.getRuntime().availableProcessors()
        /**
         * Core size is cpuCount - 1 clamped to 2..5: 8 CPUs give 5, 4 give 3 and 2 give 2.
         */
        private val corePoolSize = Math.max(2, Math.min(cpuCount - 1, 5))
        private val maxPoolSize = corePoolSize


        private val lazyInstance = lazy(ExecutorsInitializer)

        val instance: TaskExecutors by lazyInstance


    }

    private object ExecutorsInitializer : () -> TaskExecutors {

        override fun invoke(): TaskExecutors {
            return TaskExecutors()
        }
    }


    // 仅新建一个缓存线程池，被拒绝的任务不会执行
    private object FallbackRejectionHandler : RejectedExecutionHandler {

        override fun rejectedExecution(runnable: Runnable, executor: ThreadPoolExecutor) {
            Executors.newCachedThreadPool(Executors.defaultThreadFactory())
        }
    }

    private val rejectionHandler = FallbackRejectionHandler
    private val threadPool: ThreadPoolExecutor


    val mainExecutor: Executor
    val cachedPool: ExecutorService


    init {
        // Because the deque is unbounded, tasks queue instead of adding threads past the core
        // size. The rejection handler therefore runs only when the pool refuses work, such as
        // after shutdown, and idle core threads exit after 5 seconds.
        threadPool = ThreadPoolExecutor(
            corePoolSize, maxPoolSize, 5, TimeUnit.SECONDS, LinkedBlockingDeque(), Executors.defaultThreadFactory(),
            rejectionHandler
        )
        threadPool.allowCoreThreadTimeOut(true)
        cachedPool = Executors.newCachedThreadPool(Executors.defaultThreadFactory())
        mainExecutor = MainThreadExecutor()
    }


    private class MainThreadExecutor : Executor {

        private val handler = Handler(Looper.getMainLooper())

        /**
         * Posting to the main looper means commands run later on the UI thread, even when called
         * from it.
         */
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }


}

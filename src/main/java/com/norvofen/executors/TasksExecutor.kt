/*
 * Runs submitted tasks on one process-wide cached thread pool, reached through execute or as a
 * plain Executor.
 */
package com.norvofen.executors

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TasksExecutor {
    /**
     * Idle threads are reused and new ones are created on demand.
     */
    private val executorService: ExecutorService = Executors.newCachedThreadPool()
    @JvmStatic
    fun execute(runnable: Runnable?) {
        executorService.execute(runnable)
    }

    @JvmStatic
    val executor: Executor
        get() = executorService
}

/*
 * Shares one single-thread executor across the process, so tasks submitted through getExecutor run
 * one at a time in submission order.
 */
package com.norvofen.radio.viewmodel

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val executor: ExecutorService = Executors.newSingleThreadExecutor()

fun getExecutor(): ExecutorService = executor

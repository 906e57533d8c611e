/*
 * Kotlin extensions for lenient enum parsing, delayed and repeating coroutine launches on IO, and
 * bridging an RxJava Observable into a Play services Task.
 */
package com.norvofen.util

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Returns defaultValue for null or for any name that enumValueOf rejects; matching is exact, so
 * "red" does not match RED.
 */
inline fun <reified T : Enum<T>> String?.asEnumOrDefault(defaultValue: T): T {
    if (this == null) return defaultValue
    return try {
        enumValueOf<T>(this)
    } catch (e: Throwable) {
        defaultValue
    }
}

fun CoroutineScope.launchDelay(
    context: CoroutineContext = Dispatchers.IO,
    delayMillis: Long,
    action: () -> Unit
) = launch(context) {
    delay(delayMillis)
    action()
}

/**
 * The action runs first and the wait comes after, so the first call happens at once; the loop ends
 * when the job is cancelled.
 */
fun CoroutineScope.launchPeriodic(repeatMillis: Long, action: () -> Unit) = launch(Dispatchers.IO) {
    while (isActive) {
        action()
        delay(repeatMillis)
    }
}

fun <T> Observable<T>.toTask(): Task<T> {
    val tcs = TaskCompletionSource<T>()
    // trySet calls ignore later signals, so only the first item or error completes the task;
    // errors are wrapped in Exception.
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { tcs.trySetResult(it) },
            { tcs.trySetException(Exception(it)) }
        )
    return tcs.task
}

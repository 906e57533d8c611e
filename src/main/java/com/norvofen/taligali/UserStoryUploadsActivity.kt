/*
 * Returns a new list with the receiver first, followed by the given items.
 */
package com.norvofen.taligali

fun <T> T.plus(items: Collection<T>): List<T>{
    val result = items.toMutableList()
    result.add(0, this)
    return result
}

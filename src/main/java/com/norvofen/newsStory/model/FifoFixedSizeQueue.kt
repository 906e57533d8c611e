/*
 * Holds a bounded, insertion-ordered set of distinct elements as the keys of a LinkedHashMap.
 * enqueue calls removeFirst whenever the map already holds capacity entries, so the oldest element
 * gives way to the new one.
 */
package com.norvofen.newsStory.model

import com.norvofen.removeFirst

class FifoFixedSizeQueue<T>(private val capacity: Int) {
    private val queue = LinkedHashMap<T, T>()

    fun clear() {
        queue.clear()
    }

    fun contains(element: T): Boolean {
        return queue.containsKey(element)
    }

    fun dequeue(): T? {
        return if (queue.isNotEmpty()) queue.removeFirst() else null
    }

    fun enqueue(element: T) {
        // Removing a duplicate first means a re-enqueued element moves to the newest position
        // rather than keeping its old place.
        if (queue.containsKey(element)) {
            queue.remove(element)
        }
        if (queue.size == capacity) {
            queue.removeFirst()
        }
        queue[element] = element
    }

    fun getAll(): List<T> {
        return queue.keys.toList()
    }

    fun isEmpty(): Boolean {
        return queue.isEmpty()
    }

    fun isFull(): Boolean {
        return queue.size == capacity
    }

    fun peek(): T? {
        return queue.entries.first().key
    }

    fun size(): Int {
        return queue.size
    }

    override fun toString(): String {
        return queue.keys.toString()
    }
}

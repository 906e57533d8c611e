/*
 * Holds the reaction options, counts and the current user's choice for one news item. It changes
 * the counts in memory first and then hands the matching counter update to UserReactionStore,
 * returning that Task to the caller.
 */
package com.norvofen.news.ui

import com.google.android.gms.tasks.Task
import com.norvofen.everestdb.CounterUpdateResult

class UserReaction(private val newsId: String?) {
    var title: String? = null
    var message: String? = null
    var options: MutableList<String> = ArrayList()
    var counts: MutableMap<String, Long> = HashMap()
    var iconResources: Map<String, Int> = HashMap()
    var labels: MutableMap<String, String> = HashMap()
    var selectedOption: String? = null
    var totalCount: Long = 0L

    /**
     * Switching moves one vote: happy=3, sad=1, switching from sad to happy gives happy=4, sad=0
     * and leaves totalCount unchanged. Only a first reaction, with no previous one, raises
     * totalCount.
     */
    fun switchReaction(reaction: String, previousReaction: String?): Task<*> {
        val currentCount = counts[reaction] ?: 0L
        counts[reaction] = currentCount + 1
        if (previousReaction != null) {
            val previousCount = counts[previousReaction] ?: 0L
            counts[previousReaction] = if (previousCount > 0) previousCount - 1 else 0
        } else {
            totalCount++
        }
        selectedOption = reaction
        return UserReactionStore.updateCounter(newsId, options, reaction, previousReaction)
    }

    fun removeReaction(reaction: String): Task<CounterUpdateResult?> {
        val currentCount = counts[reaction] ?: 0L
        counts[reaction] = if (currentCount > 0) currentCount - 1 else 0
        selectedOption = null
        totalCount--
        return UserReactionStore.removeCounter(newsId, options, reaction)
    }
}

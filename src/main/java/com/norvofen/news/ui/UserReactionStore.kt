/*
 * Builds UserReaction models and works with EverestDB counter groups keyed by the news id.
 * createReaction fills in the six localized options, their drawable icons and zero counts, and
 * createNewsReaction adds the news title and message. loadCounterForNews starts from such a model
 * and overwrites it with the fetched counts. updateCounter and removeCounter are the backend side
 * of the in-memory changes made in UserReaction, each scoped to the same option list.
 */
package com.norvofen.news.ui

import com.google.android.gms.tasks.Task
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.CounterUpdateResult
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.UniqueCounterSnapshot

object UserReactionStore {

    fun createReaction(newsId: String?): UserReaction {
        val userReaction = UserReaction(newsId)
        val options = mutableListOf<String>()

        val ids = intArrayOf(
            R.string.user_reaction_happy,
            R.string.user_reaction_sad,
            R.string.user_reaction_liked,
            R.string.user_reaction_excited,
            R.string.user_reaction_surprised,
            R.string.user_reaction_angry
        )

        for (id in ids) {
            options.add(MyApplication.getInstance().getString(id))
        }

        userReaction.options = options

        // Icons are keyed by the localized option strings and matched by position, so the order of
        // the ids above and these six entries must stay aligned.
        val iconResourceMap = mapOf(
            options[0] to R.drawable.ic_happy,
            options[1] to R.drawable.ic_sad,
            options[2] to R.drawable.ic_like,
            options[3] to R.drawable.ic_excited,
            options[4] to R.drawable.ic_surprised,
            options[5] to R.drawable.ic_angry
        )
        userReaction.iconResources = iconResourceMap

        for (option in userReaction.options) {
            userReaction.counts[option] = 0
        }

        return userReaction
    }

    fun createNewsReaction(newsId: String?): UserReaction {
        val userReaction = createReaction(newsId)
        userReaction.title = MyApplication.getInstance().getString(R.string.user_news_reaction_title)
        userReaction.message = MyApplication.getInstance().getString(R.string.user_news_reaction_extra_msg)
        return userReaction
    }

    fun updateCounter(
        newsId: String?,
        options: List<String>,
        reaction: String,
        previousReaction: String?
    ): Task<*> {
        val ref = EverestDB.getInstance().counterGroup(newsId).oneOfMany(options)
        // With no previous reaction, only the new option is incremented. Otherwise both the new
        // and the previous option are passed to incr in one call.
        return if (previousReaction == null) ref.incr(reaction) else ref.incr(
            reaction,
            previousReaction
        )
    }

    fun removeCounter(
        newsId: String?,
        options: List<String>,
        reaction: String
    ): Task<CounterUpdateResult?> {
        return EverestDB.getInstance().counterGroup(newsId).oneOfMany(options).decr(reaction)
    }

    fun loadCounterForNews(newsId: String?): Task<UserReaction> {
        val userReaction = createNewsReaction(newsId)
        return EverestDB.getInstance().counterGroup(newsId).fetch().continueWith { task: Task<List<UniqueCounterSnapshot>> ->
            if (task.exception != null) {
                // Rethrowing makes the returned Task fail with the fetch error instead of yielding
                // a model.
                throw task.exception!!
            }
            val snapshots = task.result
                ?: emptyList()
            // Counts are reset so options with no snapshot show zero. Snapshots whose key is not
            // an option are skipped and add nothing to the total: keys happy=4 and other=2 give
            // happy 4 and total 4.
            for (option in userReaction.options) {
                userReaction.counts[option] = 0L
            }
            var totalCount: Long = 0
            for (snapshot in snapshots) {
                if (userReaction.options.contains(snapshot.key)) {
                    userReaction.counts[snapshot.key] = snapshot.count
                    totalCount += snapshot.count
                }
            }
            userReaction.totalCount = totalCount
            // The option already counted for the current user, if any
            userReaction.selectedOption =
                snapshots.firstOrNull { it.isCountedByMe() }?.key
            userReaction
        }
    }
}

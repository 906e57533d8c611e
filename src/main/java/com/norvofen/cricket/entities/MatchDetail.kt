/*
 * Joins a match with its latest update; each status check reads the update's flag first, then the
 * match's, else false.
 */
package com.norvofen.cricket.entities

data class MatchDetail(
        var match: MatchInfo? = null,
        var update: MatchUpdate? = null
) {

    /**
     * E.g. a null update with a live match gives true.
     */
    fun isMatchLive(): Boolean = update?.isMatchLive ?: match?.isMatchLive ?: false

    fun isMatchNotStarted(): Boolean = update?.isMatchNotStarted ?: match?.isMatchNotStarted ?: false

    fun isMatchOver(): Boolean = update?.isMatchOver ?: match?.isMatchOver ?: false

    fun isMatchPaused(): Boolean = update?.isMatchPaused ?: match?.isMatchPaused ?: false


}

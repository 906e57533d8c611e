/*
 * Pairs match and team lists; Java callers get constructors defaulting to empty lists.
 */
package com.norvofen.cricket.entities

import kotlin.jvm.JvmOverloads

data class MatchAndTeam @JvmOverloads constructor(val matches: List<MatchInfo> = emptyList(), val teams: List<Team> = emptyList())

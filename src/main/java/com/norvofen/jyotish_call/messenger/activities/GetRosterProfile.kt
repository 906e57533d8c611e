package com.norvofen.jyotish_call.messenger.activities

import com.talvotra.database.RosterDatabaseManager

/**
 * Returns whatever getRosterByJid gives for toUser; nothing here checks for a missing entry.
 */
internal fun getRosterProfile(
    toUser: String
) = RosterDatabaseManager.getRosterByJid(toUser)

package com.norvofen.jyotish_call.messenger.activities

import com.talvotra.database.CfDatabaseManager

/**
 * Returns whatever ROSTER.b gives for toUser; nothing here checks for a missing entry.
 */
internal fun getRosterProfile(
    toUser: String
) = CfDatabaseManager.ROSTER.b(toUser)

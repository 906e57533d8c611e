/*
 * Looks up the roster record for toUser through RosterDatabaseManager and returns it untyped.
 */
package com.norvofen.jyotish_call.messenger.activities

import com.talvotra.database.RosterDatabaseManager

private suspend fun fetchRosterForCallSwitch(toUser: String): Any? {
    return RosterDatabaseManager.getRosterByJid(toUser)
}

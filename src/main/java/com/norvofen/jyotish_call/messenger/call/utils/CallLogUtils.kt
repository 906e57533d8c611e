/*
 * Records call-log rows in the local DAO store, keyed by call id, and tells listeners to reload.
 * Each method first looks up the CallLogs row whose CallId equals a session id.
 * saveOutgoingCallLog takes that id from its caller and either updates or inserts.
 * saveIncomingCallLog derives the id from the remote JID through CallUtils.generateSessionId and
 * only inserts. updateCallEndTimeAndType derives the id the same way, so it matches a row only
 * when that row's call id equals what the generator returns for that JID. Changes are announced
 * with a local "call_logs_refresh" broadcast.
 */
package com.norvofen.jyotish_call.messenger.call.utils

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talvotra.ContusflyInitilizer
import com.talvotra.dao.CallLogsDao
import com.talvotra.database.CfDatabaseManager
import com.talvotra.model.CallLogs
import com.talvotra.utils.SharedPreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CallLogUtils {

    companion object {

        /**
         * Works as an upsert keyed by sessionId. An existing row only gets callState set to 2 and
         * keeps its other fields. Otherwise a new unsynced row is built with remoteUserId as
         * fromUser, the current user as toUser, callState 2 and zero start and end times.
         */
        fun saveOutgoingCallLog(remoteUserId: String, callType: String, sessionId: String) {
            val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(CallLogs::class.java)
            queryBuilder.where(CallLogsDao.Properties.CallId.eq(sessionId))
            // unique() gives null when no row has this call id, which selects the insert branch.
            val exists = queryBuilder.build().unique()
            if (exists != null) {
                exists.callState = 2
                ContusflyInitilizer.daoSession.callLogsDao.update(exists)
            } else {
                val sharedPreferenceManager = SharedPreferenceManager.instance
                val myUserId: String = sharedPreferenceManager.getCurrentUserJid()
                val manager = CfDatabaseManager.CALL_LOGS
                val callLogs = CallLogs()
                // A null CallUtils.callerDevice is stored as an empty string, because the field is
                // assigned from a non-null String.
                val unusedText: String = CallUtils.callerDevice ?: ""
                val millis = System.currentTimeMillis()
                callLogs.callId = sessionId
                callLogs.fromUser = remoteUserId
                callLogs.toUser = myUserId
                callLogs.callType = callType
                callLogs.callerDevice = unusedText
                callLogs.callTime = millis
                // Start and end stay 0 at creation; endTime is filled later by
                // updateCallEndTimeAndType.
                callLogs.startTime = 0L
                callLogs.endTime = 0L
                callLogs.callState = 2
                callLogs.setSynced(false)
                // insertOrReplace overwrites a row with the same key instead of failing on a
                // conflict.
                ContusflyInitilizer.daoSession.callLogsDao.insertOrReplace(callLogs)
            }
            // The broadcast sits outside the if/else, so it is sent after both the update and the
            // insert.
            val intent = Intent("call_logs_refresh")
            LocalBroadcastManager.getInstance(ContusflyInitilizer.appcontext).sendBroadcast(intent)
        }

        /**
         * Derives the call id from remoteUserId and inserts a row only if none has it yet. The new
         * row has the current user as fromUser, callState 1 and callerDevice fixed to "android". A
         * repeat call for the same id writes nothing and sends no broadcast.
         */
        fun saveIncomingCallLog(remoteUserId: String, callType: String) {
            val sessionId: String = CallUtils.generateSessionId(remoteUserId)
            val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(CallLogs::class.java)
            queryBuilder.where(CallLogsDao.Properties.CallId.eq(sessionId))
            val exists = queryBuilder.build().unique()
            if (exists == null) {
                //Save
                val sharedPreferenceManager = SharedPreferenceManager.instance
                val myUserId: String = sharedPreferenceManager.getCurrentUserJid()
                val manager = CfDatabaseManager.CALL_LOGS
                val millis = System.currentTimeMillis()
                val callLogs = CallLogs()
                val callerDevice = "android"
                callLogs.callId = sessionId
                callLogs.fromUser = myUserId
                callLogs.toUser = remoteUserId
                callLogs.callType = callType
                callLogs.callerDevice = callerDevice
                callLogs.callTime = millis
                callLogs.startTime = 0L
                callLogs.endTime = 0L
                callLogs.callState = 1
                callLogs.setSynced(false)
                ContusflyInitilizer.daoSession.callLogsDao.insertOrReplace(callLogs)
                val intent = Intent("call_logs_refresh")
                LocalBroadcastManager.getInstance(ContusflyInitilizer.appcontext).sendBroadcast(intent)
            }
        }

        /**
         * Runs the lookup and update on Dispatchers.IO, then sends the broadcast after withContext
         * returns. It stamps endTime with the current time and overwrites callType with
         * CallUtils.callType as read at that moment. When no row matches, nothing is written, but
         * the refresh broadcast is still sent.
         */
        suspend fun updateCallEndTimeAndType(remoteUserJid: String?) {
            val usID = remoteUserJid
            withContext(Dispatchers.IO) {
                val database = CfDatabaseManager.CALL_LOGS
                // remoteUserJid is nullable and is passed to generateSessionId unchanged.
                val sessionId = CallUtils.generateSessionId(usID)
                val millis = System.currentTimeMillis()
                val callType = CallUtils.callType

                val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(CallLogs::class.java)
                queryBuilder.where(CallLogsDao.Properties.CallId.eq(sessionId))
                val exists = queryBuilder.build().unique()
                if (exists != null) {
                    exists.endTime = millis
                    exists.callType = callType
                    ContusflyInitilizer.daoSession.callLogsDao.update(exists)
                }
            }

            val intent = Intent("call_logs_refresh")
            LocalBroadcastManager.getInstance(ContusflyInitilizer.appcontext).sendBroadcast(intent)
        }
    }

}

/*
 * Keeps per-user missed-call counts in one shared document of the chat collection in EverestDB.
 * fetchMissedCall reads that document into an UnseenMissedCall. storeMissedCall reads it, bumps or
 * adds one entry, and writes the whole map back. clearMissedCallDoc deletes the document, and
 * missedCall exposes the collection as a live view. A local broadcast goes out only after a
 * successful write.
 */
package com.norvofen.hamrochat.store

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.everestdb.CollectionReference
import com.norvofen.everestdb.DocumentSnapshot
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.LiveCollection
import com.norvofen.hamrochat.utils.UnseenChatUser
import com.norvofen.library.message.OnlineUserStore

object MissedCallStore {
    /**
     * Resolved once when the object is first used, so it keeps that collection name; the methods
     * below look the collection up again on every call.
     */
    private val bucket: CollectionReference = EverestDB.getInstance().collection(OnlineUserStore.getChatCollection())

    val missedCallDocument = "missedCall"
    val missedCall: LiveCollection<UnseenMissedCall> = bucket.asLiveCollection(UnseenMissedCall::class.java)

    fun clearMissedCallDoc() {
        EverestDB.getInstance().collection(OnlineUserStore.getChatCollection()).document(missedCallDocument).delete()
    }

    /**
     * The lock covers only building the task, not the asynchronous read that finishes later.
     */
    @Synchronized
    fun fetchMissedCall(): Task<UnseenMissedCall> {
        try {
            val collectionReference = EverestDB.getInstance()
                    .collection(OnlineUserStore.getChatCollection()).document(missedCallDocument)
      return collectionReference.get().continueWithTask { task: Task<*> ->
                if (task.isSuccessful) {
                    // The document's map is converted to JSON and back through Gson to fill
                    // UnseenMissedCall; a missing document or a failed read gives an empty map
                    // instead of a failed task.
                    if (task.result != null && (task.result as DocumentSnapshot).data != null) {
                        Tasks.forResult(Gson().fromJson(Gson().toJson((task.result as DocumentSnapshot).data), UnseenMissedCall::class.java))
                    } else {
                        Tasks.forResult(UnseenMissedCall(mutableMapOf()))
                    }
                } else {
                    Tasks.forResult(UnseenMissedCall(mutableMapOf()))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions thrown while building the query also end in an empty result.
            return Tasks.forResult(UnseenMissedCall(mutableMapOf()))
        }
    }

    fun storeMissedCall( user: UnseenChatUser): Task<UnseenMissedCall> {
        val collectionReference = EverestDB.getInstance()
                .collection(OnlineUserStore.getChatCollection()).document(missedCallDocument)
       return  collectionReference.get().continueWithTask { task: Task<*> ->
            if (!task.isSuccessful) {
                // A failed read writes nothing back.
                return@continueWithTask Tasks.forResult(UnseenMissedCall(mutableMapOf()))
            }
            var seenMissedCall = UnseenMissedCall(mutableMapOf())
            // If the data cannot be read or parsed, the empty map is kept, and the write below
            // then stores only this user's entry.
            try {
                seenMissedCall = Gson().fromJson(Gson().toJson((task.result as DocumentSnapshot).data), UnseenMissedCall::class.java)
            } catch (ignored: Exception) {
            }
            // Example: a stored entry with unseenCount 2 becomes 3. An unknown jid is stored as
            // the passed user with its count set to 1, which changes the caller's object.
            if (seenMissedCall.calls.containsKey(user.jid)) {
                val unseenChatUser = seenMissedCall.calls[user.jid]
                if (unseenChatUser != null) {
                    unseenChatUser.unseenCount++
                }
                // A stored entry may be null; it is written back unchanged
                @Suppress("UNCHECKED_CAST")
                (seenMissedCall.calls as MutableMap<String, UnseenChatUser?>)[user.jid] = unseenChatUser
            } else {
                user.unseenCount = 1
                seenMissedCall.calls[user.jid] = user
            }
            // The returned task completes with the updated map right away, without waiting for
            // this write.
            collectionReference.set(seenMissedCall).addOnSuccessListener {
                broadcastMissedCall(MyApplication.getAppContext())
            }
            Tasks.forResult(seenMissedCall)
        }
    }

    private fun broadcastMissedCall(context: Context?) {
        // A null context skips the broadcast; it is sent only to receivers in this app process.
        if (context != null) {
            val broadcastIntent = Intent("com.norvofen.missedcall_callback")
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
        }
    }
}

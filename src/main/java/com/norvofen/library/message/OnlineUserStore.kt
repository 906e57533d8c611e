package com.norvofen.library.message

import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.norvofen.everestdb.EverestDB

/**
 * The signed-in user's chat collection in the backend ("~" is the user's uid): its onlineUsers
 * document, synced from the backend, lists the contacts online; a failed or empty read gives no one.
 */
class OnlineUserStore private constructor() {

    val onlineUsers: Task<ChatOnlineUsers>
        get() = EverestDB.getInstance().collection(getChatCollection()).let { chat ->
            chat.sync().continueWithTask { chat.document(ONLINE_USERS_DOCUMENT).get() }
        }.continueWith { task ->
            val data = if (task.isSuccessful) task.result?.data else null
            if (data == null) ChatOnlineUsers()
            else Gson().fromJson(Gson().toJson(data), ChatOnlineUsers::class.java)
        }

    companion object {
        private const val ONLINE_USERS_DOCUMENT = "onlineUsers"
        private val instance = OnlineUserStore()

        @JvmStatic
        fun getInstance(): OnlineUserStore = instance

        @JvmStatic
        fun getChatCollection(): String = "users/~/chat"
    }
}

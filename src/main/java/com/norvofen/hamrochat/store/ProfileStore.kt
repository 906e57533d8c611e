package com.norvofen.hamrochat.store

import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.norvofen.everestdb.DocumentReference
import com.norvofen.everestdb.EverestDB
import com.norvofen.library.message.OnlineUserStore

/**
 * The signed-in user's chat profile (ChatInfo: name, number, image and the chat server's sign-in
 * data), the "profile" document of the user's chat collection in the backend.
 */
class ProfileStore private constructor() {

    private fun profile(): DocumentReference =
        EverestDB.getInstance().collection(OnlineUserStore.getChatCollection()).document(PROFILE_DOCUMENT)

    /** Syncs the chat collection from the backend, then reads the profile. */
    fun fetchChatInfo(): Task<ChatInfo> =
        EverestDB.getInstance().collection(OnlineUserStore.getChatCollection()).sync()
            .continueWithTask { localChatInfo() }

    /** The local copy, or the backend's when none is kept here yet; null when the user has no chat profile. */
    fun getChatInfo(): Task<ChatInfo> = localChatInfo().continueWithTask { task ->
        if (task.result != null) task else fetchChatInfo()
    }

    private fun localChatInfo(): Task<ChatInfo> = profile().get().continueWith { task ->
        task.result?.data?.let { Gson().fromJson(Gson().toJson(it), ChatInfo::class.java) }
    }

    fun saveChatInfo(chatInfo: ChatInfo): Task<Boolean> =
        profile().set(chatInfo).continueWith { task -> task.isSuccessful }

    fun storeMobileAndCountryCode(mobileNumber: String, countryCode: String): Task<Boolean> =
        getChatInfo().continueWithTask { task ->
            val chatInfo = task.result ?: ChatInfo("", mobileNumber, "", "", "", "", countryCode, "")
            chatInfo.mobileNumber = mobileNumber
            chatInfo.countryCode = countryCode
            saveChatInfo(chatInfo)
        }

    companion object {
        private const val PROFILE_DOCUMENT = "profile"
        private val instance = ProfileStore()

        @JvmStatic
        fun getInstance(): ProfileStore = instance
    }
}

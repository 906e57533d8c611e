package com.norvofen.jyotish_call.messenger.utils

import android.content.Intent
import android.text.TextUtils

import com.talvotra.service.ChatService
import com.talvotra.utils.CommonUtils
import com.talvotra.utils.SharedPreferenceManager
import com.talvotra.utils.Utils
import com.norvofen.MyApplication
import com.norvofen.hamrochat.store.ChatInfo
import com.norvofen.hamrochat.store.ProfileStore
import com.norvofen.library.util.Tasks

/**
 * Reads decrypted server config and user credentials into shared preferences and starts the chat
 * service.
 */
class ChatConfig {

    /**
     * parses server configuration and sets server details to shared preferences
     */
    fun saveServerConfig(data: String) {
        val pref = SharedPreferenceManager.c
        val userName: String = pref.b("username")
        // The key comes from the stored username, so that value must already be saved, for example
        // by loadUserCredentials.
        val secretKey: String = Utils.r(userName)
        var jsonData: org.json.JSONObject = org.json.JSONObject()
        // With empty data the JSON stays empty, and the getString call for "videoLimit" below
        // throws.
        if (!TextUtils.isEmpty(data)) {
            jsonData = org.json.JSONObject(Utils.s(com.talvotra.chat.utils.Utils.a(data, secretKey)))
        }
        if (jsonData.has("adminUser")) {
            jsonData.getString("adminUser")
        }
        // videoLimit, audioLimit, the xmpp keys, adminUser and the signal, stun and turn keys are
        // required; a missing one throws JSONException.
        val Limit = jsonData.getString("videoLimit")
        val AudioLimit = jsonData.getString("audioLimit")
        if (jsonData.has("recallTime")) {
            val recallTime = jsonData.getInt("recallTime").toString()
            if (recallTime.isNotEmpty()) {
                pref.e("recallTime", jsonData.getInt("recallTime").toString())
            }
        }
        if (jsonData.has("privateTime")) {
            val privateTime = jsonData.getInt("privateTime").toString()
            if (privateTime.isNotEmpty()) {
                pref.e("privateTime", jsonData.getInt("privateTime").toString())
            }
        }
        val xmppDomain = jsonData.getString("xmppDomain") // getting domain name
        val xmppPort = jsonData.getString("xmppPort") // getting port number
        val xmppHost = jsonData.getString("xmppHost") // getting host name
        pref.e("videoLimit", Limit)
        pref.e("audioLimit", AudioLimit)
        pref.e("xmppDomain", xmppDomain)
        pref.e("xmppPort", xmppPort)
        pref.e("xmppHost", xmppHost)
        val senderUserJid = CommonUtils.a(MyApplication.getAppContext(), userName)
        pref.e(
            "sender_user_jid",
            senderUserJid
        )
        var adminJid: String = jsonData.getString("adminUser")
        // Check if adminJid and set to shared preference
        adminJid = if (!adminJid.contains("@")) Utils.k(
            MyApplication.getAppContext(),
            ""
        ) else ""
        pref.e("adminUser", adminJid)
        pref.e("videoLimit", Limit)
        pref.e("audioLimit", AudioLimit)
        pref.e("xmppDomain", xmppDomain)
        pref.e("xmppPort", xmppPort)
        pref.e("xmppHost", xmppHost)
        pref.e(
            "sender_user_jid",
            CommonUtils.a(
                MyApplication.getAppContext(),
                userName
            )
        )
        val participantJid: String = jsonData.getString("adminUser")

        // Check if adminJid and set to shared preference
        if (!participantJid.contains("@")) adminJid =
            Utils.k(MyApplication.getAppContext(), adminJid)
        pref.e("adminUser", adminJid)
        pref.e("signalServerDomain", jsonData.getString("signalServerDomain"))
        pref.e("stuns", jsonData.getString("stuns"))
        pref.e("turns", jsonData.getString("turns"))
        // The login flags are set before the service is started, which comes after every required
        // key has been read.
        pref.d("is_logged_in", true)
        pref.d("is_profile_logged", true)
        ChatingUtils.getInstance()
        // The service gets the stored mobile number and password, which loadUserCredentials saves.
        MyApplication.getAppContext().startService(
            Intent(MyApplication.getAppContext(), ChatService::class.java).putExtra("username",
                pref.b("mobile_number")).putExtra(
                "password",
                pref.b("password")).setAction("com.zalderio.login")
        )
        pref.d("com.talvotra.notification_sound", true)
    }


    fun loadUserCredentials() {
        ProfileStore.getInstance().fetchChatInfo().addOnSuccessListener { o ->
            val myProfile = o as ChatInfo?
            if (myProfile != null) {
                val pref = SharedPreferenceManager.c
                pref.e(
                    "countryCode",
                    myProfile?.countryCode

                )
                // Unlike saveServerConfig, the decrypted text also passes through Utils.p before
                // it is parsed.
                val data = myProfile.data
                val userName = myProfile.mobileNumber
                val secretKey = Utils.r(userName)
                var jsonData: org.json.JSONObject = org.json.JSONObject()
                if (!TextUtils.isEmpty(data)) {
                    jsonData = org.json.JSONObject(Utils.s(Utils.p(com.talvotra.chat.utils.Utils.a(data, secretKey))))
                }
                // Credentials are saved only when the payload has a token; the stored authToken is
                // the token after Utils.b with the same key.
                if (jsonData.has("token")) {
                    val token = jsonData.getString("token")
                    pref.e("authToken", com.talvotra.chat.utils.Utils.b(token, secretKey))
                    val password = jsonData.getString("password")
                    pref.e("username", userName)
                    pref.e("password", password)
                    pref.e("mobile_number", userName)
                    pref.e(
                        "sender_user_jid",
                        CommonUtils.a(MyApplication.getAppContext(), userName)
                    )
                }
            }
            // Runs after every successful fetch, including when the profile is null or has no
            // token.
            Tasks.execute(InitTask())
        }
    }


    /**
     * Singleton class instance
     */

    companion object {
        private var instance: ChatConfig? = null

        /**
         * Double-checked lazy singleton.
         */
        fun getInstance(): ChatConfig {
            if (instance == null) {
                synchronized(ChatConfig::class.java) {
                    if (instance == null) {
                        instance = ChatConfig()
                    }
                }
            }
            return instance!!
        }
    }
}

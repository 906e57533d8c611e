/*
 * Turns encrypted server and profile payloads into shared-preference settings for the chat client.
 * saveServerConfig decrypts data with a key from the stored username, URL-decodes and parses it,
 * then saves media limits, XMPP, admin, signaling, STUN and TURN settings, marks the user logged
 * in and starts ChatService. loadUserCredentials fetches the profile asynchronously, saves the
 * token, password, username and JID it decrypts, then runs InitTask. saveServerConfig reads the
 * username, mobile_number and password preferences that loadUserCredentials writes, so those must
 * be stored first. getInstance returns one shared, lazily created object.
 */
package com.norvofen.jyotish_call.messenger.utils

import android.content.Intent
import android.text.TextUtils

import com.talvotra.chat.utils.CryptLib
import com.talvotra.service.ChatService
import com.talvotra.utils.CommonUtils
import com.talvotra.utils.SharedPreferenceManager
import com.talvotra.utils.Utils
import com.norvofen.MyApplication
import com.norvofen.hamrochat.store.ChatInfo
import com.norvofen.hamrochat.store.ProfileStore
import com.norvofen.library.util.Tasks

class ChatConfig {

    /**
     * parses server configuration and sets server details to shared preferences
     */
    fun saveServerConfig(data: String) {
        val pref = SharedPreferenceManager.instance
        val userName: String = pref.getString("username")
        // The key comes from the stored username; loadUserCredentials saves the mobile number
        // under that name, so both methods derive the key from the same value.
        val secretKey: String = CryptLib.keyFor(userName)
        var jsonData: org.json.JSONObject = org.json.JSONObject()
        // With empty data the object stays empty, and getString("videoLimit") below throws
        // JSONException before any preference is written.
        if (!TextUtils.isEmpty(data)) {
            jsonData = org.json.JSONObject(Utils.urlDecode(com.talvotra.chat.utils.Utils.decrypt(data, secretKey)))
        }
        if (jsonData.has("adminUser")) {
            jsonData.getString("adminUser")
        }
        val Limit = jsonData.getString("videoLimit")
        val AudioLimit = jsonData.getString("audioLimit")
        // Optional integer keys are stored as decimal strings, e.g. 30 becomes "30".
        if (jsonData.has("recallTime")) {
            val recallTime = jsonData.getInt("recallTime").toString()
            if (recallTime.isNotEmpty()) {
                pref.setString("recallTime", jsonData.getInt("recallTime").toString())
            }
        }
        if (jsonData.has("privateTime")) {
            val privateTime = jsonData.getInt("privateTime").toString()
            if (privateTime.isNotEmpty()) {
                pref.setString("privateTime", jsonData.getInt("privateTime").toString())
            }
        }
        val xmppDomain = jsonData.getString("xmppDomain") // getting domain name
        val xmppPort = jsonData.getString("xmppPort") // getting port number
        val xmppHost = jsonData.getString("xmppHost") // getting host name
        pref.setString("videoLimit", Limit)
        pref.setString("audioLimit", AudioLimit)
        pref.setString("xmppDomain", xmppDomain)
        pref.setString("xmppPort", xmppPort)
        pref.setString("xmppHost", xmppHost)
        val senderUserJid = CommonUtils.buildJid(MyApplication.getAppContext(), userName)
        pref.setString(
            "sender_user_jid",
            senderUserJid
        )
        // An admin name without "@" is expanded to a JID with buildJid; one that already has "@"
        // is stored unchanged.
        var adminJid: String = jsonData.getString("adminUser")
        // Check if adminJid and set to shared preference
        adminJid = if (!adminJid.contains("@")) CommonUtils.buildJid(
            MyApplication.getAppContext(),
            adminJid
        ) else adminJid
        pref.setString("adminUser", adminJid)
        pref.setString("videoLimit", Limit)
        pref.setString("audioLimit", AudioLimit)
        pref.setString("xmppDomain", xmppDomain)
        pref.setString("xmppPort", xmppPort)
        pref.setString("xmppHost", xmppHost)
        pref.setString(
            "sender_user_jid",
            CommonUtils.buildJid(
                MyApplication.getAppContext(),
                userName
            )
        )
        val participantJid: String = jsonData.getString("adminUser")

        // Check if adminJid and set to shared preference
        if (!participantJid.contains("@")) adminJid =
            CommonUtils.buildJid(MyApplication.getAppContext(), participantJid)
        pref.setString("adminUser", adminJid)
        // These keys are required: a missing one throws JSONException after the values above are
        // already saved, leaving the preferences partly updated.
        pref.setString("signalServerDomain", jsonData.getString("signalServerDomain"))
        pref.setString("stuns", jsonData.getString("stuns"))
        pref.setString("turns", jsonData.getString("turns"))
        // Login flags are set only after every required key has been read.
        pref.setBoolean("is_logged_in", true)
        pref.setBoolean("is_profile_logged", true)
        ChatingUtils.getInstance()
        // The service gets the mobile number and password saved by loadUserCredentials, together
        // with the login action.
        MyApplication.getAppContext().startService(
            Intent(MyApplication.getAppContext(), ChatService::class.java).putExtra("username",
                pref.getString("mobile_number")).putExtra(
                "password",
                pref.getString("password")).setAction("com.zalderio.login")
        )
        pref.setBoolean("com.talvotra.notification_sound", true)
    }


    fun loadUserCredentials() {
        // The listener runs only on success; a null profile saves nothing, but InitTask still
        // runs.
        ProfileStore.getInstance().fetchChatInfo().addOnSuccessListener { myProfile: ChatInfo? ->
            if (myProfile != null) {
                val pref = SharedPreferenceManager.instance
                // The country code is saved before decryption, so it is kept even when parsing
                // later fails.
                pref.setString(
                    "countryCode",
                    myProfile?.countryCode

                )
                // Unlike saveServerConfig, the decrypted text is also Base64-decoded before
                // it is parsed.
                val data = myProfile.data
                val userName = myProfile.mobileNumber
                val secretKey = CryptLib.keyFor(userName)
                var jsonData: org.json.JSONObject = org.json.JSONObject()
                if (!TextUtils.isEmpty(data)) {
                    jsonData = org.json.JSONObject(Utils.urlDecode(Utils.base64Decode(com.talvotra.chat.utils.Utils.decrypt(data, secretKey))))
                }
                // Credentials are saved only when the payload has a token; the stored authToken is
                // the token encrypted with the same key.
                if (jsonData.has("token")) {
                    val token = jsonData.getString("token")
                    pref.setString("authToken", com.talvotra.chat.utils.Utils.encrypt(token, secretKey))
                    // Once a token is present, password is required; if it is missing, authToken
                    // has already been saved when getString throws.
                    val password = jsonData.getString("password")
                    pref.setString("username", userName)
                    pref.setString("password", password)
                    pref.setString("mobile_number", userName)
                    pref.setString(
                        "sender_user_jid",
                        CommonUtils.buildJid(MyApplication.getAppContext(), userName)
                    )
                }
            }
            // Runs after the preference writes, whether or not a token was found, but not if
            // parsing above threw.
            Tasks.execute(InitTask())
        }
    }


    /**
     * Singleton class instance
     */

    companion object {
        private var instance: ChatConfig? = null

        /**
         * Double-checked locking: the lock is taken only while no instance exists yet.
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

/*
 * Builds a contact-type chat message from a selected contact and sends it to the chat's current
 * peer. A roster lookup for the contact's number runs on the IO dispatcher and sets the contact's
 * active status. The name, number and status go into an Intent's extras and are read back out.
 * They then fill the contact part of a new message from MessagingClient. The message goes to
 * MessageSendTask through Tasks.execute and is then appended to the chat window fragment.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.content.Intent
import com.talvotra.api.chat.MessagingClient
import com.talvotra.database.CfDatabaseManager
import com.talvotra.utils.Utils
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.jyotish_call.messenger.rowComponent.SelectContactItem
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.jyotish_call.messenger.utils.MessageSendTask
import com.norvofen.library.util.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendContactMessage(activity: ChatActivity, data: SelectContactItem) {
    val jid: String = Utils.getJidFromPhoneNumber(activity, data.phoneNumber)
    val roster = withContext(Dispatchers.IO) {
        CfDatabaseManager.ROSTER.getRoster(jid)
    }
    // The roster lookup has already run by this point; with no peer, nothing is sent or shown. The
    // peer's jid must be non-null, or the next line throws.
    if (activity.peer == null) {
        return
    }

    val msgJid = activity.peer!!.jid!!

    val chatingUtils = ChatingUtils.getInstance()
    val name = data.name
    val phoneNumber = data.phoneNumber
    // A roster row whose isActiveType is "live_contact" gives "1"; a missing row or any other type
    // gives "0".
    val activeStatus = if (roster!=null && "live_contact" == roster.isActiveType) "1" else "0"

    val i = Intent()
    // Both lists hold one entry at index 0, so each number lines up with its status.
    val number = arrayListOf<String>(phoneNumber)
    val liveStatus = arrayListOf(activeStatus)
    i.putStringArrayListExtra("INTENT_PHONE_NUMBERS", number)
    i.putStringArrayListExtra("INTENT_PHONE_NUMBER_ACTIVE_STATUS", liveStatus)
    i.putExtra("username", name)

    val messagingClient = MessagingClient(MyApplication.getInstance())
    val username = i.getStringExtra("username")
    val numbers = Gson().toJson(i.getStringArrayListExtra("INTENT_PHONE_NUMBERS"))
    val phoneNumbers = i.getStringArrayListExtra("INTENT_PHONE_NUMBERS") ?: arrayListOf()
    val numbers2 = Gson().toJson(phoneNumbers)
    val isActiveStatusList =
        i.getStringArrayListExtra("INTENT_PHONE_NUMBER_ACTIVE_STATUS") ?: arrayListOf()
    // The returned pair holds the message and its detail; the contact fields are set on the
    // detail, which then becomes the message body.
    val result = messagingClient.createMessageWithDetail(msgJid, "contact", "")
    val message = result.first
    val msgDetail = result.second
    val contact = msgDetail.contact
    contact.name = username
    contact.phoneNumber = phoneNumbers
    contact.activeStatus = isActiveStatusList
    message.msgBody = msgDetail
    val time = Tasks.execute(
        MessageSendTask(
            message,
            1
        )
    )

    activity.chatWindowFragment?.appendMessage(message)
}

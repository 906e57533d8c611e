/*
 * Builds the message card from the locally stored unseen chat users and returns it at once. Three
 * fetches then update the same card object: missed calls, then the online users (started only
 * after missed calls succeed), then the chat profile. Missed calls and online users are merged
 * into the shared users map, which is passed to setUsers. The profile fetch sets registered.
 */
package com.norvofen.now

import com.norvofen.MyApplication
import com.norvofen.hamrochat.store.ChatInfo
import com.norvofen.hamrochat.store.MissedCallStore
import com.norvofen.hamrochat.store.ProfileStore
import com.norvofen.hamrochat.store.UnseenMissedCall
import com.norvofen.hamrochat.utils.MessangerHelper
import com.norvofen.hamrochat.utils.UnseenChatUser
import com.norvofen.library.message.ChatOnlineUsers
import com.norvofen.library.message.OnlineUserStore

class HamroMessageCardProvider : InfoCardProviderBase() {

    companion object {
        @JvmField
        val NAME = "MessageCardProvider"
    }

    override fun getPriority(): Int {
        return 181;
    }

    override fun getName(): String = NAME

    /**
     * Left empty, so no listener is ever notified; the card changes itself when the fetches
     * complete.
     */
    override fun setListener(listener: InfoCardProvider.InfoCardUpdateListener?) {
    }

    override fun createInfoCard(): InfoCard? {
        val infoCard = HamroMessageCard()
        // Mutable map shared by the synchronous path and the callbacks below, keyed by user id.
        val users = MessangerHelper.getInstance().getUnseenChatUser(MyApplication.getAppContext())
        MissedCallStore.fetchMissedCall().addOnSuccessListener { missedCall: UnseenMissedCall? ->
            val onlineUsers = OnlineUserStore.getInstance().onlineUsers
            onlineUsers.addOnSuccessListener { onlineUsersList: ChatOnlineUsers? ->
                infoCard.expiryTime = NowUtils.minutesFromNow(1)
                if (missedCall != null) {
                    val missedCalls = missedCall.calls
                    val unseenUsers = LinkedHashMap<String, UnseenChatUser?>()
                    // A missed call is added only when its key is absent, so an existing
                    // unseen-chat entry for that user wins.
                    for ((key, value) in missedCalls) {
                        if (!users.containsKey(key)) {
                            unseenUsers[key] = value
                        }
                    }
                    users.putAll(unseenUsers)
                }

                if (onlineUsersList != null && onlineUsersList.onlineUsers != null) {
                    // Known users are flagged online. Others are added with a zero count and the
                    // ONLINE circle type, so the card can show online users who have no unseen
                    // activity.
                    for ((key, value) in onlineUsersList.onlineUsers) {
                        if (users.containsKey(key)) {
                            val unSeenUser = users[key]
                            if (unSeenUser != null) {
                                unSeenUser.isOnline = true
                            }
                        } else {
                            users[key] = UnseenChatUser(
                                value.jid, value.name, value.image, 0, true,
                                HamroMessageCircleType.ONLINE
                            )
                        }
                    }
                }
                infoCard.setUsers(users)
            }
        }
        // A null chatInfo or empty data gives false.
        ProfileStore.getInstance().fetchChatInfo().addOnSuccessListener { chatInfo: ChatInfo? ->
            infoCard.registered = !chatInfo?.data.isNullOrEmpty()
        }
        // Seeds the card with the local users when nothing has set them yet. A later success
        // callback replaces them through setUsers.
        if (infoCard.mUsers.isEmpty()) {
            infoCard.setUsers(users)
        }
        return infoCard
    }
}

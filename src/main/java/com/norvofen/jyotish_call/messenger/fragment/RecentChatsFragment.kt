/*
 * Shows the user's recent chats as a list. Each load reads recent chats from the database and
 * builds one row per chat, keyed by jid. When there are no chats, it shows a card of up to six
 * registered contacts with a localized invitation text instead, or an empty view with an invite
 * button when there are no contacts either. When chats exist, a strip of online users is added
 * above them after the list is already shown. Loads run in the view model's scope, start from
 * onViewCreated and each onResume, and each new load cancels the previous one. Swiping removes a
 * row at once, but the chat is deleted from the database only when its snackbar closes without an
 * undo; the undo click and the dismiss callback share a flag to decide this.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talvotra.database.RecentChatDatabaseManager
import com.talvotra.database.RosterDatabaseManager
import com.talvotra.model.Recent
import com.talvotra.model.Message
import com.talvotra.model.Roster
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.splitcompat.SplitCompat
import com.norvofen.R
import com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity
import com.norvofen.jyotish_call.messenger.rowComponent.ChatListInfo
import com.norvofen.jyotish_call.messenger.rowComponent.ChatListInterface
import com.norvofen.jyotish_call.messenger.rowComponent.ChatListItemRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatOnlineItemRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatOnlineRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.NoRecentChatListInterface
import com.norvofen.jyotish_call.messenger.rowComponent.NoRecentChatListRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.NoRecentItems
import com.norvofen.jyotish_call.messenger.rowComponent.OnlineChatItem
import com.norvofen.jyotish_call.messenger.rowComponent.RegisteredUsers
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.jyotish_call.messenger.utils.SwipeToDeleteCallback
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.message.OnlineUserStore
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.min

class RecentChatsFragment : ChatBaseFragment() {
    private var recyclerView: RecyclerView? = null
    /**
     * Created in onViewCreated. The load, swipe and undo code all read it, so none of them may run
     * before the view exists.
     */
    lateinit var adaptor: EasyMultiRowAdaptor
    private var inviteButton: Button? = null
    private var noContactsView: View? = null
    /**
     * Maps each chat's jid to its row. loadRecentChats replaces it with a fresh map at the start
     * of every load, and its size decides between the chat list and the no-chats card. It is read
     * only after a load has assigned it.
     */
    lateinit var chatInfoList: HashMap<String, ChatListItemRowComponent>
    private var onlineRowComponent: RowComponent? = null
    /**
     * The load under way: a newer one cancels it (its reads swallow the cancellation, so it checks
     * after each), so the chat map the home updates in place holds the rows shown.
     */
    private var loadJob: Job? = null
    /**
     * Awaits the online-user task and builds one item row per online user, each marked online and
     * keyed by jid. A user whose row fails to build is dropped, and a failed fetch gives an empty
     * strip rather than an error. The strip itself is keyed by its class name and also stored in
     * onlineRowComponent.
     */
    private suspend fun generateOnlineRowComponent(): RowComponent {
        val chatOnlineListener = OnlineListener(this)
        val chatOnlineItemRowComponents: List<RowComponent> = try {
            val chatOnlineUsers =
                OnlineUserStore.getInstance().onlineUsers.await()
            val isUserOnline = true
            chatOnlineUsers.onlineUsers.values.mapNotNull { onlineChatUser ->
                try {
                    val onlineItem = OnlineChatItem(
                        Peer(
                            onlineChatUser.jid,
                            onlineChatUser.name,
                            onlineChatUser.image
                        ), isUserOnline
                    )
                    ChatOnlineItemRowComponent(chatOnlineListener).apply {
                        identifier = onlineItem.peer.jid
                        this.onlineItem = onlineItem
                    }
                } catch (e: Exception) {
                    null
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
        return ChatOnlineRowComponent(
            chatOnlineListener,
            chatOnlineItemRowComponents
        ).apply { identifier = ChatOnlineRowComponent::class.java.simpleName }
            .also { onlineRowComponent = it }
    }

    /**
     * Only a text message with a body gives its text. A null message, a missing body or any other
     * message type yields an empty preview.
     */
    fun getMessageText(message: Message?): String {
        return if (message?.msgBody != null && message.msgType == "text") {
            message.msgBody.message
        } else {
            ""
        }
    }

    override fun getFragmentTrackingName() = "RecentChatsFragment"
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Makes installed on-demand module code and resources available to both this context and
        // the host activity before any view is inflated.
        SplitCompat.install(requireContext())
        SplitCompat.installActivity(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.norvofen.jyotish_call.R.layout.chat_fragment_chatlist, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes; this follows onViewCreated's own load and
        // cancels it if it is still running.
        setAdapterItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adaptor = EasyMultiRowAdaptor(activity)
        recyclerView = view.findViewById(com.norvofen.jyotish_call.R.id.recycler_view)
        inviteButton = view.findViewById(com.norvofen.jyotish_call.R.id.invite)
        noContactsView = view.findViewById(com.norvofen.jyotish_call.R.id.no_contacts)
        inviteButton?.setOnClickListener(
            CancelClickListener(
                this, 2
            )
        )
        recyclerView?.layoutManager = linearLayoutManager
        val itemAnimator: RecyclerView.ItemAnimator? = recyclerView?.itemAnimator
        // Change animations are turned off so the full rebinds after notifyDataSetChanged, and the
        // swipe's notifyItemChanged, don't cross-fade rows.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        // Must come after the recycler view lookup, because setAdapterItems does nothing while
        // recyclerView is null.
        setAdapterItems()
        val itemTouchHelper =
            ItemTouchHelper(SwipeCallback(this, requireContext()))
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Cancels any running load and starts a new one. Chat rows come first; with no chats, either
     * the contacts card or the empty view with invite is shown. The adapter is then attached and
     * refreshed. Only afterwards, and only if chats exist, is the online strip fetched and put at
     * the top, so the list appears without waiting on it.
     */
    fun setAdapterItems() {
        if (recyclerView == null) return
        loadJob?.cancel()
        loadJob = baseViewModel.viewModelScope.launch {
            val rowComponents = arrayListOf<RowComponent>()
            loadRecentChats(rowComponents)
            // loadRecentChats swallows every exception, cancellation included, so a load replaced
            // by a newer one must stop here before it touches the views.
            ensureActive()
            if (chatInfoList.size != 0) {
                noContactsView?.visibility = View.GONE
            } else {
                // Reached only when there are no recent chats. The card is built from live
                // rosters, and an empty result shows the empty view and invite button instead.
                val noRecentItems = getRegisteredContacts()
                val results = noRecentItems.users
                if (results.isEmpty()) {
                    noContactsView?.visibility = View.VISIBLE
                    inviteButton?.visibility = View.VISIBLE
                } else {
                    noContactsView?.visibility = View.GONE
                    inviteButton?.visibility = View.GONE
                    // Hides the border and bottom line so the card stands alone; the lookups are
                    // null-safe and any error here is ignored.
                    try {
                        val borderView = view?.findViewById<View>(com.norvofen.jyotish_call.R.id.border)
                        borderView?.visibility = View.GONE
                        val bottomLineView = view?.findViewById<View>(com.norvofen.jyotish_call.R.id.view)
                        bottomLineView?.visibility = View.GONE
                    } catch (e: Exception) {
                        //not accesible lso no problem
                    }
                    recyclerView?.clipToPadding = true
                    rowComponents.add(
                        NoRecentChatListRowComponent(
                            NoChatListener(this@RecentChatsFragment)
                        ).apply { identifier = NoRecentChatListRowComponent::class.java.simpleName }.apply {
                            this.items = noRecentItems
                        })
                }
            }
            // setItems followed by notifyDataSetChanged redraws the whole list, and the adapter is
            // attached again on every load.
            adaptor.setItems(rowComponents)
            recyclerView?.adapter = adaptor
            adaptor.notifyDataSetChanged()
            if (chatInfoList.size > 0) {
                // Fetched after the chats are already on screen. The cancellation check after it
                // keeps a replaced load from inserting a stale strip.
                val onlineUserComponent = generateOnlineRowComponent()
                ensureActive()
                // The same list is reused with the strip at position 0, so three chats become
                // strip, chat 1, chat 2, chat 3.
                rowComponents.add(INITIAL_INDEX, onlineUserComponent)
                adaptor.setItems(rowComponents)
                adaptor.notifyDataSetChanged()
            }
        }
    }

    /**
     * this function will call the recent chat list using message database manager functon
     */
    private suspend fun loadRecentChats(rowComponents: ArrayList<RowComponent>) {
        // A fresh map for each load, so rows from an earlier load never remain. If reading fails,
        // the map is left empty or holding the rows built so far, and the no-chats path is taken
        // only when it is empty.
        chatInfoList = HashMap()
        try {
            val recentChatList =
                withContext(Dispatchers.IO) { RecentChatDatabaseManager.getRecentChats() as List<Recent> }
            var chatListInfo: ChatListInfo
            for (recentChats in recentChatList) {
                val roster: Roster? = recentChats.roster
                var imageUrl: String? = null
                // Without a roster entry, the name falls back to the number taken from the jid and
                // there is no image.
                var name: String =
                    ChatingUtils.getInstance().getNumberFromJid(recentChats.jid)
                if (roster != null) {
                    val vcard = roster.vcard
                    name = ChatingUtils.getInstance().getDisplayName(
                        vcard.nickName,
                        vcard.serverUserName,
                        recentChats.jid
                    )
                    imageUrl = vcard.image
                }
                val updateTime: String =
                    ChatingUtils.getInstance().formatMessageTime(recentChats.msgTime)
                chatListInfo = ChatListInfo(
                    recentChats.jid, imageUrl, name,
                    getMessageText(recentChats.message),
                    updateTime, recentChats.unReadCount, false,
                    recentChats.message.msgType,
                    isUnred = recentChats.isUnread,
                    isDeleted = recentChats.message.isDeleted
                )
                var chatListItemRowComponent = ChatListItemRowComponent(
                    ChatListListener(chatListInfo, this)
                )
                chatListItemRowComponent = chatListItemRowComponent.apply {
                    identifier = chatListInfo.jid
                    info = chatListInfo
                }
                chatListItemRowComponent.identifier = recentChats.jid
                // A jid seen twice replaces its map entry, but both rows still go into the list.
                chatInfoList[recentChats.jid] = chatListItemRowComponent
                rowComponents.add(chatListItemRowComponent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * this function collects the list of rosters
     */
    private suspend fun getRegisteredContacts(): NoRecentItems {
        val users = ArrayList<RegisteredUsers>()
        val userNames = StringBuilder()
        // Sorted by nickname, then stably re-sorted so nicknames starting with a letter come
        // before those that don't (false sorts before true), keeping nickname order within each
        // group. For example, bob, 1abc, amy ends as amy, bob, 1abc.
        val rosters = withContext(Dispatchers.IO) {
            RosterDatabaseManager.getLiveContacts() as List<Roster>
        }.sortedBy { it.vcard.nickName }.sortedWith { first, second ->
            val firstNonUserName =
                !first.vcard.nickName.lowercase(Locale.ROOT).matches("[a-z].*".toRegex())
            val secondNonUserName =
                !second.vcard.nickName.lowercase(Locale.ROOT).matches("[a-z].*".toRegex())
            firstNonUserName.compareTo(secondNonUserName)
        }
        // Up to six contacts are picked at random from that order, so the card differs between
        // loads. With four rosters, all four are taken in shuffled order.
        val trimmedRosters = rosters.shuffled().take(6)
        Utils.logTagged(
            this,
            "RostersUI",
            "Obtained rosters: ${rosters.joinToString(", ") { it.vcard.nickName }}"
        )
        Utils.logTagged(
            this,
            "RostersUI",
            "Obtained trimmed rosters: ${trimmedRosters.joinToString(", ") { it.vcard.nickName }}"
        )
        // Every picked contact becomes a card entry, but at most three names are joined: the first
        // alone, then ", " or " and " for indices 1 and 2. With exactly three rosters the result
        // is "A, B and C"; with ten it is "A, B, C", since no joined index reaches rosters.size -
        // 1.
        trimmedRosters.forEachIndexed { index, it ->
            var userImageUrl = ""
            val vCard = it.vcard
            var user: String = ChatingUtils.getInstance().getNumberFromJid(it.jid)
            // Without a vcard, the name is the number from the jid and the image stays empty.
            if (vCard != null) {
                userImageUrl = vCard.image
                user = ChatingUtils.getInstance().getDisplayName(vCard.nickName, vCard.serverUserName, it.jid)
            }
            if (userNames.isEmpty()) {
                userNames.append(user)
            } else {
                if (index < 3) {
                    userNames.append(if (index == rosters.size - 1) " and " else ", ")
                    userNames.append(user)
                }
            }
            users.add(
                RegisteredUsers(name = user, image = userImageUrl)
            )
        }
        // Without an attached context, the users are still returned, with an empty message.
        val context = context ?: return NoRecentItems(users, "")
        // A single user takes the singular text; when every roster is among the three joined names
        // the plural text lists all names; otherwise the count of remaining users is appended.
        val message = if (users.size == 1) {
            LanguageUtility.getLocalizedString(context, R.string.message_is_on_hamro_message).replace("~", userNames.toString())
        } else {
            if (rosters.size == users.size && users.size <= 3) {
                LanguageUtility.getLocalizedString(context, R.string.message_are_on_hamro_message).replace("~", userNames.toString())
            } else {
                val currentStartUsers = INITIAL_INDEX.inc()
                // (0 + 1) shifted left once, plus one, gives 3 names already shown. With ten
                // rosters, six users are picked and 10 - min(6, 3) = 7 remain. With four rosters,
                // 4 - 3 = 1, which takes the singular text.
                val remainingUsers = rosters.size - min(users.size, currentStartUsers.shl(1).inc())
                if (remainingUsers == 1) {
                    // The ~ placeholders become %s, filled in order by the joined names and then
                    // the localized count.
                    String.format(
                        LanguageUtility.getLocalizedString(context, R.string.message_recent_chat_available_user).replace("~", "%s"), userNames.toString(), LanguageUtility.getLocalizedNumber(remainingUsers).toString()
                    )
                } else String.format(
                    LanguageUtility.getLocalizedString(context, R.string.message_recent_chat_available_users).replace("~", "%s"), userNames.toString(), LanguageUtility.getLocalizedNumber(remainingUsers).toString()
                )
            }
        }
        Utils.logTagged(this, "RostersUI", "Obtained message: $message")
        return NoRecentItems(users, message)
    }


    companion object {
        /**
         * The top of the list, where the online strip is inserted; it is also the base of the
         * three-name count in the invitation text.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Handles a swipe on any row. The row leaves the adapter at once, while its database removal
     * waits for the snackbar to close.
     */
    class SwipeCallback(private val fragment: RecentChatsFragment, context: Context) :
        SwipeToDeleteCallback(context) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val itemWasUndoed = Ref.BooleanRef()
            // Taken before the removal, so an undo can put the row back at this same index.
            val position = viewHolder.adapterPosition
            val adapter = fragment.adaptor
            val removed = adapter.getItemAt(position) as RowComponent

            // The online strip is not a chat and cannot be deleted; it stays in the adapter and is
            // re-bound so the swiped row comes back on screen.
            if (removed is ChatOnlineRowComponent) {
                adapter.notifyItemChanged(position)
                return
            }
            // Only chat rows carry a name; any other row gives an empty prefix to the removal
            // message.
            val peerName = if (removed is ChatListItemRowComponent) {
                removed.info?.name
            } else {
                ""
            }
            adapter.remove(removed)
            val message = peerName + LanguageUtility.getLocalizedString(fragment.requireContext(), R.string.message_recent_remove)
            // The undo action and the dismiss callback share itemWasUndoed. The click sets it
            // before the dismissal runs, so an undone chat is not deleted.
            val snackbar = Snackbar.make(fragment.requireView(), message, Snackbar.LENGTH_LONG).apply {
                setAction("UNDO", UndoClickListener(itemWasUndoed, fragment, position, removed))
            }
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.YELLOW)
            snackbar.addCallback(UndoCallback(itemWasUndoed, fragment, removed))
            snackbar.show()
        }
    }

    /**
     * Deletes the swiped row by its identifier (the jid for chat rows) when the snackbar closes
     * without undo having been pressed.
     */
    class UndoCallback(
        private val itemWasUndoed: Ref.BooleanRef,
        private val fragment: RecentChatsFragment,
        private val removed: RowComponent
    ) : Snackbar.Callback() {
        override fun onShown(sb: Snackbar?) {}
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            if (!itemWasUndoed.element) {
                // Runs in the view model's scope rather than one tied to the snackbar, with the
                // database call on the IO dispatcher.
                fragment.baseViewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO) { RecentChatDatabaseManager.deleteByJid(removed.identifier) }
                }
            }
        }
    }

    /**
     * Opens the chat using this row's own jid, name and image; the peer argument is ignored.
     */
    class ChatListListener(
        private val info: ChatListInfo,
        private val fragment: RecentChatsFragment
    ) : ChatListInterface {
        override fun onPeerSelected(peer: Peer?) {
            ChatingUtils.getInstance().openChatActivity(
                Peer(info.jid, info.name, info.userImage), fragment.requireContext(), fragment.requireActivity()
            )
        }
    }

    /**
     * Opens the chat for whichever online user was tapped, passing that peer on as given.
     */
    class OnlineListener(private val fragment: RecentChatsFragment) : ChatListInterface {
        override fun onPeerSelected(peer: Peer?) {
            ChatingUtils.getInstance().openChatActivity(peer, fragment.requireContext(), fragment.requireActivity())
        }
    }

    class NoChatListener(private val fragment: RecentChatsFragment) :
        NoRecentChatListInterface {
        override fun onStartChat() {
            // Schedules a full reload 300 ms later on the calling thread's looper.
            Handler().postDelayed(AdapterRefreshRunnable(fragment), 300)
        }
    }


}

/**
 * The swiped chat's snackbar "undo": the chat is kept (its deletion skipped when the snackbar
 * goes) and its row put back where it was.
 */
class UndoClickListener(
    private val itemWasUndoed: Ref.BooleanRef,
    private val fragment: RecentChatsFragment,
    private val position: Int,
    private val removed: RowComponent
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Set before the reinsertion, so the dismiss callback that follows skips the deletion.
        itemWasUndoed.element = true
        // Goes back at the swiped index, whatever rows occupy the list at that moment.
        fragment.adaptor.insertItems(position, listOf(removed))
    }
}

/** The "start chat" of the no-recent-chats card: the chat list loaded again. */
class AdapterRefreshRunnable(private val fragment: RecentChatsFragment) : Runnable {
    override fun run() {
        // Goes through setAdapterItems, so any load still running is cancelled first.
        fragment.setAdapterItems()
    }
}

/**
 * The chat list's "invite" (2), shown when none of the user's contacts chats yet: the chat home's
 * invitation.
 */
class CancelClickListener(private val fragment: RecentChatsFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only action 2 opens the invite, and only when the host is the chat home activity;
        // otherwise the click does nothing.
        if (action == 2) {
            (fragment.activity as? ChatHomeActivity)?.openInvite()
        }
    }
}

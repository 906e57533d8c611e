/*
 * Shows one conversation with a peer as a RecyclerView of row components built from stored
 * messages, and turns input from the bottom bar into new rows. Pages of messages are fetched on
 * the IO dispatcher and passed to populateRows, which groups neighbouring messages and adds time
 * and gap rows. The fragment's own rows list is then handed whole to the adapter through setItems.
 * Two id maps index the message rows so that deletions and status changes can find them.
 * onViewCreated must run before the listener, paging, add or delete methods, because it sets the
 * adapter, peer and bottom view and resets rows.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talvotra.model.Message
import com.talvotra.model.MessageDetail
import com.talvotra.service.ChatService
import com.talvotra.utils.ChatOperationRequestHandler
import com.talvotra.utils.LogMessage
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.common.base.Preconditions
import com.norvofen.MyApplication
import com.norvofen.hamrochat.activities.SendData
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.ChatingActivityListener
import com.norvofen.jyotish_call.messenger.activities.ChatActivity
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils
import com.norvofen.jyotish_call.messenger.models.AudioMessage
import com.norvofen.jyotish_call.messenger.models.ChatIdentifier
import com.norvofen.jyotish_call.messenger.models.ChatStickerItem
import com.norvofen.jyotish_call.messenger.models.ImageMessage
import com.norvofen.jyotish_call.messenger.models.MessageInterface
import com.norvofen.jyotish_call.messenger.models.MessagePosition
import com.norvofen.jyotish_call.messenger.models.StickerMessage
import com.norvofen.jyotish_call.messenger.models.TextMessage
import com.norvofen.jyotish_call.messenger.rowComponent.ChatAudioRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatImageRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatStickerRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatTextRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatUnsupportedMessageRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatingEncryptionRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ChatingText
import com.norvofen.jyotish_call.messenger.rowComponent.ChatingTimeRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.GapRowComponent
import com.norvofen.jyotish_call.messenger.ui.ChatBottomActionListener
import com.norvofen.jyotish_call.messenger.ui.ChatWindowBottomView
import com.norvofen.jyotish_call.messenger.ui.MessagingPaddingDecoration
import com.norvofen.jyotish_call.messenger.ui.RecordingBehaviour
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.message.MessageUtil
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Rows are kept newest first: index 0 of rows is the newest row, and the reversed layout draws it
 * at the bottom of the screen.
 */
class ChatWindowFragment : ChatBaseFragment(){

    /**
     * Position 0 is the newest row, so scrolling to this index brings the latest message into
     * view.
     */
    private val defaultIndex = 0

    var recyclerView: RecyclerView? = null
    lateinit var adaptor: EasyMultiRowAdaptor
    lateinit var peer: Peer
    internal lateinit var parent  : ChatingActivityListener
    /**
     * Stays true while a loadMoreMessages call runs, so further scroll events cannot start a
     * second page load at the same offset.
     */
    private var flagPending = false
    internal var popupMenu: PopupMenu? = null
    private var layoutManager: LinearLayoutManager? = null
    private var callAlertText: TextView? = null
    private var callStatusReceiver: CallStatusReceiver? = null
    /**
     * Number of stored messages shown so far, used as the offset for the next getMessages page.
     * addMessage raises it and removeFromRecentChat lowers it, so the offset keeps matching what
     * is displayed.
     */
    private var recentChatCount = 0
    var sendData: SendData? = null
    private var stickerFragment: StickerViewPagerFragment? = null
    private lateinit var chatBottomView: ChatWindowBottomView
    private lateinit var border: View
    /**
     * Makes sure the encryption notice row is added at most once per view; onViewCreated sets it
     * back to false.
     */
    private var encryptionRowAdded =  false
    /**
     * The list given to adaptor.setItems on every load or add. Deletions remove a row from this
     * list and from the adapter's items, so the two stay in step.
     */
    private var rows : ArrayList<RowComponent> = arrayListOf()
    /**
     * Entries are added in populateRows and removed in removeFromRecentChat. onViewCreated resets
     * rows but not this map.
     */
    internal val sentRowsById = hashMapOf<String, ChatRowComponent<*>>()
    private val receivedRowsById = hashMapOf<String, ChatRowComponent<*>>()
    /**
     * Kept newest first: addMessage puts a message at the front and loadMoreMessages appends older
     * pages.
     */
    private var messages: List<Message> = ArrayList()
    /**
     * The same instance is passed to every row component that getChatRowComponent builds.
     */
    private val chatInterface: MessageInterface = ChatWindowChatInterface(this)

    override fun getFragmentTrackingName(): String = "ChatWindowFragment"

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host activity does not implement
        // ChatingActivityListener.
        this.parent = (activity as ChatingActivityListener)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance. onResume registers it and onPause unregisters it,
        // and the !! in both relies on this having run first.
        callStatusReceiver = CallStatusReceiver()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(
            R.layout.chat_fragment_chating,
            container, false
        )
        border = layout.findViewById<View>(R.id.border)
        callAlertText = layout.findViewById(R.id.call_alert_text)
        val chatBackground = layout.findViewById<ImageView>(R.id.chat_bg)
        val typedValue = TypedValue()
        // With resolveRefs set to true, resourceId holds the drawable that the current theme
        // assigns to chat_bg, and Picasso loads it by that id at high priority.
        layout.context.theme.resolveAttribute(R.attr.chat_bg, typedValue, true)
        Picasso.get().load(typedValue.resourceId)
            .priority(Picasso.Priority.HIGH)
            .into(chatBackground)

        return layout
    }

    override fun onPause() {
        // Unregistered first, so no call events reach the receiver while the fragment is paused;
        // this matches the registration in onResume.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(callStatusReceiver!!)

        // chatBottomView is only set in onViewCreated, so a pause before any view exists skips the
        // recording cleanup.
        if (this::chatBottomView.isInitialized) {
            chatBottomView.apply {
                // A recording in progress is discarded on pause: a locked recording is cancelled,
                // and any other one is stopped with the CANCELED behaviour for the current
                // recording.
                if (recordingLayout.visibility == View.VISIBLE) {
                    if (isRecordingLocked) {
                        cancelLockedRecording()
                    } else {
                        stopRecording(RecordingBehaviour.CANCELED, currentRecording)
                    }
                }
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        val intentFilter = IntentFilter()
        intentFilter.addAction(CALL_STATUS_ACTION)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(callStatusReceiver!!, intentFilter)

        // The call banner reflects the call state read from CallUtils at resume time; afterwards,
        // hang-up events from CallStatusReceiver hide it.
        if (CallUtils.isCallActive || CallUtils.isVideoEnabled) {
            callAlertText?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                }
            }
        } else {
            callAlertText?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made each time the view is created, so rows from an earlier view are
        // not drawn.
        adaptor = EasyMultiRowAdaptor(activity)
        recyclerView = view.findViewById(R.id.recycler_view)
        // Turning off change animations lets notifyItemChangedFor, used for status and grouping
        // updates, redraw a row in place.
        recyclerView?.itemAnimator?.let { (it as? SimpleItemAnimator?)?.supportsChangeAnimations = false }
        // Falls back to a cast to ChatActivity when onAttach has not set parent.
        if (!this::parent.isInitialized) {
            parent = activity as ChatActivity
        }

        // The peer is read from the "peer" argument only when it has not already been set.
        if (!this::peer.isInitialized && arguments?.getSerializable("peer") != null) {
            peer = arguments?.getSerializable("peer") as Peer
        }

        // Together, stackFromEnd and reverseLayout place item 0 (the newest) at the bottom and
        // fill the list upward, so older rows sit at higher positions.
        layoutManager = LinearLayoutManager(context)
        layoutManager!!.stackFromEnd = true
        layoutManager?.reverseLayout = true
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adaptor
        // 64dp is converted to pixels; without a context the raw value 64 is used instead.
        val padding = context?.let { Utils.dpToPixel(it, 64f).toInt() } ?: 64
        recyclerView?.addItemDecoration(MessagingPaddingDecoration(adaptor, padding))
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Elvis binds tighter than ==, so a missing layout manager counts as position 0.
                // The border is hidden while the newest row is fully visible and shown once the
                // list is scrolled away from it.
                if (layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0 == 0) {
                    border.visibility = View.INVISIBLE
                } else {
                    border.visibility = View.VISIBLE
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only upward scrolls (negative dy) are checked. In this reversed list they move
                // toward older, higher-numbered rows.
                if (dy >= 0) {
                    return
                }
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = layoutManager?.itemCount!!
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()!!
                // This is true when the oldest row has been reached. For example, 8 children plus
                // first visible position 12 against 20 items gives 20 >= 20, so a page loads. The
                // >= 0 check excludes NO_POSITION (-1).
                if (!flagPending && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    flagPending = true
                    // The finally block clears the flag even when loading throws or the coroutine
                    // is cancelled, so paging can start again.
                    baseViewModel.viewModelScope.launch {
                        try {
                            loadMoreMessages()
                        } finally {
                            flagPending = false
                        }
                    }
                }
            }
        })
        // Whenever arguments exist, peer is taken from them and replaces any earlier value; the
        // cast needs a non-null "peer" entry.
        if (arguments != null) {
            peer = arguments?.getSerializable("peer") as Peer
        }
        // Built before the shared-content handling below, which may write into its editText.
        chatBottomView = ChatWindowBottomView(requireContext(), view, inputActionListener, requireActivity())
        if (recyclerView != null) {
            // Clearing rows and the encryption flag stops a recreated view from reusing rows from
            // the previous one. After that, the peer's notification is cancelled under an id that
            // MessageUtil computes from the jid.
            rows = ArrayList()
            encryptionRowAdded = false
            (MyApplication.appContext.getSystemService("notification") as NotificationManager).cancel(MessageUtil.getOnlyNumberFromString(peer.jid))
            // The first page loads in the background; rows appear when retrieveMessages calls
            // setItems.
            baseViewModel.viewModelScope.launch {
                retrieveMessages()
            }
        }

        adaptor.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override  fun onItemRangeInserted(
                positionStart: Int,
                itemCount: Int
            ) {
                // An insertion of exactly one item is treated as a new message and scrolls
                // smoothly to the newest row. Larger batches leave the scroll position alone.
                if(itemCount ==1)
                    layoutManager?.smoothScrollToPosition(recyclerView, null, defaultIndex)
            }
        })
        // Content passed in through sendData is handled once: an image is forwarded to
        // parent.sendData, and text is placed in the input field without being sent.
        if (sendData != null && sendData!!.msgType != null && !sendData!!.msgType.isNullOrEmpty()) {
            if (sendData?.msgType == "image") {
                parent.sendData(sendData!!)
            } else if (sendData?.msgType == "text") {
                if (!sendData?.item.isNullOrEmpty()) {
                    chatBottomView.editText.setText(sendData?.item)
                }
            }
        }
        // Cleared so that a later onViewCreated does not handle the same content again.
        sendData = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // SplitCompat makes code and resources from installed split modules available to this
        // context and to the host activity.
        SplitCompat.install(context)
        SplitCompat.installActivity(requireActivity())
    }

    /**
     * Receives the bottom bar's events. Each event that produces a message goes through
     * addMessage, so new rows appear at index 0.
     */
    private val inputActionListener: ChatBottomActionListener = object : ChatBottomActionListener {
        override fun onMessageSent(message: String) {
            // ChatingUtils builds the outgoing message for the peer's jid from the typed text.
            val sentMessage = ChatingUtils.getInstance().consumeFromTextField(
                peer.jid,
                requireContext(),
                message
            )
            addMessage(sentMessage)
        }

        override fun onAttachClick() {
            // Closes the sticker panel and jumps to the newest row.
            hideStickerFragment()
            layoutManager?.scrollToPosition(defaultIndex)
        }

        override fun onCameraClick() {
            // A request carrying the peer jid and chat type "chat" goes to ChatService through
            // ChatOperationRequestHandler. Any exception is logged and not passed on.
            val client = parent.messagingClient()
            val jid = peer.jid
            val clientContext = client.context
            try {
                val intent = Intent(clientContext, ChatService::class.java)
                intent.putExtra("username", jid)
                intent.putExtra("chat_type", "chat")
                intent.action = "com.zalderio.compose.gone"
                ChatOperationRequestHandler.dispatchRequest(clientContext, intent)
            } catch (e: Exception) {
                LogMessage.logError(e)
            }
        }

        override fun onTextChanged(audioPath: String) {
            // Builds an audio message from the recorded file path; a null result means nothing is
            // added.
            val message = ChatingUtils.getInstance().createAudioMessage(requireContext(), peer.jid, audioPath)
            if (message != null) {
                addMessage(message)
            }
        }

        override fun onEmojiClick(view: View?) {
            if (view != null) {
                // A popup anchored to the tapped view offers gallery and camera items, with titles
                // localized through LanguageUtility. Any other item returns false, so it is left
                // unhandled.
                val menuBuilder = PopupMenu(context, view)
                val menu = menuBuilder.menu
                val inflater = menuBuilder.menuInflater
                inflater.inflate(com.norvofen.R.menu.menu_profile_image_chooser, menuBuilder.menu)
                val item = menu.findItem(com.norvofen.R.id.item_menu_gallery)
                item.title = LanguageUtility.getLocalizedString(requireContext(), com.norvofen.R.string.message_choose_from_gallery)
                val itemCamera = menu.findItem(com.norvofen.R.id.item_menu_camera)
                itemCamera.title = LanguageUtility.getLocalizedString(requireContext(), com.norvofen.R.string.message_take_picture)
                menuBuilder.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        com.norvofen.R.id.item_menu_gallery -> {
                            parent.openGallery()
                            true
                        }
                        com.norvofen.R.id.item_menu_camera -> {
                            parent.openCamera()
                            true
                        }
                        else -> false
                    }
                }
                // dragToOpenListener lets a press-and-drag on the anchor view open the menu.
                view.setOnTouchListener(menuBuilder.dragToOpenListener)
                menuBuilder.show()
            }
        }

        override fun onMicClick() {
            // Builds the same kind of ChatService request as onCameraClick, differing only in the
            // action string; failures are logged.
            val client = parent.messagingClient()
            val jid = peer.jid
            val clientContext = client.context
            try {
                val intent = Intent(clientContext, ChatService::class.java)
                intent.putExtra("username", jid)
                intent.putExtra("chat_type", "chat")
                intent.action = "com.zalderio.compose"
                ChatOperationRequestHandler.dispatchRequest(clientContext, intent)
            } catch (e: Exception) {
                LogMessage.logError(e)
            }
        }

        override fun onCloseClick() {
            // The visibility of fragment_layout decides the toggle. Any exception while showing
            // the panel is swallowed, so the panel simply stays hidden.
            val visible = view?.findViewById<View>(R.id.fragment_layout)?.visibility == View.VISIBLE
            if (!visible) {
                try {
                    showStickerFragment()
                } catch (ignored: Exception) {
                }
            } else {
                hideStickerFragment()
            }
        }
    }

    private suspend fun retrieveMessages() {
        // Loads the first page at offset 0 on the IO dispatcher. For a chat with no messages, the
        // encryption notice becomes the only row.
        val loaded = withContext(Dispatchers.IO) {
            ChatingUtils.getInstance().getMessages(peer.jid, 0)
        }
        messages = loaded
        recentChatCount = loaded.size
        rows.addAll(populateRows(this, loaded))
        if (loaded.isEmpty()) {
            addEncryptionRow(this)
        }
        adaptor.setItems(rows)
    }

    private suspend fun loadMoreMessages() {
        // The offset is the count already shown; for example, after 30 messages the call is
        // getMessages(jid, 30). Older rows are appended at the end of rows, which is the top of
        // the screen.
        val loaded = withContext(Dispatchers.IO) {
            ChatingUtils.getInstance().getMessages(peer.jid, recentChatCount)
        }
        if (loaded.isEmpty()) {
            // Nothing older is left, so the encryption notice goes on top
            addEncryptionRow(this)
        } else {
            messages = messages + loaded
            recentChatCount += loaded.size
            rows.addAll(populateRows(this, loaded))
        }
        adaptor.setItems(rows)
    }

    /**
     * Chooses the row type from messageType. A failed Preconditions check throws
     * IllegalStateException, which is caught here as null, and populateRows then skips that
     * message.
     */
    private suspend fun getChatRowComponent(
        isReceived: Boolean,
        messageDetail: MessageDetail,
        chatInterface: MessageInterface,
        identifier: ChatIdentifier
    ): ChatRowComponent<*>? {
        // Image and audio rows are forced to SINGLE, overriding the grouping position from
        // populateRows; text and sticker rows keep it.
        val receivedPosition = MessagePosition.SINGLE
        try{
            when (messageDetail.messageType) {
                "text" -> {
                    val text = messageDetail.message
                    // A text row needs a non-blank body.
                    Preconditions.checkState(!text.isNullOrBlank())
                    val textMessage = TextMessage(text)

                    return ChatTextRowComponent(
                        chatInterface,
                        identifier,
                        com.norvofen.jyotish_call.messenger.models.Message(text = textMessage)
                    )
                }

                "image" -> {
                    val imageMessage = imageMessage(messageDetail, isReceived)
                    identifier.position = receivedPosition
                    return ChatImageRowComponent(
                        chatInterface, identifier, com.norvofen.jyotish_call.messenger.models.Message(image = imageMessage)
                    )
                }

                "sticker" -> {
                    // The sticker body is JSON read through GsonFactory, and it must carry either
                    // sized images or a sticker URL.
                    val stickerItem = messageDetail.message?.let { GsonFactory.fromJson(it, ChatStickerItem::class.java) }
                    Preconditions.checkState(
                        !(stickerItem?.sizedImages.isNullOrEmpty() && stickerItem?.stickerUrl.isNullOrEmpty())
                    )
                    val message = StickerMessage(stickerItem?.stickerUrl, stickerItem?.sizedImages)

                    return ChatStickerRowComponent(
                        chatInterface,
                        identifier,
                        com.norvofen.jyotish_call.messenger.models.Message(sticker = message)
                    )
                }

                "audio" -> {
                    val audioMessage = createAudioMessage(messageDetail, isReceived)
                    identifier.position = receivedPosition
                    return ChatAudioRowComponent(
                        chatInterface,
                        identifier,
                        com.norvofen.jyotish_call.messenger.models.Message(audio = audioMessage)
                    )
                }

                else -> return ChatUnsupportedMessageRowComponent(
                    chatInterface,
                    identifier,
                    com.norvofen.jyotish_call.messenger.models.Message()
                )
            }
        } catch (e:Exception){
            return null
        }
    }

    private suspend fun imageMessage(messageDetail: MessageDetail, isReceived: Boolean): ImageMessage {
        val localPath = messageDetail.media.localPath
        val thumbImage = messageDetail.media.thumbImage
        // Either a local path or a thumbnail is required, but the size below is read only from the
        // local file.
        Preconditions.checkState(!localPath.isNullOrBlank() || !thumbImage.isNullOrBlank())
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile reads only the image dimensions into options and
        // allocates no pixels.
        options.inJustDecodeBounds = true

        withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(localPath, options)
        }

        val width: Int = options.outWidth
        val height: Int = options.outHeight

        Utils.logTagged(
            this, "ImageUI", "Obtained size: " + width + ", " + height +
                    ", Message isReceived: " + isReceived
        )

        return ImageMessage(
            width = width, height = height, thumbnail = thumbImage,
            localPath = localPath
        )
    }

    private fun createAudioMessage(messageDetail: MessageDetail, isReceived: Boolean): AudioMessage {
        val localPath = messageDetail.media.localPath
        // Sent audio must have a local file, while a received one may still lack it. Both kinds
        // need a non-empty duration.
        if (!isReceived) Preconditions.checkState(!localPath.isNullOrBlank())
        val duration = messageDetail.media.duration
        Preconditions.checkState(!duration.isNullOrEmpty())
        return AudioMessage(messageDetail.media.duration, messageDetail.media.fileName, messageDetail.media.localPath)
    }

    fun deleteMessageForMe(index: Int, messageId: String, isReceived: Boolean) {
        // The message is deleted from storage on IO first; the row is removed afterwards on the
        // coroutine's own dispatcher.
        baseViewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ChatingUtils.getInstance().deleteSingleChatMessageForMe(listOf(messageId))
            }
            removeFromRecentChat(index, messageId, isReceived)
        }
    }
    internal fun removeFromRecentChat(index: Int, messageId: String, isReceived: Boolean) {
        // Sent and received rows live in different maps, and isReceived picks the one where
        // populateRows stored this message.
        val rowList = if (isReceived) sentRowsById else receivedRowsById
        val chatRowComponent: ChatRowComponent<*>? = if (isReceived) sentRowsById[messageId]  else rowList[messageId]
        // The row at index - 1 is newer and the row at index + 1 is older. Time and gap rows fail
        // the ChatRowComponent cast and become null.
        val previousRowComponent: ChatRowComponent<*>? = rows.getOrNull(index - 1) as? ChatRowComponent<*>
        val previousIdentifier: ChatIdentifier? = previousRowComponent?.chatIdentifier
        val nextRowComponent: ChatRowComponent<*>? = rows.getOrNull(index + 1) as? ChatRowComponent<*>
        val nextIdentifier: ChatIdentifier? = nextRowComponent?.chatIdentifier
        val position: MessagePosition? = chatRowComponent?.chatIdentifier?.position
        // The grouping positions of the neighbours are patched so the group still draws correctly.
        // For a run at indices 4, 5, 6 marked BOTTOM, MIDDLE, HEADER, deleting 4 turns 5 into
        // BOTTOM. Deleting a MIDDLE row leaves both neighbours in the group, so nothing changes.
        when (position) {
            MessagePosition.MIDDLE -> {}
            MessagePosition.BOTTOM -> {
                if (nextRowComponent != null) {
                    when (nextIdentifier?.position) {
                        MessagePosition.MIDDLE -> nextIdentifier?.position = MessagePosition.BOTTOM
                        MessagePosition.HEADER -> nextIdentifier?.position = MessagePosition.SINGLE
                        else -> {}
                    }
                    if (nextIdentifier != null) {
                        nextRowComponent.chatIdentifier = nextIdentifier
                    }
                    adaptor.notifyItemChangedFor(nextRowComponent)
                }
            }
            MessagePosition.HEADER -> {
                if (previousRowComponent != null) {
                    when (previousIdentifier?.position) {
                        MessagePosition.MIDDLE -> previousIdentifier?.position = MessagePosition.HEADER
                        // The newer neighbour now ends the group at its top. For received rows it
                        // also gets the peer image, which populateRows sets on received rows.
                        MessagePosition.BOTTOM -> previousIdentifier?.position = MessagePosition.SINGLE
                        else -> {}
                    }
                    if (previousIdentifier != null) {
                        if (isReceived) {
                            previousIdentifier.userImage = peer.userImage
                        }
                        previousRowComponent.chatIdentifier = previousIdentifier
                    }
                    adaptor.notifyItemChangedFor(previousRowComponent)
                }
            }
            else -> previousRowComponent?.let { adaptor.remove(it) }
        }
        // The row is dropped from the adapter, from the adapter's items list and from rows, so a
        // later setItems(rows) does not bring it back.
        chatRowComponent?.let { adaptor.remove(it) }
        chatRowComponent?.let { adaptor.items?.remove(it) }
        chatRowComponent?.let { rows.remove(it) }
        rowList.remove(messageId)
        // Keeps the paging offset in line with the stored messages that remain.
        recentChatCount--
        if (index == 0) baseViewModel.viewModelScope.launch {
            // Deleting at index 0 makes the next chat row the newest. Its id, or null when no chat
            // rows are left, is stored as the peer's recent-chat entry.
            val newestId = rows.filterIsInstance<ChatRowComponent<*>>().firstOrNull()?.chatIdentifier?.messageId
            withContext(Dispatchers.IO) {
                ChatingUtils.getInstance().updateRecentChat(peer.jid, newestId)
            }
        }

    }

    /** A message deleted elsewhere (by its sender): its row leaves the window (received rows are kept under sentRowsById). */
    internal fun removeMessage(messageId: String) {
        val row = sentRowsById[messageId] ?: receivedRowsById[messageId] ?: return
        // The row's current index in rows drives the neighbour updates; membership in sentRowsById
        // tells removeFromRecentChat that the message was received.
        removeFromRecentChat(rows.indexOf(row), messageId, sentRowsById.containsKey(messageId))
    }

    /** A sent message's new status (acknowledged, delivered, seen) shows on its row (sent rows are kept under receivedRowsById). */
    internal fun updateStatus(messageId: String, status: String?) {
        // Ids not in this map are ignored.
        val row = receivedRowsById[messageId] ?: return
        // copy replaces the identifier with one that carries the new status, and
        // notifyItemChangedFor redraws only that row.
        row.chatIdentifier = row.chatIdentifier.copy(status = status)
        adaptor.notifyItemChangedFor(row)
    }

    internal fun addMessage(message: Message?) {
        baseViewModel.viewModelScope.launch {
            if (message == null) return@launch
            // Rows for a single message are built on their own, so it has no neighbours. Its
            // position is SINGLE and, being last, it is followed by a time row: one message yields
            // [chat row, time row] inserted at index 0.
            val newRows = populateRows(this@ChatWindowFragment, listOf(message))
            messages = listOf(message) + messages
            recentChatCount++
            rows.addAll(0, newRows)
            adaptor.setItems(rows)
        }
    }
    private fun showStickerFragment() {
        val activity: Activity = requireActivity()
        val inputMethodManager = activity.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Hides the keyboard using the token of the focused view; with no focus, a new View's
        // token is used.
        inputMethodManager.hideSoftInputFromWindow(
            (if ((activity.currentFocus != null)) (activity.currentFocus!!.windowToken) else (View(
                activity
            ).windowToken)),
            0
        )
        // The panel is created or found by tag only once per fragment instance; later calls just
        // make the container visible.
        if (stickerFragment == null) {
            val tag = "sticker_view_pager"
            stickerFragment =
                (getActivity()?.supportFragmentManager?.findFragmentByTag(
                    tag
                ) as? StickerViewPagerFragment)
                    ?: StickerViewPagerFragment().apply {
                        // A tapped sticker is sent through ChatingUtils and added like any other
                        // outgoing message.
                        clickListener = object : StickerClickListener { override fun onStickerClick(sticker: ChatStickerItem) {
                            this@ChatWindowFragment.addMessage(
                                ChatingUtils.getInstance().sendSticker(
                                    this@ChatWindowFragment.requireContext(),
                                    this@ChatWindowFragment.peer.jid,
                                    sticker
                                )
                            )
                        } }
                        arguments = Bundle()
                    }
            val fm = getActivity()?.supportFragmentManager
            fm?.beginTransaction()
                ?.replace(R.id.fragment_layout, stickerFragment!!, tag)
                ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                ?.commit()
        }
        baseViewModel.viewModelScope.launch{
            view?.findViewById<View?>(R.id.fragment_layout)?.visibility = View.VISIBLE
        }
    }
    private fun hideStickerFragment() {
        view?.findViewById<View?>(R.id.fragment_layout)?.visibility = View.GONE
    }

    private inner class CallStatusReceiver : BroadcastReceiver() {
        /**
         * Any of the three hang-up events hides the call banner; other events and actions are
         * ignored.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                if (intent.action == CALL_STATUS_ACTION) {
                    val event: String? = intent.getStringExtra("extra_call_event")
                    if (event != null) {
                        when (event) {
                            "LOCAL_HANGUP" ->
                                callAlertText?.visibility = View.GONE
                            "REMOTE_HANGUP" ->
                                callAlertText?.visibility = View.GONE
                            "CALL_DISCONNECT" ->
                                callAlertText?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * The helpers take the fragment explicitly and write directly into its rows, maps and flags.
     */
    companion object{
        /** ChatHomeActivity's call status action (ChatHomeActivity is parked). */
        private const val CALL_STATUS_ACTION = "chat_in_call_receiver"

        /**
         * Messages without a usable detail and messages of type "notification" are filtered out
         * first. Each remaining message is then compared with its neighbours in list order to get
         * its grouping position and any trailing time or gap row.
         */
        private suspend fun populateRows(chatWindowFragment: ChatWindowFragment, messages: List<Message>): MutableList<RowComponent> {
            val updatedRows = mutableListOf<RowComponent>()
            val rawDetails = messages.map { message ->
                val detail = message.msgBody ?: withContext(Dispatchers.IO) { loadMessageDetail(message) }
                message to detail
            }
            val withDetails = rawDetails
                .filter { it.second != null && it.second!!.messageType != "notification" }
                .map { it.first to it.second!! }

            for (i in withDetails.indices) {
                val (curr, detail) = withDetails[i]
                val next = withDetails.getOrNull(i + 1)?.first
                val prev = withDetails.getOrNull(i - 1)?.first

                val currTime = ChatingUtils.getInstance().formatChatListTime(curr.msgTime)
                val nextTime = next?.msgTime?.let { ChatingUtils.getInstance().formatChatListTime(it) }
                val prevTime = prev?.msgTime?.let { ChatingUtils.getInstance().formatChatListTime(it) }

                // A comparison against a missing neighbour (null == Boolean) is false. Neighbours
                // therefore group only when they have the same sender and the same formatted time.
                val sameSenderNext = next?.isSender == curr.isSender && nextTime == currTime
                val sameSenderPrev = prev?.isSender == curr.isSender && prevTime == currTime
                // A time row closes a group when the day changes or at the last message
                val showTime = currTime != nextTime || i == withDetails.size - 1

                // For example, sent A and sent B, followed by received C, all with equal times: A
                // is BOTTOM, B is HEADER and C is SINGLE. This produces the rows [A, B, gap, C,
                // time].
                val pos = when {
                    sameSenderNext && sameSenderPrev -> MessagePosition.MIDDLE
                    !sameSenderNext && !sameSenderPrev -> MessagePosition.SINGLE
                    sameSenderNext -> MessagePosition.BOTTOM
                    sameSenderPrev -> MessagePosition.HEADER
                    else -> MessagePosition.NONE
                }

                val isReceived = !curr.isSender
                val direction = if (isReceived) "Received" else "Sent"

                Utils.log(chatWindowFragment, "Message $direction ${i}, $pos, ${detail.message?.take(10)}, $currTime")

                // Received rows carry the peer's image and name, while sent rows get no image and
                // "-" as the name.
                val identifier = ChatIdentifier(
                    curr.msgType,
                    curr.mid,
                    if (isReceived) chatWindowFragment.peer.userImage else null,
                    if (isReceived) chatWindowFragment.peer.userName else "-",
                    pos, curr.msgTime, curr.status, isReceived
                )

                // When no component is made, the message is skipped, but its time or gap row below
                // is still added.
                val component = chatWindowFragment.getChatRowComponent(isReceived, detail, chatWindowFragment.chatInterface, identifier)
                component?.let {
                    updatedRows.add(it)

                    if (isReceived) {
                        // Requires a non-null mid; the maps are keyed by the message id.
                        chatWindowFragment.sentRowsById[identifier.messageId!!] = it
                    } else {
                        chatWindowFragment.receivedRowsById[identifier.messageId!!] = it
                    }
                }

                if (showTime) {
                    updatedRows.add(ChatingTimeRowComponent().apply {
                        chatText = ChatingText(currTime)
                        setIdentifier(currTime)
                    })
                } else if (!sameSenderNext) {
                    updatedRows.add(GapRowComponent())
                }
            }

            return updatedRows
        }

        private fun loadMessageDetail(message: Message): MessageDetail? {
            // Returns the message's own body. Because populateRows calls this only when that body
            // is null, those messages are dropped by the filter.
            return message.msgBody
        }

        private fun addEncryptionRow(chatWindowFragment: ChatWindowFragment) {
            // The notice is appended at the end of rows, which is the oldest side and the top of
            // the screen, and it is added at most once per view.
            if (!chatWindowFragment.encryptionRowAdded) {
                chatWindowFragment.encryptionRowAdded = true
                    chatWindowFragment.rows.add(ChatingEncryptionRowComponent().apply {
                        chatText = ChatingText("")
                        setIdentifier("ChatingEncryptionRowComponent")
                    })
            }
        }
    }
}

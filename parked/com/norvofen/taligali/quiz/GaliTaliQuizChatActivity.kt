/*
 * Shows a sign-in-gated chat screen whose message list is built from two view models: one supplies
 * chat messages and their loading state, the other a status flag that decides whether a closed row
 * is appended and whether input is enabled. Fetches start the view models, and their LiveData
 * observers turn the results into left, right, empty or closed row components for the multi-row
 * adapter. Each observer rebuilds the whole list using the other view model's latest value, so
 * whichever result arrives last decides what is shown. Observers are removed before being
 * re-attached on refresh, reply or account change. Sends go through a third view model, whose
 * success triggers a new message fetch.
 */
package com.norvofen.taligali.quiz

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.databinding.ActivityQuizChatBinding
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.everestdb.Status
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.FullScreenAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.util.GradiantGenerator
import com.norvofen.library.util.KeyboardUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.scrollToEnd
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.taligali.quiz.message.QuizMessageTemplate
import com.norvofen.taligali.quiz.models.ChatMessage
import com.norvofen.taligali.quiz.models.SendChat
import com.norvofen.taligali.quiz.models.TaliGaliConstants
import com.norvofen.taligali.quiz.rowComponents.ChatLeftRowComponent
import com.norvofen.taligali.quiz.rowComponents.ChatRightRowComponent
import com.norvofen.taligali.quiz.rowComponents.ComponentsGenerator
import com.norvofen.taligali.quiz.rowComponents.EmptyMessageRowComponent
import com.norvofen.taligali.quiz.rowComponents.MessageClosedRowComponent
import com.norvofen.taligali.quiz.viewModels.GetMessageViewModel
import com.norvofen.taligali.quiz.viewModels.MessageStatusViewModel
import com.norvofen.taligali.quiz.viewModels.ReplyMessageViewModel

/**
 * Registers itself with the social controller in onCreate, so account changes arrive in
 * onBusinessAccountChanged. SwipeRefreshLayout pulls arrive in onRefresh.
 */
class GaliTaliQuizChatActivity : AdAwareActivity(), SwipeRefreshLayout.OnRefreshListener, OnBusinessAccountChangeListener {
    private lateinit var binding: ActivityQuizChatBinding
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var replyMessageViewModel: ReplyMessageViewModel
    private lateinit var getMessageViewModel: GetMessageViewModel
    private lateinit var messageStatusViewModel: MessageStatusViewModel

    /**
     * Stays 0 until the login dialog's positive button stores the code returned by requestLogin.
     * onActivityResult compares incoming results against it.
     */
    private var loginRequestCode = 0
    /**
     * Only the reply view model gets this base URL; the message and status view models get the
     * relative paths in initViewModel.
     */
    internal val baseFetchUrl: String = TaliGaliConstants.baseUrl
    private lateinit var mSocialUiController: SocialUiController
    private lateinit var fullScreenAdHelper: FullScreenAdHelper

    /**
     * Read from ComponentsGenerator on every access; supplies the toolbar title and the login
     * prompt text.
     */
    internal val template: QuizMessageTemplate
        get() = ComponentsGenerator.galiTaliTemplate

    /**
     * The view models must exist before the branch below calls them. LiveData only delivers to
     * these observers once the activity is started, so the adapter assigned later in this method
     * is ready when rows first arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        initViewModel()
        mSocialUiController = SocialUiFactory.getSocialController(this)
        mSocialUiController.addListener(this)
        // The user is read once here. The initial load depends on this snapshot, and later
        // account changes go through onBusinessAccountChanged.
        val currentUser = EverestBackendAuth.getInstance().getCurrentUser()
        // When signed out, nothing is fetched and no message observers are attached, so the list
        // stays empty until onBusinessAccountChanged reports a user.
        if (null == currentUser) {
            showLoginDialog()
        } else {
            messageStatusViewModel.getMessageStatus()
            getMessageViewModel.getMessages()
            getMessageViewModelObserver()
            messageStatusViewModelObserver()
        }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = EasyMultiRowAdaptor(this)
        // The adapter's retry refetches messages only, not the status flag.
        adapter.setRetryCallback { getMessageViewModel.getMessages() }

        // Attach layout manager to the RecyclerView
        binding.recyclerView.setLayoutManager(layoutManager)

        // Attach the adapter to the RecyclerView
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setBackground(
            GradiantGenerator.generate(
                intArrayOf(
                    Color.parseColor("#802f82"),
                    Color.parseColor("#2196d1")
                )
            )
        )
        // Attached whether or not a user is signed in, so reply results are observed after a later
        // login as well.
        replyMessageViewModelObserver()
        // The send listener reads the signed-in user at click time, so a later login can send too.
        binding.btnSend.setOnClickListener {
            // With nobody signed in, the click does nothing. Otherwise the field text is sent as
            // it is, including an empty string.
            val user = EverestBackendAuth.getInstance().getCurrentUser() ?: return@setOnClickListener
            replyMessageViewModel.replyMessage(
                SendChat(
                    user.uid,
                    binding.etChat.text.toString()
                )
            )
        }
        // Returning false leaves the touch unconsumed, so the list still scrolls while the
        // keyboard is hidden.
        binding.recyclerView.setOnTouchListener { view, _ ->
            KeyboardUtils(this).hideSoftKeyboard(view)
            false
        }
        binding.etChat.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            Handler().post {
                if (hasFocus) binding.recyclerView.scrollToEnd()
            }
        }

        // The full-screen ad (shown on back) and the banner share this one placement.
        val adPlacementName = AdPlacementName.TALIGALI_CHAT
        fullScreenAdHelper = FullScreenAdHelper(this@GaliTaliQuizChatActivity, adPlacementName)
        // The helper is only constructed and not kept; the banner is bound to the ad_container
        // view here.
        BannerAdHelper(
            this@GaliTaliQuizChatActivity,
            adPlacementName,
            findViewById<ViewGroup>(R.id.ad_container)
        )
    }

    private fun initViewModel() {
        replyMessageViewModel = ReplyMessageViewModel.get(this, baseFetchUrl)
        // Destructures a Pair into the two relative endpoints for the message list and the status
        // flag.
        val (getMessageUrl, messageStatusUrl) = "chat/galitali" to "chatstatus/galitali"
        getMessageViewModel = GetMessageViewModel.get(this, getMessageUrl)
        messageStatusViewModel = MessageStatusViewModel.get(this, messageStatusUrl)
    }

    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The action bar is set only if the layout has a toolbar. The !! below throws if no action
        // bar exists.
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.actionBarTitle.setText(template.title())
        // Clears the activity title so only the custom actionBarTitle view shows text.
        title = ""
    }

    /**
     * A null error shows a Snackbar with empty text.
     */
    private fun showErrorMessage(error: String?) {
        Snackbar.make(binding.swipeRefreshLayout, error ?: "", Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * Both the text field and the send button follow the flag. The button tint switches between
     * the light blue and grey colours.
     */
    private fun enableDisableChat(enable: Boolean) {
        binding.etChat.isEnabled = enable
        binding.btnSend.isEnabled = enable
        val background = binding.btnSend.drawable
        // Mutating first keeps the tint from spreading to other views that share this drawable's
        // state.
        background.mutate()
        if (enable) {
            DrawableCompat.setTint(background, ContextCompat.getColor(this, R.color.quiz_blue_light))
        } else {
            DrawableCompat.setTint(background, ContextCompat.getColor(this, R.color.quiz_grey))
        }
    }

    /**
     * The empty row is always added. The closed row is added only when the flag is exactly false.
     * For example, null (status not yet loaded) gives one row, false gives two, and true gives
     * one.
     */
    private fun generateEmptyRowComponents(messageStatus: Boolean? = false): List<RowComponent> {
        val template = ComponentsGenerator.galiTaliTemplate
        return ArrayList<RowComponent>().apply {
            val emptyRowMessage = EmptyMessageRowComponent(template).apply {
                identifier = "emptyMessage"
            }
            add(emptyRowMessage)
            if (false == messageStatus) {
                val messageClosedRow = MessageClosedRowComponent()
                add(messageClosedRow)
            }
        }
    }

    /**
     * A message goes to the right when its user id equals the signed-in user's uid, and to the
     * left otherwise, keeping the input order. The closed row goes last under the same
     * exactly-false rule as the empty list.
     */
    private fun generateRowComponents(chatMessages: List<ChatMessage>, messageStatus: Boolean? = false): List<RowComponent> {
        return ArrayList<RowComponent>().apply {
            for (chatMessage in chatMessages) {
                if (chatMessage.user.userID == EverestBackendAuth.getInstance().getCurrentUser()?.uid) {
                    val chatRightRowComponent = generateChatRightRowComponent(chatMessage)
                    add(chatRightRowComponent)
                } else {
                    val chatLeftRowComponent = generateChatLeftRowComponent(chatMessage)
                    add(chatLeftRowComponent)
                }
            }
            if (false == messageStatus) {
                val messageClosedRow = MessageClosedRowComponent()
                add(messageClosedRow)
            }
        }
    }

    /**
     * The share button sends the message text as a plain-text ACTION_SEND through a chooser with a
     * localized title.
     */
    private fun generateChatRightRowComponent(chatMessage: ChatMessage): RowComponent = ChatRightRowComponent(chatMessage).apply {
        addOnClickListener(R.id.ivShare) { _, component ->
            if (component is ChatRightRowComponent) {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, component.chatMessage.msg)
                this@GaliTaliQuizChatActivity.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        LanguageUtility.getLocalizedString(this@GaliTaliQuizChatActivity, R.string.quiz_share_it)
                    )
                )
            }
        }
        // The identifier comes from the timestamp, so two messages with equal timestamps get the
        // same identifier.
        identifier = chatMessage.timestamp.toString()
    }

    /**
     * Mirrors the right-side builder for other users' messages, with the same share handling and
     * timestamp identifier.
     */
    private fun generateChatLeftRowComponent(chatMessage: ChatMessage): RowComponent = ChatLeftRowComponent(chatMessage).apply {
        addOnClickListener(R.id.ivShare) { _, component ->
            if (component is ChatLeftRowComponent) {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, component.chatMessage.msg)
                this@GaliTaliQuizChatActivity.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        LanguageUtility.getLocalizedString(this@GaliTaliQuizChatActivity, R.string.quiz_share_it)
                    )
                )
            }
        }
        identifier = chatMessage.timestamp.toString()
    }

    /**
     * The dialog cannot be dismissed without a choice. Yes starts the social login and keeps its
     * request code; No closes the screen.
     */
    private fun showLoginDialog() {
        AlertDialog.Builder(this@GaliTaliQuizChatActivity).setMessage(template.loginMessage())
            .setCancelable(false)
            .setPositiveButton(
                LanguageUtility.getLocalizedString(
                    this@GaliTaliQuizChatActivity,
                    R.string.alert_yes
                )
            ) { _, _ ->
                loginRequestCode = mSocialUiController.requestLogin("quiz_chat")
            }
            .setNegativeButton(
                LanguageUtility.getLocalizedString(
                    this@GaliTaliQuizChatActivity,
                    R.string.alert_no
                )
            ) { _, _ ->
                finish()
            }
            .show()
    }

    override fun getLightTheme() = R.style.Theme_HPv2_UserStory_Light
    override fun getDarkTheme() = R.style.Theme_HPv2_UserStory_Dark

    public override fun onPause() {
        super.onPause()
        // Tells the notification service the chat page is no longer in the foreground. onResume
        // sets it back to true.
        QuizNotificationService.getInstance().setChatPage(false)
    }

    public override fun onResume() {
        super.onResume()
        QuizNotificationService.getInstance().setChatPage(true)
    }

    /**
     * The spinner is set right away. The message observer's refresh state hides it again when the
     * fetch succeeds or fails.
     */
    override fun onRefresh() {
        // A new fetch starts here, and the observers are re-attached so the list is rebuilt from
        // the results.
        binding.swipeRefreshLayout.isRefreshing = true
        messageStatusViewModel.getMessageStatus()
        getMessageViewModel.getMessages()
        getMessageViewModelObserver()
        messageStatusViewModelObserver()
    }

    /**
     * The send button and field are disabled while a reply is loading and re-enabled on success or
     * error. A success also clears the input.
     */
    private fun replyMessageViewModelObserver() {
        replyMessageViewModel.refreshState
            .observe(this, { networkState ->
                networkState.status.toString()
                when (networkState.status) {
                    Status.LOADING -> {
                        showRefreshing()
                        enableDisableChat(false)
                    }

                    Status.ERROR -> {
                        hideRefreshing()
                        Snackbar.make(binding.swipeRefreshLayout, networkState.msg ?: "", Snackbar.LENGTH_LONG)
                            .show()
                        enableDisableChat(true)
                    }

                    Status.SUCCESS -> {
                        binding.etChat.setText("")
                        enableDisableChat(true)
                        hideRefreshing()
                    }

                    else -> { // Do nothing
                    }
                }
            })
        // Each reply the view model produces refetches the messages and re-attaches the message
        // observers, so the list is rebuilt from the latest messages.
        replyMessageViewModel.item
            .observe(this, { _ ->
                getMessageViewModel.getMessages()
                getMessageViewModelObserver()
            })
        // Reply failures from errorItem also appear as a Snackbar and stop the spinner, separately
        // from the ERROR state above.
        replyMessageViewModel.errorItem
            .observe(this, { error ->
                showErrorMessage(error)
                hideRefreshing()
            })
    }

    /**
     * removeObservers(this) drops only observers tied to this activity. The hasObservers checks
     * just skip the call when nothing is attached.
     */
    private fun removeGetMessageObservers() {
        if (getMessageViewModel.chatMessages
                .hasObservers()
        ) getMessageViewModel.chatMessages
            .removeObservers(this)
        if (getMessageViewModel.refreshState
                .hasObservers()
        ) getMessageViewModel.refreshState
            .removeObservers(this)
    }

    private fun removeMessageStatusObserver() {
        if (messageStatusViewModel.messageStatus
                .hasObservers()
        ) messageStatusViewModel.messageStatus
            .removeObservers(this)
    }

    /**
     * Removing first keeps observers from piling up across repeated calls, which would otherwise
     * rebuild the list once per extra observer. A newly attached observer also receives the
     * current value, so the list is rebuilt from cached messages straight away.
     */
    private fun getMessageViewModelObserver() {
        removeGetMessageObservers()
        getMessageViewModel.refreshState
            .observe(this, { networkState ->
                networkState.status.toString()
                // The adapter gets every network state so it can show its own loading or retry row
                // before the status is matched below.
                adapter.setNetworkState(networkState)
                when (networkState.status) {
                    Status.LOADING -> showRefreshing()
                    Status.ERROR -> {
                        hideRefreshing()
                        Snackbar.make(binding.swipeRefreshLayout, networkState.msg ?: "", Snackbar.LENGTH_LONG)
                            .show()
                    }

                    Status.SUCCESS -> hideRefreshing()
                    else -> { // Do nothing
                    }
                }
            })
        getMessageViewModel.chatMessages
            .observe(this, { chatMessages ->
                val generatedRowComponents: List<RowComponent> =
                    if (null != chatMessages && !chatMessages.isEmpty()) {
                        // Uses the status flag's current value. Before the status arrives this is
                        // null, so no closed row is appended yet.
                        generateRowComponents(chatMessages, messageStatusViewModel.messageStatus.value)
                    } else {
                        generateEmptyRowComponents(messageStatusViewModel.messageStatus.value)
                    }
                adapter.setItems(generatedRowComponents)
                binding.recyclerView.scrollToEnd()
            })
    }

    private fun messageStatusViewModelObserver() {
        removeMessageStatusObserver()
        // When the status arrives, the list is rebuilt from the messages already held. The same
        // flag then enables or disables the chat input.
        messageStatusViewModel.messageStatus
            .observe(this, { status ->
                val chatMessages = getMessageViewModel.chatMessages.value
                val generatedRowComponents: List<RowComponent> =
                    if (null != chatMessages && !chatMessages.isEmpty()) {
                        generateRowComponents(getMessageViewModel.chatMessages.value!!, status)
                    } else {
                        generateEmptyRowComponents(status)
                    }
                adapter.setItems(generatedRowComponents)
                binding.recyclerView.scrollToEnd()
                enableDisableChat(status)
            })
    }

    private fun showRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onBackPressed() {
        // The full-screen ad is requested before the normal back handling finishes the screen.
        fullScreenAdHelper.displayAd()
        super.onBackPressed()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelling the login screen closes the chat, since a signed-out user cannot see messages
        // here. Other results are passed on unchanged.
        if (requestCode == loginRequestCode && resultCode == RESULT_CANCELED) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        LanguageUtility.inflateMenu(
            menuInflater, R.menu.refresh_menu,
            menu
        )
        // The refresh icon is mutated before tinting white, so the shared menu drawable keeps its
        // own colour elsewhere.
        val reddot = menu?.findItem(R.id.my_menu_refresh)
        val drawable = reddot?.icon
        drawable?.mutate()
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home returns true right away. The refresh and notification items also start their
            // action but then fall through to the super call.
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            R.id.my_menu_refresh -> onRefresh()
            R.id.menu_action_quiz_notification -> GaliTaliNotificationActivity.startActivity(
                this,
                "quiz_chat"
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sign-out closes the screen. Any other account change refetches both values and re-attaches
     * the observers, like onRefresh but without setting the spinner first.
     */
    override fun onBusinessAccountChanged(accountId: String?) {
        val currentUser = EverestBackendAuth.getInstance().getCurrentUser()
        if (currentUser == null) {
            finish()
        } else {
            messageStatusViewModel.getMessageStatus()
            getMessageViewModel.getMessages()
            getMessageViewModelObserver()
            messageStatusViewModelObserver()
        }
    }


    companion object {
        val TAG: String = GaliTaliQuizChatActivity::class.java.simpleName

        /**
         * Logs a screen-view event with the given medium. The medium is not passed to the launched
         * activity.
         */
        fun startActivity(context: Context, medium: String) {
            context.startActivity(Intent(context, GaliTaliQuizChatActivity::class.java))
            Analytics.sendScreenViewEvent("quiz_chat", null, medium)
        }
    }
}

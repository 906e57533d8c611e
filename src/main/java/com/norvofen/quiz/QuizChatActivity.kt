/*
 * Shows the user's chat with the quiz team as a list and lets the user post to it. Two view models
 * feed the list: GetMessageViewModel brings the messages and MessageStatusViewModel says whether
 * the chat is open. Whichever of them changes, showRows rebuilds every row from the current values
 * of both. Sending goes through the reply repository, and each value it brings back makes the
 * screen fetch the messages again so the sent one appears. Swipe to refresh fetches only the
 * messages.
 */
package com.norvofen.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.Status
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.json.GsonFactory
import com.norvofen.quiz.models.Response
import com.norvofen.quiz.models.SendChat
import com.norvofen.quiz.repositories.PostQuizRepository
import com.norvofen.quiz.rowComponents.ChatLeftRowComponent
import com.norvofen.quiz.rowComponents.ChatRightRowComponent
import com.norvofen.quiz.rowComponents.ComponentsGenerator
import com.norvofen.quiz.rowComponents.EmptyMessageRowComponent
import com.norvofen.quiz.rowComponents.MessageClosedRowComponent
import com.norvofen.quiz.viewModels.GetMessageViewModel
import com.norvofen.quiz.viewModels.MessageStatusViewModel

/** The quiz chat: messages sent to the quiz team and their replies. */
class QuizChatActivity : AdAwareActivity(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Starts the screen, then logs an "open" event under "quiz_chat" with medium as its third
         * value.
         */
        fun startActivity(context: Context, medium: String) {
            context.startActivity(Intent(context, QuizChatActivity::class.java))
            Analytics.sendEvent("quiz_chat", "open", medium)
        }
    }

    // The reply path is not named in the tree; replies go to the same key the messages come from.
    private val reply = PostQuizRepository({ it }, ::errorOf)
    private lateinit var getMessageViewModel: GetMessageViewModel
    private lateinit var messageStatusViewModel: MessageStatusViewModel
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Handed to the reply repository to turn an error body into text: the body is parsed as
     * Response and its msg field is returned.
     */
    private fun errorOf(json: String): String =
        GsonFactory.gson.fromJson(json, Response::class.java).msg

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(R.style.Theme_HPv2_Light_Quiz)
        setContentView(R.layout.activity_quiz_chat)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's own title is blanked because the actionBarTitle view shows the template's
        // title instead.
        supportActionBar?.title = ""
        findViewById<TextView>(R.id.actionBarTitle).text = ComponentsGenerator.quizTemplate.title()
        // The adapter and swipeRefreshLayout are assigned before any observer is attached, because
        // showRows, showError and the refresh observer all use them.
        adapter = EasyMultiRowAdaptor(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(this)

        getMessageViewModel = ViewModelProviders.of(this)[GetMessageViewModel::class.java]
        messageStatusViewModel = ViewModelProviders.of(this)[MessageStatusViewModel::class.java]
        messageStatusViewModel.loadChatStatus()
        // Until the status loads, its value is null, and showRows adds the closed row only on
        // false, so an unknown status counts as open.
        messageStatusViewModel.statusLiveData.observe(this) { showRows() }
        getMessageViewModel.chatMessages.observe(this) { showRows() }
        // The spinner shows only while the fetch is LOADING; every other status hides it.
        getMessageViewModel.refreshState.observe(this) { swipeRefreshLayout.isRefreshing = it.status == Status.LOADING }
        getMessageViewModel.errorMessage.observe(this) { showError(it) }
        // Each value the post brings back fetches the messages again.
        reply.data.observe(this) { getMessageViewModel.getMessages() }
        reply.errorMessage.observe(this) { showError(it) }

        val etChat = findViewById<EditText>(R.id.etChat)
        // A message goes out only with a signed-in user and some text left after trimming. For
        // example, "  hi " sends "hi", while blank input sends nothing and stays in the field. The
        // field is cleared right after submitting, before the post answers.
        findViewById<android.view.View>(R.id.btnSend).setOnClickListener {
            val user = EverestBackendAuth.getInstance().currentUser
            val text = etChat.text.toString().trim()
            if (user != null && text.isNotEmpty()) {
                reply.submitAnswer("chat", SendChat(user.uid, text))
                etChat.setText("")
            }
        }
        // The first fetch; later fetches come from swipe refresh and from replies.
        getMessageViewModel.getMessages()
    }

    private fun showRows() {
        // Null when no one is signed in.
        val uid = EverestBackendAuth.getInstance().currentUser?.uid
        val rows = ArrayList<RowComponent>()
        getMessageViewModel.chatMessages.value.orEmpty().forEach {
            // Messages whose sender id equals the current user's id go on the right and all others
            // on the left, in list order.
            rows.add(if (it.user.userID == uid) ChatRightRowComponent(it) else ChatLeftRowComponent(it))
        }
        // With no messages, an EmptyMessageRowComponent stands in. The closed row can still follow
        // it, so a closed, empty chat shows two rows.
        if (rows.isEmpty()) rows.add(EmptyMessageRowComponent())
        if (messageStatusViewModel.statusLiveData.value == false) rows.add(MessageClosedRowComponent())
        adapter.setItems(rows)
    }

    private fun showError(message: String?) {
        // A null or empty message shows nothing.
        if (!message.isNullOrEmpty()) Snackbar.make(swipeRefreshLayout, message, Snackbar.LENGTH_LONG).show()
    }

    override fun onRefresh() {
        // Only the messages are fetched again; the chat status stays as loaded in onCreate.
        getMessageViewModel.getMessages()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

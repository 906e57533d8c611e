/*
 * Shows the quiz list screen: the running quiz, the history with its last result key, and the
 * latest chat messages, merged into one list. Whenever any source changes, showRows rebuilds the
 * whole list from the current values of all four LiveData, so the order in which they arrive does
 * not change the result. The refresh states of the active quiz, the history and the link generator
 * drive one shared swipe spinner. A link the generator returns opens the system share sheet. Swipe
 * refresh and the adapter's retry both reload all three data sources.
 */
package com.norvofen.quiz

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.dynamiclinks.DynamicLinkResponse
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.quiz.models.ChatMessage
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.rowComponents.ComponentsGenerator
import com.norvofen.quiz.rowComponents.QuizListRowGenerator
import com.norvofen.quiz.viewModels.ActiveQuizViewModel
import com.norvofen.quiz.viewModels.GetMessageViewModel
import com.norvofen.quiz.viewModels.QuizDynamicLinkGenerator
import com.norvofen.quiz.viewModels.QuizHistoryViewModel

/** The quizzes: the running one, the last result, the chat box and the history, as QuizListRowGenerator lays them out. */
class QuizListActivity : AdAwareActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * These fields are internal rather than private, so other code in the same module can reach
     * them.
     */
    internal lateinit var activeQuizViewModel: ActiveQuizViewModel
    internal lateinit var quizHistoryViewModel: QuizHistoryViewModel
    internal lateinit var getMessageViewModel: GetMessageViewModel
    internal lateinit var dynamicLinkGeneratorViewModel: QuizDynamicLinkGenerator
    internal lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_HPv2_Light_Quiz)
        setContentView(R.layout.activity_quiz_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        findViewById<TextView>(R.id.actionBarTitle).text = ComponentsGenerator.quizTemplate.title()
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(this)
        // The adapter's retry callback runs the same reload as a swipe.
        adapter = EasyMultiRowAdaptor(this)
        adapter.setRetryCallback { onRefresh() }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        val provider = ViewModelProvider(this)
        activeQuizViewModel = provider[ActiveQuizViewModel::class.java]
        quizHistoryViewModel = provider[QuizHistoryViewModel::class.java]
        getMessageViewModel = provider[GetMessageViewModel::class.java]
        // The link generator comes from its own get operator called with this activity, not from
        // the provider above.
        dynamicLinkGeneratorViewModel = QuizDynamicLinkGenerator[this]

        // Loads start before the observers are attached. LiveData hands each new observer its
        // latest value, so a result that lands first is still shown.
        activeQuizViewModel.showActiveQuiz()
        quizHistoryViewModel.loadHistory()
        getMessageViewModel.getMessages()
        activeQuizViewModel.item.observe(this) { showRows() }
        // The three refresh states share one spinner, so the last state to arrive decides it. For
        // example, history SUCCESS arriving after active-quiz LOADING hides the spinner.
        activeQuizViewModel.refreshState.observe(this) { showState(it) }
        quizHistoryViewModel.items.observe(this) { showRows() }
        quizHistoryViewModel.lastResultKey.observe(this) { showRows() }
        quizHistoryViewModel.refreshState.observe(this) { showState(it) }
        // The history's network state goes to the adapter, which also holds the retry callback set
        // above.
        quizHistoryViewModel.networkState.observe(this) { adapter.setNetworkState(it) }
        getMessageViewModel.chatMessages.observe(this) { showRows() }
        dynamicLinkGeneratorViewModel.refreshState.observe(this) { showState(it) }
        dynamicLinkGeneratorViewModel.dynamicLinkResponse.observe(this) { shareDynamicLink(it) }
    }

    /**
     * Builds the rows through QuizListRowGenerator, handing it this activity. chatMessages and
     * lastResultKey may still be null before they load.
     */
    internal fun generateRowComponents(
        quiz: Quiz?,
        quizList: List<Quiz>,
        chatMessages: List<ChatMessage>?,
        lastResultKey: String?
    ): List<RowComponent> = QuizListRowGenerator(lastResultKey, quiz, quizList, chatMessages).generate(this)

    private fun showRows() {
        // A history that has not loaded yet counts as empty; the other three values pass through
        // as they are, null included.
        adapter.setItems(
            generateRowComponents(
                activeQuizViewModel.item.value,
                quizHistoryViewModel.items.value ?: emptyList(),
                getMessageViewModel.chatMessages.value,
                quizHistoryViewModel.lastResultKey.value
            )
        )
    }

    /**
     * LOADING shows the spinner and SUCCESS hides it. ERROR hides it and shows the message in a
     * snackbar, or an empty snackbar when the message is null. Any other status leaves the spinner
     * as it is.
     */
    private fun showState(state: NetworkState) {
        when (state.status) {
            Status.LOADING -> swipeRefreshLayout.isRefreshing = true
            Status.SUCCESS -> swipeRefreshLayout.isRefreshing = false
            Status.ERROR -> {
                swipeRefreshLayout.isRefreshing = false
                Snackbar.make(swipeRefreshLayout, state.message ?: "", Snackbar.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    private fun shareDynamicLink(response: DynamicLinkResponse) {
        // The shared text is the localized download line, a newline, then the link; the subject is
        // the response title.
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, response.title)
        share.putExtra(
            Intent.EXTRA_TEXT,
            LanguageUtility.getLocalizedString(this, R.string.quiz_share_download) + "\n" + response.link
        )
        startActivity(Intent.createChooser(share, LanguageUtility.getLocalizedString(this, R.string.quiz_share_it)))
        // The share is logged once the chooser starts, whether or not the user picks a target.
        Analytics.sendShare("quiz_share", "quiz_list")
    }

    override fun onRefresh() {
        // The active quiz reloads through retry(false) and the history through refreshListing,
        // which are not the calls onCreate uses.
        activeQuizViewModel.refresh()
        quizHistoryViewModel.refreshListing()
        getMessageViewModel.getMessages()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

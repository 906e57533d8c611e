/*
 * Shows a quiz's reward winners as a scrolling list that the user can pull to refresh. onCreate
 * reads the quiz id from the launching intent and sets up the toolbar, the swipe refresh and the
 * list adapter. It then asks the view model for that quiz and subscribes to the view model's
 * observable data. Refresh state drives the spinner and error snackbar, network state is handed to
 * the adapter, and each participant result is rebuilt into rows: a header, one title per reward
 * followed by its winners, and a closing message. Tapping a winner row opens the quiz chat screen.
 */
package com.norvofen.taligali.quiz

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.databinding.ActivityQuizWinnerListBinding
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.GradiantGenerator
import com.norvofen.taligali.quiz.models.Quiz
import com.norvofen.taligali.quiz.models.QuizParticipant
import com.norvofen.taligali.quiz.models.TaliGaliConstants
import com.norvofen.taligali.quiz.models.Winner
import com.norvofen.taligali.quiz.rowComponents.ParticipantWinnerRowComponent
import com.norvofen.taligali.quiz.rowComponents.RewardTitleRowComponent
import com.norvofen.taligali.quiz.rowComponents.RewardWinnerTitleRowComponent
import com.norvofen.taligali.quiz.rowComponents.WinnerClosingMessageRowComponent
import com.norvofen.taligali.quiz.viewModels.QuizViewModel

class QuizWinnerListActivity : AdAwareActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityQuizWinnerListBinding
    /**
     * Always set by getArguments, to an empty string when the intent carries no id, so later reads
     * never hit an uninitialized lateinit.
     */
    private lateinit var quizId: String
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var quizViewModel: QuizViewModel


    override fun getLightTheme(): Int {
        return R.style.Theme_HPv2_UserStory_Light
    }

    override fun getDarkTheme(): Int {
        return R.style.Theme_HPv2_UserStory_Dark
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizWinnerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before showQuiz below, which reads quizId.
        getArguments()
        setUpToolbar()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        initViewModel()
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        adapter = EasyMultiRowAdaptor(this)
        // Retry from the adapter takes the same path as a pull-to-refresh, so both end in
        // quizViewModel.refresh().
        adapter.setRetryCallback { onRefresh() }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // These two colors become the gradient drawn behind the list.
        val hpPurple = Color.parseColor("#802f82")
        val hpBlue = Color.parseColor("#2196d1")
        binding.recyclerView.background =
            GradiantGenerator.generate(intArrayOf(hpPurple, hpBlue))
        // The request is issued before the observers are attached in quizViewModelObserver.
        quizViewModel.showQuiz(quizId)
        quizViewModelObserver()
    }

    private fun initViewModel() {
        quizViewModel = QuizViewModel.get(this, getBaseFetchUrl())
    }

    private fun quizViewModelObserver() {
        quizViewModel.refreshState.observe(
            this
        ) { networkState -> showState(networkState) }
        quizViewModel.networkState.observe(
            this
        ) { networkState ->
            adapter.networkState = networkState
        }
        // Each emission replaces the adapter's whole item list rather than appending to it.
        quizViewModel.item.observe(this) { quizParticipant ->
            adapter.items = generateRowComponents(quizParticipant)
        }
        quizViewModel.errorItem.observe(this) { errorMessage ->
            showErrorMessage(
                errorMessage
            )
        }
    }

    private fun getArguments() {
        val intent = intent
        if (intent != null && intent.extras != null) {
            // A missing key yields the empty-string default, so quizId is never left unset.
            quizId = intent.extras!!.getString(KEY_QUIZ_ID, "")
        } else {
            quizId = ""
        }
    }

    private fun setUpToolbar() {
        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        if (myToolbar != null) {
            setSupportActionBar(myToolbar)
        }
        // The title is cleared so the bar shows only the up arrow, which onOptionsItemSelected
        // maps to back.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = ""
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        quizViewModel.refresh()
    }

    /**
     * Builds rows in reward order, for example rewards [Gold, Silver] with winners {1: [a, b]}:
     * header, Gold, a, b, Silver, closing message. Silver gets a title but no winner rows because
     * key 2 is absent.
     */
    private fun generateRowComponents(quizParticipant: QuizParticipant): List<RowComponent> {
        val rewards =
            quizParticipant.quiz.reward
        val rowComponents: MutableList<RowComponent> = ArrayList()
        rowComponents.add(generateRewardWinnerTitleRowComponet(quizParticipant.quiz))
        // Winners are keyed by the 1-based position of their reward
        var rewardId = 0

        for (reward in rewards) {
            rewardId++
            if (quizParticipant.winners != null) {
                rowComponents.add(
                    generateRewardTitleRowComponent(
                        reward.name
                    )
                )
                val winners: List<Winner>? =
                    quizParticipant.winners[rewardId]
                if (winners != null) {
                    for (winner in winners) {
                        val rowComponent: RowComponent =
                            generateParticipantWinnerRowComponent(winner)
                        rowComponents.add(rowComponent)
                    }
                }
            }
        }
        rowComponents.add(generateWinnerClosingMessageRowComponent())
        return rowComponents
    }

    private fun generateParticipantWinnerRowComponent(winner: Winner): RowComponent {
        val rowComponent: RowComponent = ParticipantWinnerRowComponent(winner)
        rowComponent.addOnClickListener(R.id.root) { view, component ->
            startWinnerChat(this@QuizWinnerListActivity, view, component)
        }
        // Each winner row is identified by the winner's user ID, and a tap on the row's root view
        // opens the chat.
        rowComponent.setIdentifier(winner.participant.user.userID)
        return rowComponent
    }

    private fun generateRewardTitleRowComponent(reward: String): RowComponent {
        val rewardTitleRowComponent = RewardTitleRowComponent(reward)
        // The reward name doubles as the identifier, so two rewards with the same name share one.
        rewardTitleRowComponent.setIdentifier(reward)
        return rewardTitleRowComponent
    }

    private fun generateRewardWinnerTitleRowComponet(quiz: Quiz): RowComponent {
        val rewardWinnerTitleRowComponent: RowComponent = RewardWinnerTitleRowComponent(quiz)
        // The header and the closing message use fixed identifiers, since each appears exactly
        // once per list.
        rewardWinnerTitleRowComponent.setIdentifier("rewardWinnerTitle")
        return rewardWinnerTitleRowComponent
    }

    private fun generateWinnerClosingMessageRowComponent(): RowComponent {
        val winnerClosingMessageRowComponent: RowComponent = WinnerClosingMessageRowComponent()
        winnerClosingMessageRowComponent.setIdentifier("winnerClosingMessage")
        return winnerClosingMessageRowComponent
    }

    /**
     * Supplies the base URL the view model is created with in initViewModel.
     */
    internal fun getBaseFetchUrl(): String {
        return TaliGaliConstants.baseUrl
    }

    private fun showErrorMessage(errorMessage: String?) {
        if (binding.swipeRefreshLayout != null) {
            // A null message still shows a snackbar, just with empty text.
            Snackbar.make(binding.swipeRefreshLayout, errorMessage ?: "", Snackbar.LENGTH_LONG)
                .show()
        }
    }

    private fun showState(networkState: NetworkState) {
        // LOADING shows the spinner, SUCCESS hides it, and ERROR hides it and reports the message;
        // any other status leaves the view unchanged.
        when (networkState.status) {
            Status.LOADING -> showRefreshing()
            Status.ERROR -> {
                hideRefreshing()
                showErrorMessage(networkState.message)
            }
            Status.SUCCESS -> hideRefreshing()
            else -> {}
        }
    }

    private fun showRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        val TAG = QuizWinnerListActivity::class.java.simpleName
        private const val KEY_QUIZ_ID = "quiz_id"

        private fun startWinnerChat(
            activity: QuizWinnerListActivity,
            view: View?,
            component: RowComponent?
        ) {
            // Opens the chat with the same source label whichever winner row was tapped.
            GaliTaliQuizChatActivity.startActivity(activity, "quiz_winner_list")
        }

        @JvmStatic
        fun startActivity(context: Context, quizId: String, medium: String) {
            val intent = Intent(context, QuizWinnerListActivity::class.java)
            intent.putExtra(KEY_QUIZ_ID, quizId)
            context.startActivity(intent)
            Analytics.sendScreenViewEvent("quiz_winner_list", quizId, medium)
        }
    }
}

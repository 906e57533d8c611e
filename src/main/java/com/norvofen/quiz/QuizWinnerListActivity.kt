/*
 * Shows the winners of one quiz as a list of rows over a gradient background. onCreate reads the
 * quiz id from the intent, asks QuizViewModel to load that quiz, and then observes four LiveData
 * streams. quizState drives the pull-to-refresh spinner and error snackbars, networkState is
 * passed to the adapter, participantLiveData is turned into rows by buildRows, and errorLiveData
 * is shown as a snackbar. Pull-to-refresh and the adapter's retry row both lead to
 * quizViewModel.refresh(), and the results come back through the same observers.
 */
package com.norvofen.quiz

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.util.GradiantGenerator
import com.norvofen.library.util.LogUtils
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.QuizParticipant
import com.norvofen.quiz.models.Winner
import com.norvofen.quiz.rowComponents.ParticipantWinnerRowComponent
import com.norvofen.quiz.rowComponents.RewardTitleRowComponent
import com.norvofen.quiz.rowComponents.RewardWinnerTitleRowComponent
import com.norvofen.quiz.rowComponents.WinnerClosingMessageRowComponent
import com.norvofen.quiz.viewModels.QuizViewModel

class QuizWinnerListActivity : AdAwareActivity(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        private val TAG = QuizWinnerListActivity::class.java.simpleName
        val LogTag = TAG
        /** Opens the winner list of the given quiz and logs the visit */
        fun startActivity(
            context: Context,
            quizId: String,
            medium: String
        ) {
            // Only "quiz_id" goes into the intent, and readQuizId reads it back by the same key.
            // The medium value is sent only to Analytics.
            val intent = Intent(context, QuizWinnerListActivity::class.java)
            intent.putExtra("quiz_id", quizId)
            context.startActivity(intent)
            Analytics.sendEvent("quiz_winner_list", quizId, medium)
        }
    }

    /**
     * These lateinit fields are assigned in onCreate, and reading any of them before that throws.
     */
    private lateinit var quizId: String
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var quizViewModel : QuizViewModel
    /**
     * The views are looked up on first use, so that first use must come after setContentView. Here
     * it comes at setOnRefreshListener.
     */
    private val swipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_HPv2_Light_Quiz)
        setContentView(R.layout.activity_quiz_winner_list)
        // This must run before loadQuiz below, which reads quizId.
        readQuizId()
        setupToolbar()
        swipeRefreshLayout.setOnRefreshListener(this)
        // The view model must exist before loadQuiz and observeViewModel use it.
        initViewModel()

        val linearLayoutManager = LinearLayoutManager(this)
        adapter = EasyMultiRowAdaptor(this)
        // A retry from inside the list follows the same path as a swipe down.
        adapter.setRetryCallback(object : MultiRowAdaptor.RetryCallback {
            override fun onRetry() {
                onRefresh()
            }
        })
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        recyclerView.background = GradiantGenerator.createGradient(
            intArrayOf(
                Color.parseColor("#802f82"),
                Color.parseColor("#2196d1")
            )
        )

        // This runs on every onCreate. The view model is scoped to the activity, so a recreated
        // activity asks the same instance to load again.
        quizViewModel.loadQuiz(quizId)
        // Two of these observers call the adapter, which is assigned further up.
        observeViewModel()

    }
    private fun initViewModel() {
        quizViewModel =
            ViewModelProviders.of(this).get(QuizViewModel::class.java)
    }

    private fun observeViewModel() {
        // This stream only controls the spinner and snackbar, while the list's own loading state
        // comes from networkState below.
        quizViewModel.quizState.observe(this, Observer {
            networkState -> handleNetworkState(networkState)
        })
        quizViewModel.networkState.observe(this, Observer {
            networkState -> run {
                LogUtils.logDebug(LogTag, "Setting NetworkState " + networkState.status)
                adapter.setNetworkState(networkState)
            }
        })
        quizViewModel.participantLiveData.observe(this, Observer {
            // Each participant update replaces every row in the adapter.
            participant -> adapter.setItems(buildRows(participant))
        })
        quizViewModel.errorLiveData.observe(this, Observer {
            message -> showSnackbar(message)
        })

    }

    private fun readQuizId() {
        // Missing extras give an empty id, which is still passed to loadQuiz.
        quizId = intent?.extras?.getString("quiz_id") ?: ""
    }

    private fun setupToolbar(){
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        // The title is cleared and an up arrow is shown, and onOptionsItemSelected handles a tap
        // on that arrow.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = ""


    }

    private fun showRefreshing() {
        swipeRefreshLayout.isRefreshing = true
    }

    private fun hideRefreshing() {
        swipeRefreshLayout.isRefreshing = false
    }


    private fun createWinnerTitle(quiz: Quiz): RowComponent {
        val rewardWinnerTitleRowComponent = RewardWinnerTitleRowComponent(quiz)
        rewardWinnerTitleRowComponent.setIdentifier("rewardWinnerTitle")
        return rewardWinnerTitleRowComponent
    }


    private fun createRewardTitle(rewardName: String): RowComponent {
        val rewardTitleRowComponent = RewardTitleRowComponent(rewardName)
        // The reward name is used as the identifier, so two rewards with the same name get the
        // same identifier.
        rewardTitleRowComponent.setIdentifier(rewardName)
        return rewardTitleRowComponent
    }

    private fun createClosingMessageRow(): RowComponent {
        val winnerClosingMessageRowComponent = WinnerClosingMessageRowComponent()
        winnerClosingMessageRowComponent.setIdentifier("winnerClosingMessage")
        return winnerClosingMessageRowComponent
    }

    // Winners are keyed by 1-based reward position
    private fun buildRows(quizParticipant: QuizParticipant): List<RowComponent> {
        // Rows come out as the winner title, then each reward's title followed by its winners,
        // then the closing message. For example, two rewards with winners {1: [a, b], 2: [c]} give
        // title, reward0, a, b, reward1, c, closing, which is seven rows. When winners is null,
        // only the title and closing rows appear. A reward position with no entry gets its title
        // row and no winner rows.
        val reward = quizParticipant.quiz.reward
        val result = arrayListOf<RowComponent>()
        result.add(createWinnerTitle(quizParticipant.quiz))
        reward.forEachIndexed { index, rewardDetail ->
            if (quizParticipant.winners != null) {
                result.add(createRewardTitle(rewardDetail.name))
                quizParticipant.winners?.get(index + 1)?.forEach { winner ->
                    result.add(createWinnerRow(winner))
                }
            }
        }

        result.add(createClosingMessageRow())

        return result

    }

    private fun createWinnerRow(winner: Winner): RowComponent {
        val winnerRowComponent = ParticipantWinnerRowComponent(winner)
        winnerRowComponent.addOnClickListener(R.id.profileImageView, object : RowComponentClickListener {
            override fun onClick(view: View?, rowComponent: RowComponent) {
                // A tap on any winner's profile image opens the same chat screen, and no winner
                // data is passed to it.
                QuizChatActivity.startActivity(this@QuizWinnerListActivity, "quiz_winner_list")
            }
        })
        // Each winner row is identified by the winner's user id.
        winnerRowComponent.setIdentifier(winner.participant.user.userID)
        return winnerRowComponent
    }

    private fun showSnackbar(errorMessage: String?) {
        if (swipeRefreshLayout != null) {
            // A null message is shown as empty text.
            val snackbar = Snackbar.make(swipeRefreshLayout, errorMessage ?: "", Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow acts the same as the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun handleNetworkState(networkState: NetworkState) {
        // This logs under QuizDetailActivity's tag, not this activity's.
        LogUtils.logDebug(QuizDetailActivity.TAG, "Setting refreshState " + networkState.status)
        // Statuses other than these three leave the spinner as it is.
        when(networkState.status) {
            Status.LOADING -> showRefreshing()
            Status.ERROR ->{
                hideRefreshing()
                showSnackbar(networkState.message)
            }
            Status.SUCCESS -> hideRefreshing()
            else -> {}
        }
    }

    override fun onRefresh() {
        // This only starts a reload. The spinner and the rows are updated later by the observers
        // set up in observeViewModel.
        quizViewModel.refresh()
    }

}

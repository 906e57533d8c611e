package com.norvofen.quiz

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.everestdb.Status
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.quiz.rowComponents.QuizItemRowComponent
import com.norvofen.quiz.viewModels.QuizHistoryViewModel

/** The list of quizzes, newest first. */
class QuizListActivity : AdAwareActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var quizHistoryViewModel: QuizHistoryViewModel
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_HPv2_Light_Quiz)
        setContentView(R.layout.activity_quiz_winner_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        adapter = EasyMultiRowAdaptor(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(this)

        quizHistoryViewModel = ViewModelProviders.of(this)[QuizHistoryViewModel::class.java]
        quizHistoryViewModel.items.observe(this) { quizzes ->
            adapter.setItems(quizzes.map { QuizItemRowComponent(it) })
        }
        quizHistoryViewModel.networkState.observe(this) { adapter.setNetworkState(it) }
        quizHistoryViewModel.refreshState.observe(this) {
            swipeRefreshLayout.isRefreshing = it.status == Status.LOADING
        }
        quizHistoryViewModel.loadHistory()
    }

    override fun onRefresh() {
        quizHistoryViewModel.refreshListing()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

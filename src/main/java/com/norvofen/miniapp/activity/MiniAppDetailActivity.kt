/*
 * Resolves a mini app from the launch extras (a serialized object, an id or a slug), then either
 * opens it in MiniAppBrowserActivity or shows an error panel. onCreate reads the extras, starts a
 * fetch or hands the object to the view model, stores the URI suffix and calendar callback, and
 * only then subscribes to miniAppDetail. Each value the observer receives ends the refresh spinner
 * and then either launches the browser or picks an error message and button.
 */
package com.norvofen.miniapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norvofen.everestdb.R
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.MiniAppDetailViewModel
import com.norvofen.miniapp.Status
import com.norvofen.miniapp.call.CalendarCallBack
import com.norvofen.sociallayer.activity.StyledActivity

class MiniAppDetailActivity : StyledActivity() {
    private lateinit var viewModel: MiniAppDetailViewModel
    /**
     * Spins while a fetch runs; getMiniApp turns it off and disables it after the first result.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var action: Button? = null
    var text: TextView? = null
    var image: ImageView? = null

    private fun configureToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // The title stays empty unless onError sets it.
        supportActionBar?.title = ""
    }

    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun fetchById(miniAppId: String) {
        swipeRefreshLayout?.isRefreshing = true
        viewModel.getMiniAppById(miniAppId)
    }

    private fun fetchBySlug(slug: String) {
        swipeRefreshLayout?.isRefreshing = true
        viewModel.getMiniAppBySlug(slug)
    }

    private fun getMiniApp() {
        // Runs for every value posted to miniAppDetail, so a second value launches the browser
        // again or redraws the error.
        viewModel.miniAppDetail.observe(this) { miniAppDetail ->
            swipeRefreshLayout?.isRefreshing = false
            swipeRefreshLayout?.isEnabled = false
            if (miniAppDetail != null) {
                // Both checks must pass: an OK status with a null app goes to onError(OK), which
                // falls into the else branch's connection message.
                if (miniAppDetail.status === Status.OK && miniAppDetail.miniApp != null) {
                    launchBrowser()
                } else {
                    onError(miniAppDetail.status)
                }
            } else {
                onError(Status.NoData)
            }
        }
    }

    private fun initializeView() {
        image = findViewById(R.id.image)
        text = findViewById(R.id.error_text)
        action = findViewById(R.id.action)
    }

    private fun launchBrowser() {
        // Reads the LiveData's current value rather than the observed argument, so it re-checks
        // for null before building the intent.
        if (viewModel.miniAppDetail.value == null || viewModel.miniAppDetail.value!!.miniApp == null) {
            return
        }
        val miniApp = viewModel.miniAppDetail.value!!.miniApp
        val intent = Intent(this, MiniAppBrowserActivity::class.java)
        // Plain concatenation with no separator: url "a" and uri "b" give "ab".
        intent.putExtra("mini_app_url", miniApp!!.url + viewModel.uri)
        if (viewModel.calendarCallBack != null) {
            // The receiving activity must read this exact key, which differs from
            // CALENDAR_CALL_BACK.
            intent.putExtra("calender-call-back", viewModel.calendarCallBack)
        }
        startActivity(intent)
    }

    private fun onError(status: Status) {
        findViewById<View>(R.id.error_view).visibility = View.VISIBLE
        // Only Unavailable changes this to "Retry"; the click listener below branches on the final
        // value.
        var actionMessage = "Cancel"
        supportActionBar?.title = "MiniApp"
        when (status) {
            Status.MiniAppNotFound, Status.NoData -> {
                text?.setText("Sorry requested mini app does not exist.")
            }
            Status.ServerError, Status.MethodNotImplemented -> {
                text?.setText("Something went wrong.")
                image?.setImageResource(R.drawable.ic_baseline_running_with_errors_24)
            }
            Status.MissingParameter -> {
                text?.setText("Input parameter missing. Please check your request before calling.")
            }
            Status.Unavailable -> {
                text?.setText("Something went wrong. Please, check your internet connection.")
                actionMessage = "Retry"
                image?.setImageResource(R.drawable.ic_network_error_24)
            }
            else -> {
                text?.setText("Something went wrong. Please, check your internet connection.")
            }
        }
        action?.text = actionMessage
        action?.setOnClickListener {
            if (actionMessage == "Cancel") {
                finish()
            } else {
                // Retry rebuilds the activity, so onCreate runs again with the same intent and
                // repeats the fetch.
                recreate()
            }
        }
    }

    /**
     * Intent extra keys read in onCreate.
     */
    companion object {
        const val MINI_APP_ID = "mini_app_id"
        const val MINI_APP_SLUG = "mini_app_slug"
        const val MINI_APP_DETAIL = "mini_app_detail"
        const val MINI_APP_URI = "mini_app_uri"
        const val CALENDAR_CALL_BACK = "calendar_call_back"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mini_app_detail)
        swipeRefreshLayout = findViewById(R.id.swiper_root_layout)
        viewModel = ViewModelProvider(this).get(
            MiniAppDetailViewModel::class.java
        )
        swipeRefreshLayout?.let {
            it.isEnabled = true
            it.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
            )
            // Pull to refresh reloads the mini app that is already known by id
            it.setOnRefreshListener {
                val id = viewModel.miniAppDetail.value?.miniApp?.id
                if (id != null) {
                    fetchById(id)
                }
            }
        }
        initializeView()
        configureToolbar()
        val intent = intent
        if (intent != null) {
            // Exactly one source is used, in the order object, id, slug; a present key holding a
            // null string starts no fetch and shows no error.
            if (intent.hasExtra(MINI_APP_DETAIL)) {
                // An unchecked cast: it throws if the extra is not a MiniApp.
                val miniApp = intent.getSerializableExtra(MINI_APP_DETAIL) as MiniApp
                viewModel.setMiniAppData(miniApp)
            } else if (intent.hasExtra(MINI_APP_ID)) {
                val miniAppId = intent.getStringExtra(MINI_APP_ID)
                if (miniAppId != null) {
                    fetchById(miniAppId)
                }
            } else if (intent.hasExtra(MINI_APP_SLUG)) {
                val slug = intent.getStringExtra(MINI_APP_SLUG)
                if (slug != null) {
                    fetchBySlug(slug)
                }
            } else {
                onError(Status.MissingParameter)
            }
            if (intent.hasExtra(MINI_APP_URI)) {
                val suburl = intent.getStringExtra(MINI_APP_URI) ?: ""
                viewModel.uri = suburl
            }
            if (intent.hasExtra(CALENDAR_CALL_BACK)) {
                // A safe cast, so an extra of another type stores null instead of throwing.
                val calendarCallBack = intent.getSerializableExtra(CALENDAR_CALL_BACK) as? CalendarCallBack
                viewModel.calendarCallBack = calendarCallBack
            }
        }
        // Subscribing last means launchBrowser, reached only from the observer, sees the uri and
        // callback stored above.
        getMiniApp()
    }
}

/*
 * Shows a scrolling list of quiz rows built from three view models: the active quiz, the paged
 * quiz history with its last result key, and the chat messages. All rows go into one multi-row
 * adapter that also places native ads. Whenever any of those live values changes, the whole list
 * is rebuilt from the newest value of all three, so the rows always show them together. onCreate
 * has to bind the layout and create the view models and the adapter before the observers are
 * attached, because every observer writes to the adapter. Refresh states drive the swipe spinner
 * and error snackbars, a dynamic link response opens a share chooser, and going back first shows a
 * full-screen ad.
 */
package com.norvofen.taligali.quiz

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.databinding.ActivityGtQuizListBinding
import com.norvofen.dynamiclinks.DynamicLinkResponse
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.jyotish_consult.rowComponent.BannerClickListener
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentBannerImage
import com.norvofen.jyotish_consult.util.BaseCallInitiatorActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.AdPositions
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.VisibilityTracker
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.FullScreenAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nativeads.pool.NativeAdConfig
import com.norvofen.library.remoteconfig.RemoteConfig
import com.norvofen.library.util.LanguageUtility
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.taligali.UserStoryNavigator
import com.norvofen.taligali.quiz.message.QuizMessageTemplate
import com.norvofen.taligali.quiz.models.ChatMessage
import com.norvofen.taligali.quiz.models.Quiz
import com.norvofen.taligali.quiz.models.TaliGaliConstants
import com.norvofen.taligali.quiz.rowComponents.ComponentsGenerator
import com.norvofen.taligali.quiz.rowComponents.GaaliTaaliListRowGenerator
import com.norvofen.taligali.quiz.viewModels.ActiveQuizViewModel
import com.norvofen.taligali.quiz.viewModels.GetMessageViewModel
import com.norvofen.taligali.quiz.viewModels.QuizHistoryViewModel
import com.norvofen.taligali.quiz.viewModels.TaliGaliDynamicLinkGenerator

class GaliTaliQuizListActivity : BaseCallInitiatorActivity(), SwipeRefreshLayout.OnRefreshListener, ViewPoolContainer {

    /**
     * Handed out through getViewpool so that rows of the same type can reuse views from one pool.
     */
    private val viewpool = RecyclerView.RecycledViewPool()
    internal lateinit var quizHistoryViewModel: QuizHistoryViewModel
    internal lateinit var dynamicLinkGeneratorViewModel: TaliGaliDynamicLinkGenerator
    internal lateinit var getMessageViewModel: GetMessageViewModel
    internal lateinit var activeQuizViewModel: ActiveQuizViewModel
    internal lateinit var binding: ActivityGtQuizListBinding
    private lateinit var adManager: AdManager

    override fun getViewpool(): RecyclerView.RecycledViewPool {
        return viewpool
    }

    internal lateinit var adapter: EasyMultiRowAdaptor

    /**
     * Computed on every access by asking ComponentsGenerator. This class keeps no copy, so the
     * toolbar title gets whatever template is current at that moment.
     */
    internal val template: QuizMessageTemplate
        get() {
            return ComponentsGenerator.getGaliTaliTemplate()
        }

    /**
     * Must run before any observer or refresh call, because those read these lateinit fields. The
     * quiz and history models share baseFetchUrl, while the message model is given its own path.
     */
    private fun initViewModel() {
        activeQuizViewModel = ActiveQuizViewModel.get(this, baseFetchUrl)
        quizHistoryViewModel = QuizHistoryViewModel.get(this, baseFetchUrl)
        getMessageViewModel = GetMessageViewModel.get(this, "chat/galitali")
        dynamicLinkGeneratorViewModel = TaliGaliDynamicLinkGenerator.get(this)
    }


    /**
     * This is an initialised property, so it is set while the object is being constructed. That is
     * long before onCreate calls initViewModel, even though it appears lower in the source.
     */
    internal val baseFetchUrl: String = TaliGaliConstants.baseUrl
    internal lateinit var fullScreenAdHelper: FullScreenAdHelper
    private val socialUiController: SocialUiController by lazy {
        SocialUiFactory.getSocialController(this)
    }

    /**
     * Reached from both the swipe gesture and the adapter's retry callback. It reloads the two
     * quiz models and then calls getMessageViewModelObserver, which both refetches the messages
     * and re-attaches their observer.
     */
    override fun onRefresh() {
        activeQuizViewModel.refresh()
        quizHistoryViewModel.refresh()
        getMessageViewModelObserver()
    }

    /**
     * If no toolbar view is found, the action bar must come from the theme, or the !! calls throw.
     * The built-in title is blanked because the title text goes into the binding's own view
     * instead.
     */
    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = ""
        binding.actionBarTitle.text = template.title()
    }

    /**
     * The container and divider are shown first and hidden again only when BannerAdHelper returns
     * no ad models for the TALIGALI placement. If either view is absent, the null-safe calls on it
     * do nothing.
     */
    private fun initBannerAds(viewRoot: View) {
        val ad_container = viewRoot.findViewById<ViewGroup?>(R.id.ad_container)
        val divider = viewRoot.findViewById<View?>(R.id.divider)
        ad_container?.visibility = View.VISIBLE
        divider?.visibility = View.VISIBLE

        fun hideAdContainer() {
            ad_container?.visibility = View.GONE
            divider?.visibility = View.GONE
        }

        val adModelList = BannerAdHelper(
            this,
            AdPlacementName.TALIGALI, ad_container
        ).adModelList
        if (adModelList.isEmpty()) {
            hideAdContainer()
        }
    }


    /**
     * A null message becomes an empty snackbar rather than being skipped.
     */
    private fun showErrorMessage(message: String?) {
        binding.swipeRefreshLayout?.let {
            Snackbar.make(
                it,
                message ?: "",
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private fun showRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Used by all three view models, so the spinner follows whichever state arrived last. For
     * example, if history reports SUCCESS while the active quiz is still LOADING, the spinner
     * hides. Any status other than the three listed leaves the spinner as it is.
     */
    private fun showState(status: NetworkState) {
        status.apply {
            GaliTaliQuizDetailActivity.TAG.plus(" : ").plus(this.status)
            when (this.status) {
                Status.LOADING -> {
                    showRefreshing()
                }
                Status.ERROR -> {
                    hideRefreshing()
                    showErrorMessage(this.message)
                }
                Status.SUCCESS -> {
                    hideRefreshing()
                }
                else -> {
                }
            }
        }
    }


    /**
     * Builds rows from a fresh generator on each call. When the remote flag show_tali_gali is
     * true, the banner row is inserted at index 0 so it sits above everything else: 5 generated
     * rows become 6, with the banner first. The defaults of an empty chat list and an empty key
     * apply only when a caller leaves those arguments out.
     */
    internal fun generateRowComponents(
        quiz: Quiz?,
        quizList: List<Quiz>,
        chatMessages: List<ChatMessage>? = emptyList(),
        lastResultKey: String? = ""
    ): List<RowComponent> {
        val generator = GaaliTaaliListRowGenerator(
            lastResultKey,
            quiz,
            quizList,
            chatMessages
        )
        val rowComponents = generator.generate(this).toMutableList()
        if (RemoteConfig.getInstance().getBoolean("show_tali_gali")) {
            rowComponents.add(0, genereteBannerImage())
        }
        return rowComponents
    }

    private fun activeQuizViewModelObserver() {
        activeQuizViewModel.run {
            refreshState.observe(this@GaliTaliQuizListActivity) {
                showState(it)
            }
            // The active quiz may be null, which the nullable quiz parameter accepts. A missing
            // history list is replaced with an empty one because quizList cannot be null.
            item.observe(this@GaliTaliQuizListActivity) { it ->
                adapter.setItems(
                    generateRowComponents(
                        it,
                        quizHistoryViewModel.items.value ?: emptyList(),
                        getMessageViewModel.chatMessages.value,
                        quizHistoryViewModel.lastResultKey.value
                    )
                )
            }
            errorItem.observe(this@GaliTaliQuizListActivity) {
            }
            // Network state goes straight to the adapter, which also holds the retry callback set
            // in onCreate.
            networkState.observe(this@GaliTaliQuizListActivity) {
                adapter.setNetworkState(it)
            }
        }
    }

    private fun dynamicLinkGeneratorViewModelObserver() {
        dynamicLinkGeneratorViewModel.run {
            refreshState.observe(this@GaliTaliQuizListActivity) {
                showState(it)
            }
            // Every emitted response opens a new share chooser.
            dynamicLinkResponse.observe(this@GaliTaliQuizListActivity) {
                shareDynamicLink(it)
            }
        }

    }

    /**
     * Both items and lastResultKey trigger a full rebuild. Each one uses its own new value
     * together with the current value of the other, so either can arrive first.
     */
    private fun quizHistoryViewModelObserver() {
        quizHistoryViewModel.run {
            refreshState.observe(this@GaliTaliQuizListActivity) {
                showState(it)
            }
            items.observe(this@GaliTaliQuizListActivity) {
                adapter.setItems(
                    generateRowComponents(
                        activeQuizViewModel.item.value,
                        it,
                        getMessageViewModel.chatMessages.value,
                        lastResultKey.value
                    )
                )
            }
            lastResultKey.observe(this@GaliTaliQuizListActivity) {
                adapter.setItems(
                    generateRowComponents(
                        activeQuizViewModel.item.value,
                        items.value ?: emptyList(),
                        getMessageViewModel.chatMessages.value,
                        it
                    )
                )
            }
            networkState.observe(this@GaliTaliQuizListActivity) {
                adapter.setNetworkState(it)
            }
        }
    }

    /**
     * The shared text is the localised download string, a newline, then the link. The analytics
     * event is sent right after the chooser starts, whether or not anything is actually shared.
     */
    private fun shareDynamicLink(response: DynamicLinkResponse) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, response.title)
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            LanguageUtility.getLocalizedString(this, R.string.quiz_share_download)
                .plus("\n")
                .plus(response.link)
        )
        startActivityForResult(
            Intent.createChooser(
                sharingIntent,
                LanguageUtility.getLocalizedString(this, R.string.quiz_share_it)
            ),
            0
        )
        Analytics.sendShare("quiz_share", "quiz_list")
    }

    /**
     * Old observers are removed first because onResume and onRefresh both call this. Without the
     * removal, each call would add another observer and every message update would rebuild the
     * list several times.
     */
    private fun getMessageViewModelObserver() {
        removeGetMessageObservers()
        getMessageViewModel.run {
            getMessages(false)
            chatMessages.observe(this@GaliTaliQuizListActivity) {
                adapter.setItems(
                    generateRowComponents(
                        activeQuizViewModel.item.value,
                        quizHistoryViewModel.items.value ?: emptyList(),
                        it,
                        quizHistoryViewModel.lastResultKey.value
                    )
                )
            }
        }

    }

    /**
     * Only observers registered with this activity as lifecycle owner are removed. hasObservers
     * counts observers from any owner, so it only guards against needless calls.
     */
    private fun removeGetMessageObservers() {
        if (getMessageViewModel.chatMessages.hasObservers()) {
            getMessageViewModel.chatMessages.removeObservers(this)
        }
        if (getMessageViewModel.refreshState.hasObservers()) {
            getMessageViewModel.refreshState.removeObservers(this)
        }
    }

    /**
     * Runs on every return to the screen, including the first start right after onCreate, so
     * messages are refetched each time.
     */
    override fun onResume() {
        super.onResume()
        getMessageViewModelObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGtQuizListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting the default before reading means the flag stays off unless remote config
        // supplies true. The same flag shows the header views here and adds the banner row in
        // generateRowComponents.
        val remoteConfig = RemoteConfig.getInstance()
        remoteConfig.setDefault("show_tali_gali", false)
        val hide = remoteConfig.getBoolean("show_tali_gali")
        findViewById<View?>(R.id.gt_action)?.visibility =
            if (hide) View.VISIBLE else View.GONE
        findViewById<View?>(R.id.gt_header_container)?.visibility =
            if (hide) View.VISIBLE else View.GONE
        // A logged-in user goes straight to the user story screen. Anyone else sees the login
        // message tagged gt_user_story.
        findViewById<View?>(R.id.gt_action)?.setOnClickListener {
            if (socialUiController.isLoggedIn()) {
                UserStoryNavigator.start(this)
            } else {
                socialUiController.showLoginMessage("gt_user_story")
            }
        }
        // Unlike the null-tolerant lookups inside initBannerAds, this line needs ad_container to
        // exist with a View parent, otherwise it throws before the rest of setup runs.
        initBannerAds(findViewById<View>(R.id.ad_container).parent as View)
        setUpToolbar()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        initViewModel()
        val llm = LinearLayoutManager(this)
        adapter = EasyMultiRowAdaptor(this)
        adapter.setRetryCallback {
            onRefresh()
        }
        binding.recyclerView.layoutManager = llm
        binding.recyclerView.adapter = adapter
        // Scrolling near the end asks history for more pages. The new pages reach the list through
        // the items observer.
        binding.recyclerView.attachEndlessScrollListener(llm) {
            quizHistoryViewModel.loadMore()
        }
        val nativeAdConfig = NativeAdConfig(
            R.layout.native_ad_mopub_quiz,
            R.layout.native_ad_admob_quiz,
            R.layout.native_ad_facebook_quiz,
            -1,
            R.layout.native_ad_banner_quiz,
            -1
        )

        nativeAdConfig.setAdRequests(
            HamroAdsPlacements.getInstance().getNativeAd(AdPlacementName.TALIGALI)
        )
        // The ad manager and config must be given to the adapter before it gets its ad positions
        // and rows.
        adManager = AdManager(this)
        adapter.configureAdManager(adManager, nativeAdConfig, VisibilityTracker(this))
        adapter.setAdPositions(AdPositions.autoPosition(6, 6))
        binding.recyclerView.background = ColorDrawable(Color.parseColor("#00415e"))
        // The fetches start before the observers are attached. LiveData hands its latest value to
        // an observer once it becomes active, so results that arrive early are still shown.
        activeQuizViewModel.showActiveQuiz()
        quizHistoryViewModel.getQuizHistory()
        activeQuizViewModelObserver()
        quizHistoryViewModelObserver()
        dynamicLinkGeneratorViewModelObserver()
        // Created last. onBackPressed relies on this lateinit field, so it must be set before the
        // user can go back.
        fullScreenAdHelper =
            FullScreenAdHelper(this, AdPlacementName.TALIGALI)

    }

    /**
     * The fixed identifier and layout tell the adapter what kind of row this is. A tap calls
     * openRaviCallActivity.
     */
    private fun genereteBannerImage(): RowComponent {
        val rowComponent = CheckoutRowComponentBannerImage(object : BannerClickListener {
            override fun onClick() {
                openRaviCallActivity()
            }
        })
        rowComponent.layoutId = R.layout.parewa_ravi_call_banner_image_row_component
        rowComponent.identifier = "CheckoutRowComponentBannerImage"
        return rowComponent
    }

    private fun openRaviCallActivity() {
    }


    override fun getLightTheme(): Int {
        return R.style.Theme_HPv2_UserStory_Light
    }

    override fun getDarkTheme(): Int {
        return R.style.Theme_HPv2_UserStory_Dark
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is inflated through LanguageUtility, and the result comes from the superclass.
        LanguageUtility.inflateMenu(menuInflater, R.menu.menu_quiz_messages, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only home returns true directly, after going back. The two other items open their screens
     * tagged quiz_list, then fall through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        kotlin.run {
            when (item.itemId) {
                R.id.action_quiz_messages -> {
                    GaliTaliQuizChatActivity.startActivity(this, "quiz_list")
                }
                R.id.menu_action_quiz_notification -> {
                    GaliTaliNotificationActivity.startActivity(this, "quiz_list")
                }
                android.R.id.home -> {
                    this.onBackPressed()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        val TAG: String = GaliTaliQuizListActivity::class.java.simpleName
    }

    /**
     * The full-screen ad is shown before the superclass finishes the activity.
     */
    override fun onBackPressed() {
        fullScreenAdHelper.displayAd()
        super.onBackPressed()
    }
}

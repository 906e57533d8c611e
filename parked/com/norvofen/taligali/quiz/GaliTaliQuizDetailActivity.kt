/*
 * Shows one quiz in detail as a list of row components and runs its answer, retry and
 * double-chance flows. quizViewModel loads the quiz together with the user's participant record
 * and option counters. Each view model's LiveData is observed in onCreate and routed to private
 * companion handlers, which receive the activity explicitly. Those handlers write the quiz,
 * participant and optionCounters back into quizViewModel and rebuild the whole adapter list
 * through generateRowComponents. Retry and double chance first generate a share link and open a
 * share chooser under their own request code; onActivityResult then calls the enabling endpoint. A
 * logged-in user is required: declining the login dialog, or cancelling the login screen, finishes
 * the activity.
 */
package com.norvofen.taligali.quiz

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.norvofen.CloudMessagingSubscriptionManager
import com.norvofen.R
import com.norvofen.databinding.ActivityGtQuizDetailBinding
import com.norvofen.dynamiclinks.DynamicLinkResponse
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.everestdb.Status
import com.norvofen.everestdb.entities.ContentMetadata
import com.norvofen.findRowComponent
import com.norvofen.jyotish_consult.rowComponent.BannerClickListener
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentBannerImage
import com.norvofen.jyotish_consult.util.BaseCallInitiatorActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.ui.components.BannerAdComponent
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.FullScreenAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.remoteconfig.RemoteConfig
import com.norvofen.library.util.LanguageUtility
import com.norvofen.locationService.GeoIPLocation
import com.norvofen.locationService.IPGeolocationResponse
import com.norvofen.smoothScrollToItemPosition
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.listeners.MetadataRequestListener
import com.norvofen.taligali.quiz.message.QuizMessageTemplate
import com.norvofen.taligali.quiz.models.Answer
import com.norvofen.taligali.quiz.models.AnswerResponse
import com.norvofen.taligali.quiz.models.Participant
import com.norvofen.taligali.quiz.models.Quiz
import com.norvofen.taligali.quiz.models.QuizParticipant
import com.norvofen.taligali.quiz.models.QuizPostAction
import com.norvofen.taligali.quiz.models.QuizStatus
import com.norvofen.taligali.quiz.models.TaliGaliConstants
import com.norvofen.taligali.quiz.models.Winner
import com.norvofen.taligali.quiz.rowComponents.ComponentsGenerator
import com.norvofen.taligali.quiz.rowComponents.DoubleChanceEntryRowComponent
import com.norvofen.taligali.quiz.rowComponents.DoubleChanceRowComponent
import com.norvofen.taligali.quiz.rowComponents.GaliTaliDetailRowGenerator
import com.norvofen.taligali.quiz.rowComponents.QuestionRowComponent
import com.norvofen.taligali.quiz.rowComponents.WaitingAnswerRowComponent
import com.norvofen.taligali.quiz.viewModels.EnableDoubleChanceViewModel
import com.norvofen.taligali.quiz.viewModels.EnableRetryViewModel
import com.norvofen.taligali.quiz.viewModels.OptionCounterTotalViewModel
import com.norvofen.taligali.quiz.viewModels.PostQuizViewModel
import com.norvofen.taligali.quiz.viewModels.QuizUserInfoViewModel
import com.norvofen.taligali.quiz.viewModels.QuizViewModel
import com.norvofen.taligali.quiz.viewModels.TaliGaliDynamicLinkGenerator

import java.util.Locale

/**
 * Acts as its own swipe-refresh listener, business-account listener, metadata source for the
 * comment bar, and shared RecycledViewPool holder for the rows.
 */
class GaliTaliQuizDetailActivity : BaseCallInitiatorActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    OnBusinessAccountChangeListener,
    MetadataRequestListener, ViewPoolContainer {

    /**
     * Internal so that code elsewhere in the module can start a plain share. Its link response
     * goes to onShareLinkResponse and opens the chooser under SHARE_REQUEST_CODE, which
     * onActivityResult does not act on.
     */
    internal lateinit var shareDynamicLinkGeneratorViewModel: TaliGaliDynamicLinkGenerator
    private lateinit var binding: ActivityGtQuizDetailBinding
    /**
     * Internal holder of the screen's shared state: quiz, participant, optionCounters and
     * selectedQuizPos. Every companion handler reads and writes this state before it rebuilds the
     * rows.
     */
    internal lateinit var quizViewModel: QuizViewModel
    private lateinit var postQuizViewModel: PostQuizViewModel
    private lateinit var quizUserInfoViewModel: QuizUserInfoViewModel
    private lateinit var enableRetryViewModel: EnableRetryViewModel
    private lateinit var enableDoubleChanceViewModel: EnableDoubleChanceViewModel
    private lateinit var optionCounterTotalViewModel: OptionCounterTotalViewModel
    private lateinit var retryDynamicLinkGeneratorViewModel: TaliGaliDynamicLinkGenerator
    internal lateinit var winnerDynamicLinkGeneratorViewModel: TaliGaliDynamicLinkGenerator
    private lateinit var doubleDynamicLinkGeneratorViewModel: TaliGaliDynamicLinkGenerator
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var mSocialUiController: SocialUiController
    /**
     * Holds the request code returned by requestLogin. A result with this code and RESULT_CANCELED
     * finishes the screen. It starts at 0, so the check compares against 0 until a login has been
     * requested.
     */
    private var loginRequestCode = 0
    /**
     * Internal flag computed once in onCreate from remote config and the device country. It is
     * false whenever the location or its country code is null.
     */
    internal var showBannerAd = true
    /**
     * Set by getArguments from the launching intent. It becomes an empty string when the extra is
     * missing, and that empty id is still passed to showQuiz.
     */
    private lateinit var quizId: String
    override val lightTheme: Int
        get() = R.style.Theme_HPv2_UserStory_Light
    override val darkTheme: Int
        get() = R.style.Theme_HPv2_UserStory_Dark
    /**
     * Recomputed on each access from ComponentsGenerator, so every caller sees the generator's
     * current template.
     */
    internal val template: QuizMessageTemplate
        get() = ComponentsGenerator.galiTaliTemplate
    /**
     * Passed to every data view model factory in initViewModel. The link generators get a type key
     * instead.
     */
    internal val baseFetchUrl: String =
        TaliGaliConstants.baseUrl
    /**
     * Remote config key for the center banner. onCreate registers true as its default, so the
     * banner is allowed unless the key is set to false.
     */
    private val REMOTE_CONFIG_SHOW_CENTER_BANNER = "gt_show_quiz_center_banner_ad"

    /**
     * Read once when the activity object is constructed. A later location update does not change
     * showBannerAd.
     */
    val location: IPGeolocationResponse? = GeoIPLocation.instance.deviceGeoLocation
    /**
     * Exposed through ViewPoolContainer so that row views can share recycled view holders.
     */
    override val viewpool = RecyclerView.RecycledViewPool()
    private val socialUiController: SocialUiController by lazy {
        SocialUiFactory.getSocialController(this)
    }

    /**
     * Connects the double-chance link generator: its loading state drives the refresh spinner, and
     * a generated link opens the chooser under SHARE_DOUBLE_CHANCE_REQUEST_CODE.
     */
    private fun doubleDynamicLinkGeneratorViewModelObserver() {
        doubleDynamicLinkGeneratorViewModel.refreshState.observe(
            this
        ) { networkState: NetworkState ->
            onDoubleLinkState(this, networkState)
        }
        doubleDynamicLinkGeneratorViewModel.dynamicLinkResponse.observe(
            this
        ) { response: DynamicLinkResponse ->
            onDoubleLinkResponse(this, response)
        }
    }

    /**
     * Connects the double-chance endpoint: state changes switch the rows into and out of a waiting
     * layout, a response stores the new participant, and an error restores the rows and shows a
     * snackbar.
     */
    private fun enableDoubleChanceViewModelObserver() {
        enableDoubleChanceViewModel.refreshState.observe(
            this
        ) { networkState: NetworkState ->
            onDoubleChanceState(this, networkState)
        }
        enableDoubleChanceViewModel.item.observe(
            this
        ) { answerResponse: AnswerResponse ->
            onDoubleChanceAnswerResponse(this, answerResponse)
        }
        enableDoubleChanceViewModel.errorItem.observe(
            this
        ) { s: String? ->
            onDoubleChanceError(this, s)
        }
    }

    /**
     * Connects the retry endpoint in the same way as the double-chance one, but its handlers leave
     * option counters out of the rebuilt rows.
     */
    private fun enableRetryViewModelObserver() {
        enableRetryViewModel.refreshState.observe(
            this
        ) { networkState: NetworkState ->
            onEnableRetryState(this, networkState)
        }
        enableRetryViewModel.item.observe(
            this
        ) { answerResponse: AnswerResponse ->
            onRetryAnswerResponse(this, answerResponse)
        }
        enableRetryViewModel.errorItem.observe(
            this
        ) { s: String? ->
            onEnableRetryError(this, s)
        }
    }

    /**
     * Builds the complete row list for one state of the screen. Callers always replace every
     * adapter item with the result rather than patching rows. Omitted arguments fall back to an
     * empty participant, counters and winners, and to QuizPostAction.NONE. For example, the retry
     * handlers pass no optionCounters, so their rows are built with an empty map.
     */
    private fun generateRowComponents(
        quiz: Quiz, loading: Boolean,
        participant: Participant? = null,
        optionCounters: Map<String, Long> = emptyMap(),
        winners: Map<Int, List<Winner>> = emptyMap(),
        postQuizPostActionEnum: QuizPostAction = QuizPostAction.NONE
    ): List<RowComponent> {
        val rowComponents = GaliTaliDetailRowGenerator(
            quiz, loading, participant, optionCounters, winners, postQuizPostActionEnum
        ).generate(this).toMutableList()

        // Registers a default of false first, so a missing remote key means no extra banner row.
        with(RemoteConfig.getInstance()) {
            setDefault("show_tali_gali", false)
            if(getBoolean("show_tali_gali")){
                // Inserted at index 0, so every generated row moves down by one. Callers look
                // positions up with positionOf after setItems, so their scroll targets still
                // match.
                rowComponents.add(0,genereteBannerImage())
            }
        }
        return rowComponents
    }

    /**
     * Creates the promotional banner row with a fixed layout and identifier. A tap on the banner
     * calls openRaviCallActivity.
     */
    private fun genereteBannerImage(): RowComponent{
                return CheckoutRowComponentBannerImage(
            object : BannerClickListener{
                override fun onClick() {
                    openRaviCallActivity()
                }
            })
            .apply {
                layoutId = R.layout.parewa_ravi_call_banner_image_row_component
                identifier = "CheckoutRowComponentBannerImage"
            }
    }

    /**
     * Must run before initCommenting and showQuiz, because both of them read quizId.
     */
    private fun getArguments() {
        quizId = intent?.extras?.getString(KEY_QUIZ_ID) ?: ""
    }

    private fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Shows the ad container and both dividers, then hides all three again if the helper has no ad
     * models. Each lookup is null-safe. This must run before onCreate builds adComponent, which
     * reads the lateinit bannerAdHelper.
     */
    private fun initBannerAds(viewRoot: View) {
        val adContainer = viewRoot.findViewById<ViewGroup>(R.id.ad_container)
        val divider = viewRoot.findViewById<View>(R.id.divider)
        val divider2 = viewRoot.findViewById<View>(R.id.divider2)
        adContainer?.visibility = View.VISIBLE
        divider?.visibility = View.VISIBLE
        divider2?.visibility = View.VISIBLE
        bannerAdHelper = BannerAdHelper(this, AdPlacementName.TALIGALI_DETAIL, adContainer)
        if (bannerAdHelper.adModelList.isEmpty()) {
            adContainer?.visibility = View.GONE
            divider?.visibility = View.GONE
            divider2?.visibility = View.GONE
        }
    }

    /**
     * Reads quizViewModel.quiz.title, so it is called only from the load and answer handlers,
     * after a quiz exists. It runs again on each of those events and resets the controller, post
     * URI, listener and title every time.
     */
    private fun initCommenting() {
        binding.bottomBar.visibility = View.VISIBLE
        binding.bottomBar.setSocialController(mSocialUiController)
        binding.bottomBar.setPostUri(String.format("https://norvofen.com/taligali/%s", quizId))
        binding.bottomBar.setMetadataRequestListener(this)
        binding.bottomBar.setPageTitle(quizViewModel.quiz.title)
    }

    /**
     * Creates the six data view models against baseFetchUrl. It also creates four link generators
     * that differ only by their type key: retry, winner, double and share. Every later observer
     * and handler assumes these fields are set.
     */
    private fun initViewModel() {
        quizViewModel = QuizViewModel.get(this, baseFetchUrl)
        postQuizViewModel = PostQuizViewModel.get(this, baseFetchUrl)
        quizUserInfoViewModel = QuizUserInfoViewModel.get(this, baseFetchUrl)
        enableDoubleChanceViewModel = EnableDoubleChanceViewModel.get(this, baseFetchUrl)
        enableRetryViewModel = EnableRetryViewModel.get(this, baseFetchUrl)
        optionCounterTotalViewModel = OptionCounterTotalViewModel.get(this, baseFetchUrl)
        retryDynamicLinkGeneratorViewModel = TaliGaliDynamicLinkGenerator.get(this, "retry")
        winnerDynamicLinkGeneratorViewModel = TaliGaliDynamicLinkGenerator.get(this, "winner")
        doubleDynamicLinkGeneratorViewModel = TaliGaliDynamicLinkGenerator.get(this, "double")
        shareDynamicLinkGeneratorViewModel = TaliGaliDynamicLinkGenerator.get(this, "share")
    }

    /**
     * Passed to the adapter as its retry callback, so tapping retry in a list error state reloads
     * both the quiz and the counters.
     */
    private fun onRefreshRequested() {
        onRefresh()
    }

    /**
     * The emitted count is not used directly. It only invalidates the menu, and
     * onPrepareOptionsMenu then asks the view model for the new title.
     */
    private fun optionCounterTotalViewModelObserver() {
        optionCounterTotalViewModel.item.observe(this) { count: Int? ->
            onOptionCounterChanged(this, count)
        }
    }

    private fun postQuizViewModelObserver() {
        postQuizViewModel.refreshState.observe(
            this
        ) { networkState: NetworkState ->
            onPostQuizState(this, networkState)
        }
        postQuizViewModel.item.observe(
            this
        ) { answerResponse: AnswerResponse ->
            onPostAnswerResponse(this, answerResponse)
        }
        postQuizViewModel.errorItem.observe(
            this
        ) { s: String? ->
            onPostQuizError(this, s)
        }
    }

    /**
     * Two state streams are kept apart: refreshState drives the swipe spinner and snackbar, while
     * networkState goes to the adapter's own list state.
     */
    private fun quizViewModelObserver() {
        quizViewModel.refreshState.observe(
            this
        ) { networkState: NetworkState ->
            onQuizState(this, networkState)
        }
        quizViewModel.networkState.observe(this
        ) { networkState: NetworkState ->
            onQuizAdapterState(this, networkState)
        }
        quizViewModel.item.observe(this
        ) { quizParticipant: QuizParticipant ->
            onQuizParticipantLoaded(this, quizParticipant)
        }
        quizViewModel.errorItem.observe(
            this
        ) { s: String? ->
            onQuizErrorMessage(this, s)
        }
    }

    private fun retryDynamicLinkGeneratorViewModelObserver() {
        retryDynamicLinkGeneratorViewModel.refreshState.observe(this
        ) { networkState: NetworkState ->
            onRetryLinkState(this, networkState)
        }
        retryDynamicLinkGeneratorViewModel.dynamicLinkResponse.observe(
            this
        ) { response: DynamicLinkResponse ->
            onRetryLinkResponse(this, response)
        }
    }

    /**
     * Posts the scroll so it runs after the RecyclerView has handled the items just set. If this
     * ran immediately, it could scroll within the old layout. Any Throwable is caught and printed,
     * so a bad position never crashes the screen.
     */
    private fun scrollToPosition(position: Int, withSmoothScroll: Boolean) {
        try {
            val layoutManager = binding.recyclerView?.layoutManager as LinearLayoutManager?
            if (layoutManager != null && binding.recyclerView != null) {
                binding.recyclerView.post {
                    if (withSmoothScroll) {
                        binding.recyclerView.smoothScrollToItemPosition(position, 1)
                    } else {
                        layoutManager.scrollToPositionWithOffset(position, 0)
                    }
                }
            }
        }catch ( e: Throwable){
            e.printStackTrace()
        }
    }

    /**
     * supportActionBar is forced non-null and throws if the layout has no toolbar. The bar's own
     * title is emptied so that only the localized actionBarTitle view shows text.
     */
    private fun setUpToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let(this::setSupportActionBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = ""
        binding.actionBarTitle.setText(template.title())
    }

    private fun shareDynamicLinkGeneratorViewModelObserver() {
        shareDynamicLinkGeneratorViewModel.refreshState.observe(this
        ) { networkState: NetworkState ->
            onShareLinkState(
                this,
                networkState
            )
        }
        shareDynamicLinkGeneratorViewModel.dynamicLinkResponse.observe(
            this
        ) { response: DynamicLinkResponse ->
            onShareLinkResponse(
                this,
                response
            )
        }
    }

    /**
     * A null message becomes an empty snackbar instead of being skipped.
     */
    private fun showErrorMessage(errorMessage: String?) {
        val swipeRefreshLayout = binding.swipeRefreshLayout
        if (swipeRefreshLayout != null) {
            Snackbar.make(swipeRefreshLayout, errorMessage ?: "", Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Sends a login analytics event, then shows a dialog that cannot be dismissed by tapping
     * outside. Yes starts a login request and records its code; No finishes the activity.
     */
    private fun showLoginDialog() {
        Analytics.sendLoginEvent("quiz_detail")
        AlertDialog.Builder(this)
            .setMessage(template.loginMessage())
            .setCancelable(false)
            .setPositiveButton(
                LanguageUtility.getLocalizedString(this, R.string.alert_yes)
            ) { dialog, which -> onLoginDialogConfirm(this, dialog, which) }
            .setNegativeButton(
                LanguageUtility.getLocalizedString(this, R.string.alert_no)
            ) { dialog, which -> onLoginDialogCancel(this, dialog, which) }
            .show()
    }

    private fun showRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    /**
     * The shared text is the template's share message, a newline, and then the link.
     * startActivityForResult is used so that onActivityResult receives requestCode once the
     * chooser returns.
     */
    private fun showShareIntent(response: DynamicLinkResponse, requestCode: Int) {
        val intent = Intent("android.intent.action.SEND")
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, response.title)
        intent.putExtra(Intent.EXTRA_TEXT, """${template.shareMessage()}
${response.link}""")
        startActivityForResult(
            Intent.createChooser(intent, template.labelShare()),
            requestCode
        )
    }

    /**
     * Maps a state to the spinner: ERROR hides it and shows the message, LOADING shows it, SUCCESS
     * hides it, and any other status does nothing.
     */
    private fun showState(networkState: NetworkState) {
        when (networkState.status) {
            Status.ERROR -> {
                hideRefreshing()
                showErrorMessage(networkState.message)
            }
            Status.LOADING -> showRefreshing()
            Status.SUCCESS -> hideRefreshing()
            else -> {}
        }
    }

    /**
     * Subscribes to the push topic "quiz-" plus the quiz key only while the quiz is not in Result
     * status, has not expired, and the user has a participant record. For example, an open quiz
     * with key abc that the user has answered subscribes to quiz-abc. A quiz that has not been
     * answered subscribes to nothing.
     */
    private fun subscribeQuiz() {
        if (quizViewModel.quiz.status != QuizStatus.Result && !quizViewModel.quiz.hasQuizExpired() && quizViewModel.participant != null) {
            CloudMessagingSubscriptionManager.getInstance().subscribe("quiz-" + quizViewModel.quiz.key)
        }
    }

    private fun winnerDynamicLinkGeneratorViewModelObserver() {
        winnerDynamicLinkGeneratorViewModel.refreshState.observe(this
        ) { networkState: NetworkState ->
            onWinnerLinkState(
                this,
                networkState
            )
        }
        winnerDynamicLinkGeneratorViewModel.dynamicLinkResponse.observe(
            this
        ) { response: DynamicLinkResponse ->
            onWinnerLinkResponse(
                this,
                response
            )
        }
    }

    /**
     * Closes the screen if the account change left no user; otherwise it reloads the same quiz for
     * the new account.
     */
    override fun onBusinessAccountChanged(accountId: String?) {
        if (EverestBackendAuth.getInstance().currentUser == null) {
            finish()
        } else {
            quizViewModel.showQuiz(quizId)
        }
    }

    /**
     * Both checks always run. A cancelled login finishes the screen, and a returning retry or
     * double-chance share then enables that feature for the current quiz whatever resultCode the
     * chooser gave. For example, request code 7756 logs the retry and calls enableRetry with the
     * quiz key.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == loginRequestCode && resultCode == RESULT_CANCELED) {
            finish()
        }
        if (requestCode == SHARE_RETRY_REQUEST_CODE) {
            Analytics.logRetryEnabled(quizViewModel.quiz.question)
            enableRetryViewModel.enableRetry(quizViewModel.quiz.key)
        } else if (requestCode == SHARE_DOUBLE_CHANCE_REQUEST_CODE) {
            Analytics.logDoubleChanceEnabled(quizViewModel.quiz.question)
            enableDoubleChanceViewModel.enableDoubleChance(quizViewModel.quiz.key)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the full-screen ad before the normal back handling closes the screen.
     */
    override fun onBackPressed() {
        fullScreenAdHelper.displayAd()
        super.onBackPressed()
    }

    /**
     * Created in initBannerAds and reused by adComponent. It must exist before onCreate reaches
     * the adComponent line.
     */
    private lateinit var bannerAdHelper: BannerAdHelper
    private var adManager: AdManager? = null
    /**
     * Internal banner row built in onCreate around the helper and a quiz-specific layout.
     */
    internal lateinit var adComponent: BannerAdComponent
    /**
     * Created last in onCreate and used both by back navigation and by the up button.
     */
    private lateinit var fullScreenAdHelper: FullScreenAdHelper

    /**
     * The order matters: binding and banner ads first, then arguments, toolbar, view models,
     * adComponent and the social controller, then the quiz load or login dialog, then the adapter.
     * Observers are attached only after showQuiz has been called, and the handlers they trigger
     * read both the adapter and the view models.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGtQuizDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val parewaBanner = findViewById<View>(R.id.ad_container)
        // The container's parent is searched, so initBannerAds can find the container together
        // with the two divider views inside that parent.
        initBannerAds(parewaBanner.parent as View)

        // The center banner is shown only when enabled remotely and the device is located in Nepal
        RemoteConfig.getInstance().apply {
            setDefault(REMOTE_CONFIG_SHOW_CENTER_BANNER, true)
            // The country code is lowercased with Locale.US, so the comparison ignores the case of
            // the code and is independent of the device locale.
            showBannerAd = getBoolean(REMOTE_CONFIG_SHOW_CENTER_BANNER) &&  "np"== location?.countryCode?.lowercase(Locale.US)
        }

        getArguments()
        setUpToolbar()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        initViewModel()
        adComponent = BannerAdComponent(bannerAdHelper, R.layout.ad_banner_quiz)
        mSocialUiController = SocialUiFactory.getSocialController(this)
        mSocialUiController.addListener(this)
        // Without a signed-in user nothing is loaded. The quiz is fetched only after a login,
        // through onBusinessAccountChanged.
        if (EverestBackendAuth.getInstance().currentUser == null) {
            showLoginDialog()
        } else {
            quizViewModel.showQuiz(quizId)
        }
        val layoutManager = LinearLayoutManager(this)
        adapter = EasyMultiRowAdaptor(this)
        // The adapter's retry action goes through onRefreshRequested, which reloads both the quiz
        // and the counters.
        adapter.setRetryCallback(::onRefreshRequested)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.background = ColorDrawable(Color.parseColor("#00415e"))
        quizViewModelObserver()
        postQuizViewModelObserver()
        enableRetryViewModelObserver()
        enableDoubleChanceViewModelObserver()
        optionCounterTotalViewModelObserver()
        retryDynamicLinkGeneratorViewModelObserver()
        winnerDynamicLinkGeneratorViewModelObserver()
        doubleDynamicLinkGeneratorViewModelObserver()
        shareDynamicLinkGeneratorViewModelObserver()
        // Created after all observers. Back navigation and the up button call displayAd on this
        // helper.
        fullScreenAdHelper = FullScreenAdHelper(this, AdPlacementName.TALIGALI_DETAIL)
    }

    /**
     * Inflates the playing-count item and the localized messages item. onPrepareOptionsMenu later
     * fills in the playing-count title.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_quiz_playing, menu)
        LanguageUtility.inflateMenu(menuInflater, R.menu.menu_quiz_messages, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The bottom bar is only visible after initCommenting, so only then does it get the destroy
     * and resume calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding.bottomBar.visibility == View.VISIBLE) {
            binding.bottomBar.onDestroy()
        }
    }

    /**
     * The postUri argument is ignored. The metadata always describes the current quiz, and its
     * deep link is built from the quiz key rather than quizId.
     */
    override fun onMetadataReceived(postUri: String?) {
        binding.bottomBar.setPostMetadata(
            ContentMetadata()
                .title(quizViewModel.quiz.title)
                .image(quizViewModel.quiz.image)
                .deeplink(String.format("https://norvofen.com/taligali/%s", quizViewModel.quiz.key))
        )
    }

    /**
     * The up button shows the full-screen ad and finishes without calling super. The messages item
     * opens the chat screen and still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                fullScreenAdHelper.displayAd()
                finish()
                return true
            }
            R.id.action_quiz_messages -> {
                GaliTaliQuizChatActivity.startActivity(this, "quiz_detail")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets the playing item's title from the counter view model, using the current quiz status and
     * template. onOptionCounterChanged triggers this again on each count update.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_quiz_playing)?.title =
            optionCounterTotalViewModel.getTotalPlaying(quizViewModel.quiz.status, template)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Refreshes only the quiz and the counter totals. The rows are rebuilt later, when
     * quizViewModel emits a new item.
     */
    override fun onRefresh() {
        quizViewModel.refresh()
        optionCounterTotalViewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        if (binding.bottomBar.visibility == View.VISIBLE) {
            binding.bottomBar.onResume()
        }
    }

    /**
     * Without a user, this starts a login and records its request code. With a user, it generates
     * a share link for the quiz. The link response opens the chooser, and when the chooser
     * returns, onActivityResult enables the double chance.
     */
    internal fun submitDoubleChance(quiz: Quiz) {
        val user = EverestBackendAuth.getInstance().currentUser
        if (user == null) {
            loginRequestCode = mSocialUiController.requestLogin("quiz_detail")
        } else {
            doubleDynamicLinkGeneratorViewModel.generate(
                quiz.title,
                quiz.description,
                quiz.image,
                String.format("https://norvofen.com/taligali/%s?medium=dynamicLink", quiz.key)
            )
        }
    }

    /**
     * A selectedQuizPos of -1 means no option has been chosen, and the user is asked to pick one.
     * For example, a position of 2 posts an Answer carrying the quiz key and options[2]. The
     * result arrives in onPostQuizState and onPostAnswerResponse.
     */
    internal fun submitQuiz(quiz: Quiz) {
        val user = EverestBackendAuth.getInstance().currentUser
        if (user == null) {
            loginRequestCode = mSocialUiController.requestLogin("quiz_detail")
        } else if (quizViewModel.selectedQuizPos != -1) {
            val answerModel = Answer(
                quiz.key,
                quiz.options[quizViewModel.selectedQuizPos]
            )
            postQuizViewModel.postAnswer(answerModel)
            Analytics.logAnswerSubmitted(quiz.question)
        } else {
            Snackbar.make(
                binding.swipeRefreshLayout,
                LanguageUtility.getLocalizedString(this, R.string.quiz_select_answer),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Follows the same path as submitDoubleChance, but through the retry link generator and
     * SHARE_RETRY_REQUEST_CODE.
     */
    internal fun submitRetry(quiz: Quiz) {
        val user = EverestBackendAuth.getInstance().currentUser
        if (user == null) {
            loginRequestCode = mSocialUiController.requestLogin("quiz_detail")
        } else {
            retryDynamicLinkGeneratorViewModel.generate(
                quiz.title,
                quiz.description,
                quiz.image,
                String.format("https://norvofen.com/taligali/%s?medium=dynamicLink", quiz.key)
            )
        }
    }

    /**
     * The handlers take the activity as a parameter and reach its private members from here. The
     * observer lambdas pass it in as this.
     */
    companion object {
        fun getTAG(): String {
            return TAG
        }

        /**
         * Intent extra key that startActivity writes and getArguments reads.
         */
        const val KEY_QUIZ_ID = "quiz_id"
        private val TAG = GaliTaliQuizDetailActivity::class.java.simpleName
        /**
         * The three share request codes must stay distinct: onActivityResult tells retry and
         * double chance apart only by these values and ignores SHARE_REQUEST_CODE.
         */
        private const val SHARE_REQUEST_CODE = 7755
        private const val SHARE_RETRY_REQUEST_CODE = 7756
        private const val SHARE_DOUBLE_CHANCE_REQUEST_CODE = 7757

        /**
         * Starts the screen for a quiz id and then records a screen view with quiz_list as the
         * source.
         */
        @JvmStatic
        fun startActivity(context: Context, quizId: String) {
            val intent = Intent(context, GaliTaliQuizDetailActivity::class.java)
            intent.putExtra(KEY_QUIZ_ID, quizId)
            context.startActivity(intent)
            Analytics.sendScreenViewEvent(
                "quiz_detail",
                quizId,
                "quiz_list"
            )
        }

        private fun onDoubleLinkState(activity: GaliTaliQuizDetailActivity, networkState: NetworkState) {
            activity.showState(networkState)
        }

        /**
         * Opens the chooser under the double-chance code, so the enabling call happens in
         * onActivityResult once the chooser returns.
         */
        private fun onDoubleLinkResponse(activity: GaliTaliQuizDetailActivity, response: DynamicLinkResponse) {
            activity.showShareIntent(response, SHARE_DOUBLE_CHANCE_REQUEST_CODE)
            Analytics.sendShare("quiz_share", "quiz_double_chance")
        }

        /**
         * LOADING redraws the rows in their loading form with DOUBLE_CHANCE_ENTRY and scrolls to
         * the waiting row. ERROR redraws the normal rows and shows the message. SUCCESS only hides
         * the spinner, because onDoubleChanceAnswerResponse does the rebuild.
         */
        private fun onDoubleChanceState(activity: GaliTaliQuizDetailActivity, networkState: NetworkState) {
            val viewModel = activity.quizViewModel
            when (networkState.status) {
                Status.LOADING -> {
                    activity.showRefreshing()
                    activity.adapter.setItems(
                        activity.generateRowComponents(
                            viewModel.quiz, true, viewModel.participant, viewModel.optionCounters,
                            postQuizPostActionEnum = QuizPostAction.DOUBLE_CHANCE_ENTRY
                        )
                    )
                    val waitingRow = activity.adapter.findRowComponent(WaitingAnswerRowComponent::class.java)
                    activity.scrollToPosition(activity.adapter.positionOf(waitingRow), true)
                }
                Status.ERROR -> {
                    activity.hideRefreshing()
                    activity.adapter.setItems(
                        activity.generateRowComponents(
                            viewModel.quiz, false, viewModel.participant, viewModel.optionCounters
                        )
                    )
                    activity.showErrorMessage(networkState.message)
                }
                Status.SUCCESS -> activity.hideRefreshing()
                else -> {}
            }
        }

        /**
         * Stores and caches the participant returned by the server, then rebuilds the rows and
         * scrolls to the double-chance entry row. The option counters are left as they were.
         */
        private fun onDoubleChanceAnswerResponse(activity: GaliTaliQuizDetailActivity, response: AnswerResponse) {
            val viewModel = activity.quizViewModel
            viewModel.participant = response.participant
            viewModel.saveQuizParticipantToCache()
            activity.adapter.setItems(
                activity.generateRowComponents(
                    viewModel.quiz, false, viewModel.participant, viewModel.optionCounters
                )
            )
            val entryRow = activity.adapter.findRowComponent(DoubleChanceEntryRowComponent::class.java)
            activity.scrollToPosition(activity.adapter.positionOf(entryRow), true)
        }

        /**
         * Puts back the normal rows that replaced the waiting layout, then shows the error text.
         */
        private fun onDoubleChanceError(activity: GaliTaliQuizDetailActivity, s: String?) {
            val viewModel = activity.quizViewModel
            activity.adapter.setItems(
                activity.generateRowComponents(
                    viewModel.quiz, false, viewModel.participant, viewModel.optionCounters
                )
            )
            activity.showErrorMessage(s)
        }

        /**
         * Works like onDoubleChanceState, but with RETRY_ENTRY and no option counters, so the
         * counters are empty in all three rebuilt states.
         */
        private fun onEnableRetryState(activity: GaliTaliQuizDetailActivity, networkState: NetworkState) {
            val viewModel = activity.quizViewModel
            when (networkState.status) {
                Status.LOADING -> {
                    activity.showRefreshing()
                    activity.adapter.setItems(
                        activity.generateRowComponents(
                            viewModel.quiz, true, viewModel.participant,
                            postQuizPostActionEnum = QuizPostAction.RETRY_ENTRY
                        )
                    )
                    val waitingRow = activity.adapter.findRowComponent(WaitingAnswerRowComponent::class.java)
                    activity.scrollToPosition(activity.adapter.positionOf(waitingRow), true)
                }
                Status.ERROR -> {
                    activity.hideRefreshing()
                    activity.adapter.setItems(
                        activity.generateRowComponents(viewModel.quiz, false, viewModel.participant)
                    )
                    activity.showErrorMessage(networkState.message)
                }
                Status.SUCCESS -> activity.hideRefreshing()
                else -> {}
            }
        }

        /**
         * Stores and caches the new participant, then rebuilds the rows without counters and
         * scrolls back to the question row so the user can answer again.
         */
        private fun onRetryAnswerResponse(activity: GaliTaliQuizDetailActivity, response: AnswerResponse) {
            val viewModel = activity.quizViewModel
            viewModel.participant = response.participant
            viewModel.saveQuizParticipantToCache()
            activity.adapter.setItems(
                activity.generateRowComponents(viewModel.quiz, false, viewModel.participant)
            )
            val questionRow = activity.adapter.findRowComponent(QuestionRowComponent::class.java)
            activity.scrollToPosition(activity.adapter.positionOf(questionRow), true)
        }

        /**
         * Restores the normal rows without counters and shows the error text.
         */
        private fun onEnableRetryError(activity: GaliTaliQuizDetailActivity, s: String?) {
            val viewModel = activity.quizViewModel
            activity.adapter.setItems(
                activity.generateRowComponents(viewModel.quiz, false, viewModel.participant)
            )
            activity.showErrorMessage(s)
        }

        private fun onOptionCounterChanged(activity: GaliTaliQuizDetailActivity, count: Int?) {
            activity.invalidateOptionsMenu()
        }

        /**
         * LOADING switches the rows to SUBMIT_ANSWER loading and scrolls to the waiting row. ERROR
         * restores the normal rows and shows the message. SUCCESS leaves the rebuild to
         * onPostAnswerResponse.
         */
        private fun onPostQuizState(activity: GaliTaliQuizDetailActivity, networkState: NetworkState) {
            val viewModel = activity.quizViewModel
            when (networkState.status) {
                Status.LOADING -> {
                    activity.showRefreshing()
                    activity.adapter.setItems(
                        activity.generateRowComponents(
                            viewModel.quiz, true, viewModel.participant, viewModel.optionCounters,
                            postQuizPostActionEnum = QuizPostAction.SUBMIT_ANSWER
                        )
                    )
                    val waitingRow = activity.adapter.findRowComponent(WaitingAnswerRowComponent::class.java)
                    activity.scrollToPosition(activity.adapter.positionOf(waitingRow), true)
                }
                Status.ERROR -> {
                    activity.hideRefreshing()
                    activity.adapter.setItems(
                        activity.generateRowComponents(
                            viewModel.quiz, false, viewModel.participant, viewModel.optionCounters
                        )
                    )
                    activity.showErrorMessage(networkState.message)
                }
                Status.SUCCESS -> activity.hideRefreshing()
                else -> {}
            }
        }

        /**
         * Replaces the participant and the counters, using an empty map when the response has
         * none, and caches them. It then rebuilds the rows, scrolls to the double-chance row, and
         * refreshes the playing total. Finally it decides whether the comment bar shows and may
         * subscribe to push for this quiz.
         */
        private fun onPostAnswerResponse(activity: GaliTaliQuizDetailActivity, response: AnswerResponse) {
            val viewModel = activity.quizViewModel
            viewModel.participant = response.participant
            viewModel.optionCounters = response.optionCounters ?: emptyMap()
            viewModel.saveQuizParticipantToCache()
            activity.adapter.setItems(
                activity.generateRowComponents(
                    viewModel.quiz, false, viewModel.participant, viewModel.optionCounters
                )
            )
            val doubleChanceRow = activity.adapter.findRowComponent(DoubleChanceRowComponent::class.java)
            activity.scrollToPosition(activity.adapter.positionOf(doubleChanceRow), true)
            activity.optionCounterTotalViewModel.refresh()
            // Comments stay hidden until the user has answered an open quiz
            if (viewModel.participant == null && !viewModel.quiz.hasQuizExpired() && viewModel.quiz.status == QuizStatus.Published) {
                activity.binding.bottomBar.visibility = View.GONE
            } else {
                activity.initCommenting()
            }
            activity.subscribeQuiz()
        }

        private fun onPostQuizError(activity: GaliTaliQuizDetailActivity, s: String?) {
            val viewModel = activity.quizViewModel
            activity.adapter.setItems(
                activity.generateRowComponents(
                    viewModel.quiz, false, viewModel.participant, viewModel.optionCounters
                )
            )
            activity.showErrorMessage(s)
        }

        private fun onQuizState(activity: GaliTaliQuizDetailActivity, networkState: NetworkState) {
            activity.showState(networkState)
        }

        private fun onQuizAdapterState(activity: GaliTaliQuizDetailActivity, networkState: NetworkState) {
            activity.adapter.setNetworkState(networkState)
        }

        /**
         * Copies the loaded quiz, participant and counters into the view model, with null counters
         * becoming an empty map. Winners come from the view model's current item and default to an
         * empty map. It then requests the option total for quizId, decides whether the comment bar
         * shows, and may subscribe to push.
         */
        private fun onQuizParticipantLoaded(activity: GaliTaliQuizDetailActivity, quizParticipant: QuizParticipant) {
            val viewModel = activity.quizViewModel
            viewModel.quiz = quizParticipant.quiz
            viewModel.participant = quizParticipant.participant
            viewModel.optionCounters = quizParticipant.optionCounters ?: emptyMap()
            activity.adapter.setItems(
                activity.generateRowComponents(
                    viewModel.quiz, false, viewModel.participant, viewModel.optionCounters,
                    viewModel.item.value?.winners ?: emptyMap()
                )
            )
            activity.optionCounterTotalViewModel.getTotalOptionCounter(activity.quizId)
            // Comments stay hidden until the user has answered an open quiz
            if (viewModel.participant == null && !viewModel.quiz.hasQuizExpired() && viewModel.quiz.status == QuizStatus.Published) {
                activity.binding.bottomBar.visibility = View.GONE
            } else {
                activity.initCommenting()
            }
            activity.subscribeQuiz()
        }

        private fun onQuizErrorMessage(activity: GaliTaliQuizDetailActivity, s: String?) {
            activity.showErrorMessage(s)
        }

        private fun onRetryLinkState(activity: GaliTaliQuizDetailActivity, networkState: NetworkState) {
            activity.showState(networkState)
        }

        private fun onRetryLinkResponse(activity: GaliTaliQuizDetailActivity, response: DynamicLinkResponse) {
            activity.showShareIntent(response, SHARE_RETRY_REQUEST_CODE)
            Analytics.sendShare("quiz_share", "quiz_retry")
        }

        private fun onShareLinkState(activity: GaliTaliQuizDetailActivity, networkState: NetworkState) {
            activity.showState(networkState)
        }

        private fun onShareLinkResponse(activity: GaliTaliQuizDetailActivity, response: DynamicLinkResponse) {
            activity.showShareIntent(response, SHARE_REQUEST_CODE)
            Analytics.sendShare("quiz_share", "quiz_detail")
        }

        private fun onWinnerLinkState(activity: GaliTaliQuizDetailActivity, networkState: NetworkState) {
            activity.showState(networkState)
        }

        private fun onWinnerLinkResponse(activity: GaliTaliQuizDetailActivity, response: DynamicLinkResponse) {
            activity.showShareIntent(response, SHARE_REQUEST_CODE)
            Analytics.sendShare("quiz_share", "quiz_winner")
        }

        /**
         * Stores the login request code, so that a cancelled login later finishes the screen in
         * onActivityResult.
         */
        private fun onLoginDialogConfirm(activity: GaliTaliQuizDetailActivity, dialog: DialogInterface, which: Int) {
            activity.loginRequestCode = activity.mSocialUiController.requestLogin("quiz_detail")
        }

        /**
         * Declining to log in closes the screen, since nothing can load without a user.
         */
        private fun onLoginDialogCancel(activity: GaliTaliQuizDetailActivity, dialog: DialogInterface, which: Int) {
            activity.finish()
        }
    }

    private fun openRaviCallActivity() {
    }
}

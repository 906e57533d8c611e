/*
 * Shows one quiz as a RecyclerView list of row components and lets the signed-in user answer it,
 * unlock a retry or a double chance, share it and comment on it. The quiz id comes from the
 * "quiz_id" intent extra and is passed to QuizViewModel.loadQuiz. Results arrive through LiveData
 * observers, and every observer rebuilds the whole row list with buildRows and hands it to the
 * adaptor. QuizViewModel is the shared state that all observers and click handlers read: the quiz,
 * the participant, the option counters, the selected option and the pending post action. Retry and
 * double chance run in a fixed order: a dynamic link is generated, the share chooser is opened
 * with a request code, and onActivityResult then asks the matching view model to enable the
 * feature.
 */
package com.norvofen.quiz

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvofen.CloudMessagingSubscriptionManager
import com.norvofen.R
import com.norvofen.activities.WebBrowserActivity
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.everestdb.Status
import com.norvofen.everestdb.entities.ContentMetadata
import com.norvofen.findRowComponent
import com.norvofen.library.GeoIPLocation
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.multirow.ui.components.BannerAdComponent
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.FullScreenAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.util.GradiantGenerator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.Utility
import com.norvofen.quiz.models.Answer
import com.norvofen.quiz.models.AnswerResponse
import com.norvofen.quiz.models.AnswerStatus
import com.norvofen.quiz.models.Participant
import com.norvofen.quiz.models.QuestionType
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.QuizParticipant
import com.norvofen.quiz.models.QuizPostAction
import com.norvofen.quiz.models.QuizStatus
import com.norvofen.quiz.models.Reward
import com.norvofen.quiz.models.Winner
import com.norvofen.quiz.rowComponents.BannerQuizRowComponent
import com.norvofen.quiz.rowComponents.DoubleChanceEntryRowComponent
import com.norvofen.quiz.rowComponents.DoubleChanceRowComponent
import com.norvofen.quiz.rowComponents.PrizeDetailRowComponent
import com.norvofen.quiz.rowComponents.QuestionRowComponent
import com.norvofen.quiz.rowComponents.ShareAndQuizListRowComponent
import com.norvofen.quiz.rowComponents.TitleQuizRowComponent
import com.norvofen.quiz.rowComponents.TitleVideoQuizRowComponent
import com.norvofen.quiz.rowComponents.TitleWinnerRowComponent
import com.norvofen.quiz.rowComponents.ViewResultRowComponent
import com.norvofen.quiz.rowComponents.WaitingAnswerRowComponent
import com.norvofen.quiz.rowComponents.WinnerRowComponent
import com.norvofen.quiz.rowComponents.WrongAnswerRowComponent
import com.norvofen.quiz.viewModels.DoubleDynamicLinkGeneratorViewModel
import com.norvofen.quiz.viewModels.DynamicLinkResponse
import com.norvofen.quiz.viewModels.EnableDoubleChanceViewModel
import com.norvofen.quiz.viewModels.EnableRetryViewModel
import com.norvofen.quiz.viewModels.OptionCounterTotalViewModel
import com.norvofen.quiz.viewModels.PostQuizViewModel
import com.norvofen.quiz.viewModels.QuizUserInfoViewModel
import com.norvofen.quiz.viewModels.QuizViewModel
import com.norvofen.quiz.viewModels.RetryDynamicLinkGeneratorViewModel
import com.norvofen.quiz.viewModels.ShareDynamicLinkGeneratorViewModel
import com.norvofen.quiz.viewModels.WinnerDynamicLinkGeneratorViewModel
import com.norvofen.smoothScrollToItemPosition
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.listeners.MetadataRequestListener
import com.norvofen.sociallayer.ui.view.CommentingBottomBar

/**
 * Takes part in swipe-to-refresh, account changes, metadata requests for the commenting bar, and
 * view-pool sharing for its rows.
 */
class QuizDetailActivity : AdAwareActivity(), SwipeRefreshLayout.OnRefreshListener, OnBusinessAccountChangeListener,
  MetadataRequestListener, ViewPoolContainer {
  private lateinit var recyclerView: RecyclerView
  private lateinit var bottomBar: CommentingBottomBar
  private lateinit var fullScreenAdHelper: FullScreenAdHelper
  private lateinit var actionBarTitle: TextView
  private lateinit var swipeRefreshLayout: SwipeRefreshLayout
  private lateinit var adaptor: EasyMultiRowAdaptor
  private lateinit var quizViewModel: QuizViewModel
  private lateinit var postQuizViewModel: PostQuizViewModel
  private lateinit var enableDoubleChanceViewModel: EnableDoubleChanceViewModel
  private lateinit var enableRetryViewModel: EnableRetryViewModel
  private lateinit var optionCounterTotalViewModel: OptionCounterTotalViewModel
  private lateinit var retryDynamicLinkViewModel: RetryDynamicLinkGeneratorViewModel
  private lateinit var winnerDynamicLinkViewModel: WinnerDynamicLinkGeneratorViewModel
  private lateinit var doubleDynamicLinkViewModel: DoubleDynamicLinkGeneratorViewModel
  private lateinit var shareDynamicLinkViewModel: ShareDynamicLinkGeneratorViewModel
  private lateinit var quizId: String
  private lateinit var socialUiController: SocialUiController
  /**
   * Holds whatever request code socialUiController.openLogin returned. onActivityResult compares
   * against it to close the screen when login is cancelled. It stays 0 until a login screen has
   * been opened.
   */
  private var loginRequestCode = 0
  private lateinit var actionBar: ActionBar
  private lateinit var adComponent: BannerAdComponent
  private lateinit var bannerAdHelper: BannerAdHelper
  /**
   * Read by buildRows to decide whether the shared adComponent row goes between the question and
   * the quiz banner.
   */
  private var showBannerAd = true
  private val bannerAdConfigKey = "show_quiz_center_banner_ad"
  /**
   * Read once, when the activity is constructed. If the lookup has no response, the country
   * comparison in onCreate is false and the center banner stays hidden.
   */
  private val ipGeolocation = GeoIPLocation.getInstance().response
  /**
   * Placements for the top ad container used by setupAdContainer. It is a different banner space
   * from the center placements that onCreate loads into its local variable of the same name.
   */
  private val bannerAds =
    HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.QUIZ_DETAIL)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The theme is set before setContentView so the layout inflates with the quiz styling.
    setTheme(R.style.Theme_HPv2_Light_Quiz)
    setContentView(R.layout.activity_quiz_detail)
    // Passes the parent of ad_container so setupAdContainer can also find the sibling tag and
    // divider views.
    setupAdContainer(findViewById<View>(R.id.ad_container).parent as View)

    val storage = FirebaseRemoteConfig.getInstance()
    // The default is registered before reading, so getBoolean returns true when no remote value
    // has been fetched.
    storage.setDefaults(
      mapOf<String, Any>(
        bannerAdConfigKey to true
      )
    )
    // The center banner ad is shown only when enabled remotely and for users located in Nepal
    showBannerAd =
      storage.getBoolean(bannerAdConfigKey) && "np" == ipGeolocation?.countryCode?.lowercase()

    // Must run before anything that uses quizId, because quizId is a lateinit property and
    // loadQuiz reads it just below.
    readQuizIdFromIntent()
    setupToolbar()
    swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
    swipeRefreshLayout.setOnRefreshListener(this)
    bottomBar = findViewById(R.id.bottom_bar)
    // The view models have to exist before the login check and the observe calls further down,
    // since both use them.
    initViewModels()
    val bannerAds =
      HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.QUIZ_DETAIL_CENTER)
    bannerAdHelper = BannerAdHelper(this, bannerAds, null)
    // The one BannerAdComponent instance is reused in every row list that buildRows produces,
    // rather than being recreated on each rebuild.
    adComponent = BannerAdComponent(bannerAdHelper, R.layout.ad_banner_quiz)

    socialUiController = SocialUiFactory.getSocialController(this)
    socialUiController.addListener(this)
    val auth = EverestBackendAuth.getInstance()
    // Without a signed-in user the quiz is not loaded here. onBusinessAccountChanged, which this
    // class implements, either loads it or closes the screen.
    if (auth.currentUser == null) {
      showLoginDialog()
    } else {
      quizViewModel.loadQuiz(quizId)
    }
    val manager = LinearLayoutManager(this)
    adaptor = EasyMultiRowAdaptor(this)
    // The adaptor's retry action does the same thing as a pull-to-refresh.
    adaptor.setRetryCallback { onRefresh() }
    recyclerView = findViewById(R.id.recyclerView)
    recyclerView.layoutManager = manager
    recyclerView.adapter = adaptor
    recyclerView.setBackground(
      GradiantGenerator.createGradientDrawable(
        intArrayOf(
          Color.parseColor("#802f82"),
          Color.parseColor("#2196d1")
        )
      )
    )

    // Observers are attached only after the adaptor and RecyclerView exist, because their
    // callbacks call adaptor.setItems. LiveData still delivers a value that was posted earlier as
    // soon as the activity becomes active.
    observeQuiz()
    observePostQuiz()
    observeEnableRetry()
    observeEnableDoubleChance()
    observeOptionCounter()
    observeRetryDynamicLink()
    observeWinnerDynamicLink()
    observeDoubleChance()
    observeShareDynamicLink()
    // This helper is used only by onBackPressed, which shows the full-screen ad before leaving.
    fullScreenAdHelper = FullScreenAdHelper(
      this,
      AdPlacementName.QUIZ_DETAIL
    )
  }

  /**
   * Falls back to an empty string when there are no extras, and getString's default covers a
   * missing key. In either case loadQuiz receives "".
   */
  private fun readQuizIdFromIntent() {
    val intent = intent
    quizId = if (intent?.extras != null) {
      intent.extras!!.getString("quiz_id", "")
    } else {
      ""
    }
  }

  /**
   * Computed again on every access. The string resource is registered as the remote default, and
   * whichever value wins is run through LanguageUtility before it is shown.
   */
  private val screenTitle: String
    get() {
      val remoteConfig = FirebaseRemoteConfig.getInstance()
      remoteConfig.setDefaults(
        mapOf<String, Any>(
          "quiz_title" to getString(R.string.main_frag_quiz)
        )
      )
      return LanguageUtility.getLocalizedString(remoteConfig.getString("quiz_title"))
    }

  /**
   * The dialog cannot be cancelled, so the user has to choose. Yes opens login and records its
   * request code for onActivityResult. No closes the activity.
   */
  private fun showLoginDialog() {
    Analytics.logLoginRequired("quiz_detail")
    val builder = AlertDialog.Builder(this)
    builder.setMessage(LanguageUtility.getLocalizedString(this, R.string.quiz_login_message))
    builder.setCancelable(false)
    builder.setPositiveButton(LanguageUtility.getLocalizedString(this, R.string.alert_yes)) { _, _ ->
      loginRequestCode = socialUiController.openLogin("quiz_detail")
    }
    builder.setNegativeButton(LanguageUtility.getLocalizedString(this, R.string.alert_no)) { _, _ ->
      finish()
    }
    builder.show()
  }

  private fun createTitleQuizComponent(quiz: Quiz): TitleQuizRowComponent {
    val titleQuiz = TitleQuizRowComponent(quiz.title)
    titleQuiz.setIdentifier(quiz.title)
    return titleQuiz
  }

  private fun createBannerQuizComponent(quiz: Quiz): BannerQuizRowComponent {
    val bannerQuiz = BannerQuizRowComponent(quiz.description, quiz.image)
    bannerQuiz.setIdentifier(quiz.description)
    return bannerQuiz
  }

  /**
   * Ranks are 1-based and follow the order of the rewards list. For rewards [A, B, C], A is paired
   * with winnerMap[1], B with winnerMap[2] and C with winnerMap[3]. A rank with no entry gets an
   * empty winner list. A tap on the result area opens the sponsor link in WebBrowserActivity, but
   * only when the reward has a sponsor with a non-empty link.
   */
  private fun createPrizeDetailComponents(
    rewards: List<Reward>, winnerMap: Map<Int, List<Winner>>,
  ): List<PrizeDetailRowComponent> {
    val components = ArrayList<PrizeDetailRowComponent>()
    val it = rewards.iterator()
    var rankNumber = 0
    while (it.hasNext()) {
      val reward = it.next()
      rankNumber++
      val component = PrizeDetailRowComponent(reward, winnerMap[rankNumber] ?: ArrayList())
      component.addOnClickListener(
        R.id.onResultClick,
        RowComponentClickListener { rowView: View, rowComponent: RowComponent? ->
          if (reward.sponsor != null && reward.sponsor!!.link != null && reward.sponsor!!.link!!.length > 0) {
            val intent = Intent(rowView.context, WebBrowserActivity::class.java)
            intent.putExtra("url", reward.sponsor?.link)
            intent.putExtra("title", reward.sponsor?.name)
            rowView.context.startActivity(intent)
          }
        })
      components.add(component)
      component.setIdentifier(reward.name)
    }
    return components
  }

  /**
   * A tap on the bottom bar area records SUBMIT_ANSWER as the pending action before submitting.
   * observePostQuiz later uses the same action to show the waiting row.
   */
  private fun createQuestionComponent(
    quiz: Quiz, showResultVisible: Boolean, participant: Participant?,
    optionCounters: Map<String, Int>,
  ): QuestionRowComponent {
    val btn = QuestionRowComponent(quiz, showResultVisible, participant, optionCounters)
    btn.addOnClickListener(
      R.id.layoutBottomBar,
      RowComponentClickListener { view: View, rowComponent: RowComponent? ->
        if (rowComponent is QuestionRowComponent) {
          quizViewModel.quizPostAction = QuizPostAction.SUBMIT_ANSWER
          submitAnswer(quiz)
        }
      })
    btn.setIdentifier(quiz.question)
    return btn
  }

  /**
   * The second flag tells the row whether the quiz is a Predict question. Tapping it records
   * DOUBLE_CHANCE_ENTRY and starts the double-chance share flow.
   */
  private fun createDoubleChanceComponent(
    quiz: Quiz,
    hasRetried: Boolean,
  ): DoubleChanceRowComponent {
    val btn =
      DoubleChanceRowComponent(hasRetried, quiz.type == QuestionType.Predict, quiz.status)
    btn.addOnClickListener(R.id.btnDoubleChance,
      RowComponentClickListener { view: View?, rowComponent: RowComponent? ->
        if (rowComponent is DoubleChanceRowComponent) {
          quizViewModel.quizPostAction = QuizPostAction.DOUBLE_CHANCE_ENTRY
          shareDoubleChance(quiz)
        }
      })
    btn.setIdentifier("doubleChance")
    return btn
  }

  /**
   * The retry button reuses the btnDoubleChance view id inside this row. Tapping it records
   * RETRY_ENTRY and starts the retry share flow.
   */
  private fun createWrongAnswerComponent(
    quiz: Quiz,
    canRetry: Boolean,
    hasRetried: Boolean,
  ): WrongAnswerRowComponent {
    val btn = WrongAnswerRowComponent(canRetry, hasRetried)
    btn.addOnClickListener(R.id.btnDoubleChance,
      RowComponentClickListener { view: View?, rowComponent: RowComponent? ->
        if (rowComponent is WrongAnswerRowComponent) {
          quizViewModel.quizPostAction = QuizPostAction.RETRY_ENTRY
          shareRetryLink(quiz)
        }
      })
    btn.setIdentifier("wrongAnswer")
    return btn
  }

  /**
   * Wires three actions on one row. Share generates a winner dynamic link, which is shared under
   * SHARE_IT_REQUEST_CODE. The result area opens the sponsor link only when the winner, reward,
   * sponsor and a non-empty link are all present. The chat icon opens QuizChatActivity.
   */
  private fun createWinnerComponent(
    quiz: Quiz,
    participant: Participant,
    winner: Winner?,
  ): WinnerRowComponent {
    val btnShare = WinnerRowComponent(participant.answer, quiz.correctOption, winner)
    btnShare.addOnClickListener(
      R.id.btnShare,
      RowComponentClickListener { view: View, rowComponent: RowComponent? ->
        if (rowComponent is WinnerRowComponent) {
          winnerDynamicLinkViewModel.generateLink(
            quiz.title, quiz.description, quiz.image,
            String.format("https://norvofen.com/quiz/%s?medium=dynamicLink", quiz.key)
          )
        }
      })
    btnShare.addOnClickListener(R.id.onResultClick,
      RowComponentClickListener { view: View?, rowComponent: RowComponent? ->
        if (winner != null) {
          if (winner.reward != null) {
            if (winner.reward!!.sponsor != null) {
              if (winner.reward!!.sponsor!!.link != null
                && winner.reward!!.sponsor!!.link!!.length > 0
              ) {
                val intent = Intent(view?.context, WebBrowserActivity::class.java)
                intent.putExtra("url", winner.reward!!.sponsor?.link)
                intent.putExtra("title", winner.reward!!.sponsor?.name)
                view?.context?.startActivity(intent)
              }
            }
          }
        }
      })
    btnShare.addOnClickListener(R.id.animeChatIcon,
      RowComponentClickListener { view, rowComponent ->
        QuizChatActivity.startActivity(this@QuizDetailActivity, "quiz_detail")
      })
    btnShare.setIdentifier("winner")
    return btnShare
  }

  /**
   * Needs a signed-in user, otherwise login is opened instead. The generated link reaches
   * observeDoubleChance, which shares it with SHARE_DOUBLE_CHANCE_REQUEST so onActivityResult can
   * enable the double chance.
   */
  private fun shareDoubleChance(quiz: Quiz) {
    val auth = EverestBackendAuth.getInstance()
    if (auth.currentUser == null) {
      loginRequestCode = socialUiController.openLogin("quiz_detail")
    } else {
      doubleDynamicLinkViewModel.generateLink(
        quiz.title, quiz.description, quiz.image,
        String.format("https://norvofen.com/quiz/%s?medium=dynamicLink", quiz.key)
      )
    }
  }

  /**
   * Works like shareDoubleChance, but the link goes through retryDynamicLinkViewModel.
   * observeRetryDynamicLink then shares it with QUIZ_RETRY_REQUEST_CODE.
   */
  private fun shareRetryLink(quiz: Quiz) {
    val auth = EverestBackendAuth.getInstance()
    if (auth.currentUser == null) {
      loginRequestCode = socialUiController.openLogin("quiz_detail")
    } else {
      retryDynamicLinkViewModel.generateLink(
        quiz.title, quiz.description, quiz.image,
        String.format("https://norvofen.com/quiz/%s?medium=dynamicLink", quiz.key)
      )
    }
  }

  /**
   * Uses startActivityForResult so the request code comes back to onActivityResult once the
   * chooser closes. The shared text is the localized download message, a newline, and then the
   * link.
   */
  private fun shareDynamicLink(response: DynamicLinkResponse, requestCode: Int) {
    val share = Intent(Intent.ACTION_SEND)
    share.type = "text/plain"
    share.putExtra(Intent.EXTRA_SUBJECT, response.title)
    share.putExtra(
      Intent.EXTRA_TEXT,
      LanguageUtility.getLocalizedString(this, R.string.quiz_share_download) + "\n" + response.link
    )
    startActivityForResult(
      Intent.createChooser(share, LanguageUtility.getLocalizedString(this, R.string.quiz_share_it)),
      requestCode
    )
  }

  /**
   * The share handler reads quizViewModel.quiz at tap time, not when the row is built, so it
   * always shares the quiz currently held by the view model.
   */
  private fun createShareAndQuizListComponent(): ShareAndQuizListRowComponent {
    val component = ShareAndQuizListRowComponent()
    component.addOnClickListener(
      R.id.btnQuizList,
      RowComponentClickListener { view: View?, rowComponent: RowComponent? -> finish() })
    component.addOnClickListener(
      R.id.btnShare,
      RowComponentClickListener { view: View?, rowComponent: RowComponent? ->
        shareDynamicLinkViewModel.generateLink(
          quizViewModel.quiz.title, quizViewModel.quiz.description, quizViewModel.quiz.image,
          String.format(
            "https://norvofen.com/quiz/%s?medium=dynamicLink",
            quizViewModel.quiz.key
          )
        )
      })
    component.setIdentifier("shareAndQuizList")
    return component
  }

  private fun createTitleWinnerComponent(): TitleWinnerRowComponent {
    val component = TitleWinnerRowComponent()
    component.setIdentifier("titleWinner")
    return component
  }

  /**
   * An unsigned user is sent to login. selectedIndex -1 means no option is chosen, and a snackbar
   * asks for a selection. A duration of 0 matches Snackbar.LENGTH_LONG.
   */
  private fun submitAnswer(quiz: Quiz) {
    val auth = EverestBackendAuth.getInstance()
    if (auth.currentUser == null) {
      loginRequestCode = socialUiController.openLogin("quiz_detail")
    } else {
      if (quizViewModel.selectedIndex != -1) {
        // selectedIndex is used directly as an index into quiz.options, so it must be within that
        // list's range.
        val ans = Answer(quiz.key, quiz.options[quizViewModel.selectedIndex])
        postQuizViewModel.postAnswer(ans)
        Analytics.logAnswerSubmitted(quiz.question)
      } else {
        Snackbar.make(swipeRefreshLayout, LanguageUtility.getLocalizedString(this, R.string.quiz_select_answer), 0)
          .show()
      }
    }
  }

  /**
   * Maps a request state onto the pull-to-refresh spinner. Errors also show the message. Any other
   * status leaves the spinner as it is.
   */
  private fun handleNetworkState(networkState: NetworkState) {
    LogUtils.logDebug(TAG, "Setting refreshState " + networkState.status)
    when (networkState.status) {
      Status.LOADING -> showRefreshing()
      Status.SUCCESS -> hideRefreshing()
      Status.ERROR -> {
        hideRefreshing()
        showSnackbar(networkState.message)
      }
      else -> {}
    }
  }

  /**
   * supportActionBar is dereferenced with !!, so the layout must contain the toolbar. The built-in
   * title is blanked because screenTitle is shown in the custom actionBarTitle view.
   */
  private fun setupToolbar() {
    findViewById<View?>(R.id.toolbar)?.let { setSupportActionBar(it as Toolbar) }
    actionBar = supportActionBar!!
    actionBar.setDisplayHomeAsUpEnabled(true)
    actionBar.title = ""
    actionBarTitle = findViewById(R.id.actionBarTitle)
    actionBarTitle.setText(screenTitle)
  }

  /**
   * Every view model is scoped to this activity through ViewModelProviders.of(this), so each
   * lookup returns the same instance for the activity's lifetime.
   */
  private fun initViewModels() {
    quizViewModel = ViewModelProviders.of(this)[QuizViewModel::class.java]
    postQuizViewModel = ViewModelProviders.of(this).get(PostQuizViewModel::class.java)
    val quizUserInfoViewModel = ViewModelProviders.of(this).get(QuizUserInfoViewModel::class.java)
    enableDoubleChanceViewModel =
      ViewModelProviders.of(this).get(EnableDoubleChanceViewModel::class.java)
    enableRetryViewModel = ViewModelProviders.of(this).get(EnableRetryViewModel::class.java)
    optionCounterTotalViewModel =
      ViewModelProviders.of(this).get(OptionCounterTotalViewModel::class.java)
    retryDynamicLinkViewModel =
      ViewModelProviders.of(this).get(RetryDynamicLinkGeneratorViewModel::class.java)
    winnerDynamicLinkViewModel =
      ViewModelProviders.of(this).get(WinnerDynamicLinkGeneratorViewModel::class.java)
    doubleDynamicLinkViewModel =
      ViewModelProviders.of(this).get(DoubleDynamicLinkGeneratorViewModel::class.java)
    shareDynamicLinkViewModel =
      ViewModelProviders.of(this).get(ShareDynamicLinkGeneratorViewModel::class.java)
  }

  /**
   * Reloads the quiz and the option counter totals. The quiz reload comes back through the
   * participantLiveData observer, which rebuilds the rows.
   */
  override fun onRefresh() {
    quizViewModel.refresh()
    optionCounterTotalViewModel.refresh()
  }

  /**
   * quizState drives the spinner, while networkState goes to the adaptor for its own loading and
   * retry display.
   */
  private fun observeQuiz() {
    quizViewModel.quizState.observe(this) { this.handleNetworkState(it!!) }
    quizViewModel.networkState.observe(this) {
      LogUtils.logDebug(TAG, "Setting NetworkState " + it.status)
      adaptor.setNetworkState(it)
    }
    // Writes the new quiz, participant and counters into the view model before building rows,
    // because buildRows and the bottom-bar check read them from there. A missing counters map
    // becomes an empty map.
    quizViewModel.participantLiveData.observe(this) { quizParticipant: QuizParticipant ->
      quizViewModel.updateQuiz(quizParticipant.quiz)
      quizViewModel.updateParticipant(quizParticipant.participant)
      quizViewModel.updateOptionCounters(quizParticipant.optionCounters ?: HashMap())
      val items = buildRows(
        quizViewModel.quiz!!,
        false,
        quizViewModel.participant,
        quizViewModel.optionCounters,
        quizViewModel.participantLiveData.value?.winners ?: HashMap(),
        QuizPostAction.NONE
      )
      adaptor.setItems(items)
      optionCounterTotalViewModel.loadOptionCounters(quizId)
      // The commenting bar is hidden only while the user has not yet answered a quiz that is
      // published and not expired. In every other case it is set up and shown.
      if (quizViewModel.participant == null && !quizViewModel.quiz.hasQuizExpired() && quizViewModel.quiz.status == QuizStatus.Published) {
        bottomBar.visibility = View.GONE
      } else {
        updateBottomBar()
      }
      subscribeToQuizTopic()
    }
    quizViewModel.errorLiveData.observe(this) { errorMessage: String? ->
      showSnackbar(errorMessage)
    }
  }

  /**
   * While an answer is being posted, the rows are rebuilt with the result area in progress and a
   * waiting row, and the list scrolls to that row. On failure the rows are rebuilt without the
   * waiting row. The winners map is always empty here, so buildRows takes its no-winner layout.
   */
  private fun observePostQuiz() {
    postQuizViewModel.networkState.observe(this) { networkState: NetworkState ->
      LogUtils.logDebug(TAG, "Setting refreshState " + networkState.status)
      when (networkState.status) {
        Status.LOADING -> {
          showRefreshing()
          val items = buildRows(
            quizViewModel.quiz,
            true,
            quizViewModel.participant,
            quizViewModel.optionCounters,
            HashMap(),
            QuizPostAction.SUBMIT_ANSWER
          )
          adaptor.setItems(items)
          val pos = adaptor.positionOf(adaptor.findRowComponent(WaitingAnswerRowComponent::class.java))
          scrollToPosition(pos, true)
        }
        Status.SUCCESS -> hideRefreshing()
        Status.ERROR -> {
          hideRefreshing()
          val items = buildRows(
            quizViewModel.quiz,
            false,
            quizViewModel.participant,
            quizViewModel.optionCounters,
            HashMap(),
            QuizPostAction.NONE
          )
          adaptor.setItems(items)
          showSnackbar(networkState.message)
        }
        else -> {}
      }
    }
    // A successful answer updates the participant and counters, clears the selected option,
    // rebuilds the rows and refreshes the counter totals.
    postQuizViewModel.answerLiveData.observe(this) { answerResponse: AnswerResponse ->
      quizViewModel.updateParticipant(answerResponse.participant)
      quizViewModel.updateOptionCounters(answerResponse.optionCounters ?: HashMap())
      quizViewModel.resetSelection()
      val items = buildRows(
        quizViewModel.quiz,
        false,
        quizViewModel.participant,
        quizViewModel.optionCounters,
        HashMap(),
        QuizPostAction.NONE
      )
      adaptor.setItems(items)
      // positionOf may not find the row, for example after a wrong answer; the list then stays
      // where it is.
      val pos = adaptor.positionOf(adaptor.findRowComponent(DoubleChanceRowComponent::class.java))
      scrollToPosition(pos, true)
      optionCounterTotalViewModel.refresh()
      if (quizViewModel.participant == null && !quizViewModel.quiz.hasQuizExpired() && quizViewModel.quiz.status == QuizStatus.Published) {
        bottomBar.visibility = View.GONE
      } else {
        updateBottomBar()
      }
      subscribeToQuizTopic()
    }
    postQuizViewModel.errorLiveData.observe(this) { errorMessage: String? ->
      val items = buildRows(
        quizViewModel.quiz, false, quizViewModel.participant,
        quizViewModel.optionCounters, HashMap(), QuizPostAction.NONE
      )
      adaptor.setItems(items)
      showSnackbar(errorMessage)
    }
  }

  /**
   * Only invalidates the menu. onPrepareOptionsMenu then reads the new title from
   * optionCounterTotalViewModel.
   */
  private fun observeOptionCounter() {
    optionCounterTotalViewModel.optionCounterLiveData.observe(this) {
      invalidateOptionsMenu()
    }
  }

  /**
   * Works like observePostQuiz for enabling a retry, but passes empty option counters to
   * buildRows. After success the list scrolls to the question row so the user can answer again.
   */
  private fun observeEnableRetry() {
    enableRetryViewModel.networkState.observe(this) { networkState: NetworkState ->
      LogUtils.logDebug(TAG, "Setting refreshState " + networkState.status)
      when (networkState.status) {
        Status.LOADING -> {
          showRefreshing()
          val items = buildRows(
            quizViewModel.quiz,
            true,
            quizViewModel.participant,
            HashMap(),
            HashMap(),
            QuizPostAction.RETRY_ENTRY
          )
          adaptor.setItems(items)
          val pos = adaptor.positionOf(adaptor.findRowComponent(WaitingAnswerRowComponent::class.java))
          scrollToPosition(pos, true)
        }
        Status.SUCCESS -> hideRefreshing()
        Status.ERROR -> {
          hideRefreshing()
          val items = buildRows(
            quizViewModel.quiz,
            false,
            quizViewModel.participant,
            HashMap(),
            HashMap(),
            QuizPostAction.NONE
          )
          adaptor.setItems(items)
          showSnackbar(networkState.message)
        }
        else -> {}
      }
    }
    enableRetryViewModel.answerLiveData.observe(this) { answerResponse: AnswerResponse ->
      quizViewModel.updateParticipant(answerResponse.participant)
      quizViewModel.resetSelection()
      val items = buildRows(
        quizViewModel.quiz,
        false,
        quizViewModel.participant,
        HashMap(),
        HashMap(),
        QuizPostAction.NONE
      )
      adaptor.setItems(items)
      val pos = adaptor.positionOf(adaptor.findRowComponent(QuestionRowComponent::class.java))
      scrollToPosition(pos, true)
    }
    enableRetryViewModel.errorLiveData.observe(this) { errorMessage: String? ->
      val items: List<RowComponent> = buildRows(
        quizViewModel.quiz, false, quizViewModel.participant,
        HashMap(), HashMap(), QuizPostAction.NONE
      )
      adaptor.setItems(items)
      showSnackbar(errorMessage)
    }
  }

  /**
   * Same loading, success and error pattern for enabling a double chance. After success the list
   * scrolls to the double-chance entry row, which buildRows shows when participant.x2Entry is set.
   */
  private fun observeEnableDoubleChance() {
    enableDoubleChanceViewModel.networkState.observe(this) { networkState: NetworkState ->
      LogUtils.logDebug(TAG, "Setting refreshState " + networkState.status)
      when (networkState.status) {
        Status.LOADING -> {
          showRefreshing()
          val items: List<RowComponent> = buildRows(
            quizViewModel.quiz, true, quizViewModel.participant,
            quizViewModel.optionCounters, HashMap(), QuizPostAction.DOUBLE_CHANCE_ENTRY
          )
          adaptor.setItems(items)
          val pos = adaptor.positionOf(adaptor.findRowComponent(WaitingAnswerRowComponent::class.java))
          scrollToPosition(pos, true)
        }
        Status.SUCCESS -> hideRefreshing()
        Status.ERROR -> {
          hideRefreshing()
          val items: List<RowComponent> = buildRows(
            quizViewModel.quiz,
            false,
            quizViewModel.participant,
            quizViewModel.optionCounters,
            HashMap(),
            QuizPostAction.NONE
          )
          adaptor.setItems(items)
          showSnackbar(networkState.message)
        }
        else -> {}
      }
    }
    enableDoubleChanceViewModel.answerLiveData.observe(this) { answerResponse: AnswerResponse ->
      quizViewModel.updateParticipant(answerResponse.participant)
      quizViewModel.resetSelection()
      val items: List<RowComponent> = buildRows(
        quizViewModel.quiz,
        false,
        quizViewModel.participant,
        quizViewModel.optionCounters,
        HashMap(),
        QuizPostAction.NONE
      )
      adaptor.setItems(items)
      val pos = adaptor.positionOf(adaptor.findRowComponent(DoubleChanceEntryRowComponent::class.java))
      scrollToPosition(pos, true)
    }
    enableDoubleChanceViewModel.errorLiveData.observe(this) { errorMessage ->
      val items = buildRows(
        quizViewModel.quiz, false, quizViewModel.participant,
        quizViewModel.optionCounters, HashMap(), QuizPostAction.NONE
      )
      adaptor.setItems(items)
      showSnackbar(errorMessage)
    }
  }

  /**
   * The retry link is shared under QUIZ_RETRY_REQUEST_CODE, which is how onActivityResult knows to
   * enable the retry.
   */
  private fun observeRetryDynamicLink() {
    retryDynamicLinkViewModel.networkState.observe(this) { networkState: NetworkState ->
      this.handleNetworkState(networkState)
    }
    retryDynamicLinkViewModel.responseLiveData.observe(this) { response: DynamicLinkResponse ->
      shareDynamicLink(
        response,
        QUIZ_RETRY_REQUEST_CODE
      )
      Analytics.logEvent("quiz_share", "quiz_retry")
    }
  }

  /**
   * Shared under SHARE_IT_REQUEST_CODE, which onActivityResult does not act on. The only follow-up
   * is the analytics event.
   */
  private fun observeWinnerDynamicLink() {
    winnerDynamicLinkViewModel.networkState.observe(this) { networkState: NetworkState ->
      this.handleNetworkState(
        networkState
      )
    }
    winnerDynamicLinkViewModel.responseLiveData.observe(this) { response: DynamicLinkResponse ->
      shareDynamicLink(
        response,
        SHARE_IT_REQUEST_CODE
      )
      Analytics.logEvent("quiz_share", "quiz_winner")
    }
  }

  /**
   * The general share from the bottom row also uses SHARE_IT_REQUEST_CODE, so sharing it unlocks
   * nothing.
   */
  private fun observeShareDynamicLink() {
    shareDynamicLinkViewModel.networkState.observe(this) { networkState: NetworkState ->
      this.handleNetworkState(
        networkState
      )
    }
    shareDynamicLinkViewModel.responseLiveData.observe(this) { response: DynamicLinkResponse ->
      shareDynamicLink(
        response,
        SHARE_IT_REQUEST_CODE
      )
      Analytics.logEvent("quiz_share", "quiz_detail")
    }
  }

  /**
   * The double-chance link is shared under SHARE_DOUBLE_CHANCE_REQUEST, and onActivityResult
   * enables the double chance when the chooser returns.
   */
  private fun observeDoubleChance() {
    doubleDynamicLinkViewModel.networkState.observe(this) { networkState: NetworkState ->
      this.handleNetworkState(
        networkState
      )
    }
    doubleDynamicLinkViewModel.responseLiveData.observe(this) { response: DynamicLinkResponse ->
      shareDynamicLink(response, SHARE_DOUBLE_CHANCE_REQUEST)
      Analytics.logEvent("quiz_share", "quiz_double_chance")
    }
  }

  /**
   * A null message shows a snackbar with empty text.
   */
  private fun showSnackbar(errorMessage: String?) {
    if (swipeRefreshLayout != null) {
      Snackbar.make(
        swipeRefreshLayout,
        errorMessage ?: "",
        Snackbar.LENGTH_LONG
      ).show()
    }
  }

  private fun showRefreshing() {
    swipeRefreshLayout.isRefreshing = true
  }

  private fun hideRefreshing() {
    swipeRefreshLayout.isRefreshing = false
  }

  /**
   * Called when the signed-in account changes, for example after the login opened from the dialog.
   * With no user the screen closes, otherwise the quiz is loaded.
   */
  override fun onBusinessAccountChanged(accountId: String?) {
    val auth = EverestBackendAuth.getInstance()
    if (auth.currentUser == null) {
      finish()
    } else {
      quizViewModel.loadQuiz(quizId)
    }
  }

  /**
   * The scroll is posted so it runs after the RecyclerView has processed the items just passed to
   * setItems. Any exception is printed and the scroll is skipped.
   */
  private fun scrollToPosition(position: Int, smoothScroll: Boolean) {
    try {
      val layoutManager =
        recyclerView.layoutManager as LinearLayoutManager?
      if (layoutManager == null || recyclerView == null) {
        return
      }
      recyclerView.post {
        if (smoothScroll) {
          recyclerView.smoothScrollToItemPosition(position, 1)
        } else {
          layoutManager.scrollToPositionWithOffset(position, 0)
        }
      }
    } catch (exception: Throwable) {
      exception.printStackTrace()
    }
  }

  /**
   * Inflates two menus into the same Menu: the counter menu directly, and the messages menu
   * through LanguageUtility.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(com.norvofen.R.menu.menu_quiz_playing, menu)
    LanguageUtility.inflateMenu(menuInflater, R.menu.menu_quiz_messages, menu)
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * The option_counter item's title comes from optionCounterTotalViewModel for the current quiz
   * status. This runs each time invalidateOptionsMenu is called.
   */
  public override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    val optionCounter =
      menu?.findItem(R.id.option_counter)
    optionCounter?.let {
      optionCounter.title =
        optionCounterTotalViewModel.titleFor(
          quizViewModel.quiz.status
        )
    }
    return super.onPrepareOptionsMenu(menu)
  }

  /**
   * Up navigation goes through onBackPressed, so it shows the full-screen ad. The messages item
   * opens the chat and still falls through to super.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        return true
      }
      R.id.messages -> {
        QuizChatActivity.startActivity(this, "quiz_detail")
      }
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Points the commenting bar at this quiz's post URI and registers this activity to supply the
   * post metadata through onMetadataReceived.
   */
  private fun updateBottomBar() {
    bottomBar.visibility = View.VISIBLE
    bottomBar.setSocialController(socialUiController)
    bottomBar.setPostUri(String.format("https://norvofen.com/quiz/%s", quizId))
    bottomBar.setMetadataRequestListener(this)
    bottomBar.setPageTitle(quizViewModel.quiz.title)
  }

  /**
   * bottomBar lifecycle calls are forwarded only when the bar was made visible, which happens in
   * updateBottomBar.
   */
  override fun onDestroy() {
    super.onDestroy()
    if (bottomBar.visibility == View.VISIBLE) {
      bottomBar.onDestroy()
    }
  }

  override fun onResume() {
    super.onResume()
    if (bottomBar.visibility == View.VISIBLE) {
      bottomBar.onResume()
    }
  }

  /**
   * A cancelled login closes the screen. The retry and double-chance codes enable their feature
   * whenever the share chooser returns, whatever its result code is.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == loginRequestCode && resultCode == RESULT_CANCELED) {
      finish()
    }
    when (requestCode) {
      QUIZ_RETRY_REQUEST_CODE -> {
        Analytics.logRetryEnabled(quizViewModel.quiz!!.question)
        enableRetryViewModel.enable(quizViewModel.quiz.key)
      }
      SHARE_DOUBLE_CHANCE_REQUEST -> {
        Analytics.logDoubleChanceEnabled(quizViewModel.quiz.question)
        enableDoubleChanceViewModel.enable(quizViewModel.quiz.key)
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Subscribes to the quiz's messaging topic, "quiz-" plus the quiz key, only while results are
   * not out, the quiz has not expired and the user is a participant.
   */
  private fun subscribeToQuizTopic() {
    if (quizViewModel.quiz.status != QuizStatus.Result
      && !quizViewModel.quiz.hasQuizExpired()
      && quizViewModel.participant != null
    ) {
      CloudMessagingSubscriptionManager.getOrCreateInstance().subscribe("quiz-" + quizViewModel.quiz.key)
    }
  }

  /**
   * Builds the full row list from scratch, and quiz must be non-null. With winners: an optional
   * winner row, title, question, ad, banner, video, winner title and prizes. Without winners:
   * title, question, an optional waiting row, a status row, ad, banner, video and prizes. Both end
   * with the share row. Example: a correct participant without x2Entry, no winners, action NONE,
   * ad on, no video, two rewards and status not Result gives [title, question, doubleChance, ad,
   * banner, prize, prize, shareAndQuizList].
   */
  private fun buildRows(
    quiz: Quiz?,
    showResultInProgress: Boolean,
    participant: Participant?,
    optionCounters: Map<String, Int>,
    winnerMap: Map<Int, List<Winner>>,
    postAction: QuizPostAction,
  ): List<RowComponent> {
    val rows: MutableList<RowComponent> = ArrayList()
    // Searches every rank's winners for the signed-in user and stops at the first match. winner
    // stays null when the participant did not win, and the winner row is still added.
    if (participant != null && !winnerMap.isEmpty()) {
      var winner: Winner? = null
      for (entries in winnerMap.entries) {
        val iterData = entries.value
        val iterator: Iterator<Winner> = iterData.iterator()
        while (iterator.hasNext()) {
          val data = iterator.next()
          if (data.participant.user.userID == EverestBackendAuth.getInstance().currentUser?.uid) {
            winner = data
            break
          }
        }
        if (winner != null) {
          break
        }
      }
      rows.add(createWinnerComponent(quiz!!, participant, winner))
    }
    // The view-result row is placed near the top once the quiz is in Result status, in both
    // layouts.
    if (quiz!!.status == QuizStatus.Result) {
      rows.add(createViewResultComponent(quiz.key))
    }
    if (winnerMap.isEmpty()) {
      rows.add(createTitleQuizComponent(quiz))
      rows.add(createQuestionComponent(quiz, showResultInProgress, participant, optionCounters))
      // Picks the waiting message from the pending action. SUBMIT_ANSWER uses the checking text
      // for MCQ quizzes and the submitting text otherwise.
      when (postAction) {
        QuizPostAction.SUBMIT_ANSWER -> {
          val message = LanguageUtility.getLocalizedString(
            this,
            if (quizViewModel.quiz!!.type == QuestionType.MCQ) R.string.quiz_checking_answer else R.string.quiz_submitting
          )
          rows.add(createWaitingAnswerComponent(message))
        }
        QuizPostAction.RETRY_ENTRY -> {
          val message = LanguageUtility.getLocalizedString(this, R.string.quiz_enabling_retry)
          rows.add(createWaitingAnswerComponent(message))
        }
        QuizPostAction.DOUBLE_CHANCE_ENTRY -> {
          val message = LanguageUtility.getLocalizedString(this, R.string.quiz_enabling_double_chance)
          rows.add(createWaitingAnswerComponent(message))
        }
        else -> {}
      }
      if (participant != null && winnerMap.isEmpty()) {
        // answerStatus is compared with the enum's value. An incorrect answer adds the
        // wrong-answer row only when canRetry is false. An x2Entry participant gets the entry row,
        // and everyone else gets the double-chance offer.
        if (participant.answerStatus == AnswerStatus.INCORRECT.value) {
          if (!participant.canRetry) {
            rows.add(
              createWrongAnswerComponent(
                quiz,
                participant.canRetry,
                participant.retried
              )
            )
          }
        } else if (participant.x2Entry) {
          rows.add(createDoubleChanceEntryComponent())
        } else {
          rows.add(createDoubleChanceComponent(quizViewModel.quiz!!, participant.retried))
        }
      }
      if (showBannerAd) {
        rows.add(adComponent)
      }
      rows.add(createBannerQuizComponent(quiz))
      val videoUrl = quiz.video
      if (videoUrl != null && !videoUrl.isEmpty()) {
        rows.add(createTitleVideoComponent(videoUrl))
      }
      rows.addAll(createPrizeDetailComponents(quiz.reward, winnerMap))
    } else {
      rows.add(createTitleQuizComponent(quiz))
      rows.add(createQuestionComponent(quiz, showResultInProgress, participant, optionCounters))
      if (showBannerAd) {
        rows.add(adComponent)
      }
      rows.add(createBannerQuizComponent(quiz))
      val videoUrl = quiz.video
      if (videoUrl != null && !videoUrl.isEmpty()) {
        rows.add(createTitleVideoComponent(videoUrl))
      }
      rows.add(createTitleWinnerComponent())
      rows.addAll(createPrizeDetailComponents(quiz.reward, winnerMap))
    }
    rows.add(createShareAndQuizListComponent())
    return rows
  }

  private fun createDoubleChanceEntryComponent(): DoubleChanceEntryRowComponent {
    val component = DoubleChanceEntryRowComponent()
    component.setIdentifier("doubleChanceEntry")
    return component
  }

  /**
   * postUri is not used. The metadata is always built from the quiz currently held in
   * quizViewModel.
   */
  override fun onMetadataReceived(postUri: String?) {
    val metadata = ContentMetadata()
    metadata.title(quizViewModel.quiz!!.title)
    metadata.image(quizViewModel.quiz!!.image)
    metadata.deeplink(String.format("https://norvofen.com/quiz/%s", quizViewModel.quiz!!.key))
    bottomBar.setPostMetadata(metadata)
  }

  /**
   * The YouTube id is extracted only when the card is tapped, not when the row is built.
   */
  private fun createTitleVideoComponent(videoUrl: String): TitleVideoQuizRowComponent {
    val titleVideo = TitleVideoQuizRowComponent(videoUrl)
    titleVideo.addOnClickListener(R.id.cradViewVideo,
      RowComponentClickListener { view, rowComponent ->
        val videoId = Utility.extractYoutubeId(videoUrl)
        openYoutube(videoId)
      })
    titleVideo.setIdentifier(videoUrl)
    return titleVideo
  }

  /**
   * A tap on the card opens QuizWinnerListActivity for this quiz key.
   */
  private fun createViewResultComponent(quizKey: String): RowComponent {
    val btn = ViewResultRowComponent(false)
    btn.addOnClickListener(R.id.cradViewVideo,
      RowComponentClickListener { rowView: View, rowComponent: RowComponent? ->
        QuizWinnerListActivity.startActivity(this@QuizDetailActivity, quizKey, "quiz_detail")
      })
    btn.setIdentifier("viewWinnerResult")
    return btn
  }

  /**
   * The message text doubles as the row identifier.
   */
  private fun createWaitingAnswerComponent(message: String): WaitingAnswerRowComponent {
    val btn = WaitingAnswerRowComponent(message)
    btn.setIdentifier(message)
    return btn
  }

  /**
   * Tries the YouTube app scheme first and falls back to the web watch URL when no activity
   * handles that scheme.
   */
  private fun openYoutube(videoId: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
    val webIntent =
      Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$videoId"))
    try {
      startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
      startActivity(webIntent)
    }
  }

  /**
   * The full-screen ad is requested before the activity is finished by super.
   */
  override fun onBackPressed() {
    fullScreenAdHelper.displayAd()
    super.onBackPressed()
  }

  /**
   * When there are no placements the container is left as the layout defines it. Otherwise the
   * wrapper, tag and divider are made visible and a helper is bound to the wrapper. That helper is
   * not kept in a field.
   */
  private fun setupAdContainer(parentView: View) {
    if (bannerAds.isEmpty()) return
    val adWrapper = parentView.findViewById<ViewGroup>(R.id.ad_container)
    val adTagContainer = parentView.findViewById<View>(R.id.adTagContainer)
    val divider = parentView.findViewById<View>(R.id.adTagAfterContainer)
    adWrapper?.visibility = View.VISIBLE
    adTagContainer?.visibility = View.VISIBLE
    divider?.visibility = View.VISIBLE
    BannerAdHelper(this, bannerAds, adWrapper)
  }

  /**
   * Returns the single pool declared below, which is initialized when the activity is constructed.
   */
  override fun getViewpool(): RecyclerView.RecycledViewPool {
    return recycledViewPool
  }

  /**
   * A single pool is handed out through getViewpool so views can be reused across rows.
   */
  private val recycledViewPool = RecyclerView.RecycledViewPool()

  /**
   * The three request codes are distinct so that onActivityResult can tell which share chooser
   * returned. startActivity passes the id under the "quiz_id" key that readQuizIdFromIntent reads,
   * and logs the open as coming from the quiz list.
   */
  companion object {
    val TAG = QuizDetailActivity::class.java.simpleName
    val logTag: String
      get() = TAG
    private const val SHARE_IT_REQUEST_CODE = 7755
    private const val QUIZ_RETRY_REQUEST_CODE = 7756
    private const val SHARE_DOUBLE_CHANCE_REQUEST = 7757
    fun startActivity(context: Context, quizId: String) {
      val starter = Intent(context, QuizDetailActivity::class.java)
      starter.putExtra("quiz_id", quizId)
      context.startActivity(starter)
      Analytics.logItemOpened("quiz_detail", quizId, "quiz_list")
    }
  }
}

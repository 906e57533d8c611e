/*
 * Main home screen that loads the home mini-app page in immersive mode and wires up start-up work
 * around it. onCreate runs the start-up steps in order: preference sync, update helper, a one-time
 * key-value sync, deep-link forwarding or onboarding, then service-message observation. The
 * ServiceMessagesCounterViewModel is shared by the observer, which posts unseen counts on the UI
 * bus, and the delayed pop-up job, which shows the first unseen message and marks the list seen.
 * Widgets are refreshed by broadcast on every resume.
 */
package com.norvofen.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.norvofen.AppUpdateHelper
import com.norvofen.MyApplication
import com.norvofen.NotificationPermissionObserver
import com.norvofen.StickyNotificationUtils
import com.norvofen.eventbus.BusProvider
import com.norvofen.eventbus.EventType
import com.norvofen.eventbus.MiniAppEvent
import com.norvofen.hamroWebServer.util.HWSMiniAppUtils
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.util.launchDelay
import com.norvofen.library.sync.KeyValueUtil
import com.norvofen.library.sync.SyncManager
import com.norvofen.library.util.CustomPicasso
import com.norvofen.library.util.Utility
import com.norvofen.miniAppBridge.MiniAppBridgeHelper
import com.norvofen.miniapp.fragments.PopUpServiceMessageFragment
import com.norvofen.miniapp.viewmodel.ServiceMessagesCounterViewModel
import com.norvofen.onBoarding.OnboardingActivity
import com.norvofen.onBoarding.Session
import com.norvofen.service.DataFetchService
import com.norvofen.subscription.SubscriptionManager
import com.norvofen.userPreference.UserPreference
import com.norvofen.userPreference.UserPreferenceInterface
import com.norvofen.widget.OneByOneWidget
import com.norvofen.widget.TodayWidgetProvider
import com.safedk.android.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class HWSMainActivity : AudioMiniAppBrowserActivity() {
    private val appUrl = "https://app.norvofen.com"
    private lateinit var appUpdateHelper: AppUpdateHelper
    /**
     * Keys requested on each non-deep-link start by refreshData and handed to the daily sync. With
     * five keys, refreshData sends them as one comma-joined string.
     */
    private val kvKeys = listOf(
        "horoscope_daily",
        "video_categories",
        "news_categories_v2",
        MiniAppBridgeHelper.REMIT_SUPPORTED_BANK_OAUTH_KV_KEY,
        MiniAppBridgeHelper.DOMAIN_CONFIG_KV_KEY
    )

    private var popUpServiceMessageJob: Job? = null
    private var popUpRunnable: Runnable? = null
    private lateinit var serviceMessagesCounter: ServiceMessagesCounterViewModel
    override fun getUrl(): String {
        // Produces the home URL with immersive full-screen mode and the home banner ad flag in the
        // query.
        return "$appUrl?immersive=true&immersiveMode=full&bannerAd=home"
    }

    override fun doesSupportInterstitialAds(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The update helper sees the result before the superclass. It is assigned in onCreate
        // before any early return, so it is set by the time results arrive.
        appUpdateHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (MyApplication.getInstance().userSettings.isStickyNotificationEnabled) {
            StickyNotificationUtils.startStickyNotification()
        }
        // sync preferences
        UserPreference.instance.syncData(
            HWSMiniAppUtils.HOME_PAGE_DOMAIN,
            false,
            true,
            object : UserPreferenceInterface {
                override fun onApplyUserPreference(
                    prefValuesMap: Map<String, Any?>,
                    shouldRefresh: Boolean,
                    shouldRunInBg: Boolean
                ) {
                    MyApplication.getInstance().onApplyUserPreference(
                        prefValuesMap,
                        shouldRefresh,
                        shouldRunInBg
                    )
                }
            }
        )

        appUpdateHelper = AppUpdateHelper(this, root)

        // start the config changes
        ConsultantConfig.getInstance().init(this)

        // init picasso
        CustomPicasso.initIfNeeded()

        //start calendar loading
        if (!hasDataFetchFirstTime) {
            // The flag lives in the companion object, so it lasts for the whole process: a
            // recreated activity does not schedule the key-value sync again.
            hasDataFetchFirstTime = true
            startDataFetchService()
        }

        // Check for deep link intent; an opened deep link skips onboarding and refresh
        var deepLinkOpened = false
        if (intent?.extras != null) {
            val appLinkAction = intent.getStringExtra("deeplink")
            // Removing the extra stops a recreated activity from opening the same link a second
            // time.
            intent.removeExtra("deeplink")
            if (ParseDeepLinkActivity.isSupportedDeepLink(appLinkAction)) {
                val appLinkData = Uri.parse(appLinkAction)
                val viewIntent = Intent(Intent.ACTION_VIEW, appLinkData)
                // The link is opened only if some activity resolves the VIEW intent, so
                // startActivity cannot fail for lack of a handler. When nothing resolves it, the
                // normal refresh and onboarding path runs instead.
                if (viewIntent.resolveActivity(packageManager) != null) {
                    startActivitySafely(this, viewIntent)
                    deepLinkOpened = true
                }
            }
        }
        if (!deepLinkOpened) {
            val session = Session(this)
            refreshData(false)
            if (session.isFirstTimeLaunch) {
                // Returning here skips the token request, module uninstall, permission prompt and
                // service-message setup, so the pop-up job is never started on a first launch.
                launchOnBoardingScreen()
                return
            }
        }

        // request firebase installation token
        FirebaseInstallations.getInstance().getToken(false)
            .addOnSuccessListener { instanceIdResult: InstallationTokenResult ->
                instanceIdResult.token
            }
        val manager: SplitInstallManager = SplitInstallManagerFactory.create(this)
        manager.deferredUninstall(
            listOf("mandala") // add more modules in the list
        )
        //prompt user for notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Created only on API 33 and above, passing the activity's result registry and
            // lifecycle.
            val notificationPermissionObserver = NotificationPermissionObserver(
                activityResultRegistry, lifecycle, this, true
            )
        }

        observeServiceMessages()
        startPopUpServiceMessageJob()
    }

    public override fun onDestroy() {
        // Cancels a pending pop-up. Calling it when no job exists does nothing, because the job
        // reference is nullable.
        stopPopUpServiceMessageJob()
        SubscriptionManager.clearUpdateDialogShown()
        super.onDestroy()
    }

    private fun launchOnBoardingScreen() {
        startActivitySafely(this, Intent(this, OnboardingActivity::class.java))
        // Finishing keeps the home screen out of the back stack behind onboarding.
        finish()
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, so the widgets get a fresh update each time the screen returns to
        // the foreground.
        updateTodayWidgets()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // FragmentManager rejects showing a dialog after state is saved, so the delayed pop-up is
        // cancelled first. It is not restarted on resume.
        stopPopUpServiceMessageJob()
        super.onSaveInstanceState(outState)
    }

    private var serviceMessagePreviousCount = 0
    private fun observeServiceMessages() {
        serviceMessagesCounter = ViewModelProvider(this).get(ServiceMessagesCounterViewModel::class.java)
        // Each counter change is posted on the UI bus as a SERVICE_MESSAGE_COUNT event carrying
        // that count.
        serviceMessagesCounter.counter.observe(this) { count: Int ->
            BusProvider.getUIBusInstance().post(
                MiniAppEvent(
                    EventType.SERVICE_MESSAGE_COUNT,
                    count
                )
            )
        }
    }

    private fun openPopUpServiceMessage() {
        val list = serviceMessagesCounter.unseenItems.value
        // Does nothing when the unseen list is null or empty.
        if (list != null && list.isNotEmpty()) {
            val firstUnseenMessage = list[0]
            val oldPopUpServiceMessageFragment = this.supportFragmentManager.findFragmentByTag(
                "PopUpServiceMessageFragment"
            ) as DialogFragment?
            val total = list.size
            // For example, three unseen messages show the first one with the total flag set; a
            // single message clears the flag.
            val shouldShowTotal = total > 1
            // If a dialog with this tag is already showing, nothing is shown and nothing is marked
            // seen.
            if (oldPopUpServiceMessageFragment == null) {
                PopUpServiceMessageFragment.newInstance(
                    firstUnseenMessage,
                    shouldShowTotal
                ).show(
                    this.supportFragmentManager,
                    "PopUpServiceMessageFragment"
                )
                // Marks the unseen items seen only after the dialog has been handed to the
                // fragment manager.
                serviceMessagesCounter.updateToSeen()
            }
        }
    }

    private fun startDataFetchService() {
        val handler = Handler(Looper.getMainLooper())
        // The calendar's fetch starts with MyApplication; the key-value sync after 3 seconds, so it
        // does not start together with activity startup.
        handler.postDelayed({ startKeyValueSync(this) }, 3000)
    }

    private val popUpHandler = Handler()
    private fun startPopUpServiceMessageJob() {
        // Any earlier job is cancelled first, so at most one pop-up is pending at a time.
        stopPopUpServiceMessageJob()
        // Runs on the main dispatcher after 3000 ms. Because it is tied to lifecycleScope, the job
        // is also dropped when the activity is destroyed.
        popUpServiceMessageJob = lifecycleScope.launchDelay(Dispatchers.Main, 3000L) {
            openPopUpServiceMessage()
        }
    }

    private fun stopPopUpServiceMessageJob() {
        popUpServiceMessageJob?.cancel()
        popUpServiceMessageJob = null
    }

    /**
     * userAction is false when called from onCreate. The key list is sent as a single comma-joined
     * string through KeyValueUtil.
     */
    fun refreshData(userAction: Boolean) {
        val csvIds = Utility.joinNonEmpty(kvKeys, ",")
        KeyValueUtil.requestKeyUpdate(
            MyApplication.getInstance(),
            csvIds,
            userAction
        )
    }

    fun updateTodayWidgets() {
        // Sends explicit broadcasts to the two widget providers, each with its own update action.
        try {
            val updateTodayIntent =
                Intent(MyApplication.getInstance(), TodayWidgetProvider::class.java)
            updateTodayIntent.action = "com.norvofen.widget.CLOCK_WIDGET_UPDATE"
            MyApplication.getInstance().sendBroadcast(updateTodayIntent)
            val updateOneByOneWidgetIntent =
                Intent(MyApplication.getInstance(), OneByOneWidget::class.java)
            updateOneByOneWidgetIntent.action = OneByOneWidget.SMALL_WIDGET_UPDATE_TODAY
            MyApplication.getInstance().sendBroadcast(updateOneByOneWidgetIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun miniAppServiceMessageCount(key: String, count: Int) {
        // Passes the count back to the mini-app as a single-entry map under the given key.
        viewModel.sendGenericCallback(mapOf(key to count))
    }

    override fun miniAppSubscriptionVersionInvalid(key: String, version: Int) {
        // The key is ignored; only the version is passed on to the update dialog.
        SubscriptionManager.showUpdateDialog(this, version)
    }

    companion object {
        const val IN_APP_NOTIFICATION = "IN_APP_NOTIFICATION_2"
        private const val TAG = "HWSMainActivity"
        private var hasDataFetchFirstTime = false
        private fun startCalendarDataFetch(activity: HWSMainActivity) {
            val intent = Intent(activity, DataFetchService::class.java)
            intent.putExtra("data", "calendar")
            DataFetchService.startService(activity, intent)
        }

        // daily sync of key value data
        private fun startKeyValueSync(activity: HWSMainActivity) {
            // Uses the application context rather than the activity, and the activity's kvKeys
            // list.
            SyncManager.getInstance().dailySyncKeyValue(
                MyApplication.getInstance(), activity.kvKeys
            )
        }

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored silently. Any other intent is started without a try/catch,
            // so a missing handler throws to the caller.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}

/*
 * Decides whether the signed-in user's subscription turns off banner, interstitial or native ads,
 * and keeps each answer in a nullable flag in this singleton. Each suspend check returns its flag
 * once it is set. Otherwise, for a signed-in user, it loads the subscription from a private
 * SharedPreferences cache, or it fetches the user preferences and passes them through
 * saveSubscriptions. setSubscription fills the flags from the subscription's feature list and can
 * write the subscription back to the cache. The Task and blocking wrappers serve callers outside
 * coroutines, and a subscription version above SUBSCRIPTION_VERSION is posted on the event bus so
 * a screen can call showUpdateDialog.
 */
package com.norvofen.subscription

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.reflect.TypeToken
import com.norvofen.eventbus.BusProvider
import com.norvofen.eventbus.EventType
import com.norvofen.eventbus.MiniAppEvent
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.R
import com.norvofen.logging.Logger
import com.norvofen.sociallayer.SocialLayer
import com.norvofen.userPreference.UserPreferenceClient
import com.norvofen.util.GsonFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object SubscriptionManager {
    const val KEY_SUBSCRIPTION: String = "subscription"
    const val SUBSCRIPTION_ID: String = "norvofen.membership"
    /**
     * isSubscriptionVersionValid accepts any version up to and including this value, so a parsed
     * version of 2 posts SUBSCRIPTION_VERSION_INVALID.
     */
    const val SUBSCRIPTION_VERSION: Int = 1

    /**
     * A Kotlin object is set up on first access, so SocialLayer.application must already be set
     * when this object is first touched.
     */
    private val pref: SharedPreferences = SocialLayer.application
        .getSharedPreferences("subscription-preference", Context.MODE_PRIVATE)

    /**
     * null means the answer is not known yet, so the getters go on to the cache or the network.
     * true or false is returned directly until clear or setSubscription changes it.
     */
    private var _isInterstitialAdFree: Boolean? = null
    private var _isNativeAdFree: Boolean? = null
    private var _isBannerAdFree: Boolean? = null
    /**
     * The SupervisorJob keeps one failed launch from cancelling the others. isNativeAdFreeTask
     * launches here, and destroyScope cancels this scope.
     */
    private var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var subscription: SubscriptionDTO? = null
    /**
     * Set before the dialog is shown and reset only by clearUpdateDialogShown, so cancelling the
     * dialog does not let it appear again.
     */
    private var isUpdateDialogShown = false

    /**
     * Lookup order is the in-memory flag, then the sign-in check, then the cache, then the remote
     * preferences, then the cache again. The signed-out false is not stored, so a check after
     * sign-in still does the lookup.
     */
    suspend fun isBannerAdFree(): Boolean {
        if (_isBannerAdFree != null) {
            return _isBannerAdFree!!
        }
        val everestBackendAuth = EverestBackendAuth.getInstance()
        val user = everestBackendAuth.currentUser
        if (user == null) {
            return false
        }

        var cachedSubscription = getFromCache()
        if (cachedSubscription != null) {
            // The value came from the cache, so it is not written back.
            setSubscription(cachedSubscription, false)
            return _isBannerAdFree ?: false
        }

        val allUserPreference = UserPreferenceClient.getAllUserPreference()
        if (allUserPreference != null) {
            // saveSubscriptions sets the flags itself, including false when the key is missing or
            // parsing fails, so the flag can be read straight afterwards.
            saveSubscriptions(allUserPreference.attributes)
            return _isBannerAdFree ?: false
        }
        // Reached when the preferences come back null. A null cache leaves every flag null, so the
        // next call retries the whole lookup.
        cachedSubscription = getFromCache()
        setSubscription(cachedSubscription, false)
        return _isBannerAdFree ?: false
    }

    /**
     * Removes the cached subscription as well, so the next check after this goes back to the
     * remote preferences.
     */
    fun clear() {
        _isInterstitialAdFree = null
        _isBannerAdFree = null
        _isNativeAdFree = null
        clearCache()
    }

    fun clearUpdateDialogShown() {
        isUpdateDialogShown = false
    }

    fun destroyScope() {
        scope.cancel()
    }

    /**
     * Same lookup order as isBannerAdFree, but the answer is for interstitial ads.
     */
    suspend fun isInterstitialAdFree(): Boolean {
        if (_isInterstitialAdFree != null) {
            return _isInterstitialAdFree!!
        }
        val currentUser = EverestBackendAuth.getInstance().currentUser
        if (currentUser == null) {
            return false
        }
        var cachedSubscription = getFromCache()
        if (cachedSubscription != null) {
            setSubscription(cachedSubscription, false)
            return _isInterstitialAdFree ?: false
        }

        val allUserPreference = UserPreferenceClient.getAllUserPreference()
        if (allUserPreference != null) {
            saveSubscriptions(allUserPreference.attributes)
            return _isInterstitialAdFree ?: false
        }
        cachedSubscription = getFromCache()
        setSubscription(cachedSubscription, false)
        return _isInterstitialAdFree ?: false
    }

    fun isInterstitialAdFreeTask(): Task<Boolean> {
        val taskCompletionSource = TaskCompletionSource<Boolean>()
        // A new main-dispatcher scope is used here instead of the shared one, so destroyScope does
        // not reach this launch. Exceptions go into the Task instead of being thrown.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            try {
                val result = isInterstitialAdFree()
                taskCompletionSource.setResult(result)
            } catch (e: Exception) {
                taskCompletionSource.setException(e)
            }
        }
        return taskCompletionSource.getTask()
    }

    /**
     * Same lookup order as isBannerAdFree, but the answer is for native ads.
     */
    suspend fun isNativeAdFree(): Boolean {
        if (_isNativeAdFree != null) {
            return _isNativeAdFree!!
        }
        val currentUser = EverestBackendAuth.getInstance().currentUser
        if (currentUser == null) {
            return false
        }
        var cachedSubscription = getFromCache()
        if (cachedSubscription != null) {
            setSubscription(cachedSubscription, false)
            return _isNativeAdFree ?: false
        }
        val allUserPreference = UserPreferenceClient.getAllUserPreference()
        if (allUserPreference != null) {
            saveSubscriptions(allUserPreference.attributes)
            return _isNativeAdFree ?: false
        }

        cachedSubscription = getFromCache()
        setSubscription(cachedSubscription, false)
        return _isNativeAdFree ?: false
    }

    @Throws(InterruptedException::class)
    fun isNativeAdFreeBlocking(): Boolean {
        // Blocks the calling thread until the check ends on the IO dispatcher, and that can
        // include a network fetch of the preferences.
        return runBlocking(Dispatchers.IO) {
            isNativeAdFree()
        }
    }

    fun isNativeAdFreeTask(): Task<Boolean> {
        val taskCompletionSource = TaskCompletionSource<Boolean>()
        scope.launch {
            try {
                val result = isNativeAdFree()
                taskCompletionSource.setResult(result)
            } catch (e: Exception) {
                taskCompletionSource.setException(e)
            }
        }
        return taskCompletionSource.task
    }

    /**
     * Expects attributes[KEY_SUBSCRIPTION] to hold a JSON list and uses only its first element. A
     * signed-out user or a missing key sets the flags to false and clears the cache. Any throw
     * sets them to false but keeps the cache.
     */
    fun saveSubscriptions(attributes: Map<String, String>?) {
        try {
            val currentUser = EverestBackendAuth.getInstance().currentUser
            if (currentUser == null) {
                fallbackToDefault()
                return
            }
            if (attributes == null || !attributes.containsKey(KEY_SUBSCRIPTION)) {
                fallbackToDefault()
                return
            }
            val jsonString = attributes[KEY_SUBSCRIPTION]
            val subscriptions: List<SubscriptionDTO>? = jsonString?.let {
                GsonFactory.Gson
                    .fromJson(it, object : TypeToken<List<SubscriptionDTO>>() {
                    }.getType())
            }
            // first() throws on an empty list, and the catch below handles that. The JSON literal
            // null gives a null subscription.
            val subscription = subscriptions?.first()
            // The event is posted, but the newer subscription is still applied and cached
            // afterwards.
            if (subscription != null && !isSubscriptionVersionValid(subscription.version)) {
                BusProvider.postOnUI(
                    MiniAppEvent(
                        EventType.SUBSCRIPTION_VERSION_INVALID,
                        subscription.version
                    )
                )
            }
            setSubscription(subscription, true)
            Logger.d("SubscriptionHelper", "subscription: $subscription")
        } catch (e: Throwable) {
            // The cache is kept here, so a subscription stored by an earlier successful parse
            // survives a bad payload.
            fallbackToDefault(false)
            Logger.e("SubscriptionHelper", "Failed to save subscriptions: $e")
        }
    }

    fun showUpdateDialog(context: Context, version: Int) {
        if (isUpdateDialogShown) {
            return
        }
        isUpdateDialogShown = true
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setMessage("You are using an older version. Please update your app for an improved experience.")
            .setPositiveButton("Update") { dialog: DialogInterface, _: Int ->
                val appStoreIntent = Intent(Intent.ACTION_VIEW)
                appStoreIntent.setData(Uri.parse("market://details?id=com.example.app"))
                appStoreIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Tries the store app link first and falls back to the web page when no activity
                // handles it. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                // from the application context.
                try {
                    SocialLayer.application.startActivity(appStoreIntent)
                } catch (e: ActivityNotFoundException) {
                    //in case if google play is not installed
                    appStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
                    SocialLayer.application.startActivity(appStoreIntent)
                }
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { _, _ -> }
            .setOnCancelListener { _ ->
            }
            .show()
    }

    private fun isSubscriptionVersionValid(version: Int): Boolean {
        return version <= SUBSCRIPTION_VERSION
    }

    private fun clearCache() {
        val editor = pref.edit()
        editor.remove(KEY_SUBSCRIPTION)
        editor.apply()
    }

    /**
     * false is a definite answer, so the getters stop looking things up until clear runs.
     */
    private fun fallbackToDefault(shouldClearCache: Boolean = true) {
        _isInterstitialAdFree = false
        _isBannerAdFree = false
        _isNativeAdFree = false
        if (shouldClearCache) {
            clearCache()
        }
    }

    /**
     * The cache holds one SubscriptionDTO object, not the list that saveSubscriptions receives.
     * Unreadable content is logged and treated as no cache.
     */
    private fun getFromCache(): SubscriptionDTO? {
        val value = pref.getString(KEY_SUBSCRIPTION, null)
        try {
            val subscription: SubscriptionDTO? = value?.let {
                GsonFactory.Gson.fromJson(
                    it, object : TypeToken<SubscriptionDTO>() {}.type
                )
            }
            return subscription
        } catch (t: Throwable) {
            Logger.d("Failed to parse subscription from cache:" + value + "\n" + t)
            return null
        }
    }

    private fun saveToCache(subscription: SubscriptionDTO?) {
        val editor = pref.edit()
        editor.putString(
            KEY_SUBSCRIPTION,
            subscription?.let { GsonFactory.Gson.toJson(it) })
        editor.apply()
    }

    /**
     * Example: features ["DISABLE_BANNER_AD"] gives banner true, interstitial false and native
     * false. A subscription with null features, or a null subscription, leaves all three flags
     * null, so the getters return false but look the subscription up again on the next call.
     */
    private fun setSubscription(subscription: SubscriptionDTO?, shouldSaveToCache: Boolean) {
        this.subscription = subscription
        if (shouldSaveToCache) {
            saveToCache(subscription)
        }
        _isBannerAdFree = this.subscription?.features?.contains("DISABLE_BANNER_AD")
        this._isInterstitialAdFree =
            this.subscription?.features?.contains("DISABLE_INTERSTITIAL_AD")
        this._isNativeAdFree = this.subscription?.features?.contains("DISABLE_NATIVE_AD")

        when (this.subscription?.planType?.lowercase()) {
            "basic" -> null
            "premium" -> null
            "premium_plus" -> null
            else -> {
                null
            }
        }
    }
}

/*
 * Lets a screen gate social actions on login and suspension state and launch the social
 * activities. It also relays business-account changes to its own listeners, but only while the
 * screen is resumed. Creating it attaches it as a lifecycle observer: ON_CREATE registers it with
 * EverestBackendAuth, ON_RESUME flushes any change that arrived while not resumed, and ON_DESTROY
 * unregisters and detaches it. Dialogs and launches dereference activity with !!, so they throw
 * when it is null. Each open method starts an activity for result and returns its request code, so
 * the caller can match it in onActivityResult.
 */
package com.norvofen.sociallayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.norvofen.everestdb.Analytics
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.everestdb.R
import com.norvofen.everestdb.SocialKit
import com.norvofen.sociallayer.activity.LogInActivity
import com.norvofen.sociallayer.activity.ReactionDetailActivity
import com.norvofen.sociallayer.activity.UserProfileDetailActivity
import com.norvofen.sociallayer.ui.SocialUiViewModel
import java.util.HashSet

class SocialUiController private constructor(val lifecycleOwner: LifecycleOwner, kit: SocialKit, val activity: FragmentActivity?) : LifecycleObserver, OnBusinessAccountChangeListener {
    /**
     * Together with pendingAccountId, this records an account change that arrived while not
     * resumed. Only the latest id is kept.
     */
    private var pendingChange: Boolean = false
    private var pendingAccountId: String? = null
    private var loginDialog: AlertDialog? = null
    private var suspendDialog: AlertDialog? = null
    private var abuseDialog: AlertDialog? = null
    /**
     * Receivers of onBusinessAccountChanged. Because this is a set, adding the same listener twice
     * still delivers only once.
     */
    private val listeners = HashSet<OnBusinessAccountChangeListener>()

    init {
        // This runs for both secondary constructors, before their bodies. If the owner is already
        // past CREATED, the lifecycle registry replays ON_CREATE to this observer, so the auth
        // listener is still added.
        registerLifecycle()
    }

    constructor(fragmentActivity: FragmentActivity, socialKit: SocialKit) : this(fragmentActivity, socialKit, fragmentActivity) {
        // Fetching the view model creates it in the activity's scope if it is absent. The instance
        // is not kept here.
        ViewModelProviders.of(fragmentActivity).get(SocialUiViewModel::class.java)
    }

    /**
     * activity is read from the fragment at construction, so it is null if the fragment is not yet
     * attached, and later activity!! calls would then throw.
     */
    constructor(fragment: Fragment, socialKit: SocialKit) : this(fragment, socialKit, fragment.activity) {
        ViewModelProviders.of(fragment).get(SocialUiViewModel::class.java)
    }

    private fun markPendingChange(accountId: String?) {
        pendingChange = true
        pendingAccountId = accountId
    }

    private fun clearPendingChange() {
        pendingChange = false
        // Resets the id to an empty string rather than null. The id is only read while
        // pendingChange is true.
        pendingAccountId = ""
    }

    private fun registerLifecycle() {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanup() {
        EverestBackendAuth.getInstance().removeOnBusinessAccountChangeListener(this)
        clearPendingChange()
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    fun isResumed(): Boolean {
        return lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    fun isLoggedIn(): Boolean {
        return EverestBackendAuth.getInstance().currentUser != null
    }

    fun isSuspended(): Boolean {
        // Short-circuits, so currentUser is dereferenced only after isLoggedIn has seen it
        // non-null.
        return isLoggedIn() && EverestBackendAuth.getInstance().currentUser!!.isSuspended
    }

    fun showKeyboard() {
        val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is
        // already up hides it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun showSuspendDialog(): AlertDialog? {
        // Returns null without building a second dialog while one is showing. The dismiss listener
        // clears the field so that the next call builds a fresh dialog.
        if (suspendDialog != null && suspendDialog!!.isShowing) {
            return null
        }

        val dialogBuilder = AlertDialog.Builder(activity!!)

        val message: CharSequence = LanguageTranslationHelper.getTranslatedString(activity, R.string.user_suspend_alert_message)
        dialogBuilder.setMessage(message)
        dialogBuilder.setPositiveButton(LanguageTranslationHelper.getTranslatedString(activity, R.string.alert_ok), null)
        dialogBuilder.setOnDismissListener { dialog -> suspendDialog = null }

        suspendDialog = dialogBuilder.create()
        val dialog = suspendDialog!!
        // requestWindowFeature has to come before show(), which is why the dialog is created first
        // and shown afterwards.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()

        return suspendDialog
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun notifyPendingAccountNotifications() {
        // Delivers only the last id stored while not resumed. For example, changes to a then b
        // while paused reach listeners once, with b.
        if (pendingChange) {
            notifyAccountChanged(pendingAccountId)
            clearPendingChange()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun registerActiveAccountChangeListener() {
        EverestBackendAuth.getInstance().addOnBusinessAccountChangeListener(this)
    }

    fun hideKeyboard() {
        val imm = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun openLogin(from: String = "unknown"): Int {
        // Same as startLogin(false, from), and returns LOGIN_REQUEST_CODE.
        return startLogin(source = from)
    }

    fun showLoginDialog(from: String): AlertDialog? {
        if (loginDialog != null && loginDialog!!.isShowing) {
            return null
        }

        val dialogBuilder = AlertDialog.Builder(activity!!)

        val message: CharSequence = LanguageTranslationHelper.getTranslatedString(activity, R.string.login_alert_message)
        dialogBuilder.setMessage(message)
        // Pressing OK launches login with the same source tag that opened the dialog.
        dialogBuilder.setPositiveButton(LanguageTranslationHelper.getTranslatedString(activity, R.string.alert_ok)) { dialog, whichButton -> openLogin(from) }
        dialogBuilder.setOnDismissListener { dialog -> loginDialog = null }

        loginDialog = dialogBuilder.create()
        val dialog = loginDialog!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()

        return loginDialog
    }

    fun addListener(listener: OnBusinessAccountChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: OnBusinessAccountChangeListener) {
        listeners.remove(listener)
    }

    override fun onBusinessAccountChanged(accountId: String) {
        notifyAccountChanged(accountId)
    }

    fun notifyAccountChanged(accountId: String?) {
        // Called from the auth callback and from ON_RESUME. When the owner is not at least
        // RESUMED, the change is deferred instead of delivered.
        if (isResumed()) {
            clearPendingChange()
            listeners.forEach {
                it.onBusinessAccountChanged(accountId)
            }
        } else {
            markPendingChange(accountId)
        }
    }

    fun verifyAccess(from: String): Boolean {
        // Non-silent check: shows the login or suspend dialog when access is denied.
        return ensureAccess(false, from)
    }

    @JvmOverloads
    fun startLogin(autoStart: Boolean = false, source: String = "unknown"): Int {
        val intent = Intent(activity, LogInActivity::class.java)
        // auto-start and source travel to LogInActivity as extras.
        intent.putExtra("auto-start", autoStart)
        intent.putExtra("source", source)
        activity!!.startActivityForResult(intent, LOGIN_REQUEST_CODE)
        return LOGIN_REQUEST_CODE
    }

    fun openReactionDetail(content: String): Int {
        val reactionIntent = Intent(activity, ReactionDetailActivity::class.java)
        reactionIntent.putExtra("content", content)
        activity!!.startActivityForResult(reactionIntent, REACTIONS_REQUEST_CODE)
        Analytics.logEvent("social_commenting", "social_comment", content)
        return REACTIONS_REQUEST_CODE
    }

    fun openUserProfile(owner: String, businessAccount: Boolean): Int {
        val profileDetailIntent = Intent(activity, UserProfileDetailActivity::class.java)
        profileDetailIntent.putExtra("id", owner)
        profileDetailIntent.putExtra("is_business_account", businessAccount)
        activity!!.startActivityForResult(profileDetailIntent, USER_PROFILE_REQUEST_CODE)
        Analytics.logEvent("social_commenting", "social_profile", "")
        return USER_PROFILE_REQUEST_CODE
    }

    /**
     *
     * @param isSilent when true, user is not nagged about the current login state
     * when false suitable dialogs will be shown
     * @return true if the current user is logged in and not suspended, else false
     */
    fun ensureAccess(isSilent: Boolean, from: String): Boolean {
        // Login is checked before suspension, so a signed-out user only ever sees the login
        // dialog. For example, a user who is signed in and suspended, with isSilent false, gets
        // the suspend dialog and false.
        return when {
            !isLoggedIn() -> {
                if (!isSilent) {
                    showLoginDialog(from)
                }
                false
            }
            isSuspended() -> {
                if (!isSilent) {
                    showSuspendDialog()
                }
                false
            }
            else -> {
                true
            }
        }
    }

    fun showAbuseDialog(isReply: Boolean): AlertDialog {
        // Unlike the other dialogs, an abuse dialog that is already showing is dismissed and
        // replaced, so this always returns a newly built dialog.
        if (abuseDialog != null) {
            if (abuseDialog!!.isShowing) {
                abuseDialog!!.dismiss()
            }
        }

        val dialogBuilder = AlertDialog.Builder(activity!!)
        if (isReply) {
            dialogBuilder.setMessage(LanguageTranslationHelper.getTranslatedString(activity, R.string.user_abusive_reply_alert_message))
        } else {
            dialogBuilder.setMessage(LanguageTranslationHelper.getTranslatedString(activity, R.string.user_abusive_comment_alert_message))
        }

        dialogBuilder.setPositiveButton(LanguageTranslationHelper.getTranslatedString(activity, R.string.alert_ok), null)
        // The identity check stops a late dismissal of a replaced dialog from clearing the
        // reference to the dialog that replaced it.
        dialogBuilder.setOnDismissListener { dialog -> if (abuseDialog === dialog) abuseDialog = null }

        abuseDialog = dialogBuilder.create()
        val dialog = abuseDialog!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()

        return abuseDialog!!
    }

    fun openContent(url: String, isSilent: Boolean = false, isAdmin: Boolean = false): Int {
        val intent = ContentActivity.createIntent(activity!!, url, isSilent, isAdmin)
        activity.startActivityForResult(intent, CONTENT_REQUEST_CODE)
        // The url is logged as the analytics label under the social_post action.
        Analytics.logEvent("social_commenting", "social_post", url)
        return CONTENT_REQUEST_CODE
    }

    fun openContentWithTitle(url: String, isSilent: Boolean, isAdmin: Boolean, title: String): Int {
        val intent = ContentActivity.createIntent(activity!!, url, isSilent, isAdmin)
            .apply { putExtra("content_title", title) }
        activity.startActivityForResult(intent, CONTENT_REQUEST_CODE)
        Analytics.logEvent("social_commenting", "social_post", url)
        return CONTENT_REQUEST_CODE
    }

    @JvmOverloads
    fun openComment(url: String, comment: String, isSilent: Boolean = false, isAdmin: Boolean = false): Int {
        val intent = ContentActivity.createCommentIntent(activity!!, url, comment, isSilent, isAdmin)
        activity.startActivityForResult(intent, COMMENT_REQUEST_CODE)
        // The comment text, not the url, is logged as the analytics label.
        Analytics.logEvent("social_commenting", "social_comment", comment)
        return COMMENT_REQUEST_CODE
    }

    companion object {
        /**
         * Distinct codes let onActivityResult tell which launch returned. Each open method returns
         * its own code.
         */
        const val CONTENT_REQUEST_CODE = 12
        const val COMMENT_REQUEST_CODE = 13
        const val LOGIN_REQUEST_CODE = 14
        const val USER_PROFILE_REQUEST_CODE = 15
        const val REACTIONS_REQUEST_CODE = 16
    }
}

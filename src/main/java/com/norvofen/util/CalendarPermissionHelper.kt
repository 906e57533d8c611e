/*
 * Obtains a Google server auth code for the given scopes by running the Google sign-in intent and
 * reporting the outcome to a caller-supplied callback. The result launcher is registered in the
 * constructor, so the helper must be created while the activity is still being set up.
 * getServerAuthCode stores the callback, builds the sign-in options and launches the intent. The
 * activity result then goes to handleActivityResult, which turns it into a Success or Failed
 * response.
 */
package com.norvofen.util

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.norvofen.sociallayer.library.util.LogUtils

/**
 * @usage for fetching api permission
 * requires @param activity FragmentActivity
 * eg. registerCalendarActivity = CalendarPermissionHelper(this)
 *
 * call registerCalendarActivity.getServerAuthCode in activity
 */
class CalendarPermissionHelper(val activity: FragmentActivity) {
    /**
     * Kept from the latest getServerAuthCode call, and a newer call replaces it, so only the most
     * recent caller receives the result.
     */
    private var callback: ((CalendarServerAuthCodeResponse) -> Unit)? = null

    /**
     * AndroidX requires registerForActivityResult to be called before the activity reaches
     * STARTED, so this property limits when the helper may be constructed.
     */
    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(it)
        }

    fun getServerAuthCode(
        calendarClientId: String,
        scopes: List<String>,
        callback: (CalendarServerAuthCodeResponse) -> Unit
    ) {
        this.callback = callback
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(activity.baseContext)
        // An earlier sign-in is required; without a signed-in account no intent is launched and
        // the callback gets Failed with code 1000.
        if (lastSignedInAccount?.account != null) {
            val googleSignInScopes = scopes.map { Scope(it) }
            val options: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(calendarClientId).let {
                    if (googleSignInScopes.isNotEmpty()) {
                        // requestScopes takes one Scope plus varargs, so the list is split: [a, b,
                        // c] becomes a and [b, c].
                        val (scopeList, rest) = googleSignInScopes.first() to googleSignInScopes.drop(
                            1
                        ).toTypedArray()
                        it.requestScopes(scopeList, *rest)
                    } else {
                        it
                    }
                }.build()

            val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(activity, options)
            launcher.launch(googleSignInClient.signInIntent)
        } else {
            callback.invoke(CalendarServerAuthCodeResponse.Failed("User not logged in.", 1000))
        }
    }

    private fun handleActivityResult(activityResult: ActivityResult) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
        try {
            val response = task.getResult(ApiException::class.java)
            callback?.invoke(CalendarServerAuthCodeResponse.Success(response.serverAuthCode))
            LogUtils.logDebug("permission", "serverCode: ${response.serverAuthCode}")
        } catch (e: Throwable) {
            if (e is ApiException && e.statusCode == 12501) {
                // sign in was canceled by the user
                callback?.invoke(CalendarServerAuthCodeResponse.Failed("Cancel by user", 1002))
            } else {
                // Other ApiExceptions give code 1001 with the status text, and any other error
                // gives 1004 with its localized message or an empty string.
                callback?.invoke(
                    CalendarServerAuthCodeResponse.Failed(
                        if (e is ApiException) e.status.toString() else e.localizedMessage
                            ?: "", if (e is ApiException) 1001 else 1004
                    )
                )
            }
        }
    }
}

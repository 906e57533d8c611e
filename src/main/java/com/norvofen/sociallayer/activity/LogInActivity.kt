/*
 * The Google sign-in result and the backend sign-in are chained into one Task, so a single
 * listener handles the outcome of both. showProgress swaps the button and the progress indicator;
 * progress stays visible from the start of sign-in until a failure brings the button back or the
 * screen finishes. The "auto-start" extra begins sign-in without a tap, but only on first
 * creation.
 */
package com.norvofen.sociallayer.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Tasks
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.everestdb.R
import com.norvofen.everestdb.databinding.ActivityLoginHelperBinding
import com.norvofen.sociallayer.LanguageTranslationHelper
import com.norvofen.sociallayer.SocialLayer
import com.norvofen.sociallayer.library.util.Utility

/**
 * Signs the user in: Google sign-in names the account (its id and id token), and the backend
 * signs in the user they belong to. Finishes with RESULT_OK once signed in; a refusal leaves the
 * screen open with the error shown.
 */
class LogInActivity : StyledActivity() {
    private lateinit var binding: ActivityLoginHelperBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginHelperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The button label goes through the translator like the other texts.
        binding.loginButton.text = LanguageTranslationHelper.getTranslatedString(this, R.string.login)
        binding.loginButton.setOnClickListener { startSignIn() }
        showProgress(false)
        // When the activity is recreated, the sign-in already started delivers its result through
        // onActivityResult, so it is not started a second time.
        if (savedInstanceState == null && intent.getBooleanExtra("auto-start", false)) {
            startSignIn()
        }
    }

    private fun startSignIn() {
        // The web client id makes Google return the id token that the backend sign-in needs; the
        // email is requested as well.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        showProgress(true)
        // The request code marks this result, and onActivityResult ignores every other code.
        startActivityForResult(GoogleSignIn.getClient(this, options).signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != GOOGLE_SIGN_IN_REQUEST_CODE) {
            return
        }
        // A cancelled or failed Google sign-in, including one with null data, arrives here as a
        // failed task.
        GoogleSignIn.getSignedInAccountFromIntent(data)
            .continueWithTask { task ->
                if (task.isSuccessful) {
                    EverestBackendAuth.getInstance().signIn(task.result.id, task.result.idToken)
                } else {
                    // The Google error is passed on as a failed task of the backend's result type,
                    // so the listener sees one outcome.
                    Tasks.forException<EverestUser>(task.exception!!)
                }
            }
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Toast.makeText(this, LanguageTranslationHelper.getTranslatedString(this, R.string.message_login_success), Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK)
                    finish()
                } else {
                    showProgress(false)
                    // The message depends on the network. With a network the refusal is shown as a
                    // server error; without one, as a network error.
                    val error = if (Utility.isNetworkAvailable(SocialLayer.application)) R.string.Utility_serverErr else R.string.error_network
                    Toast.makeText(this, LanguageTranslationHelper.getTranslatedString(this, error), Toast.LENGTH_LONG).show()
                }
            }
    }

    /**
     * Exactly one of the progress indicator and the login button is visible at a time.
     */
    private fun showProgress(inProgress: Boolean) {
        binding.loginProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
        binding.loginButton.visibility = if (inProgress) View.GONE else View.VISIBLE
    }

    companion object {
        private const val GOOGLE_SIGN_IN_REQUEST_CODE = 41
    }
}

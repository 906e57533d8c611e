/*
 * Shows the signed-in user's service message inbox, or asks the user to log in first. On create it
 * sets up the toolbar. If the backend auth reports a current user, it puts ServiceMessageFragment
 * into content_frame; otherwise it shows LoginDialog. Through LaunchLoginInterface, launchLogin
 * starts the social login flow and onCancel closes the activity. A result with request code 14
 * either retries opening the inbox on success or finishes the screen.
 */
package com.norvofen.miniapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.fragments.LaunchLoginInterface
import com.norvofen.jyotish_consult.fragments.LoginDialog
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.util.LanguageUtility
import com.norvofen.miniapp.fragments.ServiceMessageFragment
import com.norvofen.sociallayer.SocialUiFactory

class ServiceMessageActivity : ActiveThemeAwareActivity(), LaunchLoginInterface {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniapp_service_message)
        configureToolbar()
        openServiceMessageFragment()
    }

    private fun configureToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = LanguageUtility.getLocalizedString(this, R.string.message_inbox)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * replace() removes any fragment already in content_frame, so calling this again after login
     * leaves only one inbox fragment.
     */
    private fun openServiceMessageFragment() {
        if (EverestBackendAuth.getInstance().currentUser != null) {
            val serviceMessageFragment = ServiceMessageFragment()
            val transaction: FragmentTransaction =
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, serviceMessageFragment, "ServiceMessageFragment")
            transaction.commit()
        } else {
            showLoginDialog()
        }
    }

    private fun showLoginDialog() {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // An existing dialog tagged LoginDialog is removed in the same transaction, so repeated
        // calls show at most one login dialog.
        val prev: Fragment? = supportFragmentManager.findFragmentByTag("LoginDialog")
        if (prev != null) {
            ft.remove(prev)
        }
        // With the transaction on the back stack, popping it takes the dialog away again.
        ft.addToBackStack(null)
        val loginDialog = LoginDialog()
        loginDialog.loginInfo = ("Please login to view your messages. By login, " + " you can create notes, participate in community discussion, play quiz, and much more. ")
        loginDialog.show(ft, "LoginDialog")
    }

    override fun launchLogin() {
        SocialUiFactory.getSocialController(this).startLogin(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 14 is handled here; any result other than RESULT_OK closes the
        // activity rather than leaving an empty inbox screen.
        if (requestCode == 14) {
            if (resultCode == RESULT_OK) {
                openServiceMessageFragment()
            } else {
                finish()
            }
        }
    }

    override fun onCancel() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

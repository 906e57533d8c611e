/*
 * Shows bookmarks only to a signed-in user and otherwise asks them to log in first. onCreate sets
 * the layout and toolbar, then checks the backend's current user. With a user, BookmarkFragment
 * fills the content frame. Without one, a LoginDialog is shown, and its callbacks either start the
 * social login flow or close the activity. A result with request code 14 runs the user check
 * again.
 */
package com.norvofen.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import com.norvofen.R
import com.norvofen.bookmark.BookmarkFragment
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.fragments.LaunchLoginInterface
import com.norvofen.jyotish_consult.fragments.LoginDialog
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.sociallayer.SocialUiFactory

class BookmarkActivity : ActiveThemeAwareActivity(), LaunchLoginInterface {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniapp_service_message)
        configureToolbar()
        openBookmarkFragment()
    }

    private fun configureToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.title = "Bookmark"
        }
    }

    private fun openBookmarkFragment() {
        // Without a signed-in user, ask for login instead of showing bookmarks
        val accessToken = EverestBackendAuth.getInstance().currentUser
        if (accessToken != null) {
            val fragment = BookmarkFragment()
            val fragmentTransaction = supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment, "BookmarkFragment")
            fragmentTransaction.commit()
        } else {
            showLoginDialog()
        }
    }

    private fun showLoginDialog() {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Any dialog already tagged LoginDialog is removed in the same transaction, so two login
        // dialogs never stack.
        val prev = supportFragmentManager.findFragmentByTag("LoginDialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val loginDialog = LoginDialog()
        loginDialog.loginInfo = "Please login to view your bookmark. By login,  you can create notes, participate in community discussion, play quiz, and much more. "
        loginDialog.show(ft, "LoginDialog")
    }

    override fun launchLogin() {
        val controller = SocialUiFactory.getSocialController(this)
        controller.startLogin(true)
    }

    /**
     * Declining login leaves nothing to show, so the activity closes.
     */
    override fun onCancel() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On RESULT_OK the user check repeats, so bookmarks appear only if a user is now
            // signed in; any other result closes the activity.
            14 -> {
                if (resultCode == RESULT_OK) {
                    openBookmarkFragment()
                } else {
                    finish()
                }
            }
        }
    }
}

/*
 * Shows a user's consultation orders, or first asks them to log in. onCreate sets up the toolbar
 * and an activity-scoped OrderViewModel, copies optional order and flag extras from the launching
 * intent, then calls openOrderFragment. That method fetches orders and shows MyOrderFragment when
 * the view model has a user, and otherwise shows a LoginDialog that reports back through
 * launchLogin or onCancel. A successful login result stores the current user and retries
 * openOrderFragment, while a failed or cancelled login finishes the activity with RESULT_OK.
 */
package com.norvofen.jyotish_consult.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.fragments.LaunchLoginInterface
import com.norvofen.jyotish_consult.fragments.LoginDialog
import com.norvofen.jyotish_consult.fragments.MyOrderFragment
import com.norvofen.jyotish_consult.viewmodel.OrderViewModel
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.util.LanguageUtility
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.safedk.android.utils.Logger

class OrderActivity : ActiveThemeAwareActivity(), LaunchLoginInterface {
    /**
     * Assigned in onCreate before openOrderFragment runs; the later callbacks read it, so they
     * depend on onCreate having run first.
     */
    private lateinit var viewModel: OrderViewModel

    private fun configureToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = LanguageUtility.getLocalizedString(this@OrderActivity, R.string.parewa_hamroJyotish)
        }
    }

    private fun openOrderFragment() {
        if (viewModel.user != null) {
            // Orders are requested before the fragment is added, and a new fragment replaces
            // whatever currently occupies content_frame.
            viewModel.fetchOrders()
            val myOrderFragment = MyOrderFragment()
            supportFragmentManager.beginTransaction().replace(R.id.content_frame, myOrderFragment).commit()
        } else showLoginDialog()
    }

    private fun showLoginDialog() {
        val ft = supportFragmentManager.beginTransaction()
        // Removing any earlier dialog with this tag in the same transaction keeps only one login
        // dialog on screen.
        val prev = supportFragmentManager.findFragmentByTag("LoginDialog")
        prev?.let {
            ft.remove(prev)
        }
        // The back-stack entry lets a back press undo this dialog transaction.
        ft.addToBackStack(null)
        // Create and show the dialog.
        val newFragment = LoginDialog().also {
            it.loginInfo = "Please login to view your jyotish orders. By login,  you can create notes, participate in community discussion, play quiz, and much more. "
        }
        newFragment.show(ft, "LoginDialog")
    }

    override fun launchLogin() {
        val controller = SocialUiFactory.getSocialController(this)
        controller.startLogin(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the login flow
        if (requestCode == SocialUiController.LOGIN_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    viewModel.user = EverestBackendAuth.getInstance().currentUser
                    openOrderFragment()
                }
                else -> {
                    // Any non-OK login result still reports RESULT_OK to the caller before
                    // closing.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onCancel() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniapp_service_message)
        configureToolbar()
        // The provider is scoped to this activity, so the user and flags survive configuration
        // changes. onCreate still calls openOrderFragment again after a recreation, which fetches
        // orders again.
        viewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        intent?.run {
            // The flags are read only when an order id is present; otherwise the view model keeps
            // its own defaults. A missing flag reads as false.
            if (hasExtra(ORDER_ID)) {
                viewModel.ticketId = getLongExtra(ORDER_ID, 0)
                viewModel.showProduct = getBooleanExtra(SHOW_PRODUCT, false)
                viewModel.showFeedback = getBooleanExtra(SHOW_REVIEW, false)
            }
        }
        openOrderFragment()
    }

    override fun onSupportNavigateUp(): Boolean {
        // With showProduct set, up navigation opens JyotishSewaActivityV2 with CLEAR_TOP, reusing
        // an instance already in the task and closing the activities above it. A failed start is
        // only printed, and this activity finishes either way.
        if (viewModel.showProduct) {
            try {
                val consultation = Intent(this@OrderActivity, JyotishSewaActivityV2::class.java)
                consultation.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, consultation)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finish()
        } else {
            setResult(RESULT_OK)
            finish()
        }
        return true
    }

    companion object {
        /**
         * These are plain vals rather than const, so Java callers reach these intent extra keys
         * through companion getters.
         */
        val ORDER_ID = "order_id"
        val SHOW_REVIEW = "show_review"
        val SHOW_PRODUCT = "show_product"

        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d(
                "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}

/*
 * Runs a payment flow in which a view model's status picks the screen. onCreate sets the layout,
 * gets the view model and the toolbar, then subscribes to status. Most statuses swap one fragment
 * into content_frame. Insufficient funds and payment initiation instead show dialogs over the
 * current screen. Back and Up both close the activity with a cancelled result.
 */
package com.norvofen.miniapp.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.everestdb.R
import com.norvofen.miniapp.MiniAppPaymentViewModel
import com.norvofen.miniapp.fragment.AccountDetailFragment
import com.norvofen.miniapp.fragment.OTPVerificationFragment
import com.norvofen.miniapp.fragment.PayWebViewFragment
import com.norvofen.miniapp.fragment.PaymentDetailFragment
import com.norvofen.miniapp.fragment.PaymentStatusFragment
import com.norvofen.sociallayer.activity.StyledActivity

class PaymentActivity : StyledActivity() {

    /**
     * Assigned in onCreate before observeViewModel runs. Any earlier access throws, because the
     * property is lateinit.
     */
    lateinit var viewModel: MiniAppPaymentViewModel

    companion object {
    }


    private fun configureToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    private fun observeViewModel() {

        // The observer is tied to this activity's lifecycle, so statuses arrive only while the
        // activity is active. Statuses not listed in the when block are ignored.
        viewModel.status.observe(this) { status ->
            when (status) {
                PaymentStatus.PAYMENT_START_UP -> {
                    openPaymentDetailFragment()
                }

                // Success and failure share one result screen. Telling the two apart is left to
                // that fragment.
                PaymentStatus.PAYMENT_SUCCESS, PaymentStatus.PAYMENT_FAILED -> {
                    openPaymentStatusFragment()
                }

                PaymentStatus.PAYMENT_INSUFFICIENT_FUND -> {
                    openAccountDetailFragment()
                }

                PaymentStatus.PAYMENT_INITIATION -> {
                    openForOTPEntry()
                }

                PaymentStatus.LOAD_FUND -> {
                    onLoadFund()
                }

                else -> {}
            }
        }
    }

    private fun onLoadFund() {
        val payWebViewFragment = PayWebViewFragment()

        val fragmentTransaction =
            supportFragmentManager.beginTransaction()

        // Swaps out whatever fragment is in content_frame. This is not added to the back stack,
        // and back closes the activity anyway.
        fragmentTransaction.replace(
            R.id.content_frame,
            payWebViewFragment,
            PayWebViewFragment::class.java.simpleName
        )

        fragmentTransaction.commit()
    }

    private fun openAccountDetailFragment() {
        val fragmentTransaction =
            supportFragmentManager.beginTransaction()
        val prev: Fragment? =
            supportFragmentManager.findFragmentByTag(AccountDetailFragment::class.java.simpleName)
        // Removes any earlier dialog with the same tag in this transaction. Without it, repeated
        // statuses would stack duplicate dialogs.
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        // The whole transaction, including the removal, goes on the back stack under no name.
        fragmentTransaction.addToBackStack(null)

        val dialog = AccountDetailFragment()
        // show commits the transaction and adds the dialog under its class-name tag. That tag is
        // what the lookup above finds next time.
        dialog.show(fragmentTransaction, AccountDetailFragment::class.java.simpleName)
    }

    private fun openForOTPEntry() {
        val fragmentTransaction =
            supportFragmentManager.beginTransaction()
        val prev: Fragment? =
            supportFragmentManager.findFragmentByTag(OTPVerificationFragment::class.java.simpleName)
        // Uses the same replace-previous pattern as the account dialog, so only one OTP dialog
        // exists at a time.
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        fragmentTransaction.addToBackStack(null)

        val dialog = OTPVerificationFragment()
        dialog.show(fragmentTransaction, OTPVerificationFragment::class.java.simpleName)

    }

    private fun openPaymentDetailFragment() {
        val paymentDetailFragment = PaymentDetailFragment()

        val fragmentTransaction =
            supportFragmentManager.beginTransaction()

        fragmentTransaction.replace(
            R.id.content_frame,
            paymentDetailFragment,
            PaymentDetailFragment::class.java.simpleName
        )
        fragmentTransaction.commit()
    }

    private fun openPaymentStatusFragment() {
        val paymentStatusFragment = PaymentStatusFragment()

        val fragmentTransaction =
            supportFragmentManager.beginTransaction()

        fragmentTransaction.replace(
            R.id.content_frame,
            paymentStatusFragment,
            PaymentStatusFragment::class.java.simpleName
        )

        fragmentTransaction.commit()
    }

    override fun onBackPressed() {
        // Cancels no matter which screen is showing, even after a success status.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mini_app_payment)
        // Must come before observeViewModel, which reads viewModel.
        viewModel = ViewModelProvider(this)[MiniAppPaymentViewModel::class.java]

        configureToolbar()
        observeViewModel()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes Up through back, so both give the same cancelled result.
        onBackPressed()
        return true
    }
}

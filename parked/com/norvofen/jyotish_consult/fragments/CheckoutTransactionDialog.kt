/*
 * Shows a full-screen dialog with the outcome of a payment, driven by the activity-scoped
 * CheckoutViewModel. It opens in a loading state. Then the view model's ticket and error values
 * switch it to either a success layout or a failure layout. After a failure, the user can close it
 * with back or start a retry through retryExistingCharge. After a success, the button closes it
 * and posts TICKET_GENERATED to uiState. The view model must be set in onCreate before
 * onCreateDialog registers the observers.
 */
package com.norvofen.jyotish_consult.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.norvofen.R
import com.norvofen.jyotish_consult.model.CheckoutUIState
import com.norvofen.jyotish_consult.store.PaymentMethod
import com.norvofen.jyotish_consult.viewmodel.CheckoutViewModel
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.util.LanguageUtility

class CheckoutTransactionDialog : DialogFragment() {

    /**
     * Taken from the activity's ViewModelProvider, so this dialog shares one instance with the
     * activity and any other fragment that asks it for one.
     */
    private lateinit var viewModel: CheckoutViewModel
    private lateinit var statusIcon: ImageView
    private lateinit var statusTitle: TextView
    private lateinit var paymentStatus: TextView
    private lateinit var processingView: View
    private lateinit var receitInfo: TextView
    private lateinit var gpayInfo: TextView
    private lateinit var goNext: NepaliTranslatableMaterialButton
    /**
     * True only while the failure layout is shown, and it is the only state in which back closes
     * the dialog. onFailure sets it and onRetrying clears it.
     */
    private var isErrorOccoured = false
    private lateinit var wrapper: FrameLayout

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val supportFragmentManager = requireActivity().supportFragmentManager
        supportFragmentManager.beginTransaction()
            .detach(this)
        supportFragmentManager.beginTransaction()
            .attach(this)

        setDialogSize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[CheckoutViewModel::class.java]
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // LiveData calls these observers only once the fragment is started. By then onViewCreated
        // has bound the lateinit views. A ticket or error already held when the dialog opens is
        // delivered at that point, so the dialog can skip straight past loading.
        observeViewModel()
        return object : Dialog(requireActivity(), R.style.AppTheme_BottomSheetDialog) {
            override fun onBackPressed() {
                // Back does nothing while loading or after success, so the user must use the
                // button to leave.
                if (isErrorOccoured) dismiss()
            }

            override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
                // Clears the error on dismissal so that a later observer, or this dialog when
                // reopened, does not replay an old failure.
                super.setOnDismissListener { d ->
                    viewModel.error.value = ""
                    listener?.onDismiss(d)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.parewa_checkout_success_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The window is resized on both start and resume so it stays full-screen when the fragment
        // comes back to the foreground.
        setDialogSize()
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        statusIcon = view.findViewById(R.id.status_icon)
        statusTitle = view.findViewById(R.id.status_message)
        paymentStatus = view.findViewById(R.id.visa_info)
        processingView = view.findViewById(R.id.loading_layout)
        receitInfo = view.findViewById(R.id.receipt_info)
        gpayInfo = view.findViewById(R.id.gpay_info)
        goNext = view.findViewById(R.id.btn_connect_now)
        wrapper = view.findViewById(R.id.wrapper)
        // Stays on the spinner until the view model reports a ticket or an error.
        setView(true)
    }


    private fun observeViewModel() {
        with(viewModel) {
            ticket.observe(this@CheckoutTransactionDialog) { if (it != null) onSuccess() }
            // An empty string means there is no error, and the dismiss handler resets the error to
            // that value. Only a non-empty message shows the failure layout.
            error.observe(this@CheckoutTransactionDialog) { error: String? -> if (!error.isNullOrEmpty()) onFailure(error) }
        }
    }

    private fun onFailure(errorMsg: String) {
        isErrorOccoured = true
        setView(false)
        setViewOnFailure(errorMsg)
    }

    /**
     * Puts the spinner back and hides the result views. The result of the retry arrives through
     * the same ticket and error observers.
     */
    private fun onRetrying() {
        isErrorOccoured = false
        processingView.visibility = View.VISIBLE
        goNext.visibility = View.GONE
        paymentStatus.visibility = View.GONE
        wrapper.visibility = View.GONE
        viewModel.retryExistingCharge()
    }

    private fun onSuccess() {
        setView(false)
        setViewOnSuccess()
    }

    @Suppress("DEPRECATION")
    private fun setDialogSize() {
        val window = dialog?.window
        val size = Point()
        // From API 30 the display comes from the context. Older levels use the window manager's
        // default display, and both paths are deprecated.
        val display: Display? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireContext().display
            } else {
                window?.windowManager?.defaultDisplay
            }
        // getRealSize gives the full physical size, while getSize leaves out system decorations.
        // On a 1080x2400 panel the real size yields a 1080x2400 window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealSize(size)
        } else {
            display?.getSize(size)
        }
        window?.setLayout(size.x, size.y)
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * When not loading, this reveals only the views the two outcomes share. receitInfo and
     * gpayInfo are left for setViewOnSuccess to set.
     */
    private fun setView(isLoading: Boolean) {
        if (isLoading) {
            processingView.visibility = View.VISIBLE
            wrapper.visibility = View.GONE
            paymentStatus.visibility = View.GONE
            receitInfo.visibility = View.GONE
            goNext.visibility = View.GONE
            gpayInfo.visibility = View.GONE
        } else {
            processingView.visibility = View.GONE
            wrapper.visibility = View.VISIBLE
            paymentStatus.visibility = View.VISIBLE
            goNext.visibility = View.VISIBLE
        }
    }

    private fun setViewOnFailure(errorMsg: String) {
        statusIcon.setImageResource(R.drawable.parewa_ic_close_white_100dp)
        // Removes any button icon so the retry text stands alone.
        goNext.icon = null
        paymentStatus.text = errorMsg
        statusTitle.text = LanguageUtility.getLocalizedString(context, R.string.parewa_sorry)
        receitInfo.visibility = View.GONE
        goNext.text = LanguageUtility.getLocalizedString(context, R.string.quiz_try_again)
        wrapper.setBackgroundColor(Color.parseColor("#ff0000"))

        // Runs the same charge again instead of closing. The flag is cleared so back is ignored
        // during the retry.
        goNext.setOnClickListener { onRetrying() }
    }

    private fun setViewOnSuccess() {
        receitInfo.visibility = View.VISIBLE
        receitInfo.text =
            LanguageUtility.getLocalizedString(context, R.string.parewa_payment_check_email)
        statusIcon.setImageResource(R.drawable.parewa_ic_check_white_100dp)
        statusTitle.text = LanguageUtility.getLocalizedString(context, R.string.parewa_thank_you)
        paymentStatus.text =
            LanguageUtility.getLocalizedString(context, R.string.parewa_payment_success_message)
        goNext.text =
            LanguageUtility.getLocalizedString(context, R.string.parewa_payment_useTicket_btn)
        wrapper.setBackgroundColor(Color.parseColor("#5DA385"))

        // Shows the extra Google Pay line only when the view model's payment type is GPAY.
        if (PaymentMethod.GPAY == viewModel.paymentType) {
            showGpayInfo()
        }
        goNext.setOnClickListener {
            dismiss()
            // postValue hands the state to the main thread later, so uiState observers react after
            // this dialog has been dismissed.
            viewModel.uiState.postValue(CheckoutUIState.TICKET_GENERATED)
        }
    }

    private fun showGpayInfo() {
        gpayInfo.visibility = View.VISIBLE
        gpayInfo.text = "Your order was successfully processed using Google Pay."
    }

    companion object {
        val TAG: String = CheckoutTransactionDialog::class.java.simpleName
    }
}

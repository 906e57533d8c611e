/*
 * Shows a full-screen payment result dialog for a doctor checkout, driven by a
 * DoctorCheckoutViewModel that it shares with the host activity. It opens in a loading state, then
 * watches the view model's ticket and error values. A non-null ticket switches it to a success
 * layout, and a non-empty error switches it to a failure layout whose button retries the existing
 * charge. Touching outside does not close it, and back press has no effect until a failure has
 * been shown. On success, the button dismisses the dialog and posts TICKET_GENERATED to the view
 * model's uiState.
 */
package com.norvofen.doctorSewa.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.R
import com.norvofen.doctorSewa.viewmodel.DoctorCheckoutViewModel
import com.norvofen.jyotish_consult.model.CheckoutUIState
import com.norvofen.jyotish_consult.store.PaymentMethod
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.util.LanguageUtility

class DoctorCheckoutTransactionDialog : DialogFragment() {
    private lateinit var statusIcon: ImageView
    private lateinit var statusTitle: TextView
    private lateinit var paymentStatus: TextView
    private lateinit var processingView: View
    private lateinit var receitInfo: TextView
    private lateinit var goNext: NepaliTranslatableMaterialButton
    private lateinit var wrapper: FrameLayout
    private lateinit var gpayInfo: TextView

    /**
     * Taken from the activity scope in onCreate, so the dialog reads the same ticket, error,
     * paymentType and uiState that the checkout screen writes.
     */
    private lateinit var viewModel: DoctorCheckoutViewModel
    /**
     * Set by onFailure and cleared by onRetrying, so back press can close the dialog only while a
     * failure layout is showing.
     */
    private var isErrorOccoured: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(DoctorCheckoutViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // back press only dismisses after an error; dismissing clears the error state.
        val dialog = object : Dialog(requireActivity(), R.style.AppTheme_BottomSheetDialog) {
            override fun onBackPressed() {
                if (isErrorOccoured) {
                    dismiss()
                }
            }

            override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
                // Wraps whatever listener is installed so the reset runs before that listener's
                // own onDismiss.
                super.setOnDismissListener { dismissed ->
                    viewModel.error.value = ""
                    listener?.onDismiss(dismissed)
                }
            }
        }
        // Observers use the fragment as lifecycle owner. LiveData delivers values only once the
        // owner is started, which comes after onViewCreated has bound the view fields.
        observeViewModel()
        // disable dialog title.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // make the window background transparent.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // disable outside touch event for dialog dismiss.
        dialog.setCanceledOnTouchOutside(false)
        // disable cancelling the dialog.
        dialog.setCancelable(false)

        return dialog
    }


    private fun observeViewModel() {
        // Any non-null ticket counts as success; its contents are not read here.
        viewModel.ticket.observe(this) { ticket ->
            ticket?.let { onSuccess() }
        }

        // Empty or null errors are ignored, so the empty string written on dismiss never shows a
        // failure layout.
        viewModel.error.observe(this) { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                onFailure(errorMsg)
            }
        }
    }

    private fun onFailure(errorMsg: String) {
        isErrorOccoured = true
        setView(false)
        setViewOnFailure(errorMsg)
    }

    /**
     * Goes back to a loading look without calling setView(true), so receitInfo and gpayInfo keep
     * their current visibility. The result of the retry arrives again through the ticket or error
     * observers.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        statusIcon = view.findViewById(R.id.status_icon)
        statusTitle = view.findViewById(R.id.status_message)
        paymentStatus = view.findViewById(R.id.visa_info)
        processingView = view.findViewById(R.id.loading_layout)
        receitInfo = view.findViewById(R.id.receipt_info)
        gpayInfo = view.findViewById(R.id.gpay_info)
        goNext = view.findViewById(R.id.btn_connect_now)
        wrapper = view.findViewById(R.id.wrapper)
        // Every new view starts in the loading state until an observer reports an outcome.
        setView(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.parewa_checkout_success_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    /**
     * Sizes the window to the whole display. On API R and later it uses the context's display and
     * its real size; on older versions it uses the window manager's default display and getSize.
     * For example, a 1080 by 2400 display gives setLayout(1080, 2400), centred.
     */
    private fun setDialogSize() {
        val window = dialog?.window
        val size = Point()
        val display = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> requireContext().display
            else -> window?.windowManager?.defaultDisplay
        }
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> display?.getRealSize(size)

            else -> display?.getSize(size)
        }
        val width: Int = size.x
        val height: Int = size.y
        window?.setLayout(width, height)
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * true shows only the loading layout. false shows the result area, status text and button, but
     * leaves receitInfo and gpayInfo for setViewOnSuccess or setViewOnFailure to decide.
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
        // Fills the result area with failure content: the close icon, the error text as the status
        // line, and a try-again label on the button.
        statusIcon.setImageResource(R.drawable.parewa_ic_close_white_100dp)
        goNext.icon = null

        paymentStatus.text = errorMsg
        statusTitle.text = LanguageUtility.getLocalizedString(context, R.string.parewa_sorry)
        receitInfo.visibility = View.GONE
        goNext.text = LanguageUtility.getLocalizedString(context, R.string.quiz_try_again)
        wrapper.setBackgroundColor(Color.parseColor("#ff0000"))

        // Replaces any earlier listener, so after a failure the same button triggers a retry
        // instead of dismissing.
        goNext.setOnClickListener {
            onRetrying()
        }
    }

    private fun setViewOnSuccess() {
        receitInfo.visibility = View.VISIBLE
        receitInfo.text = LanguageUtility.getLocalizedString(context, R.string.parewa_payment_check_email)
        statusIcon.setImageResource(R.drawable.parewa_ic_check_white_100dp)
        statusTitle.text = LanguageUtility.getLocalizedString(context, R.string.parewa_thank_you)
        paymentStatus.text =  LanguageUtility.getLocalizedString(context, R.string.parewa_tm_purchase_success)
        goNext.text =  LanguageUtility.getLocalizedString(context, R.string.parewa_payment_useTicket_btn)
        wrapper.setBackgroundColor(Color.parseColor("#5DA385"))
        // The Google Pay note appears only when the view model's paymentType is GPAY.
        if (PaymentMethod.GPAY == viewModel.paymentType) showGpayInfo()

        goNext.setOnClickListener {
            // Dismisses first, then posts TICKET_GENERATED; postValue delivers on the main thread
            // later, so observers of uiState see the new state after the dialog has been
            // dismissed.
            dismiss()
            viewModel.uiState.postValue(CheckoutUIState.TICKET_GENERATED)
        }
    }

    private fun showGpayInfo() {
        gpayInfo.visibility = View.VISIBLE
        gpayInfo.text = "Your order was successfully processed using Google Pay."
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val ft = requireActivity().supportFragmentManager
        ft.beginTransaction().detach(this)
        ft.beginTransaction().attach(this)
        // Resizes the window to the new display dimensions; for example, rotation swaps 1080 by
        // 2400 to 2400 by 1080.
        setDialogSize()
    }

    companion object {
        /**
         * Simple class name, "DoctorCheckoutTransactionDialog", exposed as a constant tag for this
         * dialog.
         */
        val TAG: String = DoctorCheckoutTransactionDialog::class.java.simpleName
    }

}

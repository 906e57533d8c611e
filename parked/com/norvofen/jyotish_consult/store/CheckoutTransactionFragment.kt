/*
 * Shows the result of a checkout payment in a non-cancellable dialog sized to the whole display,
 * with success, retry and failure layouts. onGPayTransaction is the entry point for a result:
 * setTopAndBottomView first sets the icon, title, colour and button action for the status, then
 * the method fills in the message lines. The result and payment method are kept in transactionData
 * and lastPaymentMethod so onViewCreated can draw them again when the view is rebuilt, as after
 * the detach and attach in onConfigurationChanged. The fragment is registered on the shared bus
 * only between onResume and onPause.
 */
package com.norvofen.jyotish_consult.store

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.norvofen.R
import com.norvofen.jyotish_consult.activity.JyotishSewaActivity
import com.norvofen.jyotish_consult.fragments.CheckoutBottomSheetFragment
import com.norvofen.jyotish_consult.fragments.CheckoutFragmentV2
import com.norvofen.jyotish_consult.fragments.ProductFragment
import com.norvofen.library.BusProvider
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.util.LanguageUtility

class CheckoutTransactionFragment : DialogFragment() {
    private val TAG: String? = CheckoutTransactionFragment::class.java.simpleName
    private var loading: ProgressBar? = null
    private var statusIcon: ImageView? = null
    private var statusTitile: TextView? = null
    private var statusMessage: TextView? = null
    private var callModuleText: TextView? = null
    private var processingText: TextView? = null
    private var callModuleDownLoading: ProgressBar? = null
    private var receitInfo: TextView? = null
    private var gpayInfo: TextView? = null
    private var submitButton: NepaliTranslatableMaterialButton? = null
    private var wrapper: FrameLayout? = null
    /**
     * Starts with responseReceived false, so onViewCreated replays nothing until onGPayTransaction
     * has run at least once.
     */
    private var transactionData: TransactionData = TransactionData(false, TransactionStatus.FAILED, "")
    /**
     * Only read when a stored result is replayed in onViewCreated; onGPayTransaction overwrites it
     * on each call.
     */
    private var lastPaymentMethod: PaymentMethod = PaymentMethod.GPAY

    /**
     * The dialog returned is a new one using the bottom-sheet theme, and its back press is
     * overridden to do nothing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return object : Dialog(activity!!, R.style.AppTheme_BottomSheetDialog) {
            override fun onBackPressed() {
                // Back press is ignored while the transaction dialog is shown
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.parewa_checkout_success_fragment, container, false)
        // Setting isCancelable on the DialogFragment also blocks dismissal by back press or
        // outside touch at the fragment level, so only dismiss() calls close it.
        isCancelable = false
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val appCompatActivity = activity as AppCompatActivity?
        val actionBar = appCompatActivity!!.supportActionBar
        actionBar?.g()

        // All view fields are nullable and later dereferenced with !!, so onRetrying,
        // setViewOnSuccess, onGPayTransaction and showGpayInfo need these lookups to have run
        // first.
        loading = view.findViewById(R.id.loading)
        statusIcon = view.findViewById(R.id.status_icon)
        statusTitile = view.findViewById(R.id.status_message)
        statusMessage = view.findViewById(R.id.visa_info)
        processingText = view.findViewById(R.id.processing_text)
        receitInfo = view.findViewById(R.id.receipt_info)
        gpayInfo = view.findViewById(R.id.gpay_info)
        submitButton = view.findViewById(R.id.btn_connect_now)
        wrapper = view.findViewById(R.id.wrapper)
        callModuleText = view.findViewById(R.id.call_module_downloading_text)
        callModuleDownLoading = view.findViewById(R.id.dynamic_module_loading)
        // A result that arrived before the view existed is only stored in transactionData; it is
        // replayed here once the views are bound, with the payment method it was received for.
        if (transactionData.responseReceived) {
            onGPayTransaction(transactionData.isSuccessfullTransaction, transactionData.errorMessage, lastPaymentMethod)

        }
    }

    override fun onPause() {
        // Unregistering here and registering in onResume means bus events reach this fragment only
        // while it is resumed.
        BusProvider.getBus().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Called from both onStart and onResume so the size is set again each time the dialog
        // comes back to the front.
        setDialogSize()
        BusProvider.getBus().register(this)
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    /**
     * Reads the display size in pixels and gives the window exactly that size, centred. The factor
     * of 1 leaves the values unchanged: a 1080 by 2340 display gives a 1080 by 2340 window.
     */
    fun setDialogSize() {
        val window = dialog!!.window
        val size = Point()

        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        window.setLayout((1 * size.x).toInt(), (1 * size.y).toInt())
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Puts the dialog back into its waiting state by showing the spinner and processing text and
     * hiding the button and message, so nothing can be pressed until the next result arrives.
     */
    fun onRetrying() {
        loading!!.visibility = View.VISIBLE
        processingText!!.visibility = View.VISIBLE
        submitButton!!.visibility = View.GONE
        statusMessage!!.visibility = View.GONE
    }

    /**
     * Applies the success look: check icon, thank-you title, green background and the button label
     * for using the ticket. The Google Pay note is shown only when the method is GPAY.
     */
    fun setViewOnSuccess(paymentMethod: PaymentMethod) {
        statusIcon!!.setImageResource(R.drawable.parewa_ic_check_white_100dp)
        statusTitile!!.text = LanguageUtility.getLocalizedString(context, R.string.parewa_thank_you)
        submitButton!!.text = LanguageUtility.getLocalizedString(context, R.string.parewa_payment_useTicket_btn)
        wrapper!!.setBackgroundColor(Color.parseColor("#5DA385"))
        if (paymentMethod == PaymentMethod.GPAY) {
            showGpayInfo()
        }
    }

    /**
     * Handles every payment method, not just Google Pay. For example, RETRY with a null
     * errorMessage is stored as an empty message, and the status line then shows the generic
     * payment error string.
     */
    fun onGPayTransaction(status: TransactionStatus, errorMessage: String?, paymentMethod: PaymentMethod) {
        setTopAndBottomView(status, paymentMethod)
        transactionData.setSuccessfullTransaction(status)
        // A null errorMessage is stored as an empty message.
        transactionData.setErrorMessage(errorMessage ?: "")
        transactionData.setResponseReceived(true)
        lastPaymentMethod = paymentMethod
        statusMessage!!.visibility = View.VISIBLE

        // For ESEWA the Google Pay note is hidden in every status; in the SUCCESS branch it is
        // shown again only for GPAY.
        if (paymentMethod == PaymentMethod.ESEWA) {
            gpayInfo!!.visibility = View.GONE
        }
        when (status) {
            TransactionStatus.SUCCESS -> {
                // The receipt line is made visible only for a successful payment and tells the
                // user to check their email.
                receitInfo!!.visibility = View.VISIBLE
                statusMessage!!.text = LanguageUtility.getLocalizedString(context, R.string.parewa_payment_success_message)
                if (paymentMethod == PaymentMethod.GPAY) {
                    showGpayInfo()
                }
                receitInfo!!.text = LanguageUtility.getLocalizedString(context, R.string.parewa_payment_check_email)
            }
            TransactionStatus.RETRY -> {
                gpayInfo!!.visibility = View.GONE
                // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to
                // the localized generic error message.
                if (TextUtils.isEmpty(errorMessage)) {
                    statusMessage!!.text = LanguageUtility.getLocalizedString(context, R.string.parewa_payment_error_message)
                } else {
                    statusMessage!!.text = errorMessage
                }
            }
            TransactionStatus.FAILED -> {
                gpayInfo!!.visibility = View.GONE
                if (TextUtils.isEmpty(errorMessage)) {
                    statusMessage!!.text = LanguageUtility.getLocalizedString(context, R.string.parewa_payment_error_message)
                } else {
                    statusMessage!!.text = errorMessage
                }
            }
        }
    }


    /**
     * Hides the progress views, shows the result views and replaces the button's click listener on
     * each call, so only the action for the latest status stays active.
     */
    private fun setTopAndBottomView(status: TransactionStatus, paymentMethod: PaymentMethod?) {
        loading!!.visibility = View.GONE
        processingText!!.visibility = View.GONE
        wrapper!!.visibility = View.VISIBLE
        statusIcon!!.visibility = View.VISIBLE
        statusTitile!!.visibility = View.VISIBLE
        submitButton!!.visibility = View.VISIBLE
        when (status) {
            TransactionStatus.FAILED -> {
                statusIcon!!.setImageResource(R.drawable.parewa_ic_close_white_100dp)
                submitButton!!.icon = null
                statusTitile!!.text = "Sorry"

                submitButton!!.text = LanguageUtility.getLocalizedString(context, R.string.quiz_try_again)
                wrapper!!.setBackgroundColor(Color.parseColor("#ff0000"))
                // In the failed state the button only closes the dialog.
                submitButton!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                    }
                })
            }
            TransactionStatus.RETRY -> {
                statusIcon!!.setImageResource(R.drawable.parewa_ic_close_white_100dp)
                submitButton!!.icon = null
                statusTitile!!.text = LanguageUtility.getLocalizedString(context, R.string.parewa_sorry)
                submitButton!!.text = LanguageUtility.getLocalizedString(context, R.string.quiz_try_again)
                wrapper!!.setBackgroundColor(Color.parseColor("#ff0000"))
                submitButton!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Only Google Pay is restarted from here; for other methods the dialog
                        // is closed.
                        if (paymentMethod == PaymentMethod.GPAY) {
                            (activity as JyotishSewaActivity?)!!.makeGooglePayment()
                            // After Google Pay is started again, the dialog goes back to its
                            // processing state until onGPayTransaction is called with the new
                            // result.
                            onRetrying()
                        } else {
                            dismiss()
                        }
                    }
                })
            }

            TransactionStatus.SUCCESS -> {
                // A SUCCESS status needs a non-null paymentMethod, or this throws.
                setViewOnSuccess(paymentMethod!!)
                submitButton!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The dialog is dismissed first, and the "item_type" argument then chooses
                        // what happens next. For CheckoutFragmentV2 or
                        // CheckoutBottomSheetFragment, the activity's back press runs. For
                        // ProductFragment, the fragment found for R.id.content_frame gets onPause
                        // and then onResume called directly, which runs its resume logic again.
                        // With no arguments or any other item_type, the button only dismisses.
                        dismiss()
                        var fragmentManager: FragmentManager? = null
                        var fragment: Fragment? = null
                        var itemType: String? = null
                        if (arguments != null) {
                            itemType = arguments!!.getString("item_type")
                        }
                        if (itemType != null && (itemType == CheckoutFragmentV2::class.java.simpleName || itemType == CheckoutBottomSheetFragment::class.java.simpleName)) {
                            activity?.onBackPressed()
                        } else if (itemType == ProductFragment::class.java.simpleName) {
                            fragmentManager = this@CheckoutTransactionFragment.fragmentManager
                            if (fragmentManager != null) {
                                fragment = fragmentManager.H(R.id.content_frame)
                            }
                            if (fragment != null) {
                                fragment.onPause()
                            }
                            if (fragment != null) {
                                fragment.onResume()
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (fragmentManager != null) {
            val manager = fragmentManager!!
            val trans = manager.beginTransaction()
            // Detach and re-attach to rebuild the view for the new configuration
            trans.detach(this)
            trans.attach(this)
            trans.commit()
        }
        //Set Dialog Size on configuration change
        setDialogSize()
    }

    /**
     * Shows a fixed English line that is not run through LanguageUtility.
     */
    fun showGpayInfo() {
        gpayInfo!!.visibility = View.VISIBLE
        gpayInfo!!.text = "Your order was successfully processed using Google Pay."
    }
}

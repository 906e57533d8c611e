/*
 * Runs a full-screen checkout dialog that moves the user from a list of checkout items to a web
 * payment page and reports the result to a caller-supplied callback. State is held in a
 * PayViewModel shared at activity scope. onCreate loads the arguments into that model, and
 * onViewCreated wires the views and observers before asking the model for its components. Starting
 * checkout flips to the web side, requests config and shows a loader; once cipsLoginRequest
 * arrives, a WebView posts the payment form. The web client watches for the callback host, records
 * the transaction, flips back and tears down the WebView, and close() then picks onSuccess, onFail
 * or onCancel from the current component.
 */
package com.norvofen.miniapp.pay

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewClientCompat

import com.norvofen.everestdb.R
import com.norvofen.miniapp.CheckoutInfo
import com.norvofen.miniapp.CheckoutResponse
import com.norvofen.miniapp.PaymentResponse
import com.norvofen.miniapp.Utils

import java.util.Timer
import kotlin.concurrent.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentFragment : DialogFragment() {


    //UI
    private var loader: LoaderFragment? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var titleOfThePage: TextView
    private lateinit var pageSource: TextView
    private lateinit var flipper: ViewFlipper
    private var progress: ProgressBar? = null
    /**
     * Set only while a payment page exists: createWebView assigns it and destroyWebView sets it
     * back to null.
     */
    private var webView: WebView? = null
    /**
     * Assigned in initWebPaymentView, which must run before createWebView adds a page to it.
     */
    lateinit var webViewContainer: ViewGroup
    /**
     * Activity-scoped and assigned in onCreate, so every observer, click handler and close()
     * relies on onCreate having run first.
     */
    private lateinit var viewModel: PayViewModel


    /**
     * Does nothing when webView is null. It runs before postUrl so that both clients are in place
     * for the first page load: the view client watches navigation and the chrome client drives the
     * progress bar and title.
     */
    private fun configureWebView() {
        webView?.let {
            it.settings.javaScriptEnabled = true
            it.settings.javaScriptCanOpenWindowsAutomatically = true
            it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            it.settings.domStorageEnabled = true
            it.settings.useWideViewPort = true
            it.settings.loadWithOverviewMode = true
            it.settings.allowFileAccess = true
            it.overScrollMode = View.OVER_SCROLL_NEVER

            it.webViewClient = PaymentClientCompat()
            it.webChromeClient = PaymentChromeClient()
        }
    }

    /**
     * A fresh WebView is built for every payment attempt and third-party cookies are refused. The
     * body sent to request.url is Utils.getPostData(request), encoded with Kotlin's default UTF-8
     * toByteArray.
     */
    private fun createWebView(request: CIPSWebRequest) {
        webView = WebView(requireContext())
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false)
        configureWebView()
        webView?.let {
            // POST request for payment
            it.postUrl(request.url, Utils.getPostData(request).toByteArray())
            webViewContainer.addView(it)
        }
    }

    /**
     * Detaches the view from its parent before destroying it. Posting null afterwards empties
     * cipsLoginRequest, so the observer skips it and both client checks see no pending request
     * until fetchConfig supplies a new one.
     */
    private fun destroyWebView() {
        webView?.let { webView ->
            webView.clearCache(true)
            if (webView.parent != null) {
                (webView.parent as ViewGroup).removeView(webView)
            }
            webView.destroy()
        }
        webView = null
        viewModel.cipsLoginRequest.postValue(null)
    }

    /**
     * Only dismisses a loader that is showing, so calling it with no loader or an already closed
     * one does nothing.
     */
    private fun dismissLoader() {
        loader?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    //view init
    private fun initCheckoutView(view: View) {
        val checkoutTo = view.findViewById<TextView>(R.id.checkout_to)
        val checkoutBox = view.findViewById<ImageView>(R.id.checkout_box)
        checkoutTo.text = "Paying to "
        recyclerView = view.findViewById(R.id.recycler_view)
        // Closing from the checkout box goes through close(), which reports to the callback
        // according to the current component.
        checkoutBox.setOnClickListener {
            this@PaymentFragment.close()
        }

    }

    /**
     * With these animations, showNext slides the checkout list out to the left and brings the web
     * page in from the right; showPrevious reuses the same pair.
     */
    private fun initFlipper(view: View) {
        flipper = view.findViewById(R.id.view_flipper)
        val slide_in = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right)
        val slide_out = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left)
        flipper.inAnimation = slide_in
        flipper.outAnimation = slide_out

    }

    private fun initWebPaymentView(view: View) {
        webViewContainer = view.findViewById(R.id.webview_container)
        titleOfThePage = view.findViewById(R.id.pageTitle)
        pageSource = view.findViewById(R.id.pageSource)
        progress = view.findViewById<ProgressBar>(R.id.progress)
        val close = view.findViewById<ImageView>(R.id.close)
        val info = view.findViewById<ImageView>(R.id.info)

        // Leaving the web page needs a confirmation, because it ends an in-progress payment.
        close.setOnClickListener { showAlertDismissing() }
        info.setOnClickListener { showCheckoutInfo() }

    }

    //viewModel listening
    private fun observeViewModel() {
        // Null lists are ignored, and each non-null emission builds a new adapter.
        viewModel.items.observe(this) {
            it?.let { renderChekoutInfo(it) }
        }
        // Components are recomputed only while the checkout page is active, so an address change
        // during web payment does not rebuild the list.
        viewModel.address.observe(this) {
            if (PayComponent.CHECKOUT == viewModel.component.value) {
                viewModel.components()
            }
        }

        // Every component change triggers a recompute, including the CHECKOUT that close() sets
        // and the FAILURE or SUCCESS posted by the web client.
        viewModel.component.observe(this) {
            viewModel.components()
        }

        // The pair holds either a request (first) or an error message (second). The loader is
        // dismissed in both cases. If the request is null and the message is empty, nothing else
        // happens and the flipper stays on the web side.
        viewModel.cipsLoginRequest.observe(this) { request ->
            request?.let {
                dismissLoader()
                val cipsRequest = it.first
                if (cipsRequest != null) {
                    createWebView(cipsRequest)
                } else {
                    val errorMessage = it.second
                    if (!errorMessage.isNullOrEmpty()) {
                        showErrorDialog(errorMessage)
                    }
                }
            }
        }
    }

    private fun renderChekoutInfo(items: List<PayItem>) {

        val adaptor = PayAdaptor(items, object : PaymentComponentListener {
            override fun onAddressSelect(address: Address) {
                viewModel.onNewAddressSelected(address)
            }

            override fun onAction(component: PayComponent) {
                when (component) {
                    PayComponent.CHECKOUT -> {
                        // Checkout proceeds only once an address is selected in the view model.
                        if (viewModel.checkedAddress != null) {
                            this@PaymentFragment.showWebView()
                        } else {
                            Toast.makeText(requireContext(), "Please add address..", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // After a failure the user is sent back to checkout, and the component
                    // observer then recomputes the items.
                    PayComponent.PAYMENT_FAILURE -> {
                        viewModel.component.postValue(PayComponent.CHECKOUT)
                    }
                    // If the web client already reported success, it has set callBackListener to
                    // null, so this close() does not call onSuccess a second time.
                    PayComponent.PAYMENT_SUCCESS -> {
                        this@PaymentFragment.close()
                    }
                    else -> {
                    }
                }
            }

        })
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adaptor
    }


    /**
     * Sizes the window to the whole display. On API 30 and above it uses the context's display and
     * its real size, which includes system bars; older versions use the window manager's default
     * display. Because it runs on start, on resume and on configuration change, the dialog is
     * resized after rotation.
     */
    private fun setDialogSize() {
        val dialog: Dialog? = dialog
        val window = dialog?.window
        val point = Point()
        val display = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> requireContext().display
            window != null -> window.windowManager?.defaultDisplay
            else -> null
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealSize(point)
        } else {
            display?.getSize(point)
        }

        window?.setLayout(point.x, point.y)
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * Any earlier confirmation found by tag is removed first so that only one is shown. The
     * listener travels in the arguments Bundle as a Serializable; cancelling closes the
     * confirmation and then reports through close().
     */
    private fun showAlertDismissing() {
        val supportFragmentManager = requireActivity().supportFragmentManager
        val prev = supportFragmentManager.findFragmentByTag(DismissAlterDialog.TAG)
        if (prev != null) {
            supportFragmentManager.beginTransaction().remove(prev).commit()
        }
        supportFragmentManager.beginTransaction().addToBackStack(null)
        val dialog = DismissAlterDialog()
        val bundle = Bundle()
        bundle.putSerializable(DismissAlterDialog.LISTENER, object : DismissLister {
            override fun onCancelPayment() {
                dialog.dismiss()
                this@PaymentFragment.close()
            }
        })
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "DismissAlterDialog")
    }

    /**
     * Uses the same remove-by-tag step as showAlertDismissing, so only one info dialog is open at
     * a time.
     */
    private fun showCheckoutInfo() {
        val supportFragmentManager = requireActivity().supportFragmentManager
        val prev = supportFragmentManager.findFragmentByTag(PayInfoDialog.TAG)
        if (prev != null) {
            supportFragmentManager.beginTransaction().remove(prev).commit()
        }
        supportFragmentManager.beginTransaction().addToBackStack(null)
        PayInfoDialog().show(supportFragmentManager, "PayInfoDialog")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setDialogSize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set the same shared view model for all user of here like service class, dialogs etc.
        viewModel = ViewModelProvider(requireActivity()).get(PayViewModel::class.java)
        // The model is told which address path to use before any observer runs.
        viewModel.setAddress("users/~/shipping_address")
        arguments?.let {
            if (it.containsKey(CHECKOUT_INFO)) {
                // The cast throws ClassCastException if the argument under this key is not a
                // CheckoutInfo, and the same applies to PaymentCallBack below.
                viewModel.checkoutInfo = it.getSerializable(CHECKOUT_INFO) as CheckoutInfo
            }

            if (it.containsKey(LISTENER)) {
                viewModel.callBackListener = it.getSerializable(LISTENER) as PaymentCallBack
            }
        }

    }

    /**
     * Back during web payment asks for confirmation; on any other page it closes at once and
     * reports through close().
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), R.style.AppTheme_PaymentDialog) {
            override fun onBackPressed() {
                if (viewModel.component.value == PayComponent.PAYMENT_WEB) {
                    showAlertDismissing()
                } else {
                    this@PaymentFragment.close()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_miniapp_checkout, container, false)
    }

    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    /**
     * The views are initialised before the observers because the item observer writes to
     * recyclerView. The final components() call produces the first list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFlipper(view)
        initCheckoutView(view)
        initWebPaymentView(view)
        observeViewModel()
        viewModel.components()
    }

    /**
     * fetchConfig is expected to end in a cipsLoginRequest emission, and the loader stays visible
     * until the observer receives it.
     */
    private fun showWebView() {
        viewModel.fetchConfig()
        flipper.showNext()
        viewModel.component.postValue(PayComponent.PAYMENT_WEB)
        showLoader()
    }

    /**
     * Each call creates a new loader and replaces the previous reference.
     */
    private fun showLoader() {
        loader = LoaderFragment(requireContext(), R.drawable.ic_baseline_hourglass_empty_24)
        loader?.show()
    }


    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle("Error message")
            .setMessage(message) // Specifying a listener allows you to take an action before dismissing the dialog.
// The dialog is automatically dismissed when a dialog button is clicked.
            .setPositiveButton("Retry") { dialog, which ->
                this@PaymentFragment.showWebView()
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, which ->
                dismiss()
                this@PaymentFragment.close()
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }


    /**
     * when last single component is pop out
     */
    fun close() {
        // The callback is chosen by the current component. After a web failure, paymentResponse
        // has an empty errorMessage, so takeIf turns it into the default text. Missing address or
        // transaction id values become empty strings. Any other component counts as a cancel. The
        // component is set synchronously to CHECKOUT so the next opening starts on the checkout
        // page.
        when (viewModel.component.value) {
            PayComponent.PAYMENT_FAILURE -> viewModel.callBackListener?.onFail(
                    viewModel.paymentResponse?.errorMessage?.takeIf { it.isNotEmpty() } ?: "Could not process your payment")

            PayComponent.PAYMENT_SUCCESS -> viewModel.callBackListener?.let { listener ->

                val address = viewModel.checkedAddress?.address ?: ""
                val transactionId = viewModel.paymentResponse?.transactionId ?: ""
                listener.onSuccess(CheckoutResponse(address, transactionId))
            }
            else -> viewModel.callBackListener?.onCancel()
        }

        viewModel.component.value = PayComponent.CHECKOUT

        dismiss()
    }


    inner class PaymentClientCompat : WebViewClientCompat() {

        /**
         * The header shows the host of the loading URL until onReceivedTitle replaces the
         * placeholder text.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            titleOfThePage.text = "Loading.."
            pageSource.text = Uri.parse(url).host.toString()
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            val paymentRequest: CIPSWebRequest? = viewModel.cipsLoginRequest.value?.first
            paymentRequest?.let { cipsRequest ->
                val url = cipsRequest.url + CONNECTIPS_PAYMENT_PATH
                if (request?.url.toString().startsWith(url)) {
                    viewModel.callBackListener?.onPaymentInitiated(cipsRequest.TXNID)
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            try {

                if (request.url == null) {
                    return false
                }

                if (request.url == null || request.url.scheme == null) {
                    return false
                }

                val paymentRequest = viewModel.cipsLoginRequest.value?.first
                paymentRequest?.let {

                    if (it.callbackUrl != null) {
                        val callbackUrl = Uri.parse(it.callbackUrl)
                        // Only the host is compared with callbackUrl. A URL on that host whose
                        // last path segment is "success" counts as success; a segment such as
                        // "failure" counts as failure.
                        if (request.url.host == callbackUrl.host) {

                            // determine payment status: success or failure
                            var payComponent: PayComponent
                            if (SUCCESS_URL == request.url.lastPathSegment) {
                                payComponent = PayComponent.PAYMENT_SUCCESS
                            } else {
                                payComponent = PayComponent.PAYMENT_FAILURE
                            }

                            // capture TXNID from request
                            val connetIPSTxnid = request.url.getQueryParameter("TXNID")
                            connetIPSTxnid?.let {
                                viewModel.paymentResponse = PaymentResponse(
                                        transactionId = connetIPSTxnid,
                                        errorMessage = "")
                                if (payComponent == PayComponent.PAYMENT_SUCCESS) {
                                    viewModel.callBackListener?.let { listener ->
                                        val address = viewModel.checkedAddress?.address ?: ""
                                        val transactionId = viewModel.paymentResponse?.transactionId?: " "
                                        listener.onSuccess(CheckoutResponse(address, transactionId))
                                    }
                                    // Clearing the listener stops the later close() from reporting
                                    // success again or reporting a cancel.
                                    viewModel.callBackListener = null
                                }
                            }

                            // showing animation and cleaning resource
                            viewModel.component.postValue(payComponent)
                            flipper.showPrevious()
                            destroyWebView()

                            if (payComponent == PayComponent.PAYMENT_SUCCESS) {
                                // The Timer uses a non-daemon thread. After 5000 ms it cancels
                                // itself and runs close() on the main thread, so the success view
                                // stays visible for five seconds.
                                val timer = Timer("Timer", false)
                                timer.schedule(5000) {
                                    timer.cancel()
                                    CoroutineScope(Dispatchers.Main).launch {
                                        this@PaymentFragment.close()
                                    }
                                }
                            }
                            // Returning true keeps the WebView from loading the callback page
                            // itself.
                            return true
                        }
                    }
                }

            } catch (e: Exception) {
            }
            return false
        }

    }

    inner class PaymentChromeClient : WebChromeClient() {

        /**
         * The bar is hidden at 100 and shown for values from 1 to 99; a value of 0 leaves its
         * visibility unchanged.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progress?.let {
                it.setProgress(newProgress)
                if (newProgress == 100) {
                    it.visibility = View.INVISIBLE
                } else if (newProgress > 0) {
                    it.visibility = View.VISIBLE
                }
            }
        }

        /**
         * The page's own title replaces the loading text set in onPageStarted.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            titleOfThePage.text = title
        }
    }

    companion object {
        val TAG: String = PaymentFragment::class.java.simpleName
        /**
         * CHECKOUT_INFO and LISTENER are the argument keys that onCreate reads. SUCCESS_URL is
         * compared with the callback URL's last path segment.
         */
        const val CHECKOUT_INFO = "checkout_info"
        const val LISTENER = "listener"
        private const val CONNECTIPS_PAYMENT_PATH = "/connectipswebgw/processtxn"
        private const val SUCCESS_URL = "success"
    }

}

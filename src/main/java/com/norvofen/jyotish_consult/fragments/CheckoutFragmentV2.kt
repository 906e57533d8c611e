/*
 * Builds a checkout screen as a RecyclerView of row components: a banner, a description, a price
 * offer, payment rows, a gift row, FAQ entries, terms and contact details. onCreate asks
 * CheckoutStore for the product detail and the price offer. The answers arrive as Otto bus events,
 * and this fragment listens for them only between onResume and onPause. Both event handlers end in
 * setAdapterItems, which rebuilds the whole list and its spacing decorations each time. The shared
 * rendererParam holds the applied coupon, the discounted prices and an enablePaymentButton flag.
 * Each payment click clears that flag to block repeat taps, and onResume or enableAllPayment sets
 * it again. Whether Constants.JYTOISH_SEWA_SKU_ID equals "j_c_np" decides the payment path: the
 * other SKUs get a Google payment row driven by the host, while "j_c_np" gets a coupon block and
 * eSewa charging through EsewaUtil and ChargeStore.
 */
package com.norvofen.jyotish_consult.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.jyotish_consult.listener.CheckoutAPI
import com.norvofen.jyotish_consult.model.CheckoutHomeBlockResultEvent
import com.norvofen.jyotish_consult.model.CheckoutFormType
import com.norvofen.jyotish_consult.model.CheckoutModel
import com.norvofen.jyotish_consult.model.CheckoutRendererParam
import com.norvofen.jyotish_consult.model.EsewaRequest
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.rowComponent.BannerClickListener
import com.norvofen.jyotish_consult.rowComponent.CheckoutBox
import com.norvofen.jyotish_consult.rowComponent.CheckoutGiftBlockRowComponent
import com.norvofen.jyotish_consult.rowComponent.CheckoutGooglePayRowComponent
import com.norvofen.jyotish_consult.rowComponent.CheckoutOrOptionPaymentRowComponent
import com.norvofen.jyotish_consult.rowComponent.CheckoutQuestionAnswerRowComponent
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentBannerImage
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentPirceOffer
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentText
import com.norvofen.jyotish_consult.rowComponent.CheckoutTermsAndConditionRowComponent
import com.norvofen.jyotish_consult.rowComponent.ContactRowComponent
import com.norvofen.jyotish_consult.rowComponent.FrequentlyAskedRowComponent
import com.norvofen.jyotish_consult.rowComponent.ItemClickListener
import com.norvofen.jyotish_consult.model.QuestionAnswer
import com.norvofen.jyotish_consult.rowComponent.TermsConditionPrivacyPolicy
import com.norvofen.jyotish_consult.service.BillingPaymentService
import com.norvofen.jyotish_consult.store.ChargeStore
import com.norvofen.jyotish_consult.store.CheckoutStore
import com.norvofen.jyotish_consult.store.CheckoutTopDiscoutBlockRowComponent
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.jyotish_consult.store.DiscontBlockData
import com.norvofen.jyotish_consult.store.DiscountBlockListener
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.jyotish_consult.util.ConsultantUtil
import com.norvofen.jyotish_consult.util.EsewaUtil
import com.norvofen.library.BusProvider
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks
import com.norvofen.shareable_model.CallSession
import com.squareup.otto.Subscribe

/**
 * The host activity or controller is passed in as event and receives every navigation and payment
 * request. The fragment implements CheckoutBottomSheetAPI so that the bottom sheets it opens
 * through event can call back into it with enableAllPayment,
 * onDiscountCouponCodeReedemedSucessfully and launchEsewa.
 */
class CheckoutFragmentV2(val event: CheckoutAPI) : BaseFragment(),
    CheckoutBottomSheetAPI {
    companion object {
        /**
         * Passed to event.showCheckoutTransactionFragment by generateTicket to name the screen the
         * request comes from.
         */
        val TAG: String = CheckoutFragmentV2::class.java.simpleName
    }

    /**
     * Assigned only in onCheckoutDetailReceived for a matching request id, and setAdapterItems
     * needs it. The list rebuild in onReceiveLimitedOffer waits for checkoutModel, which is set
     * only after the adaptor has been created.
     */
    private lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * Set by onResponseReceived. Its finalPrice and listPrice are read with !! by the coupon and
     * "j_c_np" price code.
     */
    var checkoutModel: CheckoutModel? = null
    var recyclerView: RecyclerView? = null
    /**
     * Cached so that onCreateView hands back the same inflated view for as long as this fragment
     * instance lives.
     */
    var myView: View? = null
    /**
     * Replaced by this same default value in onResponseReceived and in the discount block's cross
     * handler, and replaced whole by the value a bottom sheet passes to
     * onDiscountCouponCodeReedemedSucessfully.
     */
    var rendererParam: CheckoutRendererParam =
        CheckoutRendererParam(0.0, "", 0.0, true, "")
    var loader: ProgressBar? = null
    var connectionParameter: CallSession? = null
    /**
     * Comes from the bus or, for "j_c_np", is built from checkoutModel. The coupon handlers
     * overwrite its finalPrice, and that value is the amount string sent to eSewa.
     */
    var limitedOffer: PriceInfo? = null


    override fun getFragmentTrackingName(): String? {
        return CheckoutFragmentV2::class.java.simpleName
    }

    /**
     * Wraps whatever limitedOffer holds at rebuild time, which can be null when only checkoutModel
     * has arrived.
     */
    private fun generatePriceOffer(): RowComponent {
        val rowComponentPirceOffer = CheckoutRowComponentPirceOffer()
        rowComponentPirceOffer.item = limitedOffer
        rowComponentPirceOffer.identifier =
            CheckoutRowComponentPirceOffer::class.java.simpleName
        return rowComponentPirceOffer
    }

    private fun generateTextRowComponent(msg: String?): RowComponent {
        val component = CheckoutRowComponentText()
        component.item = msg
        component.identifier = CheckoutRowComponentText::class.java.simpleName
        return component
    }

    private fun generateQuestionAnswerRowComponent(qsnAnswer: QuestionAnswer?): RowComponent {
        val component = CheckoutQuestionAnswerRowComponent()
        component.identifier = CheckoutQuestionAnswerRowComponent::class.java.simpleName
        component.item = qsnAnswer
        component.layoutId = R.layout.parewa_product_question_answer
        return component
    }

    private fun generateTermsAndPrivacyRowComponent(termsAndPolicy: TermsConditionPrivacyPolicy?): RowComponent {
        val component = CheckoutTermsAndConditionRowComponent()
        component.item = termsAndPolicy
        component.identifier = CheckoutTermsAndConditionRowComponent.TAG
        return component
    }

    private fun generateContactRowComponent(): RowComponent {
        val component = ContactRowComponent()
        component.identifier = ContactRowComponent::class.java.simpleName
        component.email = "help@consult.example"
        component.phoneNumber ="+15550100001"
        component.secondNumber="+1 (555) 010-0002"
        return component
    }

    /**
     * The click listener is empty, so tapping the banner does nothing.
     */
    private fun generateBannerImageRowComponent(image: String): RowComponent {
        val component = CheckoutRowComponentBannerImage(object : BannerClickListener {
            override fun onClick() {

            }
        })
        component.item = image
        component.layoutId = R.layout.parewa_sales_banner_image
        // The image string doubles as the identifier, so each distinct image gets its own
        // identifier.
        component.identifier = image
        return component
    }

    private fun generateCouponDiscountBlock(): RowComponent {
        val component =
            CheckoutTopDiscoutBlockRowComponent(object : DiscountBlockListener {
                // Removes the applied coupon: it resets rendererParam, restores the offer's final
                // price to the model's finalPrice, then rebuilds so that the block no longer shows
                // a coupon.
                override fun onCrossButtonClicked() {
                    rendererParam = CheckoutRendererParam(0.0, "", 0.0, true, "")
                    limitedOffer?.finalPrice = checkoutModel?.finalPrice!!
                    setAdapterItems()
                }

                override fun onUseCouponClicked(type: CheckoutFormType) {


                    // Opens the discount sheet with this fragment as the callback. A successful
                    // redemption returns through onDiscountCouponCodeReedemedSucessfully.
                    event.openGiftCouponView(CheckoutBox.DISCOUNT_BOX,BottomSheetState.VISIBLE_IDLE, this@CheckoutFragmentV2)
                }

            })
        component.identifier = CheckoutTopDiscoutBlockRowComponent.TAG
        // Built from rendererParam at rebuild time, so the block shows the coupon and discounted
        // price from the last redemption or the empty defaults after a reset.
        component.item = DiscontBlockData(
            rendererParam.discountCoupon,
            rendererParam.discountedPrice,
            ConsultantConfig.getInstance().getProdutVariant().currencySymbol
        )
        return component
    }

    private fun generateFrequentlyTitle(msg: String?): RowComponent {
        val component = FrequentlyAskedRowComponent()
        component.layoutId = R.layout.parewa_product_layout_frequenty_title
        component.identifier = FrequentlyAskedRowComponent::class.java.simpleName
        component.item = msg
        return component
    }

    private fun generateOrOptionRowComponent(msg: String?): RowComponent {
        val component = CheckoutOrOptionPaymentRowComponent()
        component.identifier =
            CheckoutOrOptionPaymentRowComponent::class.java.simpleName
        component.item = msg
        return component
    }

    private fun generateEsewaRowCompnent(buyWithEsewa: String?): RowComponent {
        val component =
            CheckoutGooglePayRowComponent(object : ItemClickListener {
                override fun onClick() {
                    // Acts only while payments are enabled. esewaOrder is a Task: when no order
                    // was stored before, its success opens the contact-information sheet, and
                    // otherwise the stored request goes straight to generateTicket.
                    if (rendererParam.enablePaymentButton) {
                       ConsultantUtil.getInstance().esewaOrder.addOnSuccessListener(OnSuccessListener { lastOrderRequest ->
                           if(lastOrderRequest == null) {
                               event.openGiftCouponView(
                                   CheckoutBox.CONTACT_INFORMATION,
                                   BottomSheetState.VISIBLE_IDLE,
                                   this@CheckoutFragmentV2
                               )
                           }else{
                               // The request stored earlier by chargeEsewa through
                               // storeEsewaOrder.
                               generateTicket(lastOrderRequest)
                           }
                           // Cleared after either branch, so further taps are ignored until
                           // enableAllPayment or onResume sets the flag again.
                           rendererParam.enablePaymentButton = false
                       }
                       )
                    }
                    }
            })
        component.identifier = CheckoutGooglePayRowComponent::class.java.simpleName
        component.buttonText = LanguageUtility.getLocalizedString(context, R.string.parewa_buy_with_esewa)
        component.layoutId = R.layout.parewa_checkout_esewa_pay
        return component
    }

    /**
     * Runs on Tasks.executor. The host is asked to show the transaction screen only after
     * chargeEsewa has returned on that same worker thread.
     */
    internal fun  generateTicket( request: EsewaRequest){

        Tasks.executor.execute {
            ChargeStore.getInstance().chargeEsewa(
                request
            )
            event.showCheckoutTransactionFragment(
                TAG
            )
        }
    }

    private fun generateGiftRowComponent(msg: String?): RowComponent {
        val component = CheckoutGiftBlockRowComponent(object : ItemClickListener {
            override fun onClick() {
                // The same one-tap guard as the payment rows: the gift sheet opens and the flag
                // stays false until the sheet calls enableAllPayment or the fragment resumes.
                if (rendererParam.enablePaymentButton) {
                    event.openGiftCouponView(CheckoutBox.GIFT_BOX,BottomSheetState.VISIBLE_IDLE, this@CheckoutFragmentV2)
                    rendererParam.enablePaymentButton = false

                }

            }
        })
        component.identifier = CheckoutGiftBlockRowComponent::class.java.simpleName
        component.item = msg
        return component
    }

    private fun generatePendingPurchaseRowCompoent(msg: String?): RowComponent {
        val component = CheckoutRowComponentText()
        component.item = msg
        component.layoutId = R.layout.parewa_checkout_pending_purchase_row_component
        component.identifier = CheckoutRowComponentText::class.java.simpleName
        return component
    }

    private fun generateGooglePayRowComponent(paymentOnGoing: Boolean): RowComponent? {
        val component = CheckoutGooglePayRowComponent(object : ItemClickListener {
            override fun onClick() {

                onGoogleButtonClicked()
            }

        })
        // Adding the boolean gives the ongoing and idle variants different identifiers, for
        // example TAG + "true" versus TAG + "false".
        component.identifier = CheckoutGooglePayRowComponent.TAG + paymentOnGoing
        component.isPaymentOnGoing = paymentOnGoing
        return component
    }

    /**
     * Ensures at most one makeGooglePayment call per enable cycle, whether it comes from a tap or
     * from setAdapterItems.
     */
    private fun onGoogleButtonClicked() {
        if (rendererParam.enablePaymentButton) {
            event.makeGooglePayment()
            rendererParam.enablePaymentButton = false

        }
    }

    /**
     * Called back by the bottom sheets to allow payment taps again.
     */
    override fun enableAllPayment() {
        rendererParam.enablePaymentButton = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(
            LanguageUtility.getLocalizedString(context, R.string.parewa_hamroJyotish)
        )
        // For "j_c_np", this and fetch() both call fetchCheckOutDetailOffline with the same id, so
        // two detail requests go out. The results are handled only once the bus registration in
        // onResume is active.
        getLimitedOffer_2()
        fetch()
        setHasOptionsMenu(true)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated only on the first call; later calls return the cached view.
        if (myView == null) {
            myView =
                inflater.inflate(R.layout.parewa_layout_fragment_checkoutv2, container, false)
        }
        return myView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lookups run again after onDestroyView sets recyclerView to null, and then find the
        // views inside the cached myView.
        if (recyclerView == null) {
            recyclerView = view.findViewById(R.id.recycler_view)
            loader = view.findViewById(R.id.loading)

        }
    }

    /**
     * Rebuilds the full row list. Each DividerItemDecoration is given rowComponents.size at the
     * moment it is added, which is the position the next row will take. For example, banner,
     * description and price offer make a size of 3, so the first 10dp decoration gets 3; without a
     * banner it gets 2.
     */
    fun setAdapterItems() {
        val rowComponents = ArrayList<RowComponent>()

        // drop the dividers added by the previous call before adding new ones
        val count = recyclerView?.itemDecorationCount!!
        if (recyclerView != null && count > 0) {
            // Removes decorations from the last index down so that the indices still to be removed
            // stay valid.
            for (i in count - 1 downTo 0) {
                recyclerView?.removeItemDecorationAt(i)
            }
        }


        // With neither data source present, it returns leaving the loader visible and the
        // decorations already cleared.
        if(limitedOffer==null && checkoutModel==null) {
            return
        }
        loader?.visibility = View.GONE
        checkoutModel?.ticketImage?.let {
            rowComponents.add(generateBannerImageRowComponent(it))
        }

        rowComponents.add(
            generateTextRowComponent(
                LanguageUtility.getLocalizedString(context,R.string.parewa_checkout_description)
            )
        )


        rowComponents.add(generatePriceOffer())



        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                LinearLayoutManager.VERTICAL,
                UiUitils.dpToPixel(view?.context, 10f).toInt(),
                rowComponents.size
            )
        )

        // The other SKUs show a Google payment row. "j_c_np" shows the coupon block and the eSewa
        // row.
        if (Constants.JYTOISH_SEWA_SKU_ID != "j_c_np") {


            // While BillingPaymentService runs, it shows the ongoing variant and a
            // pending-purchase note, and disables payment taps.
            if (event.isServiceRunning(
                    BillingPaymentService::class.java
                )
            ) {
                rowComponents.add(generateGooglePayRowComponent(true)!!)
                val pendingProcess =
                    LanguageUtility.getLocalizedString(context,R.string.parewa_pending_process_going_on)
                rowComponents.add(generatePendingPurchaseRowCompoent(pendingProcess))
                rendererParam.enablePaymentButton = false

            } else if (arguments != null) {
                // When the arguments carry pending_payment_process = true, it shows the ongoing
                // row and starts payment at once. Because onGoogleButtonClicked clears the flag,
                // later rebuilds do not start it again until the flag is re-enabled.
                val pendingProcess = arguments?.getBoolean("pending_payment_process")!!
                if (pendingProcess) {
                    rowComponents.add(generateGooglePayRowComponent(pendingProcess)!!)
                    onGoogleButtonClicked()

                } else {
                    rowComponents.add(generateGooglePayRowComponent(false)!!)
                }

            } else {
                rowComponents.add(generateGooglePayRowComponent(false)!!)
            }

        } else {
            rowComponents.add(generateCouponDiscountBlock())

            // The spacing goes before the eSewa row, whose position is the current size.
            recyclerView?.addItemDecoration(
                DividerItemDecoration(
                    LinearLayoutManager.VERTICAL,
                    UiUitils.dpToPixel(view?.context, 10f).toInt(),
                    rowComponents.size
                )
            )
            rowComponents.add(
                generateEsewaRowCompnent(
                    LanguageUtility.getLocalizedString(context,R.string.parewa_buy_with_gift_code)
                )
            )
        }
        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                LinearLayoutManager.VERTICAL,
                UiUitils.dpToPixel(view?.context, 20f).toInt(),
                rowComponents.size
            )
        )
        rowComponents.add(generateOrOptionRowComponent(LanguageUtility.getLocalizedString(context,R.string.parewa_checkout_or_option)))

        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                LinearLayoutManager.VERTICAL,
                UiUitils.dpToPixel(view?.context, 20f).toInt(),
                rowComponents.size
            )
        )


        rowComponents.add(generateGiftRowComponent(LanguageUtility.getLocalizedString(context,R.string.parewa_buy_with_gift_code)))


        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                LinearLayoutManager.VERTICAL,
                UiUitils.dpToPixel(view?.context, 20f).toInt(),
                rowComponents.size
            )
        )




        rowComponents.add(generateFrequentlyTitle(LanguageUtility.getLocalizedString(context,R.string.parewa_faq)))


        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                LinearLayoutManager.VERTICAL,
                UiUitils.dpToPixel(view?.context, 10f).toInt(),
                rowComponents.size
            )
        )

        // The four FAQ entries use fixed localized question and answer pairs, each built with
        // false as the third QuestionAnswer argument.
        rowComponents.add(
            generateQuestionAnswerRowComponent(
                QuestionAnswer(
                    LanguageUtility.getLocalizedString(context,R.string.parewa_qsn_time_limit),
                    LanguageUtility.getLocalizedString(context,R.string.parewa_ans_time_limit),
                    false
                )
            )
        )
        rowComponents.add(
            generateQuestionAnswerRowComponent(
                QuestionAnswer(
                    LanguageUtility.getLocalizedString(context,R.string.parewa_qsn_call_private),
                    LanguageUtility.getLocalizedString(context,R.string.parewa_ans_call_private),
                    false
                )
            )
        )
        rowComponents.add(
            generateQuestionAnswerRowComponent(
                QuestionAnswer(
                    LanguageUtility.getLocalizedString(context,R.string.parewa_qsn_tkt_refundable),
                    LanguageUtility.getLocalizedString(context,R.string.parewa_ans_tkt_refundable),
                    false
                )
            )
        )
        rowComponents.add(
            generateQuestionAnswerRowComponent(
                QuestionAnswer(
                    LanguageUtility.getLocalizedString(context,R.string.parewa_qsn_voice_chat),
                    LanguageUtility.getLocalizedString(context,R.string.parewa_ans_voice_chat),
                    false
                )
            )
        )


        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                LinearLayoutManager.VERTICAL,
                UiUitils.dpToPixel(view?.context, 20f).toInt(),
                rowComponents.size
            )
        )
        rowComponents.add(
            generateTermsAndPrivacyRowComponent(
                TermsConditionPrivacyPolicy(
                    LanguageUtility.getLocalizedString(context,R.string.parewa_terms_condition),
                    LanguageUtility.getLocalizedString(context,R.string.parewa_privacy_policy),
                    LanguageUtility.getLocalizedString(context,R.string.parewa_terms_condition_text)
                )
            )
        )


        rowComponents.add(
            generateContactRowComponent())
        // The same adaptor instance gets the new list and is attached again on every rebuild.
        adaptor.setItems(rowComponents)
        recyclerView?.adapter = adaptor
    }

    /**
     * Only stores the offer until checkoutModel exists. For "j_c_np", onResponseReceived later
     * replaces it with a PriceInfo built from the model.
     */
    @Subscribe
    fun onReceiveLimitedOffer(limitedOffer: PriceInfo?) {
        this.limitedOffer = limitedOffer
        if(checkoutModel!=null){
            setAdapterItems()
        }


    }

    @Subscribe
    fun onCheckoutDetailReceived(
        checkoutHomeBlockResultEvent: CheckoutHomeBlockResultEvent?
    ) {
        // Events are handled only when their request id matches this product, for example
        // "product/detail/j_c_np" when the SKU is "j_c_np".
        val requestId = "product/detail/${Constants.JYTOISH_SEWA_SKU_ID}"
        if (checkoutHomeBlockResultEvent != null && requestId == checkoutHomeBlockResultEvent.getRequestId()) {
            // A fresh layout manager and adaptor are set for every matching event, before the
            // branches, including error events.
            val layoutParam = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adaptor = EasyMultiRowAdaptor(activity)
            recyclerView?.layoutManager = layoutParam
            // Success case: a model is present and the error message is empty.
            if (checkoutHomeBlockResultEvent.checkoutModel != null && TextUtils.isEmpty(
                    checkoutHomeBlockResultEvent.errorMessage
                )
            ) {

                onResponseReceived(checkoutHomeBlockResultEvent)

            } else if (!checkoutHomeBlockResultEvent.isFromCache) {
                Tasks.executor.execute {
                    CheckoutStore.getInstance()
                        .fetchCheckOutDetailOffline(Constants.JYTOISH_SEWA_SKU_ID)
                }
            } else if (!TextUtils.isEmpty(checkoutHomeBlockResultEvent.errorMessage)) {

                // A cached event with an error shows the message and still renders its model if
                // there is one.
                Snackbar.make(requireView(),
                    checkoutHomeBlockResultEvent.errorMessage,
                    Snackbar.LENGTH_LONG
                )
                    .show()

                if (checkoutHomeBlockResultEvent.checkoutModel != null) {
                    onResponseReceived(checkoutHomeBlockResultEvent)
                }
            }


        }
    }

    /**
     * Storing the model also resets rendererParam, so any applied coupon is dropped whenever
     * detail data arrives.
     */
    private fun onResponseReceived(
        checkoutHomeBlockResultEvent: CheckoutHomeBlockResultEvent?
    ) {
        if (checkoutHomeBlockResultEvent == null) {
            return
        }

        this.checkoutModel = checkoutHomeBlockResultEvent.checkoutModel
        rendererParam = CheckoutRendererParam(0.0, "", 0.0, true, "")
        val npConsultation = Constants.JYTOISH_SEWA_SKU_ID == "j_c_np"
        if (npConsultation) {
            // For "j_c_np", the offer shown and charged comes from the model's list and final
            // prices plus the variant's currency symbol.
            limitedOffer = PriceInfo(checkoutModel?.listPrice!!,
                checkoutModel?.finalPrice!!,
                ConsultantConfig.getInstance().getProdutVariant().currencySymbol)
        }
        if (!TextUtils.isEmpty(rendererParam.discountCoupon)) {
            rendererParam.discountedPrice =
                checkoutModel?.finalPrice!! - rendererParam.discountedFinalPrice
        }
        setAdapterItems()
    }

    /**
     * Detaches the adapter and drops the RecyclerView reference. myView stays cached, and
     * onViewCreated looks the RecyclerView up again from it.
     */
    override fun onDestroyView() {
        recyclerView?.removeAllViews()
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        // Every resume allows payment taps again.
        rendererParam.enablePaymentButton = true
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.setTitle(
            LanguageUtility.getLocalizedString(context,R.string.parewa_hamroJyotish)
        )
        // Pairs with unregister in onPause, so both @Subscribe handlers run only while the
        // fragment is resumed.
        BusProvider.getBus().register(this)


    }

    override fun onPause() {
        super.onPause()
        BusProvider.getBus().unregister(this)
    }

    /**
     * The sheet's parameter becomes the shared state, and the offer's finalPrice takes the
     * discounted final price. The rebuilt price row and later eSewa amounts then use the discount.
     * A null limitedOffer is left unchanged.
     */
    override fun onDiscountCouponCodeReedemedSucessfully(rendererParam: CheckoutRendererParam) {
        this.rendererParam = rendererParam
        limitedOffer?.finalPrice = rendererParam.discountedFinalPrice
        setAdapterItems()

    }

    /**
     * Builds an EsewaRequest from the applied coupon, the discounted final price as a Float and
     * the mobile number saved by launchEsewa. The charge runs on a worker thread, while
     * storeEsewaOrder runs on the calling thread, possibly before the charge finishes. The stored
     * order is what the eSewa row's esewaOrder task finds on later taps.
     */
    fun chargeEsewa(
        productId: String,
        referenceId: String,
        callerInformation: CallSession.CallerInformation
    ) {
        var request = EsewaRequest(
            rendererParam.discountCoupon,
            callerInformation,
            referenceId,
            rendererParam.discountedFinalPrice.toFloat(),
            productId,
            rendererParam.mobileNumber
        )
        Tasks.executor.execute {
            ChargeStore.getInstance().chargeEsewa(
               request
            )
        }
        ConsultantUtil.getInstance().storeEsewaOrder(
            request
        )
    }

    /**
     * Asks CheckoutStore for the detail of the current SKU. The result is expected back through
     * onCheckoutDetailReceived.
     */
    fun fetch() {
        CheckoutStore.getInstance()
            .fetchCheckOutDetailOffline(Constants.JYTOISH_SEWA_SKU_ID)
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // These two items are hidden on this screen. The ?. skips any id the menu does not
        // contain.
        val invisibleItemIds =
            listOf(R.id.id_menu_item_user_image, R.id.my_order,
            )
        for (id in invisibleItemIds) {
            val item = menu.findItem(id)
            item?.isVisible = false
        }
    }

    override fun launchEsewa(productId: String, mobileNumber: String) {
        // Saved here so that chargeEsewa can put it in the request.
        rendererParam.mobileNumber = mobileNumber
        // The amount is the offer's final price as text, for example 500.0 becomes "500.0".
        EsewaUtil.getInstance(activity!!)?.charge(
            "Jyotish Sewa",
            productId,
            context!!,
            activity!!,
            limitedOffer?.finalPrice.toString()
        )
            ?: run {
                // Runs when the ?. chain yields null, which includes EsewaUtil.getInstance
                // returning null. The host is then told that eSewa loading is in progress.
                event.setEsewaLoadingInProgress(true)
            }
    }

    fun launchEsewaWhenSucessfullyLoaded() {
        var esewaUtil = EsewaUtil.getInstance(activity!!)
        // The order id is the session's own key with the literal "*_AHP_Anonymous" removed,
        // followed by the current milliseconds. For example, key "abc" at time 1700000000000 gives
        // "abc1700000000000". String.replace here matches plain text, not a pattern.
        val orderId = "${
            connectionParameter?.self?.key?.replace("*_AHP_Anonymous", "")
        }${System.currentTimeMillis()}"
        esewaUtil?.charge("Jyotish Sewa",
            orderId,
            context!!,
            activity!!,
            limitedOffer?.finalPrice.toString()
        )


    }

    /**
     * For "j_c_np", it requests the checkout detail instead of the limited offer, because
     * onResponseReceived derives the offer from the model on that path.
     */
    fun getLimitedOffer_2() {
        if(Constants.JYTOISH_SEWA_SKU_ID == "j_c_np"){
            CheckoutStore.getInstance().fetchCheckOutDetailOffline("j_c_np")
        }else {
            CheckoutStore.getInstance().fetchLimitedOfferOffline()
        }
    }


}

/*
 * Shows the sales page for the consultation product whose SKU is Constants.JYTOISH_SEWA_SKU_ID as
 * a list of row components in a RecyclerView. It also decides where the talk-to button sends the
 * user. fetch asks SalesStore for cached and then network data, and the stores post their results
 * on the Otto bus. The bus is registered only from onResume to onPause, so results reach
 * onSalesDataReceived and OrderListReceived only in that window. A successful sales result is
 * stored in localizedProductSales, and setAdapterItems rebuilds every row from it. The button
 * either opens the product screen in JyotishSewaActivity or, depending on remote config and the
 * user's open tickets, opens the product's web page.
 */
package com.norvofen.jyotish_consult.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.animation.AnimatorSetCompat
import com.google.android.material.snackbar.Snackbar
import com.google.common.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.norvofen.R
import com.norvofen.hamrotube.VideoPlayActivity
import com.norvofen.jyotish_consult.activity.JyotishSewaActivity
import com.norvofen.jyotish_consult.model.LocalizedProductSales
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent
import com.norvofen.jyotish_consult.model.ProductSalesContent
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.rowComponent.BannerClickListener
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentBannerImage
import com.norvofen.jyotish_consult.rowComponent.ErrorRowComponent
import com.norvofen.jyotish_consult.rowComponent.GenralPrivacyTermsAndCondtion
import com.norvofen.jyotish_consult.rowComponent.GenralTermsAndConditionRowComponent
import com.norvofen.jyotish_consult.rowComponent.RetryListener
import com.norvofen.jyotish_consult.rowComponent.SalesFeatureRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesFeedBackUserRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesQuestionAnswer
import com.norvofen.jyotish_consult.rowComponent.SalesQuestionAnswerRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesStepsWorkRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesSubTopicRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesTitleRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesTopDescriptionRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesWorkTopicDescription
import com.norvofen.jyotish_consult.rowComponent.TicketStatus
import com.norvofen.jyotish_consult.rowComponent.UserFeedBackList
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.jyotish_consult.store.SalesOrderResponse
import com.norvofen.jyotish_consult.store.SalesStore
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks
import com.squareup.otto.Subscribe

class SalesFragment : BaseFragment() {

    /**
     * Replaced by a new instance on every matching sales event, so rows and decorations are always
     * rebuilt from scratch; it must be assigned before setAdapterItems or setErrorRowComponent
     * runs.
     */
    private lateinit var adaptor: EasyMultiRowAdaptor
    var recyclerView: RecyclerView? = null
    /**
     * Inflated once and reused by onCreateView, so the same view tree survives a view being
     * recreated.
     */
    var myView: View? = null
    var loader: ProgressBar? = null
    private var talkToButton: Button? = null
    var button_text: TextView? = null
    /**
     * Set on the first successful sales result; after that, later error events no longer replace
     * the content with the error row.
     */
    var alreadyPopulated = false
    /**
     * True only between a button click that falls through to the order-list check and the next
     * onResume, so ticket-list events from other callers are ignored.
     */
    var receiveOrderList = false
    /**
     * Initialized on first access through lazy and read only by showProductFragment.
     */
    val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.d() }
    /**
     * Country-code to Boolean map filled from remote config each time showProductFragment runs.
     */
    var jyotishSewaModeMap: Map<String, Boolean> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetch()
    }

    /**
     * The offline call runs on the caller's thread and the network call on Tasks.executor. Both
     * answer through onSalesDataReceived, so neither result is returned here.
     */
    fun fetch() {
        SalesStore.getInstance().fetchSalesOffline()
        Tasks.executor.execute {
            SalesStore.getInstance().fetchSalesOrder()
        }
    }

    /**
     * Bus handler for every SalesOrderResponse; responses for other product requests are dropped
     * by the requestId check.
     */
    @Subscribe
    fun onSalesDataReceived(salesOrder: SalesOrderResponse) {
        // Only the detail request for this SKU is handled, matched by building the same request
        // path string.
        if (("product/sales/detail/" + Constants.JYTOISH_SEWA_SKU_ID) != salesOrder.requestId) {
            return
        } else {
            // A fresh adaptor and layout manager are created for each accepted response, before
            // either branch below decides what to show.
            adaptor = EasyMultiRowAdaptor(activity)
            val linearLayoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            recyclerView?.layoutManager = linearLayoutManager

            // A success needs items, an empty error message and isSuccessfull. An error is shown
            // only for a non-cached failure with no banner, before any success has been shown. Any
            // other combination, such as a cached error, leaves the list untouched.
            when {
                (salesOrder.items != null && TextUtils.isEmpty(salesOrder.errorMessage) && salesOrder.isSuccessfull) -> {
                    // Must be assigned before setAdapterItems, which reads this lateinit field and
                    // would throw if it were still uninitialized.
                    localizedProductSales = salesOrder.items
                    alreadyPopulated = true
                    setAdapterItems()
                }
                (!TextUtils.isEmpty(salesOrder.errorMessage) &&
                        !salesOrder.fromCache &&
                        (salesOrder.items?.bannerUrl == null) &&
                        !alreadyPopulated) -> {
                    // Hides the loader, passes the error text to Snackbar with the fragment's
                    // view, then replaces the list with a single retry row.
                    loader?.setVisibility(View.GONE)
                    Snackbar.k(view!!, salesOrder.errorMessage, Snackbar.LENGTH_SHORT)
                        .m()
                    loader?.setVisibility(View.GONE)
                    setErrorRowComponent(true)

                }

            }
        }

    }

    /**
     * Assigned only in the success branch of onSalesDataReceived; setAdapterItems depends on it.
     */
    lateinit var localizedProductSales: LocalizedProductSales

    /**
     * Returns "SalesFragment", the simple class name.
     */
    override fun getFragmentTrackingName(): String {
        return SalesFragment::class.java.simpleName
    }


    /**
     * Builds rows in a fixed order: title, banner, the content blocks in server order, then the
     * terms row. After most rows a DividerItemDecoration is created with the current list.size, so
     * each decoration is tied to the number of rows added so far.
     */
    fun setAdapterItems() {
        val list: MutableList<RowComponent> = ArrayList()
        val appLanguage = LanguageUtility.getCurrentLanguage()

        // Removes all the existing item decorations
        var dividerDecorationPos = recyclerView?.itemDecorationCount!!
        // Walks decoration indexes from the highest down to 0, so earlier decorations do not shift
        // the indexes still to be visited.
        if (recyclerView != null && dividerDecorationPos > 0) {
            while (--dividerDecorationPos >= 0) recyclerView?.j0(dividerDecorationPos)
        }

        // With no per-language content, an empty list is handed to the adaptor and no terms row is
        // added.
        if (localizedProductSales.productSalesByLanguage == null) {
            adaptor.A(list)
            recyclerView?.adapter = adaptor
            return
        }
        // Falls back to the ne constant. valueOf throws when the app language names no Language
        // constant, and that exception is swallowed; for example, a language code missing from the
        // enum leaves ne.
        var language = LocalizedProductSales.Language.ne
        try {
            language = LocalizedProductSales.Language.valueOf(appLanguage)
        } catch (ignore: Exception) {
        }

        // May be null when the map has no entry for the chosen language. Heading and content are
        // then skipped, but the banner and terms rows are still built.
        val productSales = localizedProductSales.productSalesByLanguage[language]

        //title
        if (!TextUtils.isEmpty(productSales?.heading)) {
            // The talk-to button and its caption become visible, and the loader is hidden, only
            // when a heading exists.
            talkToButton?.visibility = View.VISIBLE
            loader?.visibility = View.GONE
            button_text?.visibility = View.VISIBLE
            list.add(generateTitle(productSales!!.heading))
            // Space between title and banner image
            recyclerView?.f(
                DividerItemDecoration(
                    1, UiUitils.dpToPixel(
                        view?.context,
                        10f
                    ).toInt(), list.size
                )
            )
        }

        //Banner add
        if (!TextUtils.isEmpty(localizedProductSales.bannerUrl)) {
            // The banner comes from the top-level object, not the per-language content, so it is
            // shown for any language.
            val bannerImage = localizedProductSales.bannerUrl
            list.add(genereteBannerImage(bannerImage))
            recyclerView?.f(
                DividerItemDecoration(
                    1, UiUitils.dpToPixel(
                        view?.context,
                        20f
                    ).toInt(), list.size
                )
            )
        }

        //sales contents
        val productSalesContents = productSales?.productSalesContents
        // Each content entry maps to rows by its type; unknown types have no branch and add
        // nothing.
        productSalesContents?.let {
            for (productSalesContent in it) {
                // An entry with a null type is skipped through continue.
                when (productSalesContent.type ?: continue) {
                    // A STEP block adds a subtitle row with its text, then one numbered row per
                    // item. For example, three items become steps 1, 2 and 3, because the index is
                    // 0-based and shifted by one.
                    ProductSalesContent.Type.STEP -> {
                        val title = productSalesContent.title
                        val description = productSalesContent.text
                        list.add(generateSubTitle(title, description))

                        // Space between sub title and step title
                        recyclerView?.f(
                            DividerItemDecoration(
                                1, UiUitils.dpToPixel(
                                    view?.context,
                                    20f
                                ).toInt(), list.size
                            )
                        )

                        //adding step titile and description to app
                        val items = productSalesContent.items
                        for ((pos, item) in items.withIndex()) {
                            val stepTitle = item.title
                            val stepDescription = item.text
                            list.add(
                                generateWorkStep(
                                    SalesWorkTopicDescription(
                                        pos + 1,
                                        stepTitle, stepDescription
                                    )
                                )
                            )
                            //Space after each step

                            recyclerView?.f(
                                DividerItemDecoration(
                                    1, UiUitils.dpToPixel(
                                        view?.context,
                                        20f
                                    ).toInt(), list.size
                                )
                            )
                        }

                        // An extra decoration after the last step, built with the same row count
                        // as the one just created inside the loop.
                        recyclerView?.f(
                            DividerItemDecoration(
                                1, UiUitils.dpToPixel(
                                    view?.context,
                                    20f
                                ).toInt(), list.size
                            )
                        )
                    }
                    // A POINTS block adds a title-only subtitle (empty description), one feature
                    // row per item text, then a closing decoration.
                    ProductSalesContent.Type.POINTS -> {
                        val title = productSalesContent.title
                        list.add(generateSubTitle(title, ""))
                        // Space between title and features

                        recyclerView?.f(
                            DividerItemDecoration(
                                1, UiUitils.dpToPixel(
                                    view?.context,
                                    20f
                                ).toInt(), list.size
                            )
                        )
                        //adding fetures to the view
                        val items = productSalesContent.items
                        // Only each item's text is used; item titles are ignored here.
                        for (item in items) {
                            val feature = item.text
                            list.add(generateFeature(feature))
                            recyclerView?.f(
                                DividerItemDecoration(
                                    1, UiUitils.dpToPixel(
                                        view?.context,
                                        20f
                                    ).toInt(), list.size
                                )
                            )
                        }
                        // Adding space after the end of features
                        recyclerView?.f(
                            DividerItemDecoration(
                                1, UiUitils.dpToPixel(
                                    view?.context,
                                    20f
                                ).toInt(), list.size
                            )
                        )
                    }
                    // A PARAGRAPH without a title is shown as a plain description; with a title,
                    // the title is treated as a question and the text as its answer.
                    ProductSalesContent.Type.PARAGRAPH -> {
                        if (TextUtils.isEmpty(productSalesContent.title)) {
                            val description = productSalesContent.text
                            list.add(generateTopDescription(description))
                            // Space after description


                            recyclerView?.f(
                                DividerItemDecoration(
                                    1, UiUitils.dpToPixel(
                                        view?.context,
                                        20f
                                    ).toInt(), list.size
                                )
                            )
                        } else {
                            val questions = productSalesContent.title
                            val answer = productSalesContent.text
                            list.add(generateQuestionAnswer(SalesQuestionAnswer(questions, answer)))
                            // Space after question and answer


                            recyclerView?.f(
                                DividerItemDecoration(
                                    1, UiUitils.dpToPixel(
                                        view?.context,
                                        20f
                                    ).toInt(), list.size
                                )
                            )
                        }
                    }

                    //provides description of user feedback
                    ProductSalesContent.Type.TESTIMONIAL -> {

                        // A TESTIMONIAL block becomes one row holding the title, the text and the
                        // whole item list, rather than one row per item.
                        val feedbackTupic = productSalesContent.title
                        val feedbackDescription = productSalesContent.text

                        //add users images information to list
                        val users = productSalesContent.items
                        list.add(generateUserFeedback(UserFeedBackList(feedbackTupic, feedbackDescription, users)))
                        recyclerView?.f(
                            DividerItemDecoration(
                                1, UiUitils.dpToPixel(
                                    view?.context,
                                    20f
                                ).toInt(), list.size
                            )
                        )

                    }
                }
            }
        }

        // The terms row is always last whenever per-language content exists, even when no content
        // block matched.
        list.add(generateTermsAndPrivacyRowComponent())
        recyclerView?.f(
            DividerItemDecoration(
                1, UiUitils.dpToPixel(
                    view?.context,
                    20f
                ).toInt(), list.size
            )
        )

        // The list is passed to adaptor.A before the adaptor is attached to the RecyclerView.
        adaptor.A(list)
        recyclerView?.adapter = adaptor
    }

    /**
     * True adds the single retry row; false hands an empty list to the adaptor, clearing the page
     * while a retry loads.
     */
    fun setErrorRowComponent(isFirstTimeError: Boolean) {
        val list: MutableList<RowComponent> = ArrayList()
        if (isFirstTimeError) {
            list.add(genereteErrorRowComponent())
        }
        adaptor.A(list)
        recyclerView?.adapter = adaptor
    }

    //generating feature name
    private fun generateFeature(feature: String): RowComponent {
        // The feature text doubles as the row identifier, so two identical features get the same
        // identifier.
        val rowComponent = SalesFeatureRowComponent()
        rowComponent.setFeature(feature)
        rowComponent.setIdentifier(feature)
        return rowComponent
    }

    /**
     * Retry shows the loader, clears the rows and calls fetch again, so the outcome arrives later
     * through onSalesDataReceived.
     */
    private fun genereteErrorRowComponent(): RowComponent {
        val errorRowComponent: RowComponent = ErrorRowComponent(object : RetryListener {
            override fun onRetryClicked() {
                loader?.visibility = View.VISIBLE
                setErrorRowComponent(false)
                fetch()
            }
        })
        errorRowComponent.setIdentifier(ErrorRowComponent.TAG)
        return errorRowComponent
    }

    //genereting user description like testify
    private fun generateUserFeedback(userFeedBackList: UserFeedBackList): RowComponent {
        // Identified by the testimonial title.
        val rowComponent = SalesFeedBackUserRowComponent()
        rowComponent.setItems(userFeedBackList)
        rowComponent.setIdentifier(userFeedBackList.title)
        return rowComponent
    }

    //genereting the genraltermofservice
    private fun generateTermsAndPrivacyRowComponent(): RowComponent {
        // Pairs the localized terms and privacy labels with two fixed page addresses.
        val generalTermsAndConditionRowComponent = GenralTermsAndConditionRowComponent()
        val terms = LanguageUtility.getLocalizedString(context, R.string.parewa_terms_condition)
        val privacy = LanguageUtility.getLocalizedString(context, R.string.parewa_privacy_policy)
        generalTermsAndConditionRowComponent.setItem(
            GenralPrivacyTermsAndCondtion(
                terms,
                privacy,
                "http://consult.example/TermsandConditionsofJyotishSewa.html",
                "http://consult.example/PrivacyPolicyofJyotishSewa.html"
            )
        )
        generalTermsAndConditionRowComponent.setIdentifier(GenralTermsAndConditionRowComponent.TAG)
        return generalTermsAndConditionRowComponent
    }


    /**
     * TAG is passed to JyotishSewaActivity.showProductFragment as the caller's name.
     */
    companion object {
        val TAG: String = SalesFragment::class.java.simpleName
    }

    /**
     * Bus handler for ticket lists; it acts only after a talk-to click has set receiveOrderList.
     */
    @Subscribe
    fun OrderListReceived(resultEvent: PaginatedItemsResultEvent<Ticket>) {
        // Both the flag and the request id "ticket/list/" must match; otherwise the event is
        // ignored.
        if (!receiveOrderList || resultEvent.getmRequestId() != "ticket/list/") return
        var canUsePwa = false
        val items = ArrayList<Ticket>()
        // Only a successful, cached, non-empty result can enable the in-app path; any other result
        // ends in runOnWeb.
        if (resultEvent.isSuccessfulll && resultEvent.isFromCache && (resultEvent.items != null) && (resultEvent.items.items != null) && !resultEvent.items.items.isEmpty()) {
            // Each element is cast to Ticket, so a list holding another type would throw here.
            for (`object` in resultEvent.items.items) {
                val ticket = `object` as Ticket
                //checking ticket status and filtering closed and canceled ticket
                if (TicketStatus.CANCELED.toString() == ticket.status || TicketStatus.CLOSED.toString() == ticket.status) {
                    // Cancelled and closed tickets are dropped by comparing the status string with
                    // the enum's toString.
                    continue
                }
                //adding ticket to list
                if (Constants.JYTOISH_SEWA_SKU_ID == ticket.sku) {
                    // Keeps only tickets for this product's SKU.
                    items.add(ticket)
                }
            }
            // Sets canUsePwa when at least one open ticket for this SKU remains; the loop stops at
            // the first one.
            for (ticket in items) {
                canUsePwa = true
                break
            }
        }
        // For example, one open ticket with this SKU leads to the in-app screen, while only closed
        // tickets lead to the web page.
        if (canUsePwa) {
            runOnAndroid()
        } else {
            runOnWeb()
        }
    }

    /**
     * Inflates only on the first call and afterwards returns the cached view, so the view is not
     * rebuilt when it is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (myView == null) {
            myView = inflater.inflate(R.layout.parewa_fragment_sales, container, false)
        }
        return myView
    }

    /**
     * Setup runs only while recyclerView is still null, so views and the click listener are wired
     * once per fragment instance, matching the cached view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes the localized app title to the action bar's B method.
        if (recyclerView == null) {
            (activity as AppCompatActivity).supportActionBar?.B(
                LanguageUtility.getLocalizedString(
                    context,
                    R.string.parewa_hamroJyotish
                )
            )
            // These lookups must precede any sales result, since setAdapterItems writes through
            // these fields and does nothing to the views while they are null.
            recyclerView = view.findViewById(R.id.recycler_view)
            loader = view.findViewById(R.id.loading)
            talkToButton = view.findViewById(R.id.talk_to_button)
            button_text = view.findViewById(R.id.button_text)
            button_text?.let {
                it.setText(LanguageUtility.getLocalizedString(context, R.string.parewa_affordable_private_secure))
            }
            talkToButton?.let{
                it.setText(LanguageUtility.getLocalizedString(context, R.string.parewa_talk_to_jyotish))
            }
            // Each click sends the j_btn_talk_to_jyotish analytics event before choosing a path.
            talkToButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val bundle = Bundle()
                    bundle.putString("btn_clicked", "Button Clicked Sales Page")
                    Analytics.sendEvent("j_btn_talk_to_jyotish", bundle)
                    // When remote config allows it, the product screen opens at once. Otherwise
                    // the user's orders are loaded, and OrderListReceived chooses between the app
                    // and the web.
                    if (showProductFragment()) {
                        runOnAndroid()
                    } else {
                        // Must be set before fetchMyOrderOffline, because the resulting event is
                        // ignored while the flag is false.
                        receiveOrderList = true
                        OrderStore.getInstance().fetchMyOrderOffline()
                    }
                }
            })
        }
    }

    /**
     * The description text doubles as the row identifier.
     */
    private fun generateTopDescription(description: String): RowComponent {
        val rowComponent = SalesTopDescriptionRowComponent()
        rowComponent.setTitle(description)
        rowComponent.setIdentifier(description)
        return rowComponent
    }

    //generate question answer row
    private fun generateQuestionAnswer(salesTopDescrition: SalesQuestionAnswer): RowComponent {
        // Identified by the question text.
        val rowComponent = SalesQuestionAnswerRowComponent()
        rowComponent.setItem(salesTopDescrition)
        rowComponent.setIdentifier(salesTopDescrition.question)
        return rowComponent
    }

    //generating sub title
    private fun generateSubTitle(subTitle: String, description: String): RowComponent {
        // Identified by the subtitle text.
        val rowComponent = SalesSubTopicRowComponent()
        rowComponent.setTitle(subTitle)
        rowComponent.setDescription(description)
        rowComponent.setIdentifier(subTitle)
        return rowComponent
    }

    //generating step component into fragment
    private fun generateWorkStep(SalesWorkTopicDescription: SalesWorkTopicDescription): RowComponent {
        // Identified by the step topic.
        val rowComponent = SalesStepsWorkRowComponent()
        rowComponent.setItem(SalesWorkTopicDescription)
        rowComponent.setIdentifier(SalesWorkTopicDescription.topic)
        return rowComponent
    }

    //generating title related to sales page
    private fun generateTitle(title: String): RowComponent {
        val rowComponent = SalesTitleRowComponent()
        rowComponent.setTitle(title)
        rowComponent.setIdentifier(title)
        return rowComponent
    }

    /**
     * A click starts VideoPlayActivity with a fixed videoId extra; the banner URL is the row's
     * item and its identifier.
     */
    private fun genereteBannerImage(bannerUrl: String): RowComponent {
        val imageUrl = CheckoutRowComponentBannerImage(object : BannerClickListener {
            override fun onClick() {
                val videoPlayActivity = Intent(activity, VideoPlayActivity::class.java)
                videoPlayActivity.putExtra("videoId", "PFS-dYoBFNY")
                startActivity(videoPlayActivity)
            }
        })
        // Uses the sales-specific banner layout and sets the sales-page flag on the row.
        imageUrl.setLayoutId(R.layout.parewa_sales_banner_image)
        imageUrl.setFromSalesPage(true)
        imageUrl.item = bannerUrl
        imageUrl.setIdentifier(bannerUrl)
        return imageUrl
    }

    /**
     * Requests the order list again, sends the j_redirect_to_web analytics event, then opens the
     * parewa_web_server string plus "/" plus the SKU with ACTION_VIEW.
     */
    private fun runOnWeb() {
        //sends user to the web page
        OrderStore.getInstance().fetchMyOrderOffline()
        val bundle = Bundle()
        bundle.putString("btn_clicked", "Button Clicked Sales Page")
        Analytics.sendEvent("j_redirect_to_web", bundle)
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    getString(
                        R.string.parewa_web_server
                    ) + "/" + Constants.JYTOISH_SEWA_SKU_ID
                )
            )
        )
    }

    /**
     * Acts only when the host activity's simple class name matches JyotishSewaActivity; under any
     * other host nothing happens.
     */
    private fun runOnAndroid() {
        if (activity?.javaClass?.simpleName == JyotishSewaActivity::class.java.simpleName) {
            (activity as JyotishSewaActivity).showProductFragment(TAG)
        }
    }

    /**
     * The scroll runs in a runnable posted to the RecyclerView rather than immediately. Throwables
     * are caught and printed, so a failed scroll never reaches the caller.
     */
    private fun scrollToPosition(posintionVal: Int, smoothScroll: Boolean) {
        try {
            val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                // The layout manager is captured before posting, so the runnable uses the one
                // present at call time.
                recyclerView?.post(Runnable {
                    if (smoothScroll) {
                        recyclerView?.let {
                            AnimatorSetCompat.u2(
                                it,
                                posintionVal,
                                1
                            )
                        }
                    } else {
                        layoutManager.U1(posintionVal, 0)
                    }
                })
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Each resume marks the host as launching this product fragment, clears any pending order-list
     * wait, updates the action bar and registers for bus events.
     */
    override fun onResume() {
        super.onResume()
        if (activity?.javaClass?.simpleName == JyotishSewaActivity::class.java.simpleName) {
            (activity as JyotishSewaActivity).isProductLaunchingFragment = true
        }
        // Clearing the flag means an order-list result from a click before the pause cannot
        // trigger navigation after resuming.
        receiveOrderList = false
        (activity as AppCompatActivity).supportActionBar?.D()
        (activity as AppCompatActivity).supportActionBar
            ?.B(LanguageUtility.getLocalizedString(context, R.string.parewa_hamroJyotish))
        // Registration here pairs with the unregister in onPause; sales and ticket events arrive
        // only while the fragment is resumed.
        BusProvider.getBus().register(this)
    }

    override fun onPause() {
        super.onPause()
        // Balances the register in onResume.
        BusProvider.getBus().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns true (open in app) by default, including when the config value is empty or any step
     * throws. Otherwise it reads a JSON map from the remote config key jyotish_sewa_mode_v2.
     */
    fun showProductFragment(): Boolean {
        try {
            val json = remoteConfig.e("jyotish_sewa_mode_v2")
            // The non-empty config value is parsed as JSON into a Map of String to Boolean, using
            // the TypeToken type.
            if (!TextUtils.isEmpty(json)) {
                jyotishSewaModeMap = Gson()
                    .e<Map<String, Boolean>>(json,
                        object : TypeToken<Map<String, Boolean>>() {}.type)
                // Lowercased so that a code such as "NP" matches a "np" key.
                val countryCode =  ConsultantConfig.getInstance().countryCode.toLowerCase()
                // A country entry wins over "all". For example, with {"np": false, "all": true},
                // country "NP" gives false, while "IN" falls back to "all" and gives true.
                return if (jyotishSewaModeMap[countryCode] != null) {
                    jyotishSewaModeMap[countryCode]!!
                } else {
                    // With no country entry and no "all" key, !! throws NullPointerException; the
                    // catch below handles it and the method returns true.
                    jyotishSewaModeMap["all"]!!
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when the config is empty or parsing or lookup failed.
        return true
    }
}

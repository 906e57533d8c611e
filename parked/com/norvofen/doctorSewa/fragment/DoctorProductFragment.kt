/*
 * Shows a consultation product page as rows of one EasyMultiRowAdaptor: checkout content from
 * CheckoutStore at the top, a live list of consultants in the middle, and contact and privacy rows
 * at the end. Requests run on Tasks.executor, and results come back as Otto bus events that the
 * two @Subscribe handlers filter by request id. The bus is registered only between onResume and
 * onPause, so events posted while paused are not handled. A Timer asks for the consultant list
 * every 5 seconds. setAdapterItems rebuilds every row and records headerCount; updateConsultntList
 * and updateConsultantOnLoadingAndError then edit only the consultant block, using state to know
 * which placeholder row sits at headerCount.
 */
package com.norvofen.doctorSewa.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.animation.AnimatorSetCompat
import com.google.android.material.snackbar.Snackbar
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.doctorSewa.activity.DoctorSewaActivity
import com.norvofen.doctorSewa.listener.DoctorProductAPI
import com.norvofen.jyotish_consult.fragments.ConsultantState
import com.norvofen.jyotish_consult.model.CheckoutHomeBlockResultEvent
import com.norvofen.jyotish_consult.model.CheckoutModel
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent
import com.norvofen.jyotish_consult.rowComponent.AllConsultantBusyListener
import com.norvofen.jyotish_consult.rowComponent.BannerClickListener
import com.norvofen.jyotish_consult.rowComponent.CheckoutImageComponent
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentBannerImage
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentImage
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentText
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineAllBusyRowComponent
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineListRowComponent
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineRowComponentListener
import com.norvofen.jyotish_consult.rowComponent.ContactRowComponent
import com.norvofen.jyotish_consult.rowComponent.ErrorRowComponent
import com.norvofen.jyotish_consult.rowComponent.GenralPrivacyTermsAndCondtion
import com.norvofen.jyotish_consult.rowComponent.GenralTermsAndConditionRowComponent
import com.norvofen.jyotish_consult.rowComponent.KundaliConsultantTitleRowComponent
import com.norvofen.jyotish_consult.rowComponent.LoaderRowComponent
import com.norvofen.jyotish_consult.rowComponent.NoConsultantAvailableRowComponent
import com.norvofen.jyotish_consult.rowComponent.RetryListener
import com.norvofen.jyotish_consult.store.CheckoutStore
import com.norvofen.jyotish_consult.store.ConsultantStore
import com.norvofen.jyotish_consult.util.BaseCallInitiatorActivity
import com.norvofen.library.BusProvider
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.library.util.Utility
import com.norvofen.shareable_model.CallSession
import com.squareup.otto.Subscribe
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.util.Timer
import java.util.TimerTask

/**
 * The host must be an AppCompatActivity, because onResume casts to it. Starting a call also casts
 * it to DoctorSewaActivity.
 */
class DoctorProductFragment : BaseFragment() {
    private var recyclerView: RecyclerView? = null
    /**
     * Created in onViewCreated, so every path that calls setItems has to run after the view has
     * been set up.
     */
    private lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * Null whenever polling is stopped. onPause and onDetach cancel and clear it, and
     * continiouslyFetchConsultantStatus creates one on demand.
     */
    private var timer: Timer? = null
    /**
     * Holds the latest consultant list. A successful poll with items replaces it, an empty
     * successful poll clears it, and a failed poll leaves it unchanged.
     */
    private var consultants: MutableList<ConsultantStatusResponse> = ArrayList()
    private var checkoutModel: CheckoutModel? = null
    /**
     * The list handed to the adaptor. updateConsultntList mutates it in place, so the rows from
     * headerCount onward must be exactly the consultant block.
     */
    private var rows: MutableList<RowComponent> = ArrayList()
    /**
     * Index of the first consultant-block row. It stays 0 until setAdapterItems builds the full
     * page, and both update methods do nothing while it is 0.
     */
    private var headerCount = 0
    /**
     * While false, setAdapterItems puts a loader in the consultant block. It is set true in
     * onCreate when offline and by every list result.
     */
    private var consultantsLoaded = false
    /**
     * Keyed by presence plus consultant key. A consultant whose presence changes therefore gets a
     * new key, and the diff treats it as one removed row and one new row.
     */
    private var consultantRows = HashMap<String, RowComponent>()
    private var talkButton: Button? = null
    private var rootView: View? = null
    private lateinit var event: DoctorProductAPI
    /**
     * Read once in onCreate to choose between cached and network loading, and never refreshed.
     */
    private var mOnline = false
    /**
     * These three fields keep the last placeholder rows that were created, so updateConsultntList
     * can remove them by identity instead of by index.
     */
    private var loaderRow: LoaderRowComponent? = null
    private var errorRow: ErrorRowComponent? = null
    /**
     * LOADING, ERROR and EMPTY mean one placeholder row sits at headerCount. BUSY means the
     * all-busy row sits there, ahead of consultant rows. UPDATE means the block holds only
     * consultant rows.
     */
    private var state = ConsultantState.LOADING
    private var allBusyRow: ConsultantOnlineAllBusyRowComponent? = null
    /**
     * Limits the failure snackbar to one per run of failures and is cleared only by a non-empty
     * list. setAdapterItems also uses it to choose the error row over the not-available row.
     */
    private var errorShown = false
    override fun getFragmentTrackingName(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 23 and above use one connectivity check and older versions use the legacy one.
        mOnline = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utility.isNetworkConnected(MyApplication.instance)
        } else {
            Utility.isNetworkConnectedLegacy(MyApplication.instance)
        }
        // When offline, only cached checkout details are loaded and consultants count as loaded
        // without any polling. The block then shows the not-available row instead of a loader.
        if (!mOnline) {
            Tasks.executor.execute {
                CheckoutStore.getInstance()
                        .fetchCheckOutDetailOffline(productSku)
            }
            consultantsLoaded = true
        } else {
            // When online, checkout details come from the network and consultant polling starts at
            // once.
            Tasks.executor.execute {
                CheckoutStore.getInstance()
                        .fetchCheckOutDetails(productSku)
            }
            continiouslyFetchConsultantStatus()
        }
    }

    private fun continiouslyFetchConsultantStatus() {
        // A Timer is created only when none exists; onPause and onDetach set it back to null.
        if (timer == null) {
            timer = Timer()
        }
        // The first run is immediate and later runs come 5000 ms apart. The timer thread only
        // hands the request to Tasks.executor, and the answer arrives through
        // onOnlineConsultantListReceived.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                Tasks.executor.execute {
                    ConsultantStore.getInstance()
                            .fetchOnlineConsultants(productSku)
                }
            }
        }, 0, 5000)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.add(Menu.NONE, R.id.id_menu_item_user_image, 1, "User").setVisible(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached and returned again after the view is recreated. The null
        // check in onViewCreated keeps setup from running twice on it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.parewa_fragment_doctor_product, container, false)
        }
        return rootView
    }

    /**
     * Stops polling for good when the fragment leaves its activity. cancel stops future runs and
     * purge drops the cancelled tasks from the timer's queue.
     */
    override fun onDetach() {
        if (timer != null) {
            timer?.cancel()
            timer?.purge()
            timer = null
        }
        super.onDetach()
    }

    @Subscribe
    fun onCheckoutDetailReceived(resultEvent: CheckoutHomeBlockResultEvent) {
        // Only answers to this product's detail request, "product/detail/" plus productSku, are
        // handled. Other checkout events on the shared bus are ignored.
        if ("product/detail/$productSku" != resultEvent.requestId) {
            return
        }
        // Success requires a model and an empty error message. The whole page is then rebuilt from
        // the new model.
        if (resultEvent.checkoutModel != null && TextUtils.isEmpty(resultEvent.errorMessage)) {
            checkoutModel = resultEvent.checkoutModel
            setAdapterItems()
        } else if (!resultEvent.isFromCache) {
            Tasks.executor.execute {
                CheckoutStore.getInstance()
                        .fetchCheckOutDetailOffline(productSku)
            }
        } else if (!TextUtils.isEmpty(resultEvent.errorMessage)) {
            val items = ArrayList<RowComponent>()
            errorRow = ErrorRowComponent(object : RetryListener {
                // Retry requests checkout details and the consultant list again, then shows a
                // single loader row until a checkout answer rebuilds the page.
                override fun onRetryClicked() {

                    Tasks.executor.execute {
                        CheckoutStore.getInstance()
                                .fetchCheckOutDetails(productSku)
                    }

                    Tasks.executor.execute {
                        ConsultantStore.getInstance()
                                .fetchOnlineConsultants(productSku)
                    }

                    val loader = ArrayList<RowComponent>()
                    loader.add(generateLoaderRowComponent())
                    adaptor.setItems(loader)
                    recyclerView?.adapter = adaptor
                }
            })
            errorRow?.setIdentifier(ErrorRowComponent.TAG)
            items.add(errorRow!!)
            adaptor.setItems(items)
            recyclerView?.adapter = adaptor
            // view!! requires the fragment's view to exist when this event arrives.
            Snackbar.make(view!!, resultEvent.errorMessage, Snackbar.LENGTH_LONG)
                    .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration here pairs with the unregister in onPause. Polling restarts because onPause
        // cancelled and cleared the timer.
        BusProvider.getBus().register(this)
        // Start polling the consultant status
        continiouslyFetchConsultantStatus()
        val appCompatActivity = activity as AppCompatActivity
        val supportActionBar = appCompatActivity.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.show()
        }
        // The title is a localised string, and the cast again requires an AppCompatActivity host.
        val appCompatActivity1 = activity as AppCompatActivity
        val supportActionBar1 = appCompatActivity1.supportActionBar
        if (supportActionBar1 != null) {
            supportActionBar1.setTitle(LanguageUtility.getLocalizedString(context, R.string.parewa_hambargar_doctor_sewa))
        }
    }

    @Subscribe
    fun onOnlineConsultantListReceived(resultEvent: PaginatedItemsResultEvent<ConsultantStatusResponse>) {
        // Only results whose id is "consultant/list/" plus productSku are handled.
        if ("consultant/list/$productSku" != resultEvent.mRequestId) {
            return
        }
        // On failure the snackbar appears once, using the event's message or a localised
        // network-problem text when the message is empty. The list is then updated in error mode,
        // which changes the page only if no consultants are known.
        if (!resultEvent.isSuccessfulll) {
            if (!errorShown) {
                val error = if (TextUtils.isEmpty(resultEvent.errorMessage)) LanguageUtility.getLocalizedString(context, R.string.parewa_network_problem) else resultEvent.errorMessage
                Snackbar.make(view!!, error, Snackbar.LENGTH_SHORT)
                        .show()
                errorShown = true
            }
            updateConsultntList(true)
        } else {
            // A non-empty list replaces the current one and re-arms the failure snackbar.
            if (resultEvent.items != null && resultEvent.items.items != null && resultEvent.items.items.size > 0) {
                errorShown = false
                consultants = resultEvent.items.items
                updateConsultntList(false)
                return
            }
            // An empty successful answer clears the list, which updateConsultntList then shows as
            // the not-available row.
            if (!consultants.isEmpty()) {
                consultants = ArrayList()
            }
            updateConsultntList(false)
        }
    }

    override fun onPause() {
        super.onPause()
        BusProvider.getBus().unregister(this)
        if (timer != null) {
            timer?.cancel()
            timer?.purge()
            timer = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Requests cached checkout details again. The result reaches onCheckoutDetailReceived only
        // if the fragment is registered on the bus when it is posted.
        Tasks.executor.execute {
            CheckoutStore.getInstance()
                    .fetchCheckOutDetailOffline(productSku)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The guard runs setup once, since onCreateView can return the same cached view.
        if (recyclerView == null) {
            recyclerView = view.findViewById(R.id.recycler_view)
            // Find the button on which the user click and scroll
            talkButton = view.findViewById(R.id.talk_to_button)
            val buttonText = view.findViewById<TextView>(R.id.button_text)
            if (talkButton != null) {
                talkButton?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Targets one row past the start of the consultant block. For example,
                        // headerCount 6 gives position 7.
                        val position = headerCount + 1
                        try {
                            // The cast throws if the layout manager is not a LinearLayoutManager.
                            // The catch below prints that error and ignores the click.
                            val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
                            if (layoutManager != null) {
                                // Posting defers the scroll until the current main-thread work has
                                // finished.
                                recyclerView?.post {
                                    if (true) {
                                        if (recyclerView != null) {
                                            AnimatorSetCompat.u2(recyclerView!!, position, 1)
                                        }
                                    } else {
                                        layoutManager.scrollToPositionWithOffset(position, 0)
                                    }
                                }
                            }
                        } catch (exception: Throwable) {
                            exception.printStackTrace()
                        }
                    }
                })
            }
            // The adaptor is created before the first setAdapterItems call. With no checkout model
            // yet, that call shows a single loader row.
            val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            adaptor = EasyMultiRowAdaptor(activity)
            recyclerView?.setLayoutManager(mLayoutManager)
            setAdapterItems()
        }
    }

    /**
     * Rebuilds every row from checkoutModel, consultants and the loading flags, then reattaches
     * the adapter. Any in-place edits that updateConsultntList made are discarded.
     */
    private fun setAdapterItems() {
        rows = ArrayList()
        // Removes item decorations from the last one down to index 1, keeping the first. With
        // three decorations it removes indexes 2 and 1.
        if (recyclerView != null &&
                recyclerView?.itemDecorationCount!! > 0) {
            for (i in recyclerView?.itemDecorationCount!! - 1 downTo 1) {
                if (recyclerView != null) {
                    recyclerView?.removeItemDecorationAt(i)
                }
            }
        }
        // The full page is built only when the model has a banner image. Without one the page is a
        // single loader row and headerCount keeps its previous value.
        if (checkoutModel != null && checkoutModel?.bannerImage != null) {
            val pdtStickyNotes = LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_product_sticky_notes)
            val checkoutRowComponentText = CheckoutRowComponentText()
            checkoutRowComponentText.setLayoutId(R.layout.parewa_sticky_text_row_component)
            checkoutRowComponentText.setItem(pdtStickyNotes)
            // Text and image rows use their own content as identifier, so rows with identical
            // content share an identifier.
            checkoutRowComponentText.setIdentifier(pdtStickyNotes)
            rows.add(checkoutRowComponentText)
            if (checkoutModel != null) {
                val images = ArrayList<String>()
                var bannerImage: String? = null
                if (checkoutModel != null) {
                    bannerImage = checkoutModel?.bannerImage
                }
                if (bannerImage != null) {
                    images.add(bannerImage)
                    val bannerImageRowComponentImage = CheckoutRowComponentBannerImage(object : BannerClickListener {
                        override fun onClick() {
                        }
                    })
                    bannerImageRowComponentImage.setLayoutId(R.layout.parewa_sales_banner_image)
                    bannerImageRowComponentImage.setItem(bannerImage)
                    bannerImageRowComponentImage.setIdentifier(bannerImage)
                    rows.add(bannerImageRowComponentImage)
                }
                // A content entry of type TEXT becomes a text row and one of type IMAGE becomes an
                // image row. Other types are skipped, and image paths also join the preload list.
                if (checkoutModel?.contents != null && checkoutModel?.contents?.size!! > 0) {
                    if (checkoutModel != null && checkoutModel?.contents != null) {
                        for (content in checkoutModel?.contents!!) {
                            if (content.type == "TEXT") {
                                val checkoutRowComponentTitle = CheckoutRowComponentText()
                                val englishText = content.content
                                checkoutRowComponentTitle.setItem(englishText)
                                checkoutRowComponentTitle.setIdentifier(englishText)
                                rows.add(checkoutRowComponentTitle)
                            } else if (content.type == "IMAGE") {
                                images.add(content.content)
                                val publicImagePath = content.content
                                val checkoutRowComponentImage = CheckoutRowComponentImage()
                                checkoutRowComponentImage.setItem(CheckoutImageComponent(publicImagePath, true, false))
                                checkoutRowComponentImage.setIdentifier(publicImagePath)
                                rows.add(checkoutRowComponentImage)
                            }
                        }
                    }
                }

                //preload images
                for (image in images) {
                    // Each banner and content image is loaded through the ThumborBuilder URL into
                    // a Target that does nothing. Picasso therefore only fetches the image before
                    // the image rows show it.
                    val imageUrl = ThumborBuilder.Companion.fromUrl(image, false).build()
                    Picasso.get().load(imageUrl).into(object : Target {
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {}
                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                    })
                }
            }
            // The consultant block is collected separately so headerCount can be taken before the
            // block is appended.
            val rowComponents: MutableList<RowComponent> = ArrayList<RowComponent>()
            val consultantsHeader = LanguageUtility.getLocalizedString(context, R.string.parewa_online_doctor_title_product_page)
            val kundaliConsultantTitleRowComponent = KundaliConsultantTitleRowComponent()
            kundaliConsultantTitleRowComponent.setLayoutId(R.layout.parewa_doctor_product_title_row_component)
            kundaliConsultantTitleRowComponent.setTitle(consultantsHeader)
            kundaliConsultantTitleRowComponent.setIdentifier(consultantsHeader)
            rows.add(kundaliConsultantTitleRowComponent)
            val notice = LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_call_notice_above_consultant)
            val aboveNoticeText = CheckoutRowComponentText()
            aboveNoticeText.setItem(notice)
            aboveNoticeText.setIdentifier(notice)
            rows.add(aboveNoticeText)
            // Until a list result arrives, the block is a single loader row.
            if (!consultantsLoaded) {
                state = ConsultantState.LOADING
                val loader = generateLoaderRowComponent()
                rowComponents.add(loader)
            } else {
                // tallBusy stays true only when the list is non-empty and every presence is BUSY.
                // A list with BUSY and any other value gives false.
                var tallBusy = true
                if (consultants.size > 0) {
                    for (status in consultants) {
                        if (status.presence != "BUSY") {
                            tallBusy = false
                        }
                        state = ConsultantState.UPDATE
                        val consultantUpdateRowComponent = generateOnlineConsultantRowComponent(status)
                        rowComponents.add(consultantUpdateRowComponent)
                        // Each row is registered under the same presence-plus-key identifier that
                        // updateConsultntList diffs against.
                        consultantRows[status.presence + status.consultant.key] = consultantUpdateRowComponent
                    }
                } else {
                    tallBusy = false
                    if (errorShown) {
                        val errorRowComponent = genereateErrorRowComponent()
                        rowComponents.add(errorRowComponent)
                        state = ConsultantState.EMPTY
                    } else {
                        val notAvaliable = generateConsultantNotAvailable()
                        rowComponents.add(notAvaliable)
                        state = ConsultantState.EMPTY
                    }
                }
                // The all-busy row goes at the front of the block, and the busy consultant rows
                // are still listed after it.
                if (tallBusy) {
                    state = ConsultantState.BUSY
                    val allConsultantBusy = generateAllConsultantBusyRowComponent()
                    rowComponents.add(0, allConsultantBusy)
                }
            }
            // headerCount is the number of rows above the block. For example, sticky note, banner,
            // two content rows, title and notice give 6, so the block starts at index 6.
            headerCount = rows.size
            rows.addAll(rowComponents)
            // The contact and terms rows always follow the block. The update methods only insert
            // and remove around headerCount, so these rows stay last.
            val contactRowComponent = ContactRowComponent()
            contactRowComponent.setIdentifier(ContactRowComponent::class.java.simpleName)
            contactRowComponent.setEmail("support@mail.example")
            rows.add(contactRowComponent)
            val generalTermsAndConditionRowComponent = GenralTermsAndConditionRowComponent()
            generalTermsAndConditionRowComponent.setItem(GenralPrivacyTermsAndCondtion(
                    "",
                    LanguageUtility.getLocalizedString(context, R.string.parewa_privacy_policy), "",
                    "https://policy.example/PrivacyPolicy.html"))
            generalTermsAndConditionRowComponent.setIdentifier(GenralTermsAndConditionRowComponent.TAG)
            rows.add(generalTermsAndConditionRowComponent)
        } else {
            //If checkout model returns nothing, show loading view
            val loaderRowComponent = generateLoaderRowComponent()
            rows.add(loaderRowComponent)
        }
        adaptor.setItems(rows)
        recyclerView?.adapter = adaptor
    }

    /**
     * Builds one consultant row whose call action starts a call through the host activity's call
     * session.
     */
    private fun generateOnlineConsultantRowComponent(status: ConsultantStatusResponse): RowComponent {
        val onlineRowComponent = ConsultantOnlineListRowComponent(object : ConsultantOnlineRowComponentListener {
            override fun onAcceptJyotish(doctor: Consultant) {
                // This cast throws if the host is any other activity.
                val activity = this@DoctorProductFragment.activity as DoctorSewaActivity
                val callerInformation = CallSession.CallerInformation(doctor.name,
                        doctor.key, doctor.image,
                        doctor.email)

                // The peer is set on the activity's call session before that same session is
                // passed to the call builder.
                activity.callSession.setPeer(callerInformation)
                BaseCallInitiatorActivity
                        .newBuilder(activity.callSession, activity)
                        .setPayload("").setSku(productSku)
                        .setProductName(LanguageUtility.getLocalizedString(activity, R.string.parewa_hambargar_doctor_sewa))
                        .setLaunchingActivity(DoctorSewaActivity::class.java)
                        .setProductId(activity.getString(R.string.doctor_sewa_product_id))
                        .launchCall()
            }

            override fun onConsultantDetail(doctor: Consultant) {

            }
        })
        onlineRowComponent.setLayoutId(R.layout.parewa_doctor_online_consultant_item)
        // Uses the presence-plus-key identifier, matching the keys of consultantRows.
        onlineRowComponent.setIdentifier(status.presence + status.consultant.key)
        onlineRowComponent.setCallButtonColor("#0174bd")
        onlineRowComponent.setItem(status)
        return onlineRowComponent
    }

    /**
     * Builds the row shown when the consultant block has no consultants, with a localised message.
     */
    private fun generateConsultantNotAvailable(): RowComponent {
        val noConsultantAvailableText = NoConsultantAvailableRowComponent()
        noConsultantAvailableText.setIdentifier(NoConsultantAvailableRowComponent.TAG)
        val consultantUnavailableText = LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_all_not_available)
        noConsultantAvailableText.setItem(consultantUnavailableText)
        return noConsultantAvailableText
    }

    /**
     * The row is stored in allBusyRow so updateConsultntList can remove this exact instance later.
     * Each call replaces the stored row.
     */
    private fun generateAllConsultantBusyRowComponent(): RowComponent {
        allBusyRow = ConsultantOnlineAllBusyRowComponent(object : AllConsultantBusyListener {
            override fun onRefreshButtonClicked() {
                // This marks consultants as not loaded and requests the list at once, without
                // waiting for the next poll. The next `setAdapterItems` call then shows a loader in
                // the consultant block.
                consultantsLoaded = false
                Tasks.executor.execute {
                    ConsultantStore.getInstance()
                            .fetchOnlineConsultants(productSku)
                }
            }
        })
        allBusyRow?.setIdentifier(LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_all_busy_text))
        allBusyRow?.setAllBusyText(LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_all_busy_text))
        return allBusyRow!!
    }

    /**
     * The row is stored in loaderRow so it can later be removed by identity; each call replaces
     * the stored row.
     */
    private fun generateLoaderRowComponent(): RowComponent {
        loaderRow = LoaderRowComponent()
        loaderRow?.setIdentifier(LoaderRowComponent.TAG)
        return loaderRow!!
    }

    /**
     * Retry only swaps the block back to a loader through updateConsultantOnLoadingAndError and
     * sends no request itself.
     */
    private fun genereateErrorRowComponent(): RowComponent {
        errorRow = ErrorRowComponent(object : RetryListener {
            override fun onRetryClicked() {
                updateConsultantOnLoadingAndError(ConsultantState.LOADING)
            }
        })
        errorRow?.setIdentifier(ErrorRowComponent.TAG)
        return errorRow!!
    }

    /**
     * Applies the latest consultants to the existing rows instead of rebuilding the page. It keeps
     * rows whose identifier is still listed, inserts new ones, removes vanished ones, and swaps
     * the placeholder based on the old and new state. It always marks consultants as loaded, and
     * changes nothing else while headerCount is 0.
     */
    private fun updateConsultntList(isError: Boolean) {
        var allBusy = true
        consultantsLoaded = true
        if (headerCount > 0) {
            if (isError) {
                // A failure shows the error row only when no consultants are known; otherwise the
                // last list stays on screen.
                if (consultants.isEmpty()) {
                    updateConsultantOnLoadingAndError(ConsultantState.ERROR)
                }
            } else {
                var newState = ConsultantState.UPDATE
                val freshIdentifer = HashMap<String, RowComponent>()
                if (consultants != null && !consultants.isEmpty()) {
                    allBusy = true
                    var rowCount = 0
                    for (status in consultants) {
                        // Presence and key together form the identity, so the same consultant with
                        // a new presence counts as new.
                        val identifier = status.presence + status.consultant.key
                        if (status.presence != "BUSY") {
                            allBusy = false
                        }
                        if (!consultantRows.containsKey(identifier)) {
                            val row = generateOnlineConsultantRowComponent(status)
                            freshIdentifer[identifier] = row
                            // New rows go at headerCount plus the number of new rows so far, so
                            // they gather at the top of the block in list order. With headerCount
                            // 6, two new consultants land at 6 and 7, ahead of any kept rows.
                            rows.add(headerCount + rowCount++, row)
                        } else {
                            freshIdentifer[identifier] = consultantRows[identifier]!!
                            // Removing the kept entries leaves consultantRows holding only rows
                            // whose consultant is no longer listed.
                            consultantRows.remove(identifier)
                        }
                    }
                }
                // Rows of consultants that are no longer listed
                for (remaingngIdentifer in consultantRows.entries) {
                    rows.remove(remaingngIdentifer.value)
                }
                // From a placeholder state, the placeholder at headerCount is replaced. From
                // UPDATE there is no placeholder, and the old rows were removed above, so the
                // not-available row is inserted instead.
                if (consultants != null && consultants.isEmpty()) {
                    /*
                        Show consultants part is not available
                     */
                    if (state != ConsultantState.UPDATE) {
                        rows[headerCount] = generateConsultantNotAvailable()
                    } else {
                        rows.add(headerCount, generateConsultantNotAvailable())
                    }
                    newState = ConsultantState.EMPTY
                } else if (allBusy) {
                    // Every listed consultant is busy, show the all-busy row
                    if (state != ConsultantState.UPDATE && state != ConsultantState.ERROR && state != ConsultantState.LOADING) {
                        // In the BUSY and EMPTY states the old placeholder, which now sits after
                        // any newly inserted rows, is removed and the all-busy row is inserted at
                        // `headerCount`. From UPDATE, ERROR or LOADING the all-busy row is inserted
                        // ahead of the block. The stale error or loader row is then removed by
                        // identity just below.
                        if (state == ConsultantState.BUSY) {
                            // From BUSY, the earlier all-busy row is removed by identity before a
                            // new one is inserted.
                            rows.remove(allBusyRow!!)
                        } else {
                            // New rows pushed the placeholder down. With headerCount 6 and three
                            // fresh rows, it moved from 6 to 9, which is 3 + 6.
                            rows.removeAt(freshIdentifer.size + headerCount)
                        }
                        rows.add(headerCount, generateAllConsultantBusyRowComponent())
                    } else {
                        rows.add(headerCount, generateAllConsultantBusyRowComponent())
                    }
                    if (state == ConsultantState.ERROR) {
                        rows.remove(errorRow!!)
                    }
                    if (state == ConsultantState.LOADING) {
                        rows.remove(loaderRow!!)
                    }
                    // Inserting the all-busy row here ends in BUSY whatever the earlier state was.
                    newState = ConsultantState.BUSY
                } else if (state != ConsultantState.UPDATE && newState == ConsultantState.UPDATE) {
                    //If all data have been sucessfully loaded, now it is time to remove the loader_layout/error
                    if (state == ConsultantState.BUSY) {
                        rows.remove(allBusyRow!!)
                    } else if (state == ConsultantState.LOADING) {
                        rows.remove(loaderRow!!)
                    } else {
                        // From ERROR or EMPTY, the placeholder is found by index, after the fresh
                        // rows. For example, headerCount 6 with two fresh rows gives index 8.
                        rows.removeAt(freshIdentifer.size + headerCount)
                    }
                }
                // The fresh map becomes the tracked set that the next poll diffs against.
                consultantRows = freshIdentifer
                state = newState
                // Only the items are replaced; the adapter is not reattached here.
                adaptor.setItems(rows)
            }
        }
    }

    /**
     * Swaps the single row at headerCount for an error or loader row, but only when the page is
     * built and no consultant rows are tracked. Any other state value only updates the field. The
     * parameter shadows the field, which is written through this.state.
     */
    private fun updateConsultantOnLoadingAndError(state: ConsultantState) {
        if (headerCount > 0) {
            if (consultantRows.size == 0) {
                //Consultants have not been loaded.
                if (state == ConsultantState.ERROR) {
                    rows[headerCount] = genereateErrorRowComponent()
                } else if (state == ConsultantState.LOADING) {
                    rows[headerCount] = generateLoaderRowComponent()
                }
                this.state = state
                adaptor.setItems(rows)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * productSku is built into both request ids that the bus handlers match, so events with other
     * ids are ignored.
     */
    companion object {
        @JvmField
        val TAG: String = DoctorProductFragment::class.java.simpleName
        @JvmField
        val productSku = "d_c_np"
    }
}

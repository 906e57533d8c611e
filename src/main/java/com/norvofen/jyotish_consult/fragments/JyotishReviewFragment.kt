/*
 * Shows a consultant's profile header, a localized title row and a list of feedback rows loaded
 * from a database collection whose path is built from the consultant's key. The consultant comes
 * either as a parcelable argument or is fetched by profile key in onCreate and again on each
 * refresh. When the fetch succeeds, the header rows are rebuilt and the collection is reloaded
 * through the base class view model. Each Feedback model becomes one row, and the bottom button
 * opens the consultation screen through a deep link.
 */
package com.norvofen.jyotish_consult.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.jyotish.rowComponents.ConsultantProfileRowComponent
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.Feedback
import com.norvofen.jyotish_consult.rowComponent.FaqTitle
import com.norvofen.jyotish_consult.rowComponent.FeedbackRowComponent
import com.norvofen.jyotish_consult.store.ConsultantFeedbackUtil
import com.norvofen.jyotish_consult.store.ConsultantStore
import com.norvofen.library.everestui.EverestDBCollectionFragment
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility
import com.safedk.android.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JyotishReviewFragment : EverestDBCollectionFragment<Feedback>() {
    private var jyotish: Consultant? = null
    private var jyotishProfileKey: String? = null
    private val store = ConsultantStore.getInstance()

    /**
     * Returns true when a profile key exists and a fetch was launched, and false otherwise. The
     * value is returned before the coroutine finishes, so it only signals that a refresh has
     * started.
     */
    private fun fetchJyotishByKey(): Boolean {
        jyotishProfileKey?.let { profileKey ->
            CoroutineScope(Dispatchers.Main).launch {
                val backendUrl = MyApplication.getAppContext().getString(R.string.parewa_backend_server)
                val response = store.fetchSingleConsultant(backendUrl, profileKey)
                // The fragment may have been detached while the request was running, and
                // requireContext or view would then fail.
                if (!isAdded) return@launch
                val responseSuccess = response.first
                val responseError = response.second
                responseSuccess?.let { successJyotish ->
                    jyotish = successJyotish
                    // If the view does not exist yet, only the consultant is stored, and
                    // afterOnCreateView picks it up when the view is created.
                    val rootView = view ?: return@let
                    // Clearing first keeps the profile and title rows from being added again on
                    // every successful refresh.
                    headersRowComponent.clear()
                    afterOnCreateView(rootView)
                    // When load returns false, the refresh indicator is hidden here.
                    if (!viewModel.load(getBucketPath())) {
                        hideRefreshing()
                    }
                }
                // Success and error are checked independently, so a response carrying both would
                // update the list and also show the toast.
                responseError?.let { errorMessage ->
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
            return true
        } ?: run {
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle from getJyotishReview holds no profile key, so fetchJyotishByKey returns false
        // and the passed consultant is used as is.
        arguments?.let { bundle ->
            jyotish = bundle.getParcelable<Parcelable>("jyotish") as? Consultant
            jyotishProfileKey = bundle.getString("key_jyotish_profile_key")
            fetchJyotishByKey()
        }
        shouldShowEmptyMessage = false
        loadingText = ""
        isLoginRequired = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        btnBottom?.setOnClickListener {
            val uri: Uri = Uri.parse("norvofen://app/jyotish_sewa")

            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivitySafely(view.context, intent)
        }
        return view
    }

    /**
     * Until a consultant with a non-null key is set, this returns an empty path, for example while
     * the fetch started by key is still running.
     */
    override fun getBucketPath(): String {
        jyotish?.let { consultant ->
            consultant.key?.let { key ->
                return ConsultantFeedbackUtil.getCollectionName(
                    requireContext(),
                    key,
                    requireContext().getString(R.string.jyotish_sewa_product_id)
                )

            }
        }
        return ""
    }

    private fun getProfileRowComponent(jyotish: Consultant?): RowComponent {
        val profileRowComponent = ConsultantProfileRowComponent(jyotish)
        profileRowComponent.identifier = "profile"
        return profileRowComponent
    }

    /**
     * Runs when the view is created and again after each successful fetch, adding the profile row
     * and then the title row in that order.
     */
    override fun afterOnCreateView(view: View) {
        val context = requireContext()

        // Set Theme
        view.setBackgroundColor(ColorUtils.getThemeAttrColor(context, R.attr.jyotishBackgroundColor))

        // Add Profile Row
        headersRowComponent.add(getProfileRowComponent(jyotish))

        // Add FAQ Title Row
        headersRowComponent.add(generateTitle())
    }

    private fun generateFeedbackRowComponent(model: Feedback): RowComponent {
        val jyotishReviewRow = FeedbackRowComponent()
        jyotishReviewRow.item = model
        // Rows are identified by the feedback key, so two feedbacks with the same key share an
        // identifier.
        jyotishReviewRow.identifier = model.key
        return jyotishReviewRow
    }

    private fun generateTitle(): RowComponent {
        val title = LanguageUtility.getLocalizedString(
            requireContext(),
            R.string.parewa_jyotish_user_review_title
        )
        val row = FaqTitle()
        row.layoutId = R.layout.parewa_product_layout_frequenty_title
        // The localized title text also serves as the row identifier.
        row.identifier = title
        row.item = title
        return row
    }

    override fun converter(model: Feedback): List<RowComponent> {
        val faqRows = ArrayList<RowComponent>()
        faqRows.add(generateFeedbackRowComponent(model))
        return faqRows
    }

    /**
     * Fragments built without a profile key report that no refresh was started.
     */
    override fun onRefresh(): Boolean {
        return fetchJyotishByKey()
    }

    override fun getModelClass(): Class<Feedback> {
        return Feedback::class.java
    }

    override fun shouldShowBottomButton(): Boolean {
        return true
    }

    companion object {

        val TAG: String = JyotishReviewFragment::class.java.simpleName

        // Logs the call and starts the activity, skipping a null intent
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        /**
         * Passes the consultant directly, so no fetch runs and refresh always returns false.
         */
        fun getJyotishReview(
            jyotish: Consultant? = null
        ) =
            JyotishReviewFragment().also { fragment ->
                val args = Bundle()
                args.putParcelable("jyotish", jyotish)
                fragment.arguments = args
            }

        /**
         * Only the key is passed, so the consultant stays null and the bucket path stays empty
         * until the fetch succeeds.
         */
        fun getJyotishReviewFragment(jyotishProfileKey: String) =
            JyotishReviewFragment().also { fragment ->
                val args = Bundle()
                args.putString("key_jyotish_profile_key", jyotishProfileKey)
                fragment.arguments = args
            }


    }
}

/*
 * Shows a post-call dialog whose content depends on the product type found through the product_id
 * argument. TELE_MEDICINE products get a thank-you message with the peer's name filled in. Every
 * other product gets a rating bar and review box, and the review is posted through OrderStore in a
 * main-thread coroutine. Each exit goes through the overridden dismiss(), including back press,
 * outside touch, the close icons and the outcome of a submission. dismiss() sets RESULT_OK on the
 * activity with the ticket number and the support flag, then finishes the activity. In onStart and
 * onResume the dialog is sized to 80% of the display width.
 */
package com.norvofen.jyotish_call.videocall

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.model.FeedbackResultEvent
import com.norvofen.jyotish_consult.model.UserReview
import com.norvofen.jyotish_consult.model.UserReviewDto
import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.jyotish_consult.store.ProductUtils
import com.norvofen.jyotish_consult.store.ProductUtilsType
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.util.LanguageUtility
import com.norvofen.shareable_model.CallSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Fallback when the ticket number is missing, widened to Long where it is read.
 */
private const val DEFAULT_INT = 0

class UserCallCompletedDialogFragment : DialogFragment() {
    private var callSession: CallSession? = null
    private var productUtils: ProductUtils? = null
    /**
     * Read from the arguments and returned to the activity in the result intent.
     */
    private var isSupport = false
    private var ticketNumber: Long = 0
    /**
     * Holds the latest rating bar value and stays 10 until the user moves the bar; it is truncated
     * to an Int when sent.
     */
    private var maxRating = 10.0f
    /**
     * Resolved from the application context when the fragment is constructed, so it does not need
     * the fragment to be attached.
     */
    private val backendServerUrl: String = MyApplication.getAppContext().getString(R.string.parewa_backend_server)
    /**
     * The same SKU is sent with every review request.
     */
    private val productSkuId: String = Constants.JYTOISH_SEWA_SKU_ID

    /*
     * user initiated dismiss event
     * like back button & outside touch
     */
    override fun dismiss() {
        // The result is set before finish() so the launching activity receives it;
        // is_call_successful is always true here, whatever the dialog's outcome.
        val intent = Intent()
        intent.putExtra("ticket_number", ticketNumber)
        intent.putExtra("is_call_successful", true)
        intent.putExtra("is_support", isSupport)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Routing cancel through dismiss() means back press and outside touch also deliver the
        // result and finish the activity before the superclass handles the cancel.
        dismiss()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The default dialog is kept only as the DialogInterface handed to onCancel; the dialog
        // actually shown is a new one with the bottom sheet theme.
        val callback = super.onCreateDialog(savedInstanceState)
        return object : Dialog(requireActivity(), R.style.AppTheme_BottomSheetDialog) {
            override fun onBackPressed() {
                // Back press goes through onCancel, and so through dismiss(), instead of only
                // closing the window.
                onCancel(callback)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // productUtils is resolved before inflating because the layout choice depends on its type;
        // without a product_id it stays null and the review layout is used.
        arguments?.getString("product_id")?.let {
            productUtils = ConsultantConfig.getInstance().getProductDetails(requireContext(), it)
        }
        return if (ProductUtilsType.TELE_MEDICINE == productUtils?.type) {
            val view = inflater.inflate(R.layout.parewa_fragment_user_call_completed_dialog, container)
            val dialogDescription = view.findViewById<TextView>(R.id.dailog_description)
            val btnCancel = view.findViewById<ImageButton>(R.id.btn_cross)
            val emotionIcon = view.findViewById<ImageView>(R.id.emotion_icon)
            val arguments = arguments
            if (arguments != null) {
                if (arguments.containsKey("call_session")) {
                    // The cast is to the non-null type, so a call_session key holding null would
                    // throw.
                    callSession = arguments.getSerializable("call_session") as CallSession
                }
                if (arguments.containsKey("product_id")) {
                    val productId = arguments.getString("product_id")
                    productId?.let {
                        productUtils = ConsultantConfig.getInstance().getProductDetails(requireContext(), it)
                    }
                }
                if (arguments.containsKey("ticket_number")) {
                    ticketNumber = arguments.getLong(
                        "ticket_number", DEFAULT_INT.toLong()
                    )
                }
                isSupport = arguments.getBoolean("is_support", false)
            }
            // Each "~" in the product's thank-you text is replaced by the peer's display name, or
            // removed if there is none; for example, "Thank you ~" with the peer "Guru" becomes
            // "Thank you Guru". With no product details the text is null.
            dialogDescription.text = productUtils?.let { productUtils ->
                productUtils.userThankfulText?.replace(
                    "~",
                    callSession?.peer?.displayName ?: "",
                    ignoreCase = true
                )
            }
            btnCancel.setOnClickListener {
                // dismiss() also reports the result to the activity
                dismiss()
            }
            if (ProductUtilsType.TELE_MEDICINE == productUtils?.type) {
                emotionIcon.setImageResource(R.drawable.parewa_tm_tick_circle)
            }
            view
        } else {
            val view = inflater.inflate(R.layout.parewa_fragment_jyotish_call_review_fragment, container)
            val arguments = arguments
            if (arguments != null) {
                if (arguments.containsKey("call_session")) {
                    callSession = arguments.getSerializable("call_session") as CallSession
                }
                if (arguments.containsKey("product_id")) {
                    val productId = arguments.getString("product_id")
                    productId?.let {
                        productUtils = ConsultantConfig.getInstance().getProductDetails(requireContext(), it)
                    }
                }
                if (arguments.containsKey("ticket_number")) {
                    ticketNumber = arguments.getLong(
                        "ticket_number", DEFAULT_INT.toLong()
                    )
                }
                isSupport = arguments.getBoolean("is_support", false)
            }
            Gson().toJson(getArguments()?.keySet())
            val iconImage: ImageView = view.findViewById(R.id.icon)

            val btnCancel: Button = view.findViewById(R.id.cancel)
            val btnSelect: NepaliTranslatableMaterialButton = view.findViewById(R.id.select)
            val reviewText: TextInputEditText = view.findViewById(R.id.review_text_input_et)
            reviewText.hint = LanguageUtility.getLocalizedString(context, R.string.parewa_write_a_review)

            val ratingBar: RatingBar = view.findViewById(R.id.rating_bar)
            // The latest value is stored whether or not the user made the change; the fromUser
            // flag is ignored.
            ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { ratingBar, ratingComments, _ ->
                    maxRating = ratingComments
                }

            btnCancel.setOnClickListener {
                dismiss()
            }
            btnSelect.setOnClickListener {
                // The button text switches to the loading string while the request runs.
                btnSelect.setText(
                    resources.getString(R.string.parewa_loading)
                )
                // Without a call session, the click only changes the button text and nothing is
                // sent.
                reviewText.text?.let { reviewInput ->
                    callSession?.let { session ->
                        submitReview(
                            session,
                            arguments?.getString("product_id") ?: "",
                            reviewInput.toString(),
                            maxRating,
                            ticketNumber
                        ) { event ->
                            if (event.isSuccessful) {
                                // Both success and failure dismiss the dialog, which finishes the
                                // activity with RESULT_OK.
                                Toast.makeText(
                                    requireContext(),
                                    "Successfully posted review.",
                                    Toast.LENGTH_SHORT
                                ).show()
                                dismiss()
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "${event.errorMessage}.",
                                    Toast.LENGTH_SHORT
                                ).show()
                                dismiss()
                            }
                        }
                    }
                }
            }

            iconImage.setOnClickListener {
                dismiss()
            }
            val btnCross: ImageButton = view.findViewById(R.id.btn_cross)
            btnCross.setOnClickListener { dismiss() }


            view
        }
    }

    private fun submitReview(
        callSession: CallSession,
        productID: String,
        review: String,
        rating: Float,
        ticketid: Long,
        callback: (FeedbackResultEvent) -> Unit
    ) {
        // The coroutine runs on the main thread and is not tied to the fragment's lifecycle; await
        // suspends without blocking the UI.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // With no signed-in user, the coroutine ends silently: the callback is never
                // called, and the button keeps the loading text.
                val currentUser = EverestBackendAuth.getInstance().getCurrentUser() ?: return@launch
                val getIdTask = EverestBackendAuth.getInstance().getAccessToken()
                // A missing token task, or a null token, leaves the access token as an empty
                // string.
                val id = getIdTask?.await() ?: ""
                // The rating is truncated (4.5 becomes 4), and productID.toLong() throws
                // NumberFormatException for non-numeric ids, which the catch below handles.
                val userItem = UserReviewDto(
                    currentUser.displayName,
                    currentUser.photoUrl,
                    callSession.peer?.user_id ?: "",
                    productID.toLong(),
                    review,
                    rating.toInt(),
                    true,
                    currentUser.uid
                )

                val userReviewRequest = UserReview(
                    id,
                    ticketid.toString(),
                    productSkuId,
                    userItem
                )
                // The event returned by the store goes straight to the caller's callback, which
                // shows a toast and dismisses.
                callback.invoke(
                    OrderStore.getInstance().postFeedbackAfterCall(
                        userReviewRequest, backendServerUrl, ""
                    )
                )
            } catch (e: Exception) {
                // Failures are recorded, reported to the user and the dialog is dismissed.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                Toast.makeText(
                    requireContext(),
                    "Failed to post review.",
                    Toast.LENGTH_SHORT
                ).show()
                // Even a failed post dismisses the dialog, so the activity still finishes with
                // RESULT_OK.
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The size is applied again on resume because the window's layout can change while the
        // dialog is paused.
        setDialogSize()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so sizing is done from onStart
        // onward.
        setDialogSize()
    }

    private fun setDialogSize() {
        val dialog = dialog
        val window = dialog?.window
        val size = Point()
        val display = window?.windowManager?.defaultDisplay
        display?.getSize(size)
        // 80% of the display width, for example 864 pixels on a display 1080 pixels wide; the
        // height wraps the content. Without a dialog or window, the size stays 0 and the safe
        // calls skip the layout.
        val width = (size.x * 0.80).toInt()
        window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }
}

/*
 * Shows a dialog where the user rates and reviews the consultant of the ticket held in an
 * activity-scoped DoctorOrderViewModel. onViewCreated binds the views, shows the consultant's name
 * and avatar, pre-fills any earlier feedback and wires the save, cancel and rating controls.
 * Saving validates the star rating, disables both buttons and sends either postFeedback or
 * putFeedback, depending on whether the ticket already has a review key. The view model's result
 * LiveData drives onActionResponse. That method shows a status message, then after 800 ms either
 * closes the dialog and notifies the listener, or re-enables the buttons so the user can retry.
 */
package com.norvofen.doctorSewa.fragment

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.norvofen.R
import com.norvofen.databinding.ParewaDoctorReviewFormBinding
import com.norvofen.doctorSewa.viewmodel.DoctorOrderViewModel
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.jyotish_consult.fragments.FeedbackEditCompleted
import com.norvofen.jyotish_consult.model.EditedUserReviewDTO
import com.norvofen.jyotish_consult.model.Feedback
import com.norvofen.jyotish_consult.model.FeedbackResultEvent
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.model.UserReview
import com.norvofen.jyotish_consult.model.UserReviewDto
import com.norvofen.jyotish_consult.store.ConsultantFeedbackUtil
import com.norvofen.library.autoCleaned
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DoctorFeedbackInputFragment : DialogFragment() {
    /**
     * Assigned in onCreate from the activity's ViewModelProvider, so reviewedTicket and result are
     * shared with whatever else in the activity uses that view model.
     */
    var viewModel: DoctorOrderViewModel? = null
    private var binding: ParewaDoctorReviewFormBinding by autoCleaned()
    /**
     * Receives the review key once a save succeeds, just after the dialog is dismissed.
     */
    var listener: FeedbackEditCompleted? = null

    /**
     * These are assigned only by initFeedbackView, which runs only when a reviewed ticket exists,
     * so reading them before that throws UninitializedPropertyAccessException.
     */
    lateinit var feedbackEditText: EditText
    lateinit var rating: RatingBar
    lateinit var errorRating: TextView
    lateinit var progress: ProgressBar
    lateinit var status: TextView

    /**
     * The ticketId copied here is whatever saveReview put into userReview.ticketId; on the edit
     * path that is the ticket's review key, not the ticket id.
     */
    private fun getEditedReview(userReview: UserReview): EditedUserReviewDTO {
        return EditedUserReviewDTO(
            userReview.requestDto.consultantKey,
            userReview.requestDto.image,
            userReview.requestDto.productId,
            userReview.requestDto.published,
            userReview.requestDto.rate,
            userReview.requestDto.review,
            userReview.requestDto.userId,
            userReview.requestDto.userName,
            userReview.sku,
            userReview.ticketId
        )
    }

    /**
     * Loads feedback asynchronously; a missing consultant key or review key is passed as an empty
     * string.
     */
    private fun getNsetFeedbackIfExist(ticket: Ticket) {

        ConsultantFeedbackUtil.getFeedback(
            requireContext(),
            ticket.consultant?.key ?: "",
            ticket.reviewKey ?: "",
            getString(R.string.tele_medicine_product_id)
        ).addOnSuccessListener { any: Any? ->
            val feedback = any as Feedback

            // A feedback without a key is treated as no earlier review, so the form stays blank.
            if (!feedback.key.isNullOrEmpty()) {
                feedbackEditText.setText(feedback.review)
                // The stored rate is converted through an Int, so the bar always shows whole
                // stars.
                feedback.rate?.let { rating.rating = it.toInt().toFloat() }
            }

        }
    }


    /**
     * Note that the local named rate holds the trimmed review text and rating holds the star
     * count; they are passed positionally into UserReviewDto in that order.
     */
    private fun getUserReview(
        user: EverestUser,
        ticket: Ticket
    ): UserReview {
        val displayName = user.displayName
        val thumbnailUrl = user.photoUrl
        val consultantKey = ticket.consultant?.key ?: ""
        // The product id string resource is parsed with toLong, which throws NumberFormatException
        // if it is not numeric.
        val productId = requireContext().getString(R.string.tele_medicine_product_id).toLong()
        val rate = feedbackEditText.text.toString().trim()
        // Half stars are truncated, e.g. 4.5 on the bar is sent as 4.
        val rating = this.rating.rating.toInt()
        val published = true
        val userId = user.uid

        val requestDto = UserReviewDto(
            displayName, thumbnailUrl, consultantKey, productId,
            rate, rating, published, userId
        )
        val ticketId = ticket.id.toString()
        val sku = ticket.sku ?: ""

        // The review's own id is left empty here; saveReview may overwrite ticketId afterwards.
        return UserReview("", ticketId, sku, requestDto)
    }

    private fun initFeedbackView(view: View) {
        feedbackEditText = view.findViewById(R.id.feedback)
        rating = view.findViewById(R.id.rating)
        errorRating = view.findViewById(R.id.rating_error)
        progress = view.findViewById(R.id.loader)
        status = view.findViewById(R.id.status)
        val textField = view.findViewById<TextInputLayout>(R.id.textField)
        textField.hint =
            LanguageUtility.getLocalizedString(requireContext(), R.string.parewa_write_a_review)

    }

    /**
     * Switches to the main dispatcher because the result may arrive from a LiveData emission while
     * UI fields must be touched on the main thread.
     */
    private fun onActionResponse(result: FeedbackResultEvent) {
        CoroutineScope(Dispatchers.Main).launch {
            progress.visibility = View.GONE
            status.visibility = View.VISIBLE
            if (result.isSuccessful) {
                status.text = LanguageUtility.getLocalizedString(
                    requireContext(),
                    R.string.parewa_thank_you_for_rating
                )
                status.setTextColor(Color.parseColor("#00AB59"))
                // Passes the new review key back to the view model alongside the success message.
                viewModel?.setReviewKeyInTicket(result.reviewKey)
            } else {
                // A server-supplied error message wins; an empty one falls back to the generic
                // localized server error.
                status.text = if (result.errorMessage.isNotEmpty())
                    result.errorMessage
                else
                    LanguageUtility.getLocalizedString(
                        requireContext(),
                        R.string.message_server_err_
                    )
                status.setTextColor(Color.parseColor("#ff0000"))
            }

            // Keep the status message visible briefly before closing or re-enabling the buttons
            val timer = Timer()
            // TimerTask runs on the timer's background thread, so UI work is posted through
            // runOnUiThread; if the fragment has no activity by then, nothing runs.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Cancelling inside the one-shot task lets the Timer's thread end after this
                    // single run.
                    timer.cancel()
                    activity?.runOnUiThread {
                        if (result.isSuccessful) {
                            status.visibility = View.GONE
                            dismiss()
                            listener?.onCompleted(result.reviewKey)
                        }
                        // Re-enabled in both outcomes; after a failure this is what allows another
                        // save attempt.
                        binding.cancel.isEnabled = true
                        binding.save.isEnabled = true
                    }
                }
            }, 800)
        }
    }

    private fun saveReview(ticket: Ticket) {
        if (!validateRating()) {
            return
        }
        setViewOnFeedbackPost()
        val user = EverestBackendAuth.getInstance().currentUser ?: return
        val userReview = getUserReview(user, ticket)
        // An existing review key means an edit: the key replaces ticketId before the edit DTO is
        // built, and putFeedback gets both objects.
        if (!ticket.reviewKey.isNullOrEmpty()) {
            userReview.ticketId = ticket.reviewKey ?: ""
            val editedUserReviewDTO = getEditedReview(userReview)
            viewModel?.putFeedback(userReview, editedUserReviewDTO)
        } else {
            viewModel?.postFeedback(userReview)
        }

    }

    /**
     * With no consultant or no image URL, an 80×80 text avatar is built from the name; otherwise
     * Picasso loads the URL with a chip_avatar-colored placeholder and error image.
     */
    private fun setConsultant(view: View, ticket: Ticket) {
        val jyotishName = view.findViewById<TextView>(R.id.jyotish_name)
        val jyotishImage = view.findViewById<CircleImageView>(R.id.jyotish_image)
        jyotishName.text = ticket.consultant?.name
        if (ticket.consultant == null || ticket.consultant?.image.isNullOrEmpty()) {

            val drawable = UserProfileTextDrawable.create(
                jyotishImage.context,
                ticket.consultant?.name,
                80,
                80
            )
            jyotishImage.setImageDrawable(drawable)

        } else
            Picasso.get()
                .load(ticket.consultant?.image)
                .placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(
                            view.context, R.color.chip_avatar
                        )
                    )
                )
                .error(
                    ColorDrawable(
                        ContextCompat.getColor(
                            jyotishImage.context,
                            R.color.chip_avatar
                        )
                    )
                )
                .into(jyotishImage)
    }

    private fun setDialogSize() {
        val dialog = dialog
        val window: Window? = dialog?.window
        val size = Point()
        // API 30 and above read the display from the context and its real size; older versions use
        // the window manager's default display and getSize.
        val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireContext().display
        } else {
            window?.windowManager?.defaultDisplay
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealSize(size)
        } else {
            display?.getSize(size)
        }

        // The dialog takes 95% of the width and 80% of the height, e.g. a 1080×2400 display gives
        // a 1026×1920 window.
        window?.setLayout((size.x * 0.95).toInt(), (size.y * 0.8).toInt())
        window?.setGravity(Gravity.CENTER)
    }

    private fun setViewOnFeedbackPost() {
        progress.visibility = View.VISIBLE
        binding.cancel.isEnabled = false
        binding.save.isEnabled = false

    }

    /**
     * A zero rating counts as not rated; the error text stays visible until the rating listener
     * hides it.
     */
    private fun validateRating(): Boolean {
        if (rating.rating == 0f) {
            errorRating.visibility = View.VISIBLE
            return false
        }
        return true
    }

    override fun dismiss() {
        // Posting null clears the shared result; the observer skips nulls, so a later observer
        // does not re-handle an old outcome.
        viewModel?.result?.postValue(null)
        super.dismiss()
    }

    fun observeViewModel() {
        // The observer is tied to the fragment's lifecycle rather than the view's, and null
        // results are ignored.
        viewModel?.result?.observe(this) {
            if (it != null) {
                onActionResponse(it)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        requireActivity().supportFragmentManager
            .beginTransaction()
            .detach(this)

        requireActivity().supportFragmentManager
            .beginTransaction()
            .attach(this)

        // Recomputes the window size for the new screen dimensions, e.g. after rotation.
        setDialogSize()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(requireActivity()).get(DoctorOrderViewModel::class.java)
    }

    /**
     * Uses the bottom-sheet theme; back press hides any status text before closing the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object :
            Dialog(requireActivity(), R.style.AppTheme_BottomSheetDialog) {
            override fun onBackPressed() {
                status.visibility = View.GONE
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.parewa_doctor_review_form, container)
        binding = ParewaDoctorReviewFormBinding.bind(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Called from onStart and onResume as well, since the dialog window exists only once the
        // dialog is shown.
        setDialogSize()

    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a reviewed ticket there is nothing to rate, so the dialog closes at once and
        // none of the lateinit views are bound.
        if (viewModel?.reviewedTicket != null) {
            initFeedbackView(view)
            viewModel?.reviewedTicket?.let {
                setConsultant(view, it)
                getNsetFeedbackIfExist(it)
            }
            val save = view.findViewById<Button>(R.id.save)
            save.setOnClickListener {
                // The previous status is hidden before a new save attempt starts.
                status.visibility = View.GONE
                viewModel?.reviewedTicket?.let { ticket -> saveReview(ticket) }
            }
            val cancel = view.findViewById<Button>(R.id.cancel)
            cancel.setOnClickListener {
                status.visibility = View.GONE
                dismiss()
            }
            // Any rating change clears both the missing-rating error and the old status message.
            rating.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { _, _, _ ->
                    errorRating.visibility = View.GONE
                    status.visibility = View.GONE
                }
        } else {
            dismiss()
        }
        // Registered on both branches, so a result posted to the view model is handled even when
        // the form was not set up.
        observeViewModel()
    }


    companion object {
        val TAG: String = "FeedbackInputFragment"
    }
}

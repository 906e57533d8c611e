/*
 * Shows a review form for a ticket's consultant, fills it with any stored feedback for that
 * ticket, and on save writes a new Feedback document named by the ticket id. The ticket arrives as
 * JSON in the arguments. The listener is a plain field that only the companion's factory sets.
 * Saving needs at least one star and a signed-in user.
 */
package com.norvofen.jyotish_consult.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.norvofen.R
import com.norvofen.databinding.ParewaDoctorReviewFormBinding
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestDB
import com.norvofen.jyotish_consult.model.Feedback
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.store.ConsultantFeedbackUtil
import com.norvofen.library.util.LanguageUtility

/**
 * The user's review of a finished consultation: a rating (required) and a text, kept as the
 * consultant's feedback for the ticket (ConsultantFeedbackUtil's collection, keyed by the ticket
 * id, which is the review's key given to the listener).
 */
class FeedbackInputFragment : DialogFragment() {
    /**
     * Parsed on first use, in onCreateView; requireArguments throws if the fragment was built
     * without arguments.
     */
    private val ticket: Ticket by lazy { Gson().fromJson(requireArguments().getString(TICKET), Ticket::class.java) }
    private var listener: FeedbackEditCompleted? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ParewaDoctorReviewFormBinding.inflate(inflater, container, false)
        val context = requireContext()
        // With no consultant on the ticket the key is an empty string, and both the lookup and the
        // save use it.
        val consultantKey = ticket.consultant?.key ?: ""
        // The save below writes into this collection, under the ticket id.
        val collection = ConsultantFeedbackUtil.getCollectionName(context, consultantKey, getString(R.string.jyotish_sewa_product_id))
        binding.jyotishName.text = ticket.consultant?.name
        binding.textField.hint = LanguageUtility.getLocalizedString(context, R.string.parewa_write_a_review)
        // The lookup is asynchronous; when it returns, any earlier review and rating replace what
        // the form shows. A null result leaves the form as it is.
        ConsultantFeedbackUtil.getFeedback(context, consultantKey, ticket.id.toString(), getString(R.string.jyotish_sewa_product_id))
            .addOnSuccessListener { feedback: Feedback? ->
                feedback?.review?.let { binding.feedback.setText(it) }
                // The stored whole-number rate becomes the bar's star count, so 4 shows four
                // stars.
                feedback?.rate?.let { binding.rating.rating = it.toFloat() }
            }
        binding.cancel.setOnClickListener { dismiss() }
        binding.save.setOnClickListener {
            // Any rating below one star, such as an untouched bar at 0, stops the save and shows
            // the localized error instead.
            if (binding.rating.rating < 1) {
                binding.ratingError.visibility = View.VISIBLE
                binding.ratingError.text = LanguageUtility.getLocalizedString(context, R.string.parewa_specify_rating)
                return@setOnClickListener
            }
            // Without a signed-in user the click does nothing, and the loader is never shown.
            val user = EverestBackendAuth.getInstance().currentUser ?: return@setOnClickListener
            binding.ratingError.visibility = View.GONE
            binding.loader.visibility = View.VISIBLE
            // The review text is trimmed, and rating.toInt() truncates, so 3.5 stars is stored as
            // 3.
            val feedback = Feedback(
                user.displayName, user.photoUrl, consultantKey, binding.feedback.text.toString().trim(),
                binding.rating.rating.toInt(), System.currentTimeMillis(), emptyList()
            )
            // The document name is the ticket id, which is the same key passed to the listener.
            EverestDB.getInstance().collection(collection).document(ticket.id.toString()).set(feedback)
                .addOnCompleteListener { task ->
                    binding.loader.visibility = View.GONE
                    binding.status.visibility = View.VISIBLE
                    // On success the listener hears the ticket id and the dialog closes. On
                    // failure the form stays open with the error text so the user can try again.
                    if (task.isSuccessful) {
                        binding.status.text = LanguageUtility.getLocalizedString(context, R.string.parewa_thank_you_for_rating)
                        listener?.onCompleted(ticket.id.toString())
                        dismiss()
                    } else {
                        binding.status.text = LanguageUtility.getLocalizedString(context, R.string.message_server_err_)
                    }
                }
        }
        return binding.root
    }

    companion object {
        const val TAG = "FeedbackInputFragment"
        private const val TICKET = "ticket"

        /**
         * Creating the fragment through this method is the only way the listener gets set. The
         * ticket is stored as JSON so it survives in the arguments.
         */
        fun getFeedbackInpurFragment(ticket: Ticket, listener: FeedbackEditCompleted): FeedbackInputFragment {
            return FeedbackInputFragment().also {
                it.arguments = Bundle().apply { putString(TICKET, Gson().toJson(ticket)) }
                it.listener = listener
            }
        }
    }
}

/*
 * Shows a doctor's reviews as a list. onCreate reads the Consultant from the arguments that
 * getDoctor packs. getBucketPath then uses that Consultant's key to name the feedback collection
 * that the base class loads, and converter turns each loaded Feedback into a row.
 * afterOnCreateView places the doctor's profile row and a localized title as header rows above the
 * feedback rows. The bucket path and the profile header both depend on the doctor that onCreate
 * has read.
 */
package com.norvofen.doctorSewa.fragment

import android.os.Bundle
import android.view.View

import com.norvofen.R
import com.norvofen.doctorSewa.rowComponent.DoctorProfileRowComponent
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.Feedback
import com.norvofen.jyotish_consult.rowComponent.FaqTitle
import com.norvofen.jyotish_consult.rowComponent.FeedbackRowComponent
import com.norvofen.jyotish_consult.store.ConsultantFeedbackUtil
import com.norvofen.library.everestui.EverestDBCollectionFragment
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility

class DoctorProfileReviewFragment : EverestDBCollectionFragment<Feedback>() {

    private var doctor: Consultant? = null

    override fun getBucketPath(): String {
        // With no doctor or no key, the path falls back to an empty string; the tele-medicine
        // product id from resources is passed along with the key to build the collection name.
        return doctor?.key?.let {
            ConsultantFeedbackUtil.getCollectionName(
                requireContext(),
                it,
                requireContext().getString(R.string.tele_medicine_product_id)
            )
        } ?: ""

    }

    override fun getModelClass(): Class<Feedback> = Feedback::class.java

    override fun afterOnCreateView(view: View) {
        val requireContext = requireContext()
        view.setBackgroundColor(
            ColorUtils.getThemeAttrColor(
                requireContext,
                R.attr.doctorComponentBg
            )
        )
        // Header order matters: the profile row is added first, then the review title.
        headersRowComponent.apply {
            add(getProfileRowComponent(doctor))
            add(generateTitle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument, or a value that is not a Consultant, leaves doctor null; the
            // profile row is then built with null.
            doctor = it.getSerializable(DOCTOR) as? Consultant
        }
        shouldShowEmptyMessage = false
        loadingText = ""
        isLoginRequired = false
    }

    /**
     * Each Feedback maps to exactly one row.
     */
    override fun converter(model: Feedback): MutableList<RowComponent> {
        val rows = mutableListOf<RowComponent>()
        rows.add(generateFeedbackRowComponent(model))
        return rows
    }

    private fun generateFeedbackRowComponent(feedbackPayload: Feedback): RowComponent {
        val rowComponent = FeedbackRowComponent()
        rowComponent.item = feedbackPayload
        // The feedback key is the row identifier, so each feedback gets its own identity in the
        // list.
        rowComponent.identifier = feedbackPayload.key
        return rowComponent
    }

    private fun getProfileRowComponent(doctor: Consultant?): RowComponent {
        val rowComponent = DoctorProfileRowComponent(doctor)
        // The single profile header uses a fixed identifier.
        rowComponent.identifier = "profile"
        return rowComponent
    }

    private fun generateTitle(): RowComponent {
        val string = LanguageUtility.getLocalizedString(requireContext(),
            R.string.parewa_jyotish_user_review_title)
        val row = FaqTitle()
        row.layoutId = R.layout.parewa_product_layout_frequenty_title
        // The localized title text serves as both identifier and item.
        row.identifier = string
        row.item = string
        return row
    }

    companion object {
        val TAG: String = DoctorProfileReviewFragment::class.java.simpleName
        val DOCTOR = "doctor"

        /**
         * Puts the doctor, possibly null, under DOCTOR, which onCreate reads back.
         */
        fun getDoctor(doctor: Consultant? = null): DoctorProfileReviewFragment {
            val bundle = Bundle()
            bundle.putSerializable(DOCTOR, doctor)
            val fragment = DoctorProfileReviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

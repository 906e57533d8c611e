/*
 * Fills its views once from the parceled argument and appends one TextView per koota to
 * jyotish_stuff; nothing is read from the store.
 */
package com.norvofen.kundali

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.R
import com.norvofen.kundali.models.KundaliMatchingData
import com.norvofen.library.util.LanguageUtility
import java.util.Locale

/**
 * The page of a kundali matching (the "kundali_matching_data" argument): its name, the boy's and the
 * girl's names, the points and percent it scored, and each koota's points out of its maximum.
 */
class KundaliMatchingDisplayFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_kundali_matching_display, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the argument the inflated layout stays blank.
        val matching = arguments?.getParcelable<KundaliMatchingData>("kundali_matching_data") ?: return
        view.findViewById<TextView>(R.id.txtName).text = matching.name
        // A missing kundali leaves its name view empty.
        view.findViewById<TextView>(R.id.kundaliMaleName).text = matching.kundaliMale?.name
        view.findViewById<TextView>(R.id.kundaliFemaleName).text = matching.kundaliFemale?.name
        view.findViewById<TextView>(R.id.txtTotalPts).text = matching.totalObtainedPts?.toString()
        // Locale.US keeps a dot as the decimal mark. For example, 24.5 points gives 24.5 / 36 *
        // 100 = 68.06, shown as "68.1%".
        view.findViewById<TextView>(R.id.txtTotalPct).text = matching.totalObtainedPct?.let { String.format(Locale.US, "%.1f%%", it) }
        val kootas = view.findViewById<LinearLayout>(R.id.jyotish_stuff)
        // A null list adds no rows. Rows go into a freshly inflated layout each time the view is
        // created, so they do not pile up.
        for (koota in matching.kmdList.orEmpty()) {
            kootas.addView(TextView(context).apply {
                // Both numbers pass through getLocalizedNumber, so they follow the app's language.
                text = "${koota.name} ${LanguageUtility.getLocalizedNumber(koota.obtainedPts)}/${LanguageUtility.getLocalizedNumber(koota.maximumPts)}"
            })
        }
    }
}

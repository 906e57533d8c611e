/*
 * Lists the doctors the view model fetches for the group id from the intent. A loader row shows
 * first, and the first page or an error replaces it. Each doctor row has two actions: accepting
 * returns the consultant as the "doctor" result and closes the screen, and the detail action opens
 * a profile dialog over the list. An error shows a retry row only while no page has arrived;
 * retrying puts the loader back and fetches again.
 */
package com.norvofen.doctorSewa.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.doctorSewa.fragment.DoctorProfileDialogFragment
import com.norvofen.doctorSewa.fragment.DoctorProfileReviewFragment
import com.norvofen.doctorSewa.rowComponent.DoctorOnlineComponent
import com.norvofen.doctorSewa.viewmodel.DoctorListViewModel
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineRowComponentListener
import com.norvofen.jyotish_consult.rowComponent.ErrorRowComponent
import com.norvofen.jyotish_consult.rowComponent.LoaderRowComponent
import com.norvofen.jyotish_consult.rowComponent.RetryListener
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility

/**
 * The doctors of the tele-medicine product, or of the group the "groupID" extra names (the doctor
 * home's "our doctors" and a group's "view doctors" open it); a doctor's profile opens over the
 * list. Calls start from the doctor home, which holds the ticket, patient profile and complaint
 * a call needs, so a doctor's call button hands the doctor back there (its "doctor" result).
 */
class DoctorListActivity : ActiveThemeAwareActivity() {
    private lateinit var viewModel: DoctorListViewModel
    private val adaptor = EasyMultiRowAdaptor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.parewa_doctor_acitivty_patient_profile)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = LanguageUtility.getLocalizedString(this@DoctorListActivity, R.string.parewa_tm_our_doctor)
        }
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adaptor
        viewModel = ViewModelProvider(this).get(DoctorListViewModel::class.java)
        // A missing extra becomes an empty group id.
        viewModel.groupId = intent.getStringExtra("groupID") ?: ""
        // Each page replaces all rows; a page with null items shows an empty list.
        viewModel.consultants.observe(this) { page ->
            adaptor.setItems(page.items.orEmpty().map { doctorRow(it) })
        }
        // Once any page has loaded, later errors leave the doctors on screen.
        viewModel.errorMessage.observe(this) { message ->
            if (viewModel.consultants.value == null) adaptor.setItems(listOf(errorRow(message)))
        }
        // The loader row shows until the first page or error replaces it.
        adaptor.setItems(listOf(LoaderRowComponent().apply { identifier = LoaderRowComponent.TAG }))
        viewModel.fetch()
    }

    private fun doctorRow(consultant: ConsultantStatusResponse): RowComponent {
        val row = DoctorOnlineComponent(object : ConsultantOnlineRowComponentListener {
            override fun onAcceptJyotish(jyotish: Consultant) {
                // The cast to Parcelable makes putExtra use its Parcelable overload under the
                // DOCTOR key, which the caller reads back.
                setResult(RESULT_OK, Intent().putExtra(DOCTOR, jyotish as Parcelable))
                finish()
            }

            override fun onConsultantDetail(jyotish: Consultant) {
                val dialog = DoctorProfileDialogFragment()
                // The profile dialog gets the doctor under DoctorProfileReviewFragment's DOCTOR
                // key.
                dialog.arguments = Bundle().apply { putParcelable(DoctorProfileReviewFragment.DOCTOR, jyotish) }
                dialog.show(supportFragmentManager.beginTransaction(), "ConsultantProfileDialogFragment")
            }
        })
        // The consultant key joined with the presence, so a change of presence gives the row a new
        // identifier.
        row.identifier = consultant.consultant.key + consultant.presence
        row.item = consultant
        return row
    }

    private fun errorRow(message: String): RowComponent {
        val row = ErrorRowComponent(object : RetryListener {
            override fun onRetryClicked() {
                // Retry shows the loader again before fetching.
                adaptor.setItems(listOf(LoaderRowComponent().apply { identifier = LoaderRowComponent.TAG }))
                viewModel.fetch()
            }
        })
        row.identifier = ErrorRowComponent.TAG
        row.text = message
        return row
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up finishes without setting a result, so the caller gets no doctor.
        finish()
        return true
    }

    companion object {
        const val DOCTOR = "doctor"
    }
}

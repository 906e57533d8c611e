/*
 * Shows the user's consultations as rows from the view model's live data, with a single retry row
 * in their place when the view model reports a message. onCreate sets up the toolbar, the adaptor
 * and the view model, and only then calls the overridable observe and refresh, in that order. A
 * subclass can therefore change what is watched and fetched while keeping this screen and adaptor.
 * Each visit row carries its consultation and opens the detail screen with it. Only a follow-up
 * dated after now gets a follow-up line.
 */
package com.norvofen.doctorSewa.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.doctorSewa.Utility
import com.norvofen.doctorSewa.model.Consultation
import com.norvofen.doctorSewa.model.Status
import com.norvofen.doctorSewa.rowComponent.DoctorEmptyErrorItem
import com.norvofen.doctorSewa.rowComponent.DoctorOrderEmptyComponent
import com.norvofen.doctorSewa.rowComponent.RecentConsultantItemComponent
import com.norvofen.doctorSewa.viewmodel.DoctorConsultationViewModel
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility

/**
 * The user's visits to the doctors ("my visits"), fetched by DoctorConsultationViewModel from the
 * consultation store; a visit opens its detail (ConsultationDetailActivity), a failure a retry.
 */
open class ConsultationActivity : ActiveThemeAwareActivity() {
    /**
     * Protected so a subclass can observe its own live data; both fields are set in onCreate
     * before observe and refresh run, so those hooks can use them.
     */
    protected lateinit var viewModel: DoctorConsultationViewModel
    protected lateinit var adaptor: EasyMultiRowAdaptor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.parewa_doctor_activity_consultation)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_my_visist)
        adaptor = EasyMultiRowAdaptor(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adaptor
        viewModel = ViewModelProvider(this)[DoctorConsultationViewModel::class.java]
        // This observer stays attached in subclasses too: any non-null message replaces every row
        // with one retry row, and a null message leaves the rows as they are.
        viewModel.errorMessage.observe(this) { message -> message?.let { adaptor.setItems(listOf(getError(it))) } }
        observe()
        refresh()
    }

    protected open fun observe() {
        viewModel.consultations.observe(this) { consultations -> adaptor.setItems(consultations.items.map(::getVisit)) }
    }

    protected open fun refresh() {
        viewModel.fetch()
    }

    private fun getVisit(consultation: Consultation): RowComponent {
        val rowComponent = RecentConsultantItemComponent()
        // The row is keyed by the consultation id.
        rowComponent.setIdentifier(consultation.id)
        rowComponent.item = consultation
        // Only a FOLLOW_UP visit whose date is later than the current time gets the line; a past
        // or present date leaves followUpDate unset.
        if (consultation.status == Status.FOLLOW_UP && Utility.isFollowUpGreaterThanToday(consultation.followUpDate)) {
            rowComponent.followUpDate = Utility.getFollowUpBy(consultation.followUpDate)
        }
        // The whole consultation goes as a serializable extra under "consulation_item", the key
        // the detail screen reads first, so the detail opens without a fetch.
        rowComponent.addOnClickListener(R.id.root) { _, _ ->
            startActivity(Intent(this, ConsultationDetailActivity::class.java).putExtra("consulation_item", consultation))
        }
        return rowComponent
    }

    private fun getError(message: String): RowComponent {
        val buttonText = LanguageUtility.getLocalizedString(this, R.string.parewa_we_retry)
        val component = DoctorOrderEmptyComponent()
        component.item = DoctorEmptyErrorItem(R.drawable.parewa_tm_ic_warning, message, buttonText)
        component.identifier = "DoctorEmptyErrorItem"
        // Retry calls the overridable refresh, so on the detail screen it reloads the visit rather
        // than the list.
        component.addOnClickListener(R.id.button) { _, _ -> refresh() }
        return component
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

package com.norvofen.doctorSewa.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.norvofen.R
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.util.LanguageUtility

/**
 * The user's visits to the doctors ("my visits"). Only its frame is written: its list, the
 * consultation store (DoctorConsultationViewModel's ConsultationStore), is not in the tree yet.
 */
open class ConsultationActivity : ActiveThemeAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.parewa_doctor_activity_consultation)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_my_visist)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

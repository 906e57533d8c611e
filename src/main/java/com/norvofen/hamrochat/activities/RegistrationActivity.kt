package com.norvofen.hamrochat.activities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.norvofen.R
import com.norvofen.hamrochat.fragment.RegistrationFragment
import com.norvofen.library.activities.ActiveThemeAwareActivity

/**
 * The chat registration: the number's form (RegistrationFragment), then the check of the code the
 * chat server texts to it (OTPVerificationFragment), in content_frame.
 */
class RegistrationActivity : ActiveThemeAwareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_register)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, RegistrationFragment.getInstance(null, null), RegistrationFragment.TAG)
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

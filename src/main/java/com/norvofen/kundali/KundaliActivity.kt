/*
 * Picks the first fragment from the launch intent, and later screens replace it in the same
 * content_frame. Hosted fragments call the title setters to rename the action bar. Up is routed to
 * Back. openKundaliJyotishDetail builds the intent that takes the jyotish branch of onCreate.
 */
package com.norvofen.kundali

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.norvofen.R
import com.norvofen.jyotish.JyotishProfileFragment
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.util.LanguageUtility

/**
 * Hosts the kundali screens in content_frame, starting from the kundali type list; opened for a
 * jyotish ("country" and "key" extras) it starts from that jyotish's profile.
 */
class KundaliActivity : AdAwareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kundali)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // already in content_frame, and adding another would cover it with a duplicate.
        if (savedInstanceState == null) {
            val key = intent.getStringExtra("key")
            // isNullOrEmpty treats an empty key like a missing one, so an intent with key "" opens
            // the type list.
            val fragment = if (key.isNullOrEmpty()) {
                KundaliTypeFragment()
            } else {
                // A missing country extra becomes "" rather than null.
                JyotishProfileFragment.newInstance(country = intent.getStringExtra("country") ?: "", key = key)
            }
            supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up pops the fragment back stack like Back, and leaves the activity once nothing is left
        // to pop.
        onBackPressed()
        return true
    }

    fun setJanmaKundaliTitle() {
        supportActionBar?.title = LanguageUtility.getLocalizedString(this, R.string.kundali_janma_kundali)
    }

    fun setPrescriptionTitile() {
        supportActionBar?.title = LanguageUtility.getLocalizedString(this, R.string.parewa_prescription)
    }

    companion object {
        @JvmStatic
        fun openKundaliJyotishDetail(context: Context, jyotish: Consultant) {
            val intent = Intent(context, KundaliActivity::class.java)
                .putExtra("country", jyotish.location?.abbr)
                .putExtra("key", jyotish.key)
            context.startActivity(intent)
        }
    }
}

/*
 * A consultant screen built on the layout and fields it inherits from ConsultantActivity. It picks
 * its own light and dark themes, sets a localized title, hides the pager container and copies the
 * SKU from CallRaviActivity. Tapping the button shows the loader, then builds a
 * BaseConsultantActivity request with a notification title, description and icon and calls
 * goOnline.
 */
package com.norvofen.taligali.quiz

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.norvofen.R
import com.norvofen.jyotish_consult.util.BaseConsultantActivity
import com.norvofen.jyotish_consult.util.ConsultantActivity
import com.norvofen.library.util.LanguageUtility
import com.norvofen.taligali.CallRaviActivity

class RaviConsultantActivity : ConsultantActivity() {
    companion object {
        const val initialIndex = 0
    }

    override fun getLightTheme(): Int {
        return R.style.Theme_HPv2_UserStory_Light
    }

    override fun getDarkTheme(): Int {
        return R.style.Theme_HPv2_UserStory_Dark
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The ?. call skips the title when the activity has no action bar.
        supportActionBar?.title = LanguageUtility.getLocalizedString(this, R.string.parewa_ravicall_product_name)
        // There is no null check, so the inherited layout must contain R.id.viewpager or this line
        // throws.
        findViewById<FragmentContainerView>(R.id.viewpager).visibility = View.GONE
        // The SKU is copied once, at creation, so later changes to CallRaviActivity.skuId do not
        // reach this screen.
        skuId =
            CallRaviActivity.skuId
        button?.setOnClickListener {
            // The loader is made visible before the request is built, and nothing in this class
            // hides it again.
            statusLoader?.visibility = View.VISIBLE
            BaseConsultantActivity.Builder(this)
                .setNotificationTitle(
                    LanguageUtility.getLocalizedString(
                        applicationContext,
                        R.string.parewa_ravicall_product_name
                    )
                )
                .setNotificationDescription(
                    LanguageUtility.getLocalizedString(
                        applicationContext,
                        R.string.parewa_doctor_notification_online_description
                    )
                )
                .setResource(R.drawable.parewa_nepal_medical_assosiation)
                .goOnline()
        }
    }
}

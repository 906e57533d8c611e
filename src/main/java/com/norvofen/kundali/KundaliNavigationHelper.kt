/*
 * Opens the kundali screens from any FragmentActivity. Most methods replace whatever is in
 * R.id.content_frame with a new fragment and add the transaction to the back stack, so Back
 * returns to the previous screen. Screen data travels in the fragment's arguments bundle. The
 * order screen is the one exception: it is started as a separate activity through an intent.
 */
package com.norvofen.kundali

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.norvofen.R
import com.norvofen.jyotish_consult.activity.OrderActivity
import com.norvofen.jyotish_consult.model.KundaliUserPrescription
import com.norvofen.kundali.models.KundaliData
import com.norvofen.rashiMilan.RashiMilanListFragment

object KundaliNavigationHelper {
    const val KEY_KUNDALI_FRAGMENT_TYPE = "KEY_KUNDALI_FRAGMENT_TYPE"

    @JvmStatic
    fun openJanmaKundali(activity: FragmentActivity) {
        // commit() schedules the transaction rather than running it immediately, and it throws if
        // called after the activity has saved its state.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, KundaliListFragment())
            .addToBackStack(null)
            .commit()
    }

    @JvmStatic
    fun openKundaliDisplay(
        activity: FragmentActivity,
        kundali: KundaliData,
        userPrescription: KundaliUserPrescription?
    ) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, KundaliDisplayFragment().apply {
                // The kundali is passed as a Parcelable under "kundali_data". The prescription is
                // serialized to a JSON string with Gson. When the prescription is null the key is
                // left out rather than stored as null.
                arguments = Bundle().apply {
                    putParcelable("kundali_data", kundali)
                    if (userPrescription != null) {
                        putString("kundali_prescription", Gson().toJson(userPrescription))
                    }
                }
            })
            .addToBackStack(null)
            .commit()
    }

    @JvmStatic
    fun openKundaliInput(
        activity: FragmentActivity,
        kundaliData: KundaliData?
    ) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, KundaliInputFragment().apply {
                arguments = Bundle().apply {
                    // With null data the bundle stays empty, so no edit flag is set. Non-null data
                    // sets "kundali_edit" to true and passes the data under the same
                    // "kundali_data" key the display screen uses.
                    if (kundaliData != null) {
                        putBoolean("kundali_edit", true)
                        putParcelable("kundali_data", kundaliData)
                    }
                }
            })
            .addToBackStack(null)
            .commit()
    }

    @JvmStatic
    fun openKundaliMatching(activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, KundaliMatchingListFragment())
            .addToBackStack(null)
            .commit()
    }

    @JvmStatic
    fun openMyOrder(activity: FragmentActivity) {
        val intent = Intent(activity, OrderActivity::class.java)
        // The extra is set to true so the order screen is opened with SHOW_PRODUCT enabled.
        intent.putExtra(OrderActivity.SHOW_PRODUCT, true)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openRashiMilan(activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, RashiMilanListFragment.createInstance())
            .addToBackStack(null)
            .commit()
    }
}

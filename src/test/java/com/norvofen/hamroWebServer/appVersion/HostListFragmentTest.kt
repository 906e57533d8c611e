/*
 * Shows ListVersionDialogFragment in a bare FragmentActivity, recreates the activity the way a
 * configuration change does, and checks that the sheet restored under its versions tag holds
 * exactly one child fragment, a HostListFragment.
 */
package com.norvofen.hamroWebServer.appVersion

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The version sheet's host list, rebuilt with the screen when it turns.
 */
@RunWith(RobolectricTestRunner::class)
class HostListFragmentTest {

    @Test
    fun theVersionSheetStillListsHostsAfterTheScreenTurns() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ListVersionDialogFragment().show(host.get().supportFragmentManager, "versions")
        // Idling runs the pending show transaction, so the sheet exists before the activity is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle()

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = host.get().supportFragmentManager.findFragmentByTag("versions") as ListVersionDialogFragment
        // single() throws unless there is exactly one child fragment, so a duplicated or missing
        // host list fails here.
        assertTrue(sheet.childFragmentManager.fragments.single() is HostListFragment)
    }
}

/*
 * Shows the participant sheet in a bare FragmentActivity, recreates the activity as a rotation
 * does, and checks that the fragment manager restores the sheet with its dialog showing.
 */
package com.norvofen.hamrolivekit.live_stream.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The live stream's participant sheet, rebuilt with the screen when it turns.
 */
@RunWith(RobolectricTestRunner::class)
class TotalLiveCountDialogFragmentTest {

    @Test
    fun theParticipantSheetIsShownAgainAfterTheScreenTurns() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        TotalLiveCountDialogFragment(emptyList(), "host-1").show(host.get().supportFragmentManager, TotalLiveCountDialogFragment.TAG)
        // Idling the main looper lets the show transaction commit before the activity is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys the activity and builds a new one from its saved state, so the sheet
        // has to be restored from that state.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = host.get().supportFragmentManager.findFragmentByTag(TotalLiveCountDialogFragment.TAG) as TotalLiveCountDialogFragment
        assertTrue(sheet.dialog!!.isShowing)
    }
}

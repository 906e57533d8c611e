/*
 * Checks that a game filter row, replaced in an EasyMultiRowAdaptor by a new GameFilterComponent
 * with other game and medal lists, shows the new games and preset choice in its spinner and
 * reports a pick through the listener. A bare RecyclerView in a plain FragmentActivity hosts the
 * adaptor, and the test lays it out itself after each swap. Both components share one listener
 * that collects every reported game and medal into chosen.
 */
package com.norvofen.sag

import android.view.View
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GameFilterComponentTest {

    @Test
    fun filterRowUpdatedWithNewListsOffersAndReportsTheNewOptions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adaptor = EasyMultiRowAdaptor(activity)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // With no item animator, swapping rows leaves no old view animating out, so child 0 is
            // the new row.
            itemAnimator = null
            adapter = adaptor
        }
        activity.setContentView(list)
        val chosen = ArrayList<String>()
        val listener = object : GameFilterChangeListener {
            override fun onGameSelected(game: String) { chosen.add(game) }
            override fun onMedalSelected(medal: String) { chosen.add(medal) }
        }
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            ShadowLooper.idleMainLooper()
        }
        fun show(row: GameFilterComponent) {
            adaptor.setItems(listOf(row))
            // Identity check, so the wait can't pass on the earlier row object.
            waitUntil { adaptor.getItemAt(0) === row }
            layOut()
        }

        show(GameFilterComponent(listOf("All", "Athletics"), listOf("All", "Gold"), "All", "All", listener))
        show(GameFilterComponent(listOf("All", "Cricket", "Karate"), listOf("All", "Gold", "Silver"), "Karate", "All", listener))

        val games = list.getChildAt(0).findViewById<Spinner>(R.id.game_filter)
        assertEquals(listOf("All", "Cricket", "Karate"), (0 until games.count).map { games.getItemAtPosition(it) })
        assertEquals("Karate", games.selectedItem)
        games.setSelection(1)
        // Only Cricket is listed, so binding either row with its preset choices reports nothing,
        // and the one setSelection reports exactly one game.
        assertEquals(listOf("Cricket"), chosen)
    }
}

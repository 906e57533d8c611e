/*
 * Checks EasyMultiRowAdaptor on a RecyclerView in a Robolectric activity: rows are shown and
 * diffed, clicks come back through the adaptor, and positions are adjusted for ad rows. TextRow
 * takes its identifier and content hash from its constructor and counts its binds, so the diff
 * test can tell a reused row from a rebound one. settle waits for the expected item count, then
 * measures and lays out at 1080 by 1920 so that texts can read the child views.
 */
package com.norvofen.library.multirow

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.pool.NativeAdConfig
import com.norvofen.library.nativeads.pool.NativeAdRequest
import com.norvofen.library.nativeads.pool.NativeAdType
import com.norvofen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class EasyMultiRowAdaptorTest {

    private class TextRow(id: String, val text: String) : RowComponent() {
        var binds = 0

        init {
            identifier = id
            // The content hash is the text itself, so two rows with the same identifier and text
            // count as unchanged.
            contentHash = text
        }

        override fun getLayoutResId() = android.R.layout.simple_list_item_1

        override fun createViewHolder(layoutResId: Int, parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {}

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            binds++
            (holder.itemView as TextView).text = text
        }
    }

    private fun RecyclerView.settle(expectedRows: Int) {
        // The count is awaited first because the new list may not be in the adapter yet when
        // setItems or remove returns, and a layout done earlier would show the old rows.
        waitUntil { adapter!!.itemCount == expectedRows }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun RecyclerView.texts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    @Test
    fun rowsAreShownDiffedByIdentifierAndContentAndClickedThroughTheAdaptor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adaptor = EasyMultiRowAdaptor(activity)
        val recyclerView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // With no item animator, changed and removed rows are not kept as animating children,
            // so after layout childCount equals the item count.
            itemAnimator = null
            adapter = adaptor
        }
        activity.setContentView(recyclerView)

        val first = TextRow("a", "One")
        var clicked: RowComponent? = null
        first.addOnClickListener { _, row -> clicked = row }
        adaptor.setItems(listOf(first, TextRow("b", "Two")))
        recyclerView.settle(2)
        assertEquals(listOf("One", "Two"), recyclerView.texts())

        recyclerView.getChildAt(0).performClick()
        assertSame(first, clicked)

        val sameAsFirst = TextRow("a", "One")
        val changed = TextRow("b", "Two, changed")
        adaptor.setItems(listOf(sameAsFirst, changed, TextRow("c", "Three")))
        recyclerView.settle(3)
        assertEquals(listOf("One", "Two, changed", "Three"), recyclerView.texts())
        // sameAsFirst matches the shown row in identifier and content hash, so it is never bound;
        // changed shares identifier b but not its content, so it is bound exactly once.
        assertEquals(0, sameAsFirst.binds)
        assertEquals(1, changed.binds)

        adaptor.remove(sameAsFirst)
        recyclerView.settle(2)
        assertEquals(listOf("Two, changed", "Three"), recyclerView.texts())
    }

    @Test
    fun anAdjustedPositionCountsNoAdWhereNoAdRowIsBuilt() {
        // offline (the test's device has no validated network) and no ad cached: no ad row is built
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adaptor = EasyMultiRowAdaptor(activity)
        val config = NativeAdConfig()
        config.adRequests = listOf(NativeAdRequest(NativeAdType.GOOGLE_CONTENT, "unit"))
        adaptor.configureAdManager(AdManager(activity), config, VisibilityTracker(activity))
        adaptor.setAdPositions(AdPositions.ofPositions(listOf(0)))
        adaptor.setItems(listOf(TextRow("a", "One"), TextRow("b", "Two")))

        // Position 0 is reserved for an ad, but no ad row is built, so adjusted position 1 stays 1
        // instead of moving to 2.
        assertEquals(1, adaptor.toAdjustedPosition(1))
    }

    @Test
    fun anAdIsPlacedAtItsPositionWhenAnEarlierPositionGotNone() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Giving the active network the validated capability puts this device online, unlike the
        // previous test, so ads can be requested.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adaptor = EasyMultiRowAdaptor(activity)
        val config = NativeAdConfig()
        // the ad manager makes no ad for the first request's network, one for the second's
        config.adRequests = listOf(NativeAdRequest(NativeAdType.PUBMATIC_BANNER_AD, "first"), NativeAdRequest(NativeAdType.GOOGLE_CONTENT, "second"))
        adaptor.configureAdManager(AdManager(activity), config, VisibilityTracker(activity))
        // The request for position 0 yields no ad, so that slot stays empty, and the one ad goes
        // to index 2 of the final list: between b and c, not one place later. Its row reads as
        // null in the list of identifiers below.
        adaptor.setAdPositions(AdPositions.ofPositions(listOf(0, 2)))
        adaptor.setItems(listOf(TextRow("a", "One"), TextRow("b", "Two"), TextRow("c", "Three"), TextRow("d", "Four")))

        assertEquals(listOf("a", "b", null, "c", "d"), (0 until adaptor.itemCount).map { adaptor.getItemAt(it)?.identifier })
    }
}

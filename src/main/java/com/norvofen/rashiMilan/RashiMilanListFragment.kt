/*
 * Shows the Rashi Milan screen as a RecyclerView of multi-row components under a localized
 * action-bar title. It starts with one selector row; a click on that row's root reads its two
 * selected positions, rebuilds the list with a detail row for that pair and logs the pair's names
 * to analytics. The adapter field is set in onViewCreated and reused by the click listener to
 * replace all rows.
 */
package com.norvofen.rashiMilan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.util.LanguageUtility
import com.norvofen.rashiMilan.rowComponents.RashiMilanDetailRowComponent
import com.norvofen.rashiMilan.rowComponents.RashiMilanRowComponent

class RashiMilanListFragment : BaseFragment() {
    override fun getFragmentTrackingName(): String {
        return TAG
    }

    private lateinit var adapter: EasyMultiRowAdaptor
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        return layoutInflater.inflate(R.layout.fragment_rashi_milan_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = LanguageUtility.getLocalizedString(context,
            R.string.kundali_rashi_milan)
        // The host must be an AppCompatActivity with a support action bar; otherwise the cast or
        // the !! throws.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar!!
        supportActionBar.title = title
        val layoutManager = LinearLayoutManager(context)
        adapter = EasyMultiRowAdaptor(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        // With no item animator, replacing the rows through setItems is drawn without change
        // animations.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Both rashis are null here, so the list holds only the selector row.
        adapter.setItems(buildRowComponents())
    }

    /**
     * The detail row is added only when both values are given; boyRashi 3 and girlRashi 7 give the
     * selector plus a row identified "rashiMilanDetail 3-7".
     */
    private fun buildRowComponents(boyRashi: Int? = null, girlRashi: Int? = null):
        List<RowComponent> {
        val rows: MutableList<RowComponent> = ArrayList()
        rows.add(createRashiRowComponent())
        if (boyRashi != null && girlRashi != null) {
            rows.add(createRashiDetailRowComponent(boyRashi, girlRashi))
        }

        return rows
    }

    private fun createRashiRowComponent(): RowComponent {
        val rashiRowComponent = RashiMilanRowComponent()
        rashiRowComponent.addOnClickListener(R.id.root, object : RowComponentClickListener {
            override fun onClick(view: View, rowComponent: RowComponent) {
                if (rowComponent is RashiMilanRowComponent) {
                    // Position 0 is taken as the boy's rashi and position 1 as the girl's; both
                    // also index the rashiNames_np array below.
                    val boyRashi = rowComponent.viewHolder.getSelectedPositions()[0]
                    val girlRashi = rowComponent.viewHolder.getSelectedPositions()[1]
                    adapter.setItems(buildRowComponents(boyRashi, girlRashi))
                    val rashiNames =
                        view.context.resources.getStringArray(R.array.rashiNames_np)
                    // Example: positions 0 and 4 log the names at those indices joined by " - ".
                    Analytics.logRashiMilanResult(rashiNames[boyRashi] + " - " + rashiNames[girlRashi])
                }
            }
        })
        rashiRowComponent.setIdentifier("rashiMilan")
        return rashiRowComponent
    }

    private fun createRashiDetailRowComponent(boyRashi: Int, girlRashi: Int): RowComponent {
        val rashiDetailRowComponent = RashiMilanDetailRowComponent(boyRashi, girlRashi)
        rashiDetailRowComponent.setIdentifier("rashiMilanDetail $boyRashi-$girlRashi")
        return rashiDetailRowComponent
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = RashiMilanListFragment::class.java.simpleName
        /**
         * Each call sends a screen-view event, even if the fragment is never shown.
         */
        fun createInstance(): RashiMilanListFragment {
            val fragment = RashiMilanListFragment()
            Analytics.sendScreenViewEvent("rashi_milan", null, "kundali")
            return fragment
        }
    }
}

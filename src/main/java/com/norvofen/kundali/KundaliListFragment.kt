/*
 * Reads the kundali list from KundaliEverestDBStore when the view is created and on each pull,
 * then replaces all rows with SavedKundaliRowComponents once the read completes. A
 * PrescriptionHistoryViewModel scoped to this fragment loads the user's prescriptions alongside. A
 * row tap looks up the prescription whose kundaliId equals the kundali's key and hands both to
 * KundaliNavigationHelper. Deleting a row re-reads the whole list.
 */
package com.norvofen.kundali

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.jyotish_consult.model.PrescriptionHistoryViewModel
import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.rowComponents.SavedKundaliRowComponent
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.util.LanguageUtility

/**
 * The saved janma kundalis; each opens its page or can be deleted, pull-to-refresh reads them again,
 * and the "new" button opens the kundali form. A kundali's page gets the prescriptions the user received on it.
 */
class KundaliListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onViewCreated, before onRefresh or any row callback can use it.
     */
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var prescriptions: PrescriptionHistoryViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.kundali_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title =
            LanguageUtility.getLocalizedString(requireContext(), R.string.kundali_janma_kundali)
        adapter = EasyMultiRowAdaptor(this)
        // Scoped to this fragment, so its loaded value lives as long as the fragment does.
        prescriptions = ViewModelProvider(this).get(PrescriptionHistoryViewModel::class.java)
        // observed while the list shows, so the prescriptions are read by the time a kundali opens
        prescriptions.userPrescriptions.observe(viewLifecycleOwner) { }
        val recyclerView = view.findViewById<RecyclerView>(R.id.kundali_saved_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
        view.findViewById<View>(R.id.kundali_new).setOnClickListener {
            KundaliNavigationHelper.openKundaliInput(requireActivity(), null)
        }
        // Runs on every view creation, so coming back from the back stack reads the list again.
        onRefresh()
    }

    override fun onRefresh() {
        // The completion listener can run after the view has been destroyed.
        KundaliEverestDBStore.getInstance().kundaliList.addOnCompleteListener { task ->
            val root = view ?: return@addOnCompleteListener
            root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            // A failed read clears the rows instead of keeping the old ones, and in either case
            // the refresh spinner stops.
            adapter.setItems(if (task.isSuccessful) task.result.map { createRowComponent(it) } else emptyList())
        }
    }

    private fun createRowComponent(kundaliData: KundaliData): RowComponent {
        val input = kundaliData.input
        val rowComponent = SavedKundaliRowComponent(
            R.layout.kundali_saved_view,
            kundaliData.name,
            "${kundaliData.relation ?: ""} ${input.yearBS}/${input.monthBS}/${input.dayBS} ${kundaliData.timeOfBirth()}".trim()
        )
        rowComponent.addOnClickListener(R.id.kundali_delete_btn, object : RowComponentClickListener {
            override fun onClick(view: View, rowComponent: RowComponent) {
                // Refreshes on completion whether or not the delete succeeded, so after a failed
                // delete the row simply reappears.
                KundaliEverestDBStore.getInstance().deleteKundali(kundaliData.key)
                    .addOnCompleteListener { onRefresh() }
            }
        })
        // Registered without a view id, this listener covers a tap on the row itself.
        rowComponent.addOnClickListener(object : RowComponentClickListener {
            override fun onClick(view: View, rowComponent: RowComponent) {
                // If the prescriptions have not loaded yet or none match, null is passed and the
                // page lists no prescriptions. find takes only the first match.
                val userPrescription = prescriptions.userPrescriptions.value?.data?.find { it.kundaliId == kundaliData.key }
                KundaliNavigationHelper.openKundaliDisplay(requireActivity(), kundaliData, userPrescription)
            }
        })
        // The kundali key serves as the row's identifier.
        rowComponent.setIdentifier(kundaliData.key)
        return rowComponent
    }
}

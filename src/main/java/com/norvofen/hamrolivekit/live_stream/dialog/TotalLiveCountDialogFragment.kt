/*
 * Shows a fixed list of live-room participants in a vertical list inside a bottom sheet. Each
 * participant is wrapped, together with the host identity, in a LiveParticipantSingleItem row and
 * handed to a Groupie adapter. The list is taken once from the constructor and is never refreshed
 * afterwards. If the system recreates the fragment, it uses the no-argument constructor, so both
 * values fall back to their defaults and the list shows empty.
 */
package com.norvofen.hamrolivekit.live_stream.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.VERTICAL

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.hamrolivekit.databinding.TotalParticipantFragmentBinding
import com.norvofen.hamrolivekit.live_stream.viewholder_item.LiveParticipantSingleItem
import com.xwray.groupie.GroupieAdapter

import io.livekit.android.room.participant.Participant

class TotalLiveCountDialogFragment(
    private val participants: List<Participant> = emptyList(), val hostIdentity: String = ""
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "TotalLiveCountDialogFragment "
    }

    private lateinit var binding: TotalParticipantFragmentBinding
    /**
     * Created on first use in onViewCreated, then kept for the fragment's lifetime, so it is
     * reused if the view is rebuilt.
     */
    private val adapterTotalParticipant: GroupieAdapter by lazy { GroupieAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TotalParticipantFragmentBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.participantRecyclerview.apply {
            adapter = adapterTotalParticipant
            layoutManager = LinearLayoutManager(this.context, VERTICAL, false)
        }
        val viewholderItem =
            participants.map { LiveParticipantSingleItem(it, hostIdentity) }
        // update replaces the adapter's whole content with these rows. An empty participant list
        // gives an empty list.
        adapterTotalParticipant.update(viewholderItem)
    }
}

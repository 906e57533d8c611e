/*
 * Shows one team's player line-up as a list. After the view is built, each repository update looks
 * up the team whose id came in the "team" argument. It then replaces the rows with one player row
 * per line-up entry. The list setup matches the fixtures page, but without the quiz observer or
 * the animator change.
 */
package com.norvofen.cricket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvofen.cricket.components.CricketPlayerComponent
import com.norvofen.cricket.entities.Player
import com.norvofen.databinding.FragmentCricketListPageBinding
import com.norvofen.library.autoCleaned
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils
import com.norvofen.sociallayer.ui.MarginItemDecoration

class TeamDetailPlayersFragment : CricketBaseFragment() {
    val adapter = EasyMultiRowAdaptor()
    var binding: FragmentCricketListPageBinding by autoCleaned()
    private lateinit var repository: CricketHomeRepository

    companion object {
        fun newInstance(teamId: String, season: String): TeamDetailPlayersFragment {
            val args = Bundle()
            args.putString("team", teamId)
            args.putString("season", season)

            val fragment = TeamDetailPlayersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCricketListPageBinding.inflate(inflater, container, false)
        binding.commentBottomBar.visibility = View.GONE

        binding.cricketList.layoutManager = LinearLayoutManager(requireContext())
        binding.cricketList.adapter = adapter

        // Read with getString and orEmpty, so teamId is never null.
        val teamId: String = arguments?.getString("team").orEmpty()
        repository = CricketHomeRepository.get(season, requireActivity())
        // The emitted value is ignored. If no team in utils.teams has teamId, the current rows are
        // left as they are.
        repository.update.observe(viewLifecycleOwner, Observer {
            utils.teams.find { it.id == teamId }?.let {
                adapter.items = createComponents(it.lineUp)
            }

        })

        val sidePadding = UiUitils.dpToPixel(requireContext(), 16f).toInt()
        binding.cricketList.addItemDecoration(MarginItemDecoration(sidePadding))
        binding.cricketList.addItemDecoration(DividerItemDecoration(1, sidePadding))
        // Adds 16dp of top padding and keeps the other three sides unchanged.
        ViewCompat.setPaddingRelative(binding.cricketList, ViewCompat.getPaddingStart(binding.cricketList), sidePadding, ViewCompat.getPaddingEnd(binding.cricketList), binding.cricketList.paddingBottom)

        return binding.root
    }

    /**
     * A null line-up gives an empty list; otherwise each player becomes one
     * CricketPlayerComponent, in line-up order.
     */
    private fun createComponents(lineUp: List<Player>?): List<RowComponent> {
        return lineUp?.map {
             CricketPlayerComponent(it)
        } ?: emptyList()
    }

}

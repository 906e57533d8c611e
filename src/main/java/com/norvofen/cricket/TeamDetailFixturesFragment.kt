/*
 * Shows the fixtures list for one team and rebuilds every row whenever the repository reports an
 * update or new match quizzes. createComponents keeps only matches that include the team stored in
 * the arguments, orders them, and attaches a quiz id when one belongs to the match. It also wires
 * both flag taps so that choosing the other team leaves this screen. Fragments should be made
 * through newInstance, so that the team argument is present when rows are built.
 */
package com.norvofen.cricket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvofen.R
import com.norvofen.cricket.entities.MatchInfo
import com.norvofen.databinding.FragmentCricketListPageBinding
import com.norvofen.library.autoCleaned
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils
import com.norvofen.sociallayer.ui.MarginItemDecoration

class TeamDetailFixturesFragment : CricketBaseFragment() {

    val adapter = EasyMultiRowAdaptor()
    var binding: FragmentCricketListPageBinding by autoCleaned()
    private lateinit var repository: CricketHomeRepository

    companion object {
        /**
         * Stores the team id under "team", which createComponents reads back, and the season under
         * "season".
         */
        fun newInstance(teamId: String, season: String): TeamDetailFixturesFragment {
            val args = Bundle()
            args.putString("team", teamId)
            args.putString("season", season)

            val fragment = TeamDetailFixturesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireActivity()
        binding = FragmentCricketListPageBinding.inflate(inflater, container, false)

        binding.commentBottomBar.visibility = View.GONE

        binding.cricketList.layoutManager = LinearLayoutManager(context)
        binding.cricketList.adapter = adapter

        repository = CricketHomeRepository.get(season, requireActivity())
        // The emitted value is unused: both observers rebuild every row from utils.matches, so
        // either signal refreshes the whole list.
        repository.update.observe(viewLifecycleOwner, {
            val components = createComponents(utils.matches)
            adapter.items = components
        })
        // Re-runs on quiz changes so that rows pick up the quiz ids returned by getQuizForMatch.
        repository.matchQuizzes.observe(viewLifecycleOwner, {
            val components = createComponents(utils.matches)
            adapter.items = components
        })

        val sidePadding = UiUitils.dpToPixel(context, 16f).toInt()
        binding.cricketList.addItemDecoration(MarginItemDecoration(sidePadding))
        binding.cricketList.addItemDecoration(DividerItemDecoration(1, sidePadding))

        val itemAnimator = binding.cricketList.itemAnimator
        // With change animations off, rebound rows update in place instead of cross-fading.
        if (itemAnimator is DefaultItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }


        // Only the top padding changes, to the same 16dp; start, end and bottom keep their current
        // values.
        ViewCompat.setPaddingRelative(binding.cricketList, ViewCompat.getPaddingStart(binding.cricketList), sidePadding, ViewCompat.getPaddingEnd(binding.cricketList), binding.cricketList.paddingBottom)

        return binding.root
    }

    private fun createComponents(matches: List<MatchInfo>): List<RowComponent> {
        // The value is read as Any? and compared with ==, so only team ids equal to the stored
        // string match.
        val team: Any? = arguments?.get("team")
        // Since false sorts before true, unfinished matches come first and, among those, live ones
        // lead: live, then upcoming, then finished. sortedWith is stable, so ties keep their
        // original order.
        return matches.filter { it.team1Id == team || it.team2Id == team }
                .sortedWith(compareBy({ it.isMatchOver }, { !it.isMatchLive }))
                .map {
                    val quiz = repository.getQuizForMatch(it.matchId ?: "")
                    // The quiz id is passed only when the returned quiz has this same match id;
                    // otherwise it is null.
                    val matchComponent = utils.createGameComponent(it, quizId = if (quiz?.matchId == it.matchId) {
                        quiz?.quizId
                    } else null)
                    // Tapping this team's own flag does nothing. Tapping the opponent's flag
                    // finishes this activity, records the opponent as selectedTeamId, then hands
                    // the tap to teamClickListener.
                    matchComponent.addOnClickListener(R.id.flagTouch1) { view, component ->
                        val team1Id = matchComponent.match?.match?.team1Id
                        if (team1Id != team) {
                            activity?.finish()
                            matchComponent.selectedTeamId = matchComponent.match?.match?.team1Id
                            matchComponent.utils.teamClickListener.onClick(view, component)
                        }
                    }
                    // Works the same way as the first flag, using team2Id.
                    matchComponent.addOnClickListener(R.id.flagTouch2) { view, component ->
                        val team2Id = matchComponent.match?.match?.team2Id
                        if (team2Id != team) {
                            activity?.finish()
                            matchComponent.selectedTeamId = matchComponent.match?.match?.team2Id
                            matchComponent.utils.teamClickListener.onClick(view, component)
                        }
                    }
                    matchComponent
                }
    }

}

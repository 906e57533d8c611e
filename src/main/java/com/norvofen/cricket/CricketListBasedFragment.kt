/*
 * Base for cricket pages that show a vertical list of rows above a banner ad. onCreateView
 * inflates the binding, shows the ad area and the loading spinner. onViewCreated then attaches the
 * adapter and subscribes to the season's repository. Each change to the repository's update or
 * matchQuizzes makes the subclass rebuild every row through createComponents. The rows go to
 * applyComponents, which hides the spinner and replaces the adapter's items. Subclasses supply the
 * ad placement, tab name and row list, and gameComponent builds match rows with team-flag taps.
 */
package com.norvofen.cricket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvofen.R
import com.norvofen.cricket.components.CricketSingleGameComponent
import com.norvofen.cricket.entities.MatchInfo
import com.norvofen.databinding.FragmentCricketListPageBinding
import com.norvofen.library.autoCleaned
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName

abstract class CricketListBasedFragment : CricketBaseFragment() {
    abstract val adPlacementName: AdPlacementName
    abstract fun getTabName(): String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCricketListPageBinding.inflate(inflater, container, false)
        val viewRoot = binding.root
        initBannerAds(viewRoot)
        binding.commentBottomBar.visibility = View.GONE
        // Assigned here because applyComponents uses this lateinit field; the observers are only
        // registered later in onViewCreated, so it is set before they fire.
        loadingIndicator = binding.loadingIndicator
        loadingIndicator.visibility = View.VISIBLE
        return binding.root
    }

    /**
     * Created with the fragment instance, not the view, so it is reattached to the fresh list in
     * each onViewCreated.
     */
    val adapter = EasyMultiRowAdaptor()
    lateinit var repository: CricketHomeRepository

    // The page's rows are rebuilt from the season's data and quizzes whenever either changes.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cricketList.layoutManager = LinearLayoutManager(requireContext())
        binding.cricketList.adapter = adapter
        // Lateinit, so gameComponent and createComponents can only run after this line.
        repository = CricketHomeRepository.get(season, requireActivity())
        // Both observers follow the view lifecycle and each triggers a full rebuild, so a change
        // to either source re-renders every row.
        repository.update.observe(viewLifecycleOwner) { applyComponents(createComponents()) }
        repository.matchQuizzes.observe(viewLifecycleOwner) { applyComponents(createComponents()) }
    }

    /** A match card with the match's quiz; its flags open their teams. */
    protected fun gameComponent(match: MatchInfo): CricketSingleGameComponent {
        // A match with a null id is looked up with an empty string.
        val quiz = repository.getQuizForMatch(match.matchId ?: "")
        return utils.createGameComponent(match, quiz?.quizId).apply {
            addOnClickListener(R.id.flagTouch1) { view, row ->
                selectedTeamId = match.team1Id
                utils.teamClickListener.onClick(view, row)
            }
            addOnClickListener(R.id.flagTouch2) { view, row ->
                selectedTeamId = match.team2Id
                utils.teamClickListener.onClick(view, row)
            }
        }
    }

    lateinit var loadingIndicator: ProgressBar
    var binding by autoCleaned<FragmentCricketListPageBinding>()

    private fun initBannerAds(viewRoot: View) {
        val adContainer = viewRoot.findViewById<ViewGroup>(R.id.ad_container)
        val divider2 = viewRoot.findViewById<View>(R.id.divider2)
        val divider = viewRoot.findViewById<View>(R.id.divider)
        // Safe calls let layouts that lack any of these views still inflate without failing here.
        adContainer?.visibility = View.VISIBLE
        divider2?.visibility = View.VISIBLE
        divider?.visibility = View.VISIBLE
        BannerAdHelper(requireActivity(), adPlacementName, adContainer)
    }

    @CallSuper
    open fun applyComponents(components: List<RowComponent>) {
        // Marked CallSuper, so overrides must call this to hide the spinner and apply the rows.
        loadingIndicator.visibility = View.GONE
        adapter.items = components
    }

    abstract fun createComponents(): List<RowComponent>
}

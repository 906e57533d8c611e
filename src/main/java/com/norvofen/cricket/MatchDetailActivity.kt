/*
 * Builds and shows a cricket match scoreboard as a list of rows: a match card, the live batsmen,
 * then batting and bowling tables for up to two innings, with native ads and a comment bar.
 * onCreate sets up the views, ads and comment bar, then registers one observer on several
 * repository LiveData sources. Any emission calls onMatchInfoLoaded, which gives createComponents
 * to ComponentCreationHandler as the producer and applyComponents as the callback.
 * createComponents does not use the emitted value; it re-reads the current snapshot from utils and
 * from each LiveData's value. Swipe-to-refresh is turned off while a rebuild is pending and turned
 * back on in applyComponents.
 */
package com.norvofen.cricket

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.cricket.components.CricketDescriptiveHeaderComponent
import com.norvofen.cricket.components.CricketDetailBattingDetailComponent
import com.norvofen.cricket.components.CricketDetailBattingExtrasComponent
import com.norvofen.cricket.components.CricketDetailBattingHeaderComponent
import com.norvofen.cricket.components.CricketDetailBattingTotalComponent
import com.norvofen.cricket.components.CricketGameBatsmanInfo
import com.norvofen.cricket.components.CricketGameBowlerInfo
import com.norvofen.cricket.components.CricketGameBowlerInfoHeader
import com.norvofen.cricket.components.CricketGameDetailNotStartedComponent
import com.norvofen.cricket.components.CricketNoInformationLargeComponent
import com.norvofen.cricket.components.CricketNoInformationSmallComponent
import com.norvofen.cricket.components.CricketSingleGameComponent
import com.norvofen.cricket.components.PaddingComponent
import com.norvofen.cricket.entities.BatsmanScore
import com.norvofen.cricket.entities.BowlerScore
import com.norvofen.cricket.entities.Inning
import com.norvofen.cricket.entities.MatchDetail
import com.norvofen.cricket.entities.MatchInfo
import com.norvofen.databinding.ActivityCricketMatchDetailBinding
import com.norvofen.everestdb.entities.ContentMetadata
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.AdPositions
import com.norvofen.library.multirow.ComponentCreationHandler
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.VisibilityTracker
import com.norvofen.library.multirow.ui.components.SpacingRowComponent
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nativeads.pool.NativeAdConfig
import com.norvofen.library.ui.UiUitils
import com.norvofen.sociallayer.ui.MarginItemDecoration
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.listeners.MetadataRequestListener

/**
 * Implements MetadataRequestListener so the comment bar can call onMetadataReceived when it needs
 * post metadata.
 */
class MatchDetailActivity : CricketBaseActivity(), MetadataRequestListener {
    private lateinit var binding: ActivityCricketMatchDetailBinding
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var adManager: AdManager

    /**
     * Read from the intent on every access; a missing "match" extra gives an empty string, which
     * onCreate treats as blank and finishes on.
     */
    private val matchId: String
        get() = intent.getStringExtra("match") ?: ""

    override val adPlacementName: AdPlacementName = AdPlacementName.CRICKET_MATCH_DETAIL

    private lateinit var mSocialController: SocialUiController
    lateinit var mComponentCreationHandler: ComponentCreationHandler

    /**
     * Looks views up with findViewById, so it must run after setContentView, as onCreate does; the
     * safe calls let a missing container or divider be skipped rather than throw.
     */
    private fun initBannerAds() {
        val banner_container = findViewById<ViewGroup>(com.norvofen.R.id.ad_container)
        val dividerView = findViewById<View>(com.norvofen.R.id.divider2)
        banner_container?.setVisibility(View.VISIBLE)
        dividerView?.setVisibility(View.VISIBLE)
        BannerAdHelper(this, AdPlacementName.CRICKET_MATCH_DETAIL, banner_container)
    }

    /**
     * matchInfo is the snapshot taken once in onCreate, so the page title set here does not follow
     * later match changes. Refresh stays disabled until applyComponents re-enables it.
     */
    private fun onMatchInfoLoaded(matchInfo: MatchInfo?) {
        binding.commentBottomBar.setPageTitle(matchInfo?.name ?: "")
        binding.swipeRefreshLayout.setEnabled(false)
        mComponentCreationHandler.dispatchComponentCreation({ createComponents() }) { componentList -> applyComponents(componentList) }
    }

    /**
     * Every SpacingRowComponent index becomes an ad slot; for example, spacers at list indices 9
     * and 20 give ad positions [9, 20]. Ad positions are set before the items, and decorators are
     * applied last so that positionOf can find the new items.
     */
    fun applyComponents(items: List<RowComponent>) {
        binding.loadingIndicator.setVisibility(View.GONE)
        val positions = ArrayList<Int>()
        for (i in items.indices) {
            val row = items[i]
            if (row is SpacingRowComponent) {
                positions.add(i)
            }
        }
        adapter.setAdPositions(AdPositions.ofPositions(positions))
        adapter.setItems(items)
        applyDecorators(items)
        binding.swipeRefreshLayout.setEnabled(true)
    }

    /**
     * Rebuilds all decorations from scratch for the given rows; each PaddingComponent gets a
     * margin decoration and a 1-pixel divider, both inset by 16dp (for example, 32px at density
     * 2.0).
     */
    private fun applyDecorators(items: List<RowComponent>) {
        // clear all existing item decorators on recycler view.
        while (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }
        val margin = UiUitils.dpToPixel(this, 16f).toInt()
        for (component in items) {
            // Uses the adapter's position for the component, not the loop index, since decorations
            // are keyed by adapter position.
            val itemPosition = adapter.positionOf(component)
            if (component is PaddingComponent) {
                binding.recyclerView.addItemDecoration(MarginItemDecoration(margin, itemPosition))
                binding.recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        1,
                        margin,
                        itemPosition
                    )
                )
            }
        }
    }

    /**
     * Builds rows top-down: the match card always comes first. Live batsmen follow only when the
     * match is live and the current inning has partnerships. A not-started match ends with a
     * single not-started row. Otherwise two innings sections are built when innings exist, or one
     * large no-information row is added.
     */
    fun createComponents(): List<RowComponent> {
        val componentList: MutableList<RowComponent> = ArrayList()

        //add single game component
        val match = utils.match(matchId)
        val matchUpdate = utils.update(matchId)
        val matchDetail = MatchDetail(match, matchUpdate)

        // attach a quizId to the single game component if available.
        val matchQuiz = repository.getQuizForMatch(match?.matchId ?: "")
        val singleGameComponent = CricketSingleGameComponent(
            utils,
            matchDetail,
            false,
            if (matchQuiz?.matchId == match?.matchId) matchQuiz?.quizId else null,
            false,
            true
        )
        // Each flag tap stores that team's id on the card before forwarding to the shared team
        // click listener.
        singleGameComponent.addOnClickListener(
            com.norvofen.R.id.flagTouch1
        ) { view, item -> onTeam1Clicked(singleGameComponent, view, item) }
        singleGameComponent.addOnClickListener(
            com.norvofen.R.id.flagTouch2
        ) { view, item -> onTeam2Clicked(singleGameComponent, view, item) }
        componentList.add(singleGameComponent)

        //add batsman info
        if (matchUpdate != null) {
            val currentBattingTeam = matchUpdate.currentBattingTeam
            val currentBowlingTeam = matchUpdate.currentBowlingTeam
            // The inning whose teamId equals the current batting team, or null when none matches.
            val currentInning: Inning? =
                matchUpdate.matchScore?.innings?.firstOrNull { it.teamId == currentBattingTeam }
            // Live status is taken from either the update or the match, and the inning's
            // partnerships must be non-null.
            if (((matchUpdate.isMatchLive == true) || (match?.isMatchLive == true)) && currentInning?.partnerships != null) {
                // Reads the LiveData's current value synchronously; if it is not loaded yet, the
                // value is null and the batsman row gets an empty list.
                val currentBattingPlayers =
                    repository.getTeamBattingScores(matchId, currentBattingTeam ?: "")
                        .value
                var scores : List<BatsmanScore>
                val batsManInfo: CricketGameBatsmanInfo
                if (currentBattingPlayers == null) {
                    scores = emptyList()
                    batsManInfo = CricketGameBatsmanInfo(utils, matchDetail, scores)

                } else {
                    scores = currentBattingPlayers
                    batsManInfo = CricketGameBatsmanInfo(utils, matchDetail, scores)
                }
                componentList.add(batsManInfo)
            }
        }
        // Uses the update's flag when an update exists, otherwise the match's flag. A null result
        // also counts as not started (null != false), for example when there is no update and no
        // match. The early return skips the innings tables, but a batsman row already added stays
        // in the list.
        if ((if (matchUpdate != null) matchUpdate.isMatchNotStarted else match?.isMatchNotStarted) != false) {
            // show only the not started component
            componentList.add(CricketGameDetailNotStartedComponent())
            return componentList
        }

        if (matchUpdate != null && !matchUpdate.matchScore?.innings.isNullOrEmpty()) {
            val currentBattingTeam = matchUpdate.currentBattingTeam

            // only the first two innings are shown
            val innings = matchUpdate.matchScore?.innings?.filterIndexed { index, _ -> index < 2 }
            // singleOrNull yields null on zero or several matches. With innings [A, B] and B
            // batting, the batting inning is B and the bowling inning is A; if the batting team is
            // neither A nor B, both innings match the bowling test and bowlingInning becomes null.
            val battingInning = innings?.singleOrNull { it.teamId == currentBattingTeam }
            val bowlingInning = innings?.singleOrNull { it.teamId != currentBattingTeam }

            // Four lookups: each team's batting is paired with the other team's bowling. A missing
            // inning makes the team id an empty string.
            val battingData = repository.getTeamBattingScores(matchId, battingInning?.teamId ?: "")
            val bowlingData = repository.getTeamBowlingScores(matchId, bowlingInning?.teamId ?: "")
            val otherBattingData = repository.getTeamBattingScores(matchId, bowlingInning?.teamId ?: "")
            val otherBowlingData = repository.getTeamBowlingScores(matchId, battingInning?.teamId ?: "")

            // batting and bowling scores for each pair of innings
            val scorePairs = arrayOf(
                Pair(battingData.value, bowlingData.value),
                Pair(otherBattingData.value, otherBowlingData.value)
            )
            // Each pair is (batting inning, bowling inning) and lines up by index with scorePairs
            // and namePairs, so all three arrays must keep the same order.
            val inningPairs = arrayOf(
                Pair<Inning?, Inning?>(battingInning, bowlingInning),
                Pair<Inning?, Inning?>(bowlingInning, battingInning)
            )
            // A team whose inning the score does not list yet is named from the season's teams.
            val otherTeam = if (match?.team1Id == currentBattingTeam) match?.team2Id else match?.team1Id
            // Prefers the inning's own team name, then the season team lookup, then an empty
            // string.
            val battingName = battingInning?.teamName ?: utils.team(currentBattingTeam)?.name ?: ""
            val bowlingName = bowlingInning?.teamName ?: utils.team(otherTeam)?.name ?: ""
            val namePairs = arrayOf(Pair(battingName, bowlingName), Pair(bowlingName, battingName))

            // For each pair, adds a "name's Innings" header, then batting rows or a small message,
            // then a "name's Bowling" header, then bowling rows or a small message.
            inningPairs.forEachIndexed { pairIndex, pair ->
                componentList.add(
                    CricketDescriptiveHeaderComponent(
                        namePairs[pairIndex].first + "'s Innings"
                    )
                )

                // batting details
                val battingScores = scorePairs[pairIndex].first
                if (!battingScores.isNullOrEmpty()) {
                    componentList.add(CricketDetailBattingHeaderComponent())
                    // Numbers the rows after the batsmen. With 11 batsmen (0..10), lastIndex is
                    // 10; with extras, the extras row gets 11 (pre-increment) and the total gets
                    // 12; without extras, the total gets 11.
                    var lastIndex = 0
                    battingScores.forEachIndexed { index, score ->
                        componentList.add(
                            CricketDetailBattingDetailComponent(
                                utils,
                                score,
                                index
                            )
                        )
                        lastIndex = index
                    }

                    // With no inning for this side, neither the extras row nor the total row is
                    // added.
                    pair.first?.let {
                        // Null extras count as 0, so the extras row appears only for a positive
                        // count.
                        if ((it.extras ?: 0) > 0) {
                            componentList.add(
                                CricketDetailBattingExtrasComponent(
                                    it,
                                    ++lastIndex
                                )
                            )
                        }
                        componentList.add(
                            CricketDetailBattingTotalComponent(
                                it, lastIndex + 1
                            )
                        )
                    }
                } else {
                    // If this side's batting inning belongs to the team that batted first, its
                    // missing scores read as unavailable; otherwise the inning is treated as not
                    // yet started.
                    componentList.add(
                        CricketNoInformationSmallComponent(
                            if (pair.first?.teamId == matchUpdate.firstBatting) {
                                // first innings
                                "Information not available"
                            } else {
                                // second innings
                                "Inning not started"
                            }
                        )
                    )
                }


                // bowling details
                componentList.add(
                    CricketDescriptiveHeaderComponent(
                        namePairs[pairIndex].second + "'s Bowling"
                    )
                )

                val bowlingScores = scorePairs[pairIndex].second
                if (!bowlingScores.isNullOrEmpty()) {
                    componentList.add(CricketGameBowlerInfoHeader())
                    // A bowler row is highlighted when its bowler id equals the update's current
                    // bowler.
                    bowlingScores.forEachIndexed { index, score ->
                        componentList.add(
                            CricketGameBowlerInfo(
                                score,
                                index,
                                score.bowler?.id == matchUpdate.currentBowler
                            )
                        )
                    }
                    // This spacer becomes an ad slot in applyComponents, so an ad follows only
                    // bowling tables that have data.
                    componentList.add(SpacingRowComponent(0))
                } else {
                    // The message is chosen by the batting inning of this pair, using the same
                    // rule as the batting message.
                    val message = if (pair.first?.teamId == matchUpdate.firstBatting) {
                        // first innings
                        "Information not available"
                    } else {
                        // second innings
                        "Inning not started"
                    }
                    componentList.add(
                        CricketNoInformationSmallComponent(message)
                    )
                }
            }
            return componentList
        }

        // Reached when there is no update or no innings, and the match was not flagged as not
        // started.
        componentList.add(CricketNoInformationLargeComponent())
        return componentList
    }

    /**
     * Gives the comment bar a title and an app-scheme deep link built from the match link; a null
     * match leaves the metadata unset.
     */
    private fun setMatchMetadata(matchInfo: MatchInfo?) {
        if (matchInfo == null) return
        val contentMetadata =
            ContentMetadata().title(matchInfo.name).deeplink(
                ParseDeepLinkActivity.toAppScheme(
                    Uri.parse(utils.getMatchLink(matchInfo.matchId ?: ""))
                ).toString()
            )
        val metaData = Gson().toJson(contentMetadata)
        binding!!.commentBottomBar.setPostMetadata(contentMetadata)
    }

    /**
     * The binding is inflated before anything else, since initBannerAds, setTitle and the comment
     * bar all read views. mComponentCreationHandler and the observers are set up only after the
     * blank-id check, so onMatchInfoLoaded never runs without a handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCricketMatchDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.toolbar)
        // Syncs updates, then matches, in sequence; the last step clears the refresh spinner once
        // the chain completes.
        binding!!.swipeRefreshLayout.setOnRefreshListener { //sync match and update data
            utils.updatesCollection.sync().continueWithTask {
                utils.matchesCollection.sync()
            }.continueWith {
                // hide sync indication on the progress bar
                binding!!.swipeRefreshLayout.isRefreshing = false
            }
        }
        // The empty observer keeps the ping collection observed for as long as this activity is
        // active.
        utils.cricketPingCollection.asLiveCollection().observe(this) { }
        initBannerAds()
        adapter = EasyMultiRowAdaptor(this)

        //ads
        adManager = AdManager(this)
        val config = NativeAdConfig()
        config.setWaterFallAdLayout(com.norvofen.R.layout.native_ad_waterfall_default)
        config.setApplovinNativeAdLayoutId(com.norvofen.R.layout.native_ad_applovin_placeholder_default)
        config.setAdRequests(
            HamroAdsPlacements.getInstance()
                .getNativeAd(AdPlacementName.CRICKET_MATCH_DETAIL)
        )
        adapter!!.configureAdManager(adManager, config, VisibilityTracker(this))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Scoreboard"
        mSocialController = SocialUiFactory.getSocialController(this)
        binding!!.commentBottomBar.setSocialController(mSocialController)
        binding!!.commentBottomBar.setPostUri(
            utils.getMatchLink(
                matchId
            )
        )
        binding!!.commentBottomBar.setMetadataRequestListener(this)
        // Early title from the current match; onMatchInfoLoaded sets it again later.
        binding!!.commentBottomBar.setPageTitle(utils.match(matchId)?.name ?: "")

        if (matchId.isBlank()) {
            // Finish activity of no matchid
            finish()
            return
        }
        mComponentCreationHandler = ComponentCreationHandler(this)
        // A single observer is shared by every source below, so any emission triggers a full
        // rebuild using the current data.
        val matchInfo = utils.match(matchId)
        binding!!.loadingIndicator.visibility = View.VISIBLE
        val matchObserver = Observer<Any> {
            onMatchInfoLoaded(matchInfo)
        }

        repository!!.resource.observe(this, matchObserver)
        repository!!.matchQuizzes.observe(this, matchObserver)
        // Score sources are observed only when the match is known at creation; otherwise only the
        // resource and quiz sources trigger rebuilds.
        if (matchInfo != null) {
            repository!!.getTeamBattingScores(
                matchInfo.matchId ?: "",
                matchInfo.team1Id ?: ""
            ).observe(this, matchObserver)
            repository!!.getTeamBattingScores(
                matchInfo.matchId ?: "",
                matchInfo.team2Id ?: ""
            ).observe(this, matchObserver)
            repository!!.getTeamBowlingScores(
                matchInfo.matchId ?: "",
                matchInfo.team1Id ?: ""
            ).observe(this, matchObserver)
            repository!!.getTeamBowlingScores(
                matchInfo.matchId ?: "",
                matchInfo.team2Id ?: ""
            ).observe(this, matchObserver)
        }
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(this))
        val itemAnimator = binding!!.recyclerView.getItemAnimator()
        // Turning off change animations keeps rows that are replaced on each rebuild from
        // cross-fading.
        if (itemAnimator is DefaultItemAnimator) {
            itemAnimator.setSupportsChangeAnimations(
                false
            )
        }
    }

    /**
     * The url is ignored; metadata is always built from the current match for this activity's id.
     */
    override fun onMetadataReceived(url: String?) {
        setMatchMetadata(utils.match(matchId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each start syncs the update collection only; the match collection is synced only by
     * swipe-to-refresh.
     */
    override fun onStart() {
        super.onStart()
        utils.updatesCollection.sync()
    }

    /**
     * Sends titles to the toolbar's cricketTitle view, so the assignment in onCreate must come
     * after the binding is inflated.
     */
    override fun setTitle(title: CharSequence?) {
        binding!!.cricketTitle.text = title
    }

    companion object {
        @JvmStatic
        fun getMatchIntent(context: Context, season: String, match: String): Intent {
            return getIntent(
                context,
                season,
                MatchDetailActivity::class.java
            ).putExtra("match", match)
        }

        /**
         * selectedTeamId is set, to null when the card has no match, before the shared listener
         * receives the click.
         */
        private fun onTeam1Clicked(
            component: CricketSingleGameComponent,
            view: View,
            item: RowComponent
        ) {
            val match = component.match?.match
            val team1id = if (match != null) match.team1Id else null
            component.selectedTeamId = team1id
            component.utils.teamClickListener.onClick(view, item)
        }

        private fun onTeam2Clicked(
            component: CricketSingleGameComponent,
            view: View,
            item: RowComponent
        ) {
            val match = component.match?.match
            val team2Id = if (match != null) match.team2Id else null
            component.selectedTeamId = team2Id
            component.utils.teamClickListener.onClick(view, item)
        }
    }
}

/*
 * Shows one cricket team's detail screen, identified by the "team" intent extra, with tabbed
 * pages, a commenting bar and banner ads. The header background starts as a gradient derived from
 * the team id. When the repository publishes a resource, the team is looked up and its name and
 * flag are rendered. Once the flag image loads, a Palette pass over it recolours the gradient.
 * Every recolouring fades from the previous background into the new one. The commenting bar gets
 * its post metadata only after it calls back through onMetadataReceived.
 */
package com.norvofen.cricket

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.google.gson.Gson
import com.norvofen.R
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.cricket.entities.Team
import com.norvofen.databinding.ActivityCricketTeamDetailBinding
import com.norvofen.everestdb.entities.ContentMetadata
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.listeners.MetadataRequestListener
import com.norvofen.sociallayer.ui.view.CommentingBottomBar
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class TeamDetailActivity : CricketBaseActivity(), MetadataRequestListener {
    lateinit var adapter: TeamDetailPagerAdapter
    var commentBottomBar: CommentingBottomBar? = null
    private lateinit var mSocialController: SocialUiController
    private lateinit var binding: ActivityCricketTeamDetailBinding
    lateinit var adManager: BannerAdHelper
    override val adPlacementName: AdPlacementName = AdPlacementName.CRICKET_TEAM_DETAIL

    /**
     * Makes the ad container and both dividers visible when the layout has them, then hands the
     * container to a banner helper for this screen's placement.
     */
    private fun initBannerAds(viewRoot: View) {
        val bannerAdContainer = viewRoot.findViewById<ViewGroup>(R.id.ad_container)
        val midBanner = viewRoot.findViewById<View>(R.id.divider2)
        val topBanner = viewRoot.findViewById<View>(R.id.divider)
        if (bannerAdContainer != null) {
            bannerAdContainer.visibility = View.VISIBLE
        }
        if (midBanner != null) {
            midBanner.visibility = View.VISIBLE
        }
        if (topBanner != null) {
            topBanner.visibility = View.VISIBLE
        }
        BannerAdHelper(this, AdPlacementName.CRICKET_TEAM_DETAIL, bannerAdContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCricketTeamDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        initBannerAds(binding.adContainer)

        // Banner ads are set up before this check, but a blank id finishes the screen before
        // mSocialController and adapter are assigned, so nothing later may touch those lateinit
        // fields on that path.
        if (getTeamId().isBlank()) {
            finish()
            return
        }

        commentBottomBar = findViewById(R.id.comment_bottom_bar)
        mSocialController = SocialUiFactory.getSocialController(this)
        commentBottomBar?.setSocialController(mSocialController)
        commentBottomBar?.setPostUri(utils.getTeamLink(getTeamId()))
        commentBottomBar?.setMetadataRequestListener(this)
        commentBottomBar?.setPageTitle(utils.team(getTeamId())?.name ?: "")

        // Gives the header a colour straight away, keyed on the id string, before any team data
        // has arrived.
        applyTeamBackground(ColorGenerator.MATERIAL.getColor(getTeamId()))
        // Each emitted resource re-runs the team lookup and rendering for this screen's id.
        repository.resource.observe(this) { resource -> onResourceChanged(this@TeamDetailActivity, resource) }
        adapter = TeamDetailPagerAdapter(supportFragmentManager, getTeamId(), season)
        binding.teamDetailPager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.teamDetailPager)
    }

    private fun getTeamId(): String {
        return intent.getStringExtra("team") ?: ""
    }

    /**
     * A null team leaves the header and name as they are. Otherwise the screen is recoloured from
     * the team and the flag is loaded at 84 dp square.
     */
    private fun renderTeam(team: Team?) {
        if (team == null) return
        applyTeamBackground(ColorGenerator.MATERIAL.getColor(team))
        val flagSize = UiUitils.dpToPixel(this, 84f).toInt()
        val teamPictureUrl = ImageURLGenerator.getResizedImageUrl(team.imageUrl, flagSize, flagSize)
        // The round placeholder shows the first character of the name, e.g. "India" gives "I". A
        // null or empty name gives a single space.
        val placeholderDrawable = TextDrawable.builder()
            .beginConfig()
            .width(flagSize)
            .height(flagSize)
            .endConfig()
            .buildRound((team.name ?: "").let { if (it.isNotEmpty()) it[0] else ' ' }.toString(), ColorGenerator.MATERIAL.getColor(team))
        if (teamPictureUrl.isNullOrEmpty()) {
            binding.flag.setImageDrawable(placeholderDrawable)
        } else {
            Picasso.get().load(teamPictureUrl).placeholder(placeholderDrawable).into(binding.flag, object : Callback.EmptyCallback() {
                override fun onSuccess() {
                    // Waits 500 ms after Picasso reports success, then builds the background from
                    // whatever drawable the flag view holds at that moment.
                    binding.flag.postDelayed({ applyBackgroundFromFlag(this@TeamDetailActivity) }, 500L)
                }
            })
        }
        binding.name.text = team.name
    }

    private fun applyBackgroundFromFlag(activity: TeamDetailActivity) {
        val drawable = activity.binding.flag.drawable
        applyTeamBackground(drawable)
    }

    /**
     * Renders the drawable into an ARGB_8888 bitmap at its intrinsic size and extracts a Palette
     * asynchronously. The drawable must report a positive width and height, because createBitmap
     * rejects non-positive dimensions.
     */
    private fun applyTeamBackground(drawable: Drawable) {
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        Palette.Builder(bitmap).generate { palette -> onPaletteGenerated(this, palette) }
    }

    private fun applyTeamBackground(color: Int) {
        // Two variants of one colour, made with factors .8 and .4, become the gradient's first and
        // second colours.
        applyTeamBackground(ColorUtils.manipulateColor(color, .8f), ColorUtils.manipulateColor(color, .4f))
    }

    private fun applyTeamBackground(primaryColor: Int, secondaryColor: Int) {
        // The first colour starts at the bottom-right corner and the second ends at the top-left.
        val gd = GradientDrawable(GradientDrawable.Orientation.BR_TL, intArrayOf(primaryColor, secondaryColor))
        if (binding.teamFlagContainer.background == null) {
            binding.teamFlagContainer.background = gd
        } else {
            // Layers the current background, which may itself be an earlier TransitionDrawable,
            // under the new gradient and crossfades between them over 500 ms.
            val td = TransitionDrawable(arrayOf<Drawable>(binding.teamFlagContainer.background, gd))
            binding.teamFlagContainer.background = td
            td.startTransition(500)
        }
    }

    /**
     * The uri argument is ignored. Metadata is rebuilt from the team found for this screen's id,
     * and nothing is set when no team is found.
     */
    override fun onMetadataReceived(uri: String?) {
        setTeamMetadata(utils.team(getTeamId()))
    }

    private fun setTeamMetadata(team: Team?) {
        team ?: return
        val metadata = ContentMetadata()
            .title(team.name)
            .deeplink(ParseDeepLinkActivity.toAppScheme(Uri.parse(utils.getTeamLink(team.id ?: ""))).toString())
            .image(team.imageUrl)
        Gson().toJson(metadata)
        commentBottomBar?.setPostMetadata(metadata)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        commentBottomBar?.onResume()
    }

    companion object {
        private fun onResourceChanged(activity: TeamDetailActivity, resource: CricketHomeRepository.CricketResource) {
            // Only a single, unambiguous match is rendered
            val team = activity.utils.teams.singleOrNull { it.id == activity.getTeamId() }
            activity.commentBottomBar?.setPageTitle(team?.name ?: "")
            activity.renderTeam(team)
            // The resource is written to the repository's update value only after the header has
            // been refreshed.
            activity.repository.update.value = resource
        }

        private fun onPaletteGenerated(activity: TeamDetailActivity, palette: Palette?) {
            if (palette == null) return

            // A swatch the palette lacks falls back to the app's primary colour for the first
            // gradient colour and to its dark primary colour for the second.
            val vibrantColor = palette.vibrantSwatch?.rgb
                ?: ContextCompat.getColor(activity, R.color.primaryColor)
            val darkVibrantColor = palette.darkVibrantSwatch?.rgb
                ?: ContextCompat.getColor(activity, R.color.primaryDarkColor)
            activity.applyTeamBackground(vibrantColor, darkVibrantColor)
        }

        @JvmStatic
        fun getTeamIntent(context: Context, season: String, team: String): Intent {
            // Stores the team id under "team", the same key getTeamId reads. A blank id makes the
            // screen close itself in onCreate.
            return CricketBaseActivity.getIntent(context, season, TeamDetailActivity::class.java).putExtra("team", team)
        }
    }
}

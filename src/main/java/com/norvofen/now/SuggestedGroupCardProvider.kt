/*
 * Turns communities suggested for the user's IP geolocation into a SuggestedGroupsCard.
 * createInfoCard goes through loadCard, which returns null when GeoIPLocation has no response and
 * otherwise defers to the base class. That class is given the fetch (fetchItems), the per-item
 * mapping (toFeaturedItem), the card builder (createCard), and a five-minute cache under a fixed
 * key. fetchItems blocks on the community API through Tasks.await, so it must run off the main
 * thread.
 */
package com.norvofen.now

import com.google.android.gms.tasks.Tasks
import com.google.gson.reflect.TypeToken
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.community.CommunityUrlResolver
import com.norvofen.everestdb.SocialKit
import com.norvofen.everestdb.entities.Community
import com.norvofen.library.GeoIPLocation
import com.norvofen.locationService.IPGeolocationResponse
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.utils.Humanizer
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/**
 * Exposes communities suggested for the user's IP-based location as a
 * "Suggested Groups" card on the Now feed.
 *
 * loadCard() is overridden to skip the card entirely when no location is available.
 */
class SuggestedGroupCardProvider : FeaturedCommunityCardProvider<Community>(
    object : TypeToken<FeaturedCommunityItems<Community>>() {}.type
) {
    override val cacheKey = "community_suggested_groups"
    override fun getCacheDuration() = CACHE_DURATION_MS

    companion object {
        /**
         * Five minutes, which is 300,000 ms.
         */
        private val CACHE_DURATION_MS = TimeUnit.MINUTES.toMillis(5)
    }

    /**
     * Returns the current IP geolocation from [GeoIPLocation], or null if none is known.
     */
    private fun refreshInBackground(): IPGeolocationResponse? =
        GeoIPLocation.getInstance().getResponse()

    override fun createInfoCard(): InfoCard? {
        return loadCard()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun fetchItems(): FeaturedCommunityItems<Community> {
        // Missing coordinates fall back to 0.0. Each line reads the location again, so latitude
        // and longitude come from two separate lookups.
        val lat = refreshInBackground()?.latitude?.toDouble() ?: 0.0
        val lng = refreshInBackground()?.longitude?.toDouble() ?: 0.0
        return FeaturedCommunityItems(
            Tasks.await(
                SocialKit.getInstance().getCommunityApi().getSuggestedCommunities(lat, lng)
            ).entities
        )
    }

    override fun loadCard(): FeaturedCommunityCard<Community>? {
        // We only show this card if we have SOME geolocation data
        if (refreshInBackground() == null) return null

        return super.loadCard()
    }

    override fun createCard(items: List<FeaturedItem<Community>>): SuggestedGroupsCard =
        SuggestedGroupsCard(items)

    override fun toFeaturedItem(item: Community): FeaturedItem<Community> {
        // A blank image becomes null so the elvis falls through to the placeholder URL, which
        // Thumbor then sizes to 168×128 dp.
        val image     = item.image.ifBlank { null }
            ?: "https://images.example/placeholder/profile.png"
        val thumbnail = ThumborBuilder.create(image).setWidthDp(168).setHeightDp(128).build()
	    val url = item.url.ifBlank { CommunityUrlResolver.getCommunityUrl(item) }
        
        // The cap at 2 only chooses the plural form, while the shown number is the full humanized
        // memberCount. For example, 1 member requests the quantity string for 1, and 5 members
        // give count 2 and request it for 2. A memberCount of zero or less shows the description
        // instead.
        val count = item.memberCount.coerceAtMost(2).toInt()
        val desc = if (count > 0) {
            val context = MyApplication.getAppContext()
            val lang = LanguageUtility.getLocalizedString(context.resources.getQuantityString(R.plurals.member_count_label, count))
            val formattedCount = Humanizer.forLanguage("en")
                .humanize(item.memberCount)
            "$formattedCount $lang"
        } else {
            item.description
        }
        return FeaturedItem(
            id          = item.id,
            title       = item.name?.ifBlank { null } ?: "Community",
            description = desc,
            imageUrl    = thumbnail,
            deeplink    = url,
            data        = item,
        )
    }

    override fun getName(): String {
        return "SuggestedGroupCardProvider"
    }

    override fun getPriority(): Int {
        return 13
    }
}

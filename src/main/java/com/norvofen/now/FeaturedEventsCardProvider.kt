/*
 * Loads featured events near the device's IP-based location and maps each one into a FeaturedItem
 * for FeaturedEventsCard. The base provider drives the flow: it calls fetchItems for fresh data,
 * caches it under cacheKey for getCacheDuration, maps entries through toFeaturedItem and builds
 * the card with createCard. No card is produced while GeoIPLocation has no response. A single date
 * formatter is shared across calls, so formatting goes through one synchronized method.
 */
package com.norvofen.now

import com.google.android.gms.tasks.Tasks
import com.google.gson.reflect.TypeToken
import com.norvofen.community.CommunityUrlResolver
import com.norvofen.everestdb.SocialKit
import com.norvofen.everestdb.entities.GroupEvent
import com.norvofen.library.GeoIPLocation
import com.norvofen.locationService.IPGeolocationResponse
import com.norvofen.library.util.ThumborBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class FeaturedEventsCardProvider :
    FeaturedCommunityCardProvider<GroupEvent>(object : TypeToken<FeaturedCommunityItems<GroupEvent>>() {}.type) {
    override fun getName(): String {
        return "FeaturedEventsCardProvider"
    }

    private val cacheDurationMillis: Long = refreshIntervalMillis
    private val cardKey = "community_featured_events"
    private val dateFormat = SimpleDateFormat("MMM dd", Locale.US)

    private fun refreshInBackground(): IPGeolocationResponse? {
        return GeoIPLocation.getInstance().response
    }

    // Tasks.await blocks the calling thread until the event query finishes, so this must not run
    // on the main thread. A missing location or coordinate falls back to 0.0.
    override fun fetchItems(): FeaturedCommunityItems<GroupEvent> {
        val lat = refreshInBackground()?.latitude?.toDouble() ?: 0.0
        val lng = refreshInBackground()?.longitude?.toDouble() ?: 0.0
        val events = Tasks.await(
            SocialKit.getInstance().getEventStore()
                .getFeaturedEvents(
                    lat,
                    lng
                )
        ).entities

        return FeaturedCommunityItems(events)
    }

    override fun getPriority(): Int {
        return 8
    }

    override fun getCacheDuration(): Long {
        return cacheDurationMillis
    }

    override val cacheKey: String
        get() = cardKey

    override fun createCard(items: List<FeaturedItem<GroupEvent>>): FeaturedEventsCard {
        return FeaturedEventsCard(items)
    }

    override fun createInfoCard(): InfoCard? {
        return loadCard()
    }

    // Returns null when no geolocation response is available yet. Otherwise the base class builds
    // the card.
    override fun loadCard(): FeaturedCommunityCard<GroupEvent>? {
        if (refreshInBackground() == null) {
            return null
        }
        return super.loadCard()
    }

    override fun toFeaturedItem(item: GroupEvent): FeaturedItem<GroupEvent> {
        // A blank cover image falls back to a default image, and the chosen URL is resized to 168
        // by 128 dp.
        val imageUrl =
            item.eventCoverImage.ifBlank { null }
                ?: "https://images.example/usable-images/group-theme2.png"
        val thumborBuilder = ThumborBuilder.create(imageUrl)
        thumborBuilder.setWidthDp(168)
        thumborBuilder.setHeightDp(128)
        val thumbnail: String = thumborBuilder.build()
        val deeplink = item.url.ifBlank { CommunityUrlResolver.getEventUrl(item) }
        val title = item.eventId
        val text = item.title?.ifBlank { null } ?: "Event"
        val date = formatTime(item.startFrom)
        // Positional arguments: id is the eventId, title is the event title or "Event" if it is
        // blank, and description is the formatted start date.
        return FeaturedItem(title, text, date, thumbnail, deeplink, item)
    }

    // SimpleDateFormat is not thread-safe, so the shared dateFormat is only used under this lock.
    // With the "MMM dd" pattern, a start on 5 March formats as "Mar 05".
    @Synchronized
    private fun formatTime(timeMillis: Long): String {
        return dateFormat.format(Date(timeMillis))
    }

    private companion object {
        /**
         * Five minutes, which is 300000 ms, used as the cache duration.
         */
        val refreshIntervalMillis =
            TimeUnit.MINUTES.toMillis(5L)
    }
}

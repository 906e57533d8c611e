/*
 * Shows featured group events as a two-column card and turns taps into deep-link launches plus
 * analytics events. The base card gets the item list, and this class supplies the title, the
 * per-event banner rule and the two click handlers. Both handlers build a VIEW intent, adjust it
 * for non-Activity contexts, send the analytics event, then start the activity.
 */
package com.norvofen.now

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.community.CommunityUrlResolver
import com.norvofen.everestdb.entities.GroupEvent
import com.norvofen.library.analytics.AnalyticsProperties
import com.norvofen.library.util.LanguageUtility

class FeaturedEventsCard(events: List<FeaturedItem<GroupEvent>>) :
    FeaturedCommunityCard<GroupEvent>(events) {

    /**
     * Resolved once, when the card is built, from the application context rather than from any
     * view.
     */
    private val featuredTitle: String = LanguageUtility.getLocalizedString(
        MyApplication.getAppContext(),
        R.string.label_featured_events
    )

    /**
     * Only events flagged as having tickets show a banner, and every banner gets the same text.
     */
    override val showBannerView: (GroupEvent) -> Boolean = {
        it.isHasTicket
    }

    override val bannerText: (GroupEvent) -> String? = { "Buy Ticket" }

    override val title: String
        get() = featuredTitle

    override fun onClick(source: View, item: FeaturedItem<GroupEvent>) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.deeplink))
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and setPackage
        // keeps resolution inside this app.
        if (source.context !is Activity) {
            intent.putExtra("medium", "card")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(source.context.packageName)
        }
        val builder = AnalyticsProperties.Builder("events_clicked")
        // The provider fills id with the event's eventId.
        builder.put("event_id", item.id)
        builder.put("event_name", item.title)
        builder.put("source", "events_card")
        // Sent before startActivity, so the click is recorded even if starting the activity then
        // throws.
        builder.send()
        source.context.startActivity(intent)
    }

    override fun onMore(source: View) {
        val url: String = CommunityUrlResolver.getAllEventsUrl()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (source.context !is Activity) {
            intent.putExtra("medium", "card")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(source.context.packageName)
        }
        val builder = AnalyticsProperties.Builder("all_events_clicked")
        builder.put("source", "events_card")
        builder.send()
        source.context.startActivity(intent)
    }

    override fun getID(): String {
        return "FeaturedEventsCard"
    }

    override fun getSpanCount(): Int {
        return 2
    }
}

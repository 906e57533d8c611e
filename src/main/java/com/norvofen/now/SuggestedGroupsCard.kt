/*
 * Presents suggested communities in the shared featured-community card, across two columns with
 * banners turned off. Tapping an item opens its deeplink, and tapping "more" opens the community
 * list URL. Both paths send an analytics event before starting the activity.
 */
package com.norvofen.now

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.community.CommunityUrlResolver
import com.norvofen.everestdb.entities.Community
import com.norvofen.library.analytics.AnalyticsProperties
import com.norvofen.library.util.LanguageUtility

class SuggestedGroupsCard(events: List<FeaturedItem<Community>>) : FeaturedCommunityCard<Community>(events) {
    /**
     * The title is resolved once per card instance, at construction, from the application context.
     */
    override val title: String = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_suggested_groups)
    override val showBannerView: (Community) -> Boolean = { false }
    override fun getID(): String = "SuggestedGroupCard"
    override fun getSpanCount(): Int = 2

    override fun onClick(source: View, item: FeaturedItem<Community>) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.deeplink))
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        // setPackage keeps the link resolving inside this app, and the medium extra is added only
        // on this path.
        if (source.context !is Activity) {
            intent.putExtra("medium", "card")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(source.context.packageName)
        }
        val properties = AnalyticsProperties.Builder("community_clicked")
        // The community's id and title are logged under the event_id and event_name keys.
        properties.put("event_id", item.id)
        properties.put("event_name", item.title)
        properties.put("source", "community_card")
        properties.send()
        source.context.startActivity(intent)
    }

    override fun onMore(source: View) {
        val url = CommunityUrlResolver.getCommunityListUrl()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        if (source.context !is Activity) {
            intent.putExtra("medium", "card")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(source.context.packageName)
        }

        val properties = AnalyticsProperties.Builder("all_community_clicked")
        properties.put("source", "community_card")
        properties.send()
        source.context.startActivity(intent)
    }
}

package com.norvofen.community

import android.net.Uri
import com.norvofen.everestdb.entities.Community
import com.norvofen.everestdb.entities.GroupEvent
import com.norvofen.library.miniapp.MiniAppStarter

/**
 * Community links take the form norvofen://communities/<path>; they open the communities web app
 * at the same path in the mini app browser.
 */
object CommunityUrlResolver {
    private const val BASE_URL = "norvofen://communities/"
    private const val WEB_URL = "https://community.app.example/"

    fun getCommunityListUrl(): String = BASE_URL

    fun getCommunityUrl(community: Community): String = BASE_URL + community.id

    fun getAllEventsUrl(): String = BASE_URL + "events"

    fun getEventUrl(event: GroupEvent): String = BASE_URL + event.groupId + "/events/" + event.eventId

    /**
     * The link data of a community link, or null for any other link.
     */
    @JvmStatic
    fun resolve(uri: Uri): CommunityLinkData? {
        if (uri.scheme != "norvofen" || uri.host != "communities") {
            return null
        }
        val segments = uri.pathSegments
        val web = Uri.parse(WEB_URL + segments.joinToString("/")).buildUpon()
        for (name in uri.queryParameterNames) {
            if (name != "medium") {
                web.appendQueryParameter(name, uri.getQueryParameter(name))
            }
        }
        return CommunityLinkData(MiniAppStarter.MINI_APP_BASE_URL + web.build(), "events" in segments, "posts" in segments)
    }
}

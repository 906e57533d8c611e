/*
 * Checks that the resolver turns an event link it builds, with a query parameter added, into a
 * mini app deep link marked as an event and not a post. It also checks that the resolver returns
 * null for a link that is not a community link.
 */
package com.norvofen.community

import android.net.Uri
import com.norvofen.everestdb.entities.GroupEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Community links the cards build open the communities web app in the mini app browser.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityUrlResolverTest {

    @Test
    fun eventLinkOpensTheEventPage() {
        val event = GroupEvent()
        event.groupId = "trekkers"
        event.eventId = "e7"

        // The added query is expected to be dropped: the deep link ends at the event id.
        val data = CommunityUrlResolver.resolve(Uri.parse(CommunityUrlResolver.getEventUrl(event) + "?medium=card"))!!

        assertEquals("norvofen://app/miniapp/url/https://community.app.example/trekkers/events/e7", data.deeplink)
        assertTrue(data.isEvent)
        assertFalse(data.isPost)
    }

    @Test
    fun otherLinksAreNotCommunityLinks() {
        assertNull(CommunityUrlResolver.resolve(Uri.parse("norvofen://app/news")))
    }
}

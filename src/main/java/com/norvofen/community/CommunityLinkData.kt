package com.norvofen.community

/**
 * Where a community link leads: the mini app page to open, and whether it is an event or a post.
 */
data class CommunityLinkData(val deeplink: String, val isEvent: Boolean, val isPost: Boolean)

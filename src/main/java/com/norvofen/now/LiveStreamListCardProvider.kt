package com.norvofen.now

/**
 * Makes the live streams card (the streams now live, which the card fetches itself), with the
 * title and priority of RemoteLiveStreamData.
 */
class LiveStreamListCardProvider : InfoCardProviderBase() {
    private val data = RemoteLiveStreamData()

    override fun createInfoCard(): InfoCard =
        LiveStreamListCard(data.title).also { it.ordinal = data.priority.toDouble() }

    override fun getName(): String = LiveStreamListCard.TAG

    override fun getPriority(): Int = data.priority
}

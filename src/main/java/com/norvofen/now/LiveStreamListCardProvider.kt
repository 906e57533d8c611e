package com.norvofen.now

/**
 * Makes the live streams card (the streams now live, which the card fetches itself), with the
 * title and priority of RemoteLiveStreamData.
 */
class LiveStreamListCardProvider : InfoCardProviderBase() {
    private val data = RemoteLiveStreamData()

    // The title's language parts are split by commas; LanguageUtility splits them by "^^"
    override fun createInfoCard(): InfoCard =
        LiveStreamListCard(data.title.replace(",", "^^")).also { it.ordinal = data.priority.toDouble() }

    override fun getName(): String = LiveStreamListCard.TAG

    override fun getPriority(): Int = data.priority
}

/*
 * Builds at most one notice carousel from key-value server cards that are pinned notices and
 * supported, ordered by their meta "priority" from highest to lowest.
 */
package com.norvofen.now

class ServerNoticeCardProvider : MultiCardProviderBase(), KeyValueBasedCardProvider {
    override fun createMultiInfoCard(): List<InfoCard>? {
        val noticeCards = BackEndCardProvider.getServerCardsFromKV()
                ?.filter { NowUtils.isPinnedNoticeCard(it) }
                ?.filter { NowUtils.isCardSupported(it) }
                ?.sortedWith { o1, o2 ->
                    val priority1 = o1.meta?.get("priority")?.toDoubleOrNull() ?: 5.0
                    val priority2 = o2.meta?.get("priority")?.toDoubleOrNull() ?: 5.0
                    // A missing or non-numeric priority counts as 5.0, so priorities "8", none and
                    // "2" sort as 8, 5.0, 2.
                    priority2.compareTo(priority1)
                }
        // When no cards match, null is returned instead of an empty carousel.
        if(noticeCards.isNullOrEmpty()) return null
        return listOf(
                NoticeCarouselCard(noticeCards)
                        .apply {
                            ordinal = Constants.Priority.NOTICE_CARD
                            expiryTime = NowUtils.minutesFromNow(5)
                        }
        )
    }

    /**
     * Left empty, so any listener passed in is dropped.
     */
    override fun setListener(listener: InfoCardProvider.InfoCardUpdateListener?) {

    }

    override fun getName(): String {
        return NAME
    }

    override fun getKey(): String {
        return "server_cards"
    }

    override fun getPriority(): Int {
        return 20
    }

    companion object {
        const val NAME = "ServerNoticeCardProvider"
    }
}

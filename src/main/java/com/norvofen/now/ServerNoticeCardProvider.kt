package com.norvofen.now

class ServerNoticeCardProvider : MultiCardProviderBase(), KeyValueBasedCardProvider {
    override fun createMultiInfoCard(): List<InfoCard>? {
        val noticeCards = BackEndCardProvider.getServerCardsFromKV()
                ?.filter { NowUtils.isPinnedNoticeCard(it) }
                ?.filter { NowUtils.isCardSupported(it) }
                ?.sortedWith { o1, o2 ->
                    val o11 = o1.meta?.get("priority")?.toDoubleOrNull() ?: 5.0
                    val o22 = o2.meta?.get("priority")?.toDoubleOrNull() ?: 5.0
                    o22.compareTo(o11)
                }
        // Returns null rather than an empty carousel when no pinned, supported cards remain.
        if(noticeCards.isNullOrEmpty()) return null
        return listOf(
                NoticeCarouselCard(noticeCards)
                        .apply {
                            // A fixed high ordinal places the carousel by this value rather than
                            // by provider priority.
                            ordinal = 100000.0
                            expiryTime = NowUtils.minutesFromNow(5)
                        }
        )
    }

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

package com.norvofen.jyotish_consult.store

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvofen.MyApplication
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.model.PaginatedItems
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.jyotish_consult.model.FeedbackResultEvent
import com.norvofen.jyotish_consult.model.UserReview
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.BusProvider
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.util.Tasks

/**
 * The user's consultation tickets on the Parewa backend (the system property "parewa.url" when
 * set); the order list is kept in the cache under its request id "ticket/list/".
 */
class OrderStore {

    companion object {
        private const val ORDER_LIST = "ticket/list/"
        @Volatile
        private var instance: OrderStore? = null

        @JvmStatic
        fun getInstance(): OrderStore {
            if (instance == null) {
                synchronized(OrderStore::class.java) {
                    if (instance == null) {
                        instance = OrderStore()
                    }
                }
            }
            return instance!!
        }
    }

    /** Posts the cached order list (from cache; successful when there is one). */
    fun fetchMyOrderOffline() {
        Tasks.execute {
            val event = PaginatedItemsResultEvent<Ticket>(ORDER_LIST, true)
            val cached = CacheBasedKeyValueAdaptor(MyApplication.getAppContext())[ORDER_LIST]
            if (cached != null) {
                val type = object : TypeToken<PaginatedItems<Ticket>>() {}.type
                event.items = Gson().fromJson(cached.value, type)
                event.isSuccessfulll = true
            }
            BusProvider.getBus().post(event)
        }
    }

    /** Puts a ticket just bought at the top of the cached order list and posts the list. */
    fun addOrder(ticket: Ticket, requestId: String) {
        val adaptor = CacheBasedKeyValueAdaptor(MyApplication.getAppContext())
        val type = object : TypeToken<PaginatedItems<Ticket>>() {}.type
        val orders: PaginatedItems<Ticket> = adaptor[ORDER_LIST]?.let { Gson().fromJson(it.value, type) }
            ?: PaginatedItems<Ticket>().apply { items = emptyList() }
        orders.items = listOf(ticket) + orders.items.filter { it.id != ticket.id }
        adaptor.put(ORDER_LIST, Gson().toJson(orders))
        fetchMyOrderOffline()
    }

    /** Records how far Google Play has taken the ticket's purchase (acknowledged, consumed). */
    fun populateAccordingToGPAY(ticketId: Long, acknowledged: Boolean, consumeable: Boolean) {
        val adaptor = CacheBasedKeyValueAdaptor(MyApplication.getAppContext())
        val cached = adaptor[ORDER_LIST] ?: return
        val orders: PaginatedItems<Ticket> = Gson().fromJson(cached.value, object : TypeToken<PaginatedItems<Ticket>>() {}.type)
        orders.items.filter { it.id == ticketId }.forEach { it.isAcknowledged = acknowledged; it.isConsumeable = consumeable }
        adaptor.put(ORDER_LIST, Gson().toJson(orders))
    }

    /**
     * The user's orders (ticket/list/UID), kept in the cache as the order list; a failure leaves
     * the message and no orders in the event.
     */
    fun fetchMyOrders(uid: String): PaginatedItemsResultEvent<Ticket> {
        val event = PaginatedItemsResultEvent<Ticket>(ORDER_LIST, false)
        event.items = PaginatedItems<Ticket>().apply { items = emptyList() }
        event.errorMessage = fetchFromParewa(ORDER_LIST + uid) { content ->
            val type = object : TypeToken<PaginatedItems<Ticket>>() {}.type
            event.items = Gson().fromJson(content, type)
            event.isSuccessfulll = true
            CacheBasedKeyValueAdaptor(MyApplication.getAppContext()).put(ORDER_LIST, content)
        }
        return event
    }

    /**
     * Posts the tickets the signed-in consultant served (ticket/listServiced/UID); a failure
     * leaves the message and no tickets in the event.
     */
    fun fetchOrderServedByConsultant(cursor: String, pageSize: Int, accessToken: String) {
        val event = PaginatedItemsResultEvent<Ticket>("ticket/listServiced/" + EverestBackendAuth.getInstance().currentUser?.uid, false)
        event.errorMessage = fetchFromParewa(event.getmRequestId()) { content ->
            event.items = Gson().fromJson(content, object : TypeToken<PaginatedItems<Ticket>>() {}.type)
            event.isSuccessfulll = true
        }
        BusProvider.getBus().post(event)
    }

    /** The user's tickets for the sku that are paid for and not used yet (ticket/unused/SKU/UID). */
    fun fetchUnusedTickets(skuId: String, uid: String, baseUrl: String = Constants.PAREWA_BACKEND_BASEURL): UnusedTicketsReultEvent {
        val requestId = "ticket/unused/$skuId/$uid"
        val event = UnusedTicketsReultEvent(requestId, emptyList(), "", false)
        event.errorMessages = fetchFromParewa(requestId, baseUrl) { content ->
            val type = object : TypeToken<List<Ticket>>() {}.type
            event.tickets = Gson().fromJson(content, type)
            event.isSucessfull = true
        }
        return event
    }

    /**
     * The user's unused tickets for the sku (ticket/unused/SKU/UID on the backend at baseUrl, the
     * "parewa.url" setting when set): whether they were fetched, the tickets, and the message.
     */
    suspend fun fetchUnusedTicket(uid: String, sku: String, baseUrl: String): Triple<Boolean, List<Ticket?>?, String?> =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            fetchUnusedTickets(sku, uid, baseUrl).let { Triple(it.isSucessfull, it.tickets, it.errorMessages.ifEmpty { null }) }
        }

    /** Drops a ticket spent without a consultation from the cached order list. */
    fun closeTicket(ticketId: Long, sku: String) {
        val adaptor = CacheBasedKeyValueAdaptor(MyApplication.getAppContext())
        val cached = adaptor[ORDER_LIST] ?: return
        val orders: PaginatedItems<Ticket> = Gson().fromJson(cached.value, object : TypeToken<PaginatedItems<Ticket>>() {}.type)
        orders.items = orders.items.filter { it.id != ticketId || it.sku != sku }
        adaptor.put(ORDER_LIST, Gson().toJson(orders))
    }

    /**
     * Posts the review of a finished call ("review" on the backend: the parewa.url setting, else
     * the given server); a failure leaves its message in the event.
     */
    suspend fun postFeedbackAfterCall(review: UserReview, backendServerUrl: String, path: String): FeedbackResultEvent =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val event = FeedbackResultEvent(review.ticketId, false, "", "")
        try {
            val response = DownloadUtil.makePostWithOKHttp((System.getProperty("parewa.url") ?: backendServerUrl) + path + "review",
                Gson().toJson(review), emptyMap())
            event.isSuccessful = response.statusCode == java.net.HttpURLConnection.HTTP_OK
            if (event.isSuccessful) event.reviewKey = response.content else event.errorMessage = response.content ?: ""
        } catch (e: java.io.IOException) {
            event.errorMessage = e.toString()
        }
        event
    }
}

package com.norvofen.jyotish_consult.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.library.util.Tasks

/**
 * The signed-in user's consultation orders for the order screen. ticketId names an order to bring
 * into view (its review opens when showFeedback is set); showProduct says the screen was opened
 * from the consultation screen, to which Up then returns.
 */
class OrderViewModel : ViewModel() {
    var user: EverestUser? = EverestBackendAuth.getInstance().currentUser
    var ticketId: Long = 0
    var showProduct = false
    var showFeedback = false
    val orders = MutableLiveData<PaginatedItemsResultEvent<Ticket>>()

    fun fetchOrders() {
        val uid = user?.uid ?: return
        Tasks.execute { orders.postValue(OrderStore.getInstance().fetchMyOrders(uid)) }
    }
}

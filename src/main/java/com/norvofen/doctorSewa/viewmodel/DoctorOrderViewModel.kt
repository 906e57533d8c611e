package com.norvofen.doctorSewa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.model.EditedUserReviewDTO
import com.norvofen.jyotish_consult.model.FeedbackResultEvent
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.model.UserReview
import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.library.util.Tasks
import kotlinx.coroutines.launch

/**
 * The signed-in user's doctor tickets (the orders of the tele-medicine sku) and the review of
 * one: ticketId names an order to bring into view, showFeedback opens its review, showProduct
 * says the doctor screen is to open when one is chosen.
 */
class DoctorOrderViewModel : ViewModel() {
    var ticketId: Long = 0
    var showProduct = false
    var showFeedback = false
    var reviewedTicket: Ticket? = null
    val tickets = MutableLiveData<List<Ticket>>()
    val errorMessage = MutableLiveData<String?>()
    val result = MutableLiveData<FeedbackResultEvent?>()
    private val url: String = MyApplication.getAppContext().getString(R.string.parewa_tele_medicine_backend_server)

    fun fetchOrders() {
        val uid = EverestBackendAuth.getInstance().currentUser?.uid ?: return
        Tasks.execute {
            val event = OrderStore.getInstance().fetchMyOrders(uid)
            if (event.isSuccessfulll) tickets.postValue(event.items.items.filter { it.sku == SKU })
            else errorMessage.postValue(event.errorMessage)
        }
    }

    fun postFeedback(review: UserReview) {
        viewModelScope.launch { result.postValue(OrderStore.getInstance().postFeedbackAfterCall(review, url, "")) }
    }

    /** An edited review goes the same way, under its review key (the form puts it in the ticket id). */
    fun putFeedback(review: UserReview, edited: EditedUserReviewDTO) = postFeedback(review)

    fun setReviewKeyInTicket(reviewKey: String) {
        reviewedTicket?.reviewKey = reviewKey
    }

    companion object {
        private const val SKU = "t_m_np"
    }
}

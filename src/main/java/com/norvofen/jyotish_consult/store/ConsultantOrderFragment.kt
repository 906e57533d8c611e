/*
 * Shows the tickets a consultant has served and lets them mark an order complete. fetch shows the
 * loader, gets an access token, and asks OrderStore on a background executor for the served list.
 * The reply comes back as an Otto bus event that onServedOrderReceived handles. It keeps only
 * tickets that are neither CREATED nor CANCELED and turns each into a row. A row's
 * mark-as-complete stores the tapped ticket and calls CallUtilStore. The reply is matched by a
 * request id built from that ticket, and on success it sends analytics and fetches again.
 */
package com.norvofen.jyotish_consult.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.rowComponent.ConsultantOrderRowComponent
import com.norvofen.jyotish_consult.rowComponent.ServedOrderListener
import com.norvofen.jyotish_consult.rowComponent.TicketStatus
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks
import com.squareup.otto.Subscribe

class ConsultantOrderFragment : BaseFragment() {
    private lateinit var adaptor: EasyMultiRowAdaptor
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var loader: ProgressBar? = null
    private var tvEmptyMessage: TextView? = null
    private var endOfStream = false
    var recyclerView: RecyclerView? = null
    internal var firstVisibleItem: Int = 0
    private var isLoading: Boolean = false
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    /**
     * Passed by fetch as the page cursor with a non-null assertion, so it must never be set to
     * null.
     */
    private var nextPageCursor: String? = ""
    lateinit var tickets: List<Ticket>
    /**
     * The ticket from the latest mark-as-complete tap. getMarkedResponse builds its expected
     * request id from it, so only the reply for the latest tap is handled.
     */
    var ticket: Ticket? = null

    private var user: EverestUser? = null
    private var isFromCheckoutActivity: Boolean? = false
    private val visibleThreshold = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.parewa_fragment_my_order, container, false)
    }

    companion object {
        val TAG: String = ConsultantOrderFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.order_recycler_view)
        tvEmptyMessage = view.findViewById(R.id.tv_empty_message)
        loader = view.findViewById(R.id.loading)

        // fetch runs before user is read, which is fine because user is used only when a
        // mark-as-complete reply arrives.
        fetch()
        user = EverestBackendAuth.getInstance().currentUser
    }


    override fun getFragmentTrackingName(): String {
        return TAG
    }

    fun fetch() {
        loader?.visibility = View.VISIBLE
        recyclerView?.visibility = View.GONE

        val componentTasks: Task<String> = EverestBackendAuth.getInstance().accessToken
        // The success listener runs on the main thread, then hands the store call to
        // Tasks.executor so the request leaves the UI thread.
        componentTasks.addOnSuccessListener(TaskExecutors.MAIN_THREAD, { s ->
            Tasks.executor.execute {
                // A page size of 5000 asks for the whole list in one request.
                OrderStore.getInstance().fetchOrderServedByConsultant(nextPageCursor!!, 5000, s)
            }
        })
    }

    private fun fetchMoreData(savedToken: String?, forPaging: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // The fragment is on the bus only between onResume and onPause, so result events are
        // delivered only while it is resumed.
        BusProvider.getBus().register(this)

    }

    override fun onPause() {
        super.onPause()
        BusProvider.getBus().unregister(this)
    }

    override fun onDestroyView() {
        // Detaching the adapter and dropping the view reference keeps the RecyclerView from
        // outliving the fragment's view.
        recyclerView?.removeAllViews()
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    // Handles the mark-as-complete response.
    @Subscribe
    fun getMarkedResponse(resultEvent: ResultEventWithOnlySuccessResult) {
        // With no tapped ticket, the event is ignored.
        ticket?.let { tappedTicket ->

            val requestId = "ticket/markAsComplete/" + tappedTicket.consultant?.key + "/" + tappedTicket.endUser?.userId + "/" + tappedTicket.id
            if (resultEvent.requestId != requestId) {
                return
            }

            if (resultEvent.success) {
                val fireBundle = Bundle()
                // The "to" fields describe the signed-in user and the "from" fields describe the
                // ticket's end user.
                fireBundle.putString("toName", user?.displayName)
                fireBundle.putString("toId", user?.uid)
                fireBundle.putString("toEmail", user?.email)
                fireBundle.putString("fromName", tappedTicket.endUser?.displayName)
                fireBundle.putString("fromId", tappedTicket.endUser?.userId)
                fireBundle.putString("fromEmail", tappedTicket.endUser?.email)
                fireBundle.putString("tickt_id", tappedTicket.id.toString())
                Analytics.sendEvent("j_mark_as_complete", fireBundle)
                // Reloads the list so the completed ticket shows its new status.
                fetch()
            }

        }

    }


    // Gets the ResultEvent for fetched data
    @Subscribe
    fun onServedOrderReceived(resultEvent: PaginatedItemsResultEvent<Ticket>) {
        // The loader is hidden before the request id check, so a non-matching event of this type
        // also hides it.
        loader?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE

        // Throws if no user is signed in when the event arrives.
        val requestId = "ticket/listServiced/" + EverestBackendAuth.getInstance().currentUser?.uid!!
        if (requestId != resultEvent.getmRequestId()) {
            return
        }
        if (resultEvent.items != null && resultEvent.errorMessage != null) {
            tvEmptyMessage?.visibility = View.VISIBLE
            tvEmptyMessage?.text = resultEvent.errorMessage
        }

        // use a linear layout manager
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A new adaptor is created for every matching result and replaces the previous one.
        adaptor = EasyMultiRowAdaptor(activity)

        recyclerView?.layoutManager = layoutManager
        if (resultEvent.items != null && resultEvent.items.items.size > 0) {
            // Set visible here, then setAdapterItems hides it once at least one ticket passes its
            // filter.
            tvEmptyMessage?.visibility = View.VISIBLE
            tickets = resultEvent.items.items
            setAdapterItems()
        } else {
            tvEmptyMessage?.visibility = View.VISIBLE
            tvEmptyMessage?.text = LanguageUtility.getLocalizedString(getContext(), R.string.parewa_order_not_available)
        }
    }


    fun setAdapterItems() {
        val orderRowComponent = ArrayList<RowComponent>()
        val completedOrders = ArrayList<Ticket>()
        for (ticket in tickets) {
            // Drops CREATED and CANCELED tickets. For example, [CREATED, CLOSED, CANCELED] yields
            // a single row.
            if (ticket.status != TicketStatus.CREATED.toString() && ticket.status != TicketStatus.CANCELED.toString()) {
                completedOrders.add(ticket)
            }
        }
        // Generate order row component and add to adapter
        for (order in completedOrders) {
            tvEmptyMessage?.visibility = View.GONE
            orderRowComponent.add(generateOrderRowComponent(order))
        }
        // The adaptor is attached after its items are set, so the list draws with the full set of
        // rows.
        adaptor.setItems(orderRowComponent)
        recyclerView?.adapter = adaptor
        adaptor.notifyDataSetChanged()

    }

    private fun generateOrderRowComponent(ticket: Ticket): RowComponent {
        return ConsultantOrderRowComponent(object : ServedOrderListener {
            override fun markAsComplete(tkt: Ticket) {
                // Stored before the request starts so that the reply's request id can be matched
                // against this ticket.
                this@ConsultantOrderFragment.ticket = tkt
                val task: Task<String> = EverestBackendAuth.getInstance().accessToken
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, { s ->
                    Tasks.executor.execute(Runnable {
                        // Throws if the ticket has no end user.
                        CallUtilStore.getInstance().markAsComplete(tkt.endUser!!.userId, tkt.id, s, Constants.PAREWA_BACKEND_BASEURL)
                    })
                })
            }
        }).apply {
            // CLOSED tickets use the completed layout, and other statuses keep the component's
            // default layout.
            if (ticket.status == TicketStatus.CLOSED.toString())
                layoutId = R.layout.parewa_my_order_item_completed
            item = ticket
        }
    }

}

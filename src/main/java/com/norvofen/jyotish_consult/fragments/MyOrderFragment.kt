/*
 * Shows the user's consultation orders from an activity-scoped OrderViewModel in a RecyclerView.
 * Once the view is created, the loader is shown and the orders stream is observed. Each non-null
 * result hides the loader and then draws either a single retry row or the order list. Drawing
 * drops canceled tickets and looks for the closed ticket whose id matches viewModel.ticketId. It
 * scrolls to that ticket and opens the feedback dialog once while viewModel.showFeedback is set.
 * Row callbacks open the feedback dialog, or launch JyotishSewaActivityV2 and finish the host
 * activity.
 */
package com.norvofen.jyotish_consult.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.rowComponent.ErrorRowComponent
import com.norvofen.jyotish_consult.rowComponent.OrderListener
import com.norvofen.jyotish_consult.rowComponent.OrderRowComponent
import com.norvofen.jyotish_consult.rowComponent.RetryListener
import com.norvofen.jyotish_consult.rowComponent.TicketStatus
import com.norvofen.jyotish_consult.viewmodel.OrderViewModel
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.smoothScrollToItemPosition
import com.safedk.android.utils.Logger

class MyOrderFragment : BaseFragment() {

    companion object {
        val TAG: String = "MyOrderFragment"

        // Null-guarded wrapper around Fragment.startActivity
        @JvmStatic
        fun safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment: Fragment, intent: Intent?) {
            // The call is logged before the null check, so it is logged even when no activity is
            // started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            fragment.startActivity(intent)
        }
    }

    private var loader: ProgressBar? = null
    private var contentNotAvailable: View? = null
    var recyclerView: RecyclerView? = null
    private var nextPageCursor: String? = ""
    private lateinit var viewModel: OrderViewModel
    private var tvEmptyMessage: TextView? = null
    /**
     * A new adaptor is built on every render, so a callback that reaches it after a re-render
     * touches the latest list. Because it is lateinit, clearItems and the feedback callback need a
     * render to have happened first.
     */
    lateinit var adaptor: EasyMultiRowAdaptor

    override fun getFragmentTrackingName(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The view model comes from the activity, so orders, ticketId and showFeedback are shared
        // with anything else using the same activity's OrderViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.parewa_fragment_my_order, container, false)
    }

    override fun onDestroyView() {
        // The adapter and view are dropped here because the fragment can outlive its view.
        // Observation stops too, since it is bound to viewLifecycleOwner.
        recyclerView?.removeAllViews()
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.title =
            LanguageUtility.getLocalizedString(context, R.string.parewa_my_order)
        recyclerView = view.findViewById(R.id.order_recycler_view)
        tvEmptyMessage = view.findViewById(R.id.not_available)
        loader = view.findViewById(R.id.loading)
        // The loader stays visible until the first non-null result, or until retry shows it again.
        loader?.visibility = View.VISIBLE
        contentNotAvailable = view.findViewById(R.id.contents_not_available)
        observe()
    }

    private fun observe() {
        viewModel.orders.observe(viewLifecycleOwner) {
            if (it != null) {
                loader?.visibility = View.GONE
                onOrderRelieved(it)
            }
        }
    }

    private fun onOrderRelieved(resultEvent: PaginatedItemsResultEvent<Ticket>) {
        // A failed result that still carries items shows the snackbar and then draws those items.
        // Only a failure with no items gets the retry row. For example, a failure with 3 tickets
        // gives a snackbar plus 3 rows.
        if (resultEvent.isSuccessfulll().not()) {
            showErrorMessage(resultEvent.errorMessage)
            if (resultEvent.items.items.isEmpty()) {
                renderErrorView()
                return
            }
        }
        renderOrder(resultEvent.items.items)
    }

    /**
     * Retry uses this to remove the error row while the new fetch runs.
     */
    private fun clearItems() {
        val items: List<RowComponent> = ArrayList()
        adaptor.setItems(items)
        recyclerView?.adapter = adaptor
    }

    private fun onReviewTicketPresence(closedTicket: OrderRowComponent?, position: Int) {
        if (closedTicket == null) {
            return
        }
        recyclerView?.smoothScrollToItemPosition(position)
        // The flag is cleared only after the dialog is opened, so it opens once per flag. If the
        // row has no ticket, the flag stays set.
        if (viewModel.showFeedback) {
            if (closedTicket.item != null) {
                openFeedback(closedTicket.item!!, closedTicket)
                viewModel.showFeedback = false
            }
        }
    }

    private fun renderOrder(tickets: List<Ticket>) {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adaptor = EasyMultiRowAdaptor(activity)
        recyclerView?.layoutManager = linearLayoutManager
        val components: MutableList<RowComponent> = ArrayList()
        var position = 0
        var closedTicket: OrderRowComponent? = null

        // The empty message depends on the tickets left after canceled ones are dropped. If every
        // ticket is canceled, the empty message is shown.
        if (tickets.any { it.status != TicketStatus.CANCELED.toString() }) {
            val filteredList = tickets.filter {
                it.status != TicketStatus.CANCELED.toString()
            }
            filteredList.forEach { ticket ->
                tvEmptyMessage?.visibility = View.GONE
                contentNotAvailable?.visibility = View.GONE
                val component = generateOrderRowComponent(ticket)
                // Ticket status must be non-null and match a TicketStatus name, or this line
                // throws. If several tickets match, the last one wins.
                if (ticket.id == viewModel.ticketId && TicketStatus.CLOSED == TicketStatus.valueOf(
                        ticket.status!!
                    )
                ) {
                    // Position is read before the add, so it is this row's index in the filtered
                    // list, not in the original tickets. For example, with [CANCELED, CLOSED
                    // match], position is 0.
                    position = components.size
                    closedTicket = component
                }
                components.add(component)
            }
        } else {
            tvEmptyMessage?.visibility = View.VISIBLE
            tvEmptyMessage?.text =
                LanguageUtility.getLocalizedString(context, R.string.parewa_order_not_available)
            contentNotAvailable?.visibility = View.VISIBLE
        }
        // The adapter is set even when the list is empty, which replaces any earlier error row.
        adaptor.setItems(components)
        recyclerView?.adapter = adaptor
        onReviewTicketPresence(closedTicket, position)
    }

    private fun openFeedback(ticket: Ticket, closedTicket: OrderRowComponent?) {
        activity?.let {
            val fm: FragmentManager = it.supportFragmentManager
            val ft = fm.beginTransaction()
            // An existing dialog with the same tag is removed in the same transaction, so only one
            // feedback dialog is shown. The back stack entry lets Back undo the transaction.
            var prev: Fragment? = fm.findFragmentByTag("FeedbackInputFragment")

            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)

            val dialogFragment = FeedbackInputFragment.getFeedbackInpurFragment(
                ticket,
                object : FeedbackEditCompleted {
                    override fun onCompleted(reviewKey: String) {
                        // An empty key from the dialog keeps the ticket's current reviewKey. The
                        // row is then redrawn to show the result. With no row given, nothing is
                        // updated.
                        closedTicket?.item?.reviewKey =
                            if (reviewKey.isEmpty()) ticket.reviewKey else reviewKey
                        adaptor.notifyItemChangedFor(closedTicket)
                    }
                }
            )
            dialogFragment.show(ft, "FeedbackInputFragment")
        }
    }

    private fun generateOrderRowComponent(ticket: Ticket): OrderRowComponent {
        val orderRowComponent = OrderRowComponent(object : OrderListener {
            override fun giveFeedback(ticket: Ticket, orderRowComponent: OrderRowComponent?) {
                openFeedback(ticket, orderRowComponent)
            }

            override fun onCall(ticket: Ticket) {
                // A ticket without an end user passes an empty email. The email is not used by
                // call.
                call(ticket.id, ticket.endUser?.email ?: "")
            }
        })
        // Closed tickets use the completed-order layout, and every other status keeps the
        // component's default layout.
        if (TicketStatus.CLOSED == TicketStatus.valueOf(ticket.status!!)) {
            orderRowComponent.layoutId = R.layout.parewa_my_order_item_completed
        }
        orderRowComponent.item = ticket
        orderRowComponent.identifier = ticket.id.toString()
        return orderRowComponent
    }

    private fun renderErrorView() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adaptor = EasyMultiRowAdaptor(activity)
        recyclerView?.layoutManager = linearLayoutManager
        val items: MutableList<RowComponent> = ArrayList()
        items.add(getError())
        adaptor.setItems(items)
        recyclerView?.adapter = adaptor
    }

    private fun showErrorMessage(errorMessage: String) {
        var msg: String? = errorMessage
        // TextUtils.isEmpty is true for "" as well as null, and both fall back to the localized
        // network-problem text.
        if (TextUtils.isEmpty(errorMessage)) {
            msg = LanguageUtility.getLocalizedString(context, R.string.parewa_network_problem)
        }
        // requireView throws when there is no view. This method runs from the observer, which is
        // bound to the view's lifecycle.
        Snackbar.make(requireView(), msg ?: "", Snackbar.LENGTH_SHORT).show()
    }

    private fun getError(): RowComponent {
        val errorRowComponent = ErrorRowComponent(object : RetryListener {
            override fun onRetryClicked() {
                // The fresh result comes back through the observer set up in observe, which hides
                // the loader and renders again.
                loader?.visibility = View.VISIBLE
                clearItems()
                viewModel.fetchOrders()
            }
        })
        errorRowComponent.identifier = ErrorRowComponent.TAG
        return errorRowComponent
    }

    private fun call(id: Long, email: String) {
        val intent = Intent(context, JyotishSewaActivityV2::class.java)
        intent.putExtra("ticket_number", id)
        // The new activity is started in a new task because the intent asks for
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(this, intent)
        // The host activity finishes right after the launch, so pressing Back from the consult
        // screen does not return to this list.
        requireActivity().finish()
    }
}

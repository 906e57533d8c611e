/*
 * Builds a home-screen card that shows upcoming calendar events as a horizontal carousel of rows,
 * followed by one "show all" row. Callers hand it data through setEvents and setExpiryTime.
 * createViewHolder inflates the card and sets up its inner list once for each inflated view.
 * render then turns the stored events into row components, working out each row's day offset from
 * today again on every call. Tapping the card or the trailing row opens the calendar home on its
 * upcoming tab, and tapping an event row opens that event's detail screen.
 */
package com.norvofen.now

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvofen.R
import com.norvofen.activities.CalendarDaysActivity
import com.norvofen.activities.CalendarHomeActivity
import com.norvofen.calendar.CalendarDayInfo
import com.norvofen.component.DateModel
import com.norvofen.context
import com.norvofen.fragments.NowFragmentV2
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.analytics.HamroAnalyticsUtils
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.ui.PeekingLinearLayoutManager
import com.norvofen.library.util.Objects

class UpcomingEventCarouselCard : InfoCard {
    companion object {
        const val MAX_ROWS = 5
        const val ID: String = "UpcomingEventInfoCard"
    }

    override fun getID(): String = Companion.ID
    /**
     * Replaced as a whole by setEvents and compared in isContentSame; it is read only when render
     * runs, so changes show up on the next render.
     */
    private var mEvents: List<CalendarDayInfo> = emptyList()

    private var ord: Double = 0.0
    override fun getOrdinal(): Double = ord
    override fun setOrdinal(ordinal: Double) {
        ord = ordinal
    }

    /**
     * Returned by getExpiryTimeStamp; it starts at 0 until setExpiryTime or a direct assignment
     * sets it.
     */
    var mExpiryTime: Long = 0

    override fun getViewType(): Int = 1;

    override fun getSpanCount(): Int = 2

    /**
     * Matches only an instance of exactly this class, not a subclass, whose event list is equal by
     * equals; the ordinal and expiry time are not compared.
     */
    override fun isContentSame(other: InfoCard?): Boolean {
        return (other != null && UpcomingEventCarouselCard::class.java == other.javaClass
                && Objects.equals(mEvents, (other as UpcomingEventCarouselCard).mEvents))
    }

    /**
     * Clicking anywhere on the card, outside rows that handle their own clicks, leads to the same
     * screen as the "show all" row.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_upcoming_event, parent, false)
        view.setOnClickListener {
            showAllEvents(it.context)
        }
        return UpcomingEventInfoCardViewHolder(view)
    }

    private fun getEventViewRow(parent: ViewGroup, inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.card_item_event, parent, false) as ViewGroup
    }

    /**
     * The inner list's adapter, layout manager, snapping and spacing are set here once per
     * inflated view, so render only has to replace the adapter's items.
     */
    class UpcomingEventInfoCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val eventsContainer: RecyclerView = view.findViewById(R.id.event_container)
        val adaptor = EasyMultiRowAdaptor()

        /**
         * Change animations are turned off, so rebinding a row whose content changed updates it in
         * place without a crossfade.
         */
        init {
            eventsContainer.adapter = adaptor
            (eventsContainer.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

            // Orientation is horizontal whatever this flag holds; the flag chooses only the ratio
            // passed to the layout manager and whether page snapping is attached.
            val useHorizontalLayoutManager =
                view.context.resources.getBoolean(R.bool.useStaggerViewInNowView)

            val manager = PeekingLinearLayoutManager(
                view.context,
                LinearLayoutManager.HORIZONTAL, false, NowFragmentV2.CARD_FULL_WIDTH
            )
            // The ratio is 0.45 when the flag is true and 0.9 when it is false.
            if (useHorizontalLayoutManager) {
                manager.setRatio(0.45f)
            } else {
                manager.setRatio(.9f)
            }
            eventsContainer.layoutManager = manager
            // Snapping is added only when the flag is false, so rows settle one at a time in that
            // mode and scroll freely otherwise.
            if (!useHorizontalLayoutManager)
                PagerSnapHelper().attachToRecyclerView(eventsContainer)
            // The padding is read through the imported top-level context rather than the view's
            // context; it becomes the spacing argument of the divider decoration.
            val horizontalPadding = context.resources
                .getDimensionPixelSize(R.dimen.home_card_content_padding)
            eventsContainer.addItemDecoration(
                DividerItemDecoration(
                    0,
                    horizontalPadding
                )
            )
        }
    }

    /**
     * The cast throws if the holder was not made by this card's createViewHolder. Setting
     * isFullSpan makes the card span every column in a staggered grid and does nothing under other
     * layout managers.
     */
    override fun render(vh: RecyclerView.ViewHolder) {
        val holder = vh as UpcomingEventInfoCardViewHolder
        (vh.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        // Today is read once, so every row measures from the same day. For example, an event three
        // days ahead gets 3, today gets 0, and yesterday gets -1.
        val today = NepaliDate.getToday()
        holder.adaptor.setItems(
            mEvents.map { item ->
                item.copy(
                    daysSinceToday = NepaliDate(
                        item.dateModel.year,
                        item.dateModel.month,
                        item.dateModel.day
                    ).daysSinceReferenceDate - today.daysSinceReferenceDate
                )
            }.map { item ->
                val rowItem = UpcomingEventRowComponent(item)
                // The listener captures this event's date, name and keys, so each row opens its
                // own detail screen.
                rowItem.addOnClickListener(
                    RowComponent.OnClickListener { view, component: RowComponent? ->
                        val context: Context = view.context
                        showEventDetail(context, item.dateModel, item.event, item.eventDetailKey, item.eventRootKey)
                    },
                )
                rowItem
            } + run {
                if (mEvents.isEmpty()) emptyList()
                else listOf(ShowAllEventsRowComponent().apply {
                    addOnClickListener(
                        RowComponent.OnClickListener { view, component: RowComponent? ->
                            val context: Context = view.context
                            showAllEvents(context)
                        }
                    )
                })
            }
        )
    }

    /**
     * Does not redraw anything by itself; the new list takes effect the next time render is
     * called.
     */
    fun setEvents(events: List<CalendarDayInfo>) {
        this.mEvents = events
    }


    override fun getCardSize(): CardSize = CardSize.MEDIUM
    override fun getExpiryTimeStamp(): Long = mExpiryTime

    fun setExpiryTime(timestamp: Long) {
        mExpiryTime = timestamp
    }

    /**
     * Opens the calendar home with the "upcoming" tab extra. A screen-view event is logged before
     * the activity starts and a click is tracked after it.
     */
    fun showAllEvents(context: Context) {
        val calendarIntent = Intent(context, CalendarHomeActivity::class.java)
        calendarIntent.putExtra("TABNAME", "upcoming")
        Analytics.sendScreenViewEvent("upcoming_events", null, "card_events_view_all")
        context.startActivity(calendarIntent)
        HamroAnalyticsUtils.trackClicked("f_used_calendar", "homepage", "", "events")
    }
    
    /**
     * The date is passed as dateModel's string form, and the name and keys may be null and are put
     * in the intent as they are. Both analytics calls run before the activity starts.
     */
    fun showEventDetail(context : Context, dateModel: DateModel, eventName: String?, eventKey: String?, eventRootKey: String?) {
        val calendarDaysIntent = Intent(context, CalendarDaysActivity::class.java)
        calendarDaysIntent.putExtra("TABNAME", "EventDetailFragment")
        calendarDaysIntent.putExtra("eventDate", dateModel.toString())
        calendarDaysIntent.putExtra("eventKey", eventKey)
        calendarDaysIntent.putExtra("eventRootKey", eventRootKey)
        calendarDaysIntent.putExtra("eventName", eventName)
        Analytics.sendArticleReadEvent(eventName, eventKey, "card_upcoming_events")
        HamroAnalyticsUtils.trackClicked("f_used_calendar", "homepage", "", "event_detail")
        context.startActivity(calendarDaysIntent)
    }
}

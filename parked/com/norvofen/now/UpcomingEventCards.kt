/*
 * Builds a home-screen card that lists up to five upcoming calendar events and opens calendar
 * screens when they are tapped. createViewHolder inflates a fixed set of row views once per
 * holder, and render later fills those rows from the list given to setEvents, so setEvents must be
 * called before render for rows to show content. Each row shows a localized date, a relative-day
 * label, an optional note and a holiday marker. Row clicks and the "view all" button start
 * activities through showEventDetail and showAllEvents, which also send analytics events.
 */
package com.norvofen.now

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.activities.CalendarDaysActivity
import com.norvofen.activities.CalendarHomeActivity
import com.norvofen.applyGradientColor
import com.norvofen.calendar.CalendarDayInfo
import com.norvofen.component.DateModel
import com.norvofen.library.ActiveTheme
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.analytics.HamroAnalyticsUtils
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Objects

class UpcomingEventCards : InfoCard {
    companion object {
        /**
         * Caps how many events are shown; the holder's row array and both row loops are sized by
         * it, so events past index 4 are never displayed.
         */
        const val MAX_ROWS = 5
        const val ID = "UpcomingEventInfoCard"
    }

    var mExpiryTime: Long = 0
    private var mEvents = emptyList<CalendarDayInfo>()
    private var ord: Double = 0.0
    override fun getOrdinal(): Double = ord
    override fun setOrdinal(ordinal: Double) {
        ord = ordinal
    }

    /**
     * Rows are inflated here once per holder; render never adds or removes views, it only fills
     * and toggles the visibility of these rows.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView =
            layoutInflater.inflate(R.layout.card_upcoming_event_legacy, parent, false)
        val holder = UpcomingEventInfoCardViewHolder(itemView)
        holder.allEventButton?.text = LanguageUtility.getLocalizedString(
            MyApplication.getAppContext(),
            R.string.podcast_episode_card_view_all
        )
        holder.allEventButton?.setOnClickListener { v: View ->
            onAllEventsClicked(
                v
            )
        }
        val eventsContainer = itemView.findViewById<ViewGroup>(R.id.events_container)
        // Clears any children the layout already puts in the container, so that it holds only the
        // MAX_ROWS rows added below, in index order.
        eventsContainer.removeAllViews()
        for (i in 0 until MAX_ROWS) {
            val eventViewRow = getEventViewRow(eventsContainer, layoutInflater)
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            eventsContainer.addView(eventViewRow, ViewGroup.LayoutParams(-1, -2))
            val eventRowView = EventRowView(eventViewRow)
            holder.eventRows[i] = eventRowView
        }
        return holder
    }

    private fun getEventViewRow(
        eventsContainer: ViewGroup,
        layoutInflater: LayoutInflater
    ): View {
        return layoutInflater.inflate(R.layout.card_item_event, eventsContainer, false) as ViewGroup
    }

    override fun getCardSize(): CardSize {
        return CardSize.MEDIUM
    }

    override fun getExpiryTimeStamp(): Long {
        return mExpiryTime
    }

    override fun getID(): String {
        return ID
    }

    /**
     * The exact class check comes before the cast, so a subclass or any other card type compares
     * as different; only the event lists are compared, so expiry time and ordinal play no part.
     */
    override fun isContentSame(other: InfoCard): Boolean {
        if (UpcomingEventCards::class.java != other.javaClass) return false
        val upcomingEventCards = other as UpcomingEventCards
        return Objects.equals(mEvents, upcomingEventCards.mEvents)
    }

    override fun getSpanCount(): Int {
        return 2
    }

    /**
     * Holders are reused, so every branch sets visibility explicitly; otherwise a row hidden or
     * shown for an earlier event list would keep that state.
     */
    override fun render(vh: RecyclerView.ViewHolder) {
        val holder = vh as UpcomingEventInfoCardViewHolder
        val isEnglishLanguage = LanguageUtility.getCurrentLanguage() == "en"
        val today = NepaliDate.getToday()
        val todayRefValue = today.daysSinceReferenceDate
        val remainingText = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_remaining_days)
        val todayText = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.today)
        val yesterdayText = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.yesterday)
        val daysAgoText = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.days_ago)
        val backgroundColor = Color.parseColor("#fff9c4")
        val darkLightColor = ColorUtils.manipulateColor(backgroundColor, 0.9f)
        for (i in 0 until MAX_ROWS) {
            val rowView = holder.eventRows[i]
            // With two events, rows 2 to 4 are collapsed, and the card shrinks to the filled rows.
            if (i >= mEvents.size) {
                rowView?.main?.visibility = View.GONE
                continue
            }
            else {
                val event = mEvents[i]
                rowView?.main?.visibility = View.VISIBLE // to undo the earlier collapse

                //---------- click listener-------------//
                rowView?.main?.setOnClickListener { v: View ->
                    onEventRowClicked(event, v)
                }
                //-------------------------------//
                val eventDate = NepaliDate(event.dateModel.year, event.dateModel.month, event.dateModel.day)
                // Both dates are converted to day counts from the same reference, so subtracting
                // them gives whole days; for example, event 1010 minus today 1000 gives 10.
                val daysBetween: Int = eventDate.daysSinceReferenceDate - todayRefValue

                // Set remaining text based on days between
                val remaining = if (daysBetween > 0) {
                    // English puts the number inside a phrase ("in 10 days"); other languages
                    // append the localized remaining-days label after the number.
                    if (isEnglishLanguage)
                        "in ${LanguageUtility.getLocalizedNumber(daysBetween)} days"
                    else
                        LanguageUtility.getLocalizedNumber(daysBetween) + " " + remainingText
                } else if (daysBetween == 0) {
                    todayText
                } else if (daysBetween == -1) {
                    yesterdayText
                } else {
                    // Covers two or more days in the past; -3 is negated to 3 and followed by the
                    // days-ago label.
                    LanguageUtility.getLocalizedNumber(daysBetween * -1) + " " + daysAgoText
                }
                // Get localized month name
                val localizedMonthName = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), NepaliDate.months_res[eventDate.month - 1])
                // Get localized day
                val localizedDay = LanguageUtility.getLocalizedNumber(eventDate.day)

                rowView?.dateTextView?.text = "$localizedMonthName $localizedDay"
                if (!TextUtils.isEmpty(event.event)) {
                    rowView?.eventTextView?.text = event.event
                    rowView?.eventTextView?.visibility = View.VISIBLE
                } else {
                    rowView?.eventTextView?.visibility = View.GONE
                }
                rowView?.daysRemaingTextView?.text = remaining

                // Setting up notes view
                rowView?.noteGroup?.visibility = View.GONE
                if (event.hasNote()) {

                    // A missing note and a parsed color of 0 both land on 0, which selects the
                    // fallback color below.
                    val noteColor = event.note?.parseNoteColor() ?: 0
                    if (noteColor != 0) {
                        //checking for dark mode
                        if (ActiveTheme.getInstance().isDark) {
                            rowView?.noteColor?.applyGradientColor(
                                ColorUtils.manipulateColor(
                                    noteColor,
                                    0.7f
                                )
                            )
                        } else {
                            rowView?.noteColor?.applyGradientColor(
                                ColorUtils.manipulateColor(
                                    noteColor,
                                    0.8f
                                )
                            )
                        }
                    } else {
                        // The fallback is the fixed color parsed above, passed through
                        // manipulateColor with factor 0.9.
                        rowView?.noteColor?.applyGradientColor(darkLightColor)
                    }
                    rowView?.tvNote?.text = event.note?.note

                    rowView?.noteGroup?.visibility = View.VISIBLE
                }
                else {
                    rowView?.noteGroup?.visibility = View.GONE
                }
                //--------------------------------------------------//

                // Setting up indicator visibility
                if (event.isHoliday) {
                    rowView?.indicator?.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether
                    // or not the event is a holiday.
                    rowView?.indicator?.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Only replaces the list reference; nothing is redrawn until render runs again.
     */
    fun setEvents(events: List<CalendarDayInfo>) {
        mEvents = events
    }

    fun setExpiryTime(timestamp: Long) {
        mExpiryTime = timestamp
    }

    override fun getViewType(): Int {
        return 1
    }

    /**
     * Looks up each child view once, when the row is built, so render does no findViewById calls;
     * if main is null, every field is null and render's safe calls skip that row.
     */
    class EventRowView(val main: View?) {
        val indicator: View? = main?.findViewById(R.id.indicator)
        val dateTextView: TextView? = main?.findViewById(R.id.date)
        val eventTextView: TextView? = main?.findViewById(R.id.event)
        val daysRemaingTextView: TextView? = main?.findViewById(R.id.days_remaining)
        val noteColor: View? = main?.findViewById(R.id.note_color)
        val tvNote: TextView? = main?.findViewById(R.id.note)
        val noteGroup: Group? = main?.findViewById(R.id.note_group)
    }

    /**
     * The non-null assertion throws if the holder is built with a null view.
     */
    class UpcomingEventInfoCardViewHolder(view: View?) :
        RecyclerView.ViewHolder(view!!) {
        val eventRows: Array<EventRowView?> = arrayOfNulls(MAX_ROWS)
        val allEventButton: TextView?

        init {
            allEventButton = view!!.findViewById(R.id.all_events)
        }
    }
    /**
     * Opens the calendar home screen with TABNAME set to "upcoming", logging a screen view before
     * the launch and a click event after it.
     */
    fun showAllEvents(context: Context) {
        val intent = Intent(context, CalendarHomeActivity::class.java)
        intent.putExtra("TABNAME", "upcoming")
        Analytics.sendScreenViewEvent("upcoming_events", null, "card_events_view_all")
        context.startActivity(intent)
        HamroAnalyticsUtils.trackClicked("f_used_calendar", "homepage", "", "events")
    }
    private fun onAllEventsClicked(v: View) {
        val context1 = v.context
        showAllEvents(context1)
    }


    /**
     * The date travels as the text from DateModel.toString(), so the receiving screen has to read
     * it back from that same string form.
     */
    fun showEventDetail(
        context: Context,
        dateModel: DateModel,
        eventName: String?,
        eventKey: String?,
        eventRootKey: String?
    ) {
        val intent = Intent(context, CalendarDaysActivity::class.java)
        intent.putExtra("TABNAME", "EventDetailFragment")
        intent.putExtra("eventDate", dateModel.toString())
        intent.putExtra("eventKey", eventKey)
        intent.putExtra("eventRootKey", eventRootKey)
        intent.putExtra("eventName", eventName)
        Analytics.sendArticleReadEvent(eventName, eventKey, "card_upcoming_events")
        HamroAnalyticsUtils.trackClicked("f_used_calendar", "homepage", "", "event_detail")
        context.startActivity(intent)
    }

    /**
     * Passes the row's CalendarDayInfo fields through unchanged; the event name and both keys may
     * be null.
     */
    private fun onEventRowClicked(eventInfo: CalendarDayInfo, v: View) {
        val context2 = v.context
        showEventDetail(
            context2, eventInfo.dateModel,
            eventInfo.event,
            eventInfo.eventDetailKey,
            eventInfo.eventRootKey)
    }


}

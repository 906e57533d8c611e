/*
 * Binds a RowComponentCalendar to a calendar view and its header. It copies the component's month,
 * selected date and events into the view. It forwards the view's jump, selection and month-change
 * callbacks to the component's listener. Each selected date is stored back on the component, so a
 * later bind shows it again.
 */
package com.norvofen.calendar.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.component.CalendarHeaderViewHolder
import com.norvofen.component.CalendarView
import com.norvofen.component.DateModel

class ViewHolderCalendar(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val headerViewHolder: CalendarHeaderViewHolder = CalendarHeaderViewHolder(itemView.findViewById(R.id.header))
    private val calendarView: CalendarView = itemView.findViewById(R.id.calendar)

    fun bindView(calendarComponent: RowComponentCalendar) {
        calendarView.setHeaderView(headerViewHolder)
        // The month is set only when the component has a current month; otherwise the view keeps
        // the month it already shows.
        calendarComponent.currentMonth?.apply {
            calendarComponent.currentMonth?.let { calendarView.setYearMonthSilently(it.year, calendarComponent.currentMonth!!.month) }
        }
        calendarComponent.selectedDate?.let { calendarView.setSelectedDate(calendarComponent.selectedDate) }
        calendarView.setCalendarListener(object : CalendarView.OnCalendarInterractionListener {
            override fun onJumpToDate(year: Int, month: Int, day: Int) {
                calendarComponent.calendarListener?.onJumpToDate(year, month, day)
            }

            override fun onDateSelected(model: DateModel?) {
                // Stored before forwarding, so the component holds the selection even if no
                // listener is set.
                calendarComponent.selectedDate = model
                calendarComponent.calendarListener?.onDateSelected(model)
            }

            override fun onMonthChanged(year: Int, month: Int) {
                calendarComponent.calendarListener?.onMonthChanged(year, month)
            }
        })
        calendarView.setEvents(calendarComponent.events)
    }
}

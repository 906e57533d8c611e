/*
 * Holds the state of the month-grid row in a multirow list, and creates and binds its
 * ViewHolderCalendar. Callers fill the fields through the setters. Then bindViewHolder passes this
 * whole component to ViewHolderCalendar.bindView. The listener given to setCalendarListener is
 * kept wrapped, so each month the grid moves to is recorded in currentMonth before the call is
 * passed on.
 */
package com.norvofen.calendar.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.component.CalendarView;
import com.norvofen.component.DateModel;
import com.norvofen.library.multirow.RowComponent;

import java.util.List;

/**
 * The month grid row: the month shown, the selected date and the day infos drawn on it.
 */
public class RowComponentCalendar extends RowComponent {
    private DateModel currentMonth;
    private DateModel selectedDate;
    private List<CalendarDayInfo> events;
    private CalendarView.OnCalendarInterractionListener calendarListener;

    public DateModel getCurrentMonth() {
        return currentMonth;
    }

    public void setDisplayMonth(DateModel month) {
        this.currentMonth = month;
    }

    public DateModel getSelectedDate() {
        return selectedDate;
    }

    /**
     * The grid opens on the month of the first date selected; later it shows the month it has
     * moved to (onMonthChanged), not that of a date picked while it slides there.
     */
    public void setSelectedDate(DateModel selectedDate) {
        this.selectedDate = selectedDate;
        if (selectedDate != null && currentMonth == null) {
            this.currentMonth = selectedDate;
        }
    }

    public List<CalendarDayInfo> getEvents() {
        return events;
    }

    public void setDayInfoList(List<CalendarDayInfo> events) {
        this.events = events;
    }

    public CalendarView.OnCalendarInterractionListener getCalendarListener() {
        return calendarListener;
    }

    public void setCalendarListener(final CalendarView.OnCalendarInterractionListener calendarListener) {
        // Stores a wrapper, not the given listener. onMonthChanged first records the month, as its
        // first day, so getCurrentMonth reports the month last moved to. The other two calls pass
        // straight through.
        this.calendarListener = new CalendarView.OnCalendarInterractionListener() {
            @Override
            public void onMonthChanged(int year, int month) {
                // For example, onMonthChanged(2081, 4) sets currentMonth to 2081-04-01 before the
                // caller hears of the change.
                currentMonth = new DateModel(year, month, 1);
                calendarListener.onMonthChanged(year, month);
            }

            @Override
            public void onJumpToDate(int year, int month, int day) {
                calendarListener.onJumpToDate(year, month, day);
            }

            @Override
            public void onDateSelected(DateModel dateModel) {
                calendarListener.onDateSelected(dateModel);
            }
        };
    }

    @Override
    public int getLayoutResId() {
        return R.layout.row_component_calendar;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(int layoutResId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ViewHolderCalendar(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /**
     * Expects a ViewHolderCalendar, the holder type that createViewHolder makes.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        ((ViewHolderCalendar) holder).bindView(this);
    }
}

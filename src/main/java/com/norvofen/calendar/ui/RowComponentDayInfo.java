/*
 * A multirow list row that shows one CalendarDayInfo. It reports its layout, inflates a
 * ViewHolderCalendarDay, and binds the day info into that holder.
 */
package com.norvofen.calendar.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.library.multirow.RowComponent;

/**
 * One day of the calendar with its event, tithi and note, in the layout given (the full day row
 * by default).
 */
public class RowComponentDayInfo extends RowComponent {
    private CalendarDayInfo dayInfo;
    /**
     * getLayoutResId returns this value. Whatever layout is set here ends up inside a
     * ViewHolderCalendarDay, so the layout must suit that holder.
     */
    private int layoutId = R.layout.row_component_day_info;

    public CalendarDayInfo getDayInfo() {
        return dayInfo;
    }

    public void setDayInfo(CalendarDayInfo dayInfo) {
        this.dayInfo = dayInfo;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(int layoutResId, ViewGroup parent) {
        return new ViewHolderCalendarDay(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        ((ViewHolderCalendarDay) holder).bindView(dayInfo);
    }
}

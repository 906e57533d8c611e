package com.norvofen.component;

import android.view.View;
import android.widget.TextView;

import com.norvofen.R;

/**
 * The views of a calendar_header that CalendarView fills and listens to: the Nepali month as
 * title, the English months as subtitle, and the next, previous, today and jump-to-date buttons.
 * Any of them may be absent from the header given.
 */
public class CalendarHeaderViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final View nextButton;
    public final View previousButton;
    public final TextView todayButton;
    public final View jumpDateButton;

    public CalendarHeaderViewHolder(View header) {
        titleView = header.findViewById(R.id.tvNepaliMonth);
        subtitleView = header.findViewById(R.id.tvEnglishMonth);
        nextButton = header.findViewById(R.id.btnNext);
        previousButton = header.findViewById(R.id.btnPrevious);
        todayButton = header.findViewById(R.id.btnToday);
        jumpDateButton = header.findViewById(R.id.jump_date);
    }
}

package com.norvofen.widget;

import com.norvofen.R;

/**
 * The month widget: TodayWidgetProvider's update cycle under its own action and layout; a tap
 * opens the calendar tab.
 */
public class MonthWidgetProvider extends TodayWidgetProvider {

    @Override
    protected String getAction() {
        return "com.norvofen.widget.MONTH_WIDGET_UPDATE";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.month_widget;
    }
}

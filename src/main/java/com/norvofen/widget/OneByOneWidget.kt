package com.norvofen.widget

import android.appwidget.AppWidgetProvider

/**
 * The one-by-one home screen widget, told to show today again with SMALL_WIDGET_UPDATE_TODAY.
 */
class OneByOneWidget : AppWidgetProvider() {
    companion object {
        const val SMALL_WIDGET_UPDATE_TODAY = "com.norvofen.widget.SMALL_WIDGET_UPDATE_TODAY"
    }
}

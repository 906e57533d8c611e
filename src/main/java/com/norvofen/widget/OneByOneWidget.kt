/*
 * Fills the one-by-one home screen widget with today's Nepali date and a tap target. onUpdate
 * builds fresh RemoteViews for each given widget id. onReceive first lets the base provider handle
 * the intent; for the SMALL_WIDGET_UPDATE_TODAY action it then reruns onUpdate for every placed
 * instance of this provider.
 */
package com.norvofen.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.norvofen.R
import com.norvofen.activities.MainActivity
import com.norvofen.domain.Utility
import com.norvofen.library.nepcal.NepaliDate

/**
 * The one-by-one home screen widget: today's Nepali day of the month, month and weekday; a tap
 * opens the today tab. SMALL_WIDGET_UPDATE_TODAY tells it to show today again.
 */
class OneByOneWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            appWidgetManager.updateAppWidget(id, buildRemoteViews(context))
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == SMALL_WIDGET_UPDATE_TODAY) {
            val manager = AppWidgetManager.getInstance(context)
            // Ids of all placed instances of this provider; an empty array means nothing is
            // updated.
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, OneByOneWidget::class.java)))
        }
    }

    private fun buildRemoteViews(context: Context): RemoteViews {
        // Today is read once per build, so the day, month and weekday texts always come from the
        // same date.
        val today = NepaliDate.getToday()
        return RemoteViews(context.packageName, R.layout.widget_one_by_one).apply {
            setTextViewText(R.id.tvDay, Utility.getDayOfMonthText(today))
            setTextViewText(R.id.tvMonth, Utility.getMonthName(today))
            setTextViewText(R.id.tvTime, Utility.getDayOfWeekName(today))
            setOnClickPendingIntent(
                R.id.widgetLayoutOneByOne,
                WidgetUtils.createActivityIntent(context, MainActivity.TODAY_WIDGET_TARGET, APP_START_REQ_CODE)
            )
        }
    }

    companion object {
        const val SMALL_WIDGET_UPDATE_TODAY = "com.norvofen.widget.SMALL_WIDGET_UPDATE_TODAY"
        /**
         * Request code for the tap's pending intent; PendingIntent.getActivity uses it to keep
         * this intent apart from ones made with other codes.
         */
        private const val APP_START_REQ_CODE = 1105
    }
}

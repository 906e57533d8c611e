/*
 * Binds one upcoming-event row. It shows the date, title, a relative-day label, the englishDate
 * text and a cover image, and tints every label by holiday status. The cover is loaded
 * asynchronously with Coil. The image view's tag holds the URL of its latest request, so results
 * from an older request on a recycled view are dropped. diffIdentifier and isContentSame let the
 * multi-row adapter match rows by date and compare their full event data.
 */
package com.norvofen.now

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.calendar.CalendarDayInfo
import com.norvofen.context
import com.norvofen.library.ActiveTheme
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.localized
import com.norvofen.localizedNumber

class UpcomingEventRowComponent(val info: CalendarDayInfo) : RowComponent() {

    override fun getLayoutResId(): Int {
        return R.layout.layout_upcoming_event_row_item
    }

    /**
     * If the holder is of another type, the safe cast makes this method bind nothing.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? UpcomingEventInfoHolder)?.let { vh ->
            val appContext = MyApplication.getAppContext()
            val daysRemainingUnit: String =
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_remaining_days)
            val labelToday: String = LanguageUtility.getLocalizedString(appContext, R.string.today)
            val labelYest: String = LanguageUtility.getLocalizedString(appContext, R.string.yesterday)
            val labelDaysAgo: String = LanguageUtility.getLocalizedString(appContext, R.string.days_ago)

            // The fallback is a rectangle showing the localized day number, with its colour picked
            // from info.date. It is shown when there is no cover and also serves as the
            // placeholder and error image.
            val backup: Drawable = TextDrawable.builder().run {
                buildRect(
                    info.dateModel.day.toString().localized(),
                    ColorGenerator.MATERIAL.getColor(info.date)
                )
            }
            // Clearing the tag means callbacks from any request still running for this view no
            // longer match, so they cannot overwrite the fallback.
            if (info.coverImage.isNullOrBlank()) {
                vh.ivEventImage.tag = null
                vh.ivEventImage.setImageDrawable(backup)
            } else {
                // Asks the thumbnail service for a 100 by 100 pixel version of the cover.
                val imageUrl = ThumborBuilder
                    .create(info.coverImage)
                    .setWidthPx(100).setHeightPx(100)
                    .build()
                // Storing the URL here is what the Target callbacks below compare against.
                vh.ivEventImage.tag = imageUrl
                val imageLoader = Coil.imageLoader(vh.ivEventImage.context)
                val request = ImageRequest.Builder(vh.ivEventImage.context)
                    .data(imageUrl)
                    .target(vh.ivEventImage)
                    .placeholder(backup)
                    .error(backup)
                    .target(object : Target {
                        // Each callback draws only while the tag still equals this request's URL,
                        // so a view already rebound to another row keeps its own image.
                        override fun onStart(placeholder: Drawable?) {
                            if (vh.ivEventImage.tag == imageUrl) vh.ivEventImage.setImageDrawable(placeholder)
                        }

                        override fun onError(error: Drawable?) {
                            if (vh.ivEventImage.tag == imageUrl) vh.ivEventImage.setImageDrawable(error)
                        }

                        override fun onSuccess(result: Drawable) {
                            if (vh.ivEventImage.tag == imageUrl) vh.ivEventImage.setImageDrawable(
                                result
                            )
                        }
                    }).build()
                imageLoader.enqueue(request)
            }
            // Months are 1-based, so month 1 reads months_res[0]. A month outside the array's
            // range throws.
            vh.tvEventDate.text =
                LanguageUtility.getLocalizedString(appContext, NepaliDate.months_res[info.dateModel.month - 1]) + " " + info.dateModel.day.localizedNumber()
            vh.tvEvent.text = info.event

            // For example, 3 gives "3 <remaining-days label>", 0 gives the today label, -1 gives
            // the yesterday label and -4 gives "4 <days-ago label>", each number localized.
            val daysRemainingText = when {
                info.daysSinceToday > 0 -> "${LanguageUtility.getLocalizedNumber(info.daysSinceToday)} $daysRemainingUnit"
                info.daysSinceToday == 0 -> labelToday
                info.daysSinceToday == -1 -> labelYest
                else -> "${LanguageUtility.getLocalizedNumber((-1) * info.daysSinceToday)} $labelDaysAgo"
            }
            vh.tvDaysRemaining.text = daysRemainingText

            vh.tvEventDateAd.text = info.englishDate

            // isHoliday is nullable, and only true selects the accent colour; false and null both
            // use the theme's primary text colour.
            val labelColor: Int = if (info.isHoliday == true) {
                ColorUtils.getThemeAttrColor(vh.context, R.attr.colorAccent)
            } else {
                ActiveTheme.getInstance().getPrimaryTextColor()
            }

            // The same colour goes to all four text views and, as a tint, to the end indicator, so
            // a holiday row is highlighted throughout.
            listOf(vh.tvEventDate,vh.tvEventDateAd,vh.tvEvent,vh.tvDaysRemaining).forEach {
                it.setTextColor(labelColor)
            }
            vh.ivEndIndicator.imageTintList = ColorStateList.valueOf(labelColor)
        }
    }

    /**
     * A null date falls back to an empty string, so all rows without a date share one identifier.
     */
    override fun diffIdentifier(): Any {
        return info.date ?: ""
    }

    /**
     * Compares the whole CalendarDayInfo by equals; it is false for null or for a component of
     * another type.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return (item as? UpcomingEventRowComponent)?.info == this.info
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return UpcomingEventInfoHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    class UpcomingEventInfoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivEventImage: ImageView = view.findViewById(R.id.iv_event_image)
        val ivEndIndicator: ImageView = view.findViewById(R.id.iv_end_indicator)
        val tvEventDate: TextView = view.findViewById(R.id.tv_event_date)
        val tvDaysRemaining: TextView = view.findViewById(R.id.tv_days_remaining)
        val tvEvent: TextView = view.findViewById(R.id.tv_event)
        val tvEventDateAd: TextView = view.findViewById(R.id.tv_event_date_ad)
    }

}

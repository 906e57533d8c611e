/*
 * Fills one day's detail row from a CalendarDayInfo. It converts the Nepali date to an English
 * date and works out a relative-day label against today. It then sets texts, colors and visibility
 * for the date, event, tithi, cover image, note and panchanga parts. Several views are optional,
 * so layouts without them still bind. Holiday and Saturday coloring differ by view, and the note
 * section shows when the layout tags it for the day or a note exists.
 */
package com.norvofen.calendar.ui

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.calendar.CalendarDayInfo
import com.norvofen.library.ActiveTheme
import com.norvofen.library.nepcal.DateConverter
import com.norvofen.library.nepcal.EnglishDate
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.panchanga.PanchangDescProvider
import com.norvofen.tintBackground
import com.squareup.picasso.Picasso

internal class ViewHolderCalendarDay(rootView: View) : RecyclerView.ViewHolder(rootView) {
    /**
     * Nullable views are missing from some layouts; every use goes through ?. or a null check.
     */
    private val image: ImageView? = rootView.findViewById(R.id.image)
    private val monthYear: TextView? = rootView.findViewById(R.id.month_year)
    private val dateText: TextView = rootView.findViewById(R.id.date)
    private val dayText: TextView = rootView.findViewById(R.id.day)
    private val noteGroup: Group = rootView.findViewById(R.id.note_group)
    private val noteColorView: View = rootView.findViewById(R.id.note_color)
    private val noteText: TextView = rootView.findViewById(R.id.note)
    private val englishDate: TextView? = rootView.findViewById(R.id.date_text_english)
    private val daysRemaining: TextView = rootView.findViewById(R.id.days_remaining)
    private val tithiText: TextView = rootView.findViewById(R.id.tithi)
    private val eventTitle: TextView = rootView.findViewById(R.id.event_title)
    private val panchangaTitle: TextView? = rootView.findViewById(R.id.panchanga_title)
    private val panchangaDesc: TextView? = rootView.findViewById(R.id.panchanga_desc)
    /**
     * Theme colors are resolved once per holder and reused on every bind.
     */
    private val primaryTextColor: Int = ColorUtils.getThemeAttrColor(rootView.context, R.attr.primaryTextColor)
    private val holidayTextColor: Int = ColorUtils.getThemeAttrColor(rootView.context, R.attr.calendarHolidayTextColor)

    fun bindView(calendarDayInfo: CalendarDayInfo?) {
        // A null info leaves the views as the previous bind set them.
        if (calendarDayInfo == null) return

        val color = ColorUtils.getThemeAttrColor(itemView.context, R.attr.colorSurface)
        val daysOfWeek = NepaliDate.days_of_weeks
        val year = calendarDayInfo.dateModel.year
        val month = calendarDayInfo.dateModel.month
        val day = calendarDayInfo.dateModel.day

        val nepaliDate = NepaliDate(year, month, day)
        // Today is read on each bind, so the relative-day label follows the current date whenever
        // the row is rebound.
        val today = NepaliDate.getToday()


        val engDate = DateConverter.convert(nepaliDate)
        // Both resource arrays are indexed from zero, so month is shifted down by one while
        // dayOfWeek is used as it is.
        val dayOfWeek = LanguageUtility.getLocalizedString(MyApplication.getAppContext(),
                NepaliDate.days_of_weeks_res[nepaliDate.dayOfWeek])
        val monthOfYear = LanguageUtility.getLocalizedString(MyApplication.getAppContext(),
                NepaliDate.months_res[nepaliDate.month - 1])
        val nepalyear = LanguageUtility.getLocalizedNumber(nepaliDate.year)
        val englishDateString = EnglishDate.months[engDate.month - 1] + " " + engDate.day + ", " + engDate.year
        // diff is the signed day distance from today; for example, 3 days ahead gives 3 and 2 days
        // back gives -2.
        val nepaliDateTime = nepaliDate.daysSinceReferenceDate
        val diff = nepaliDateTime - today.daysSinceReferenceDate
        val remainingDays = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_remaining_days)
        var daysRemainingstring = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.today)
        val yesterday = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.yesterday)
        val daysAgo = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.days_ago)

        // A positive diff gives the count plus the remaining-days label, zero keeps the today
        // label, -1 gives yesterday, and anything lower gives the absolute count plus the days_ago
        // string; for example, -4 gives "4" in localized digits, then days_ago.
        if (diff > 0) {
            daysRemainingstring = LanguageUtility.getLocalizedNumber(diff) + " " + remainingDays
        } else if (diff == 0) {
        } else if (diff == -1) {
            daysRemainingstring = yesterday
        } else {
            val daysAgoValue = diff * -1
            daysRemainingstring = LanguageUtility.getLocalizedNumber(daysAgoValue) + " " + daysAgo
        }

        monthYear?.text = "$monthOfYear $nepalyear"

        val dateStringNepali = LanguageUtility.getLocalizedNumber(nepaliDate.day)
        // Without a separate month-year view, the month name goes in front of the day number so
        // the month still shows.
        val dateString = when {
            monthYear == null -> "$monthOfYear $dateStringNepali"
            else -> dateStringNepali
        }
        dateText.text = dateString
        dayText.text = dayOfWeek

        englishDate?.text = englishDateString

        var isSaturDay = false
        if (nepaliDate.dayOfWeek == 6) {
            isSaturDay = true
        }

        if (!TextUtils.isEmpty(calendarDayInfo.event)) {
            eventTitle.text = calendarDayInfo.event
            eventTitle.visibility = View.VISIBLE
        } else {
            eventTitle.visibility = View.GONE
        }

        // Saturdays get the holiday color on the month, day and date texts only; the event,
        // English date, tithi and remaining-days texts below follow isHoliday alone.
        if (!calendarDayInfo.isHoliday && !isSaturDay) {
            monthYear?.setTextColor(primaryTextColor)
            dayText.setTextColor(primaryTextColor)
            dateText.setTextColor(primaryTextColor)
        } else {
            monthYear?.setTextColor(holidayTextColor)
            dayText.setTextColor(holidayTextColor)
            dateText.setTextColor(holidayTextColor)
        }

        if (calendarDayInfo.isHoliday) {
            eventTitle.setTextColor(holidayTextColor)
            englishDate?.setTextColor(holidayTextColor)
            tithiText.setTextColor(holidayTextColor)
            daysRemaining.setTextColor(holidayTextColor)
        } else {
            eventTitle.setTextColor(primaryTextColor)
            englishDate?.setTextColor(primaryTextColor)
            tithiText.setTextColor(primaryTextColor)
            daysRemaining.setTextColor(primaryTextColor)
        }
        // Cover images are requested at 50x50 through the URL generator and decoded as RGB_565,
        // two bytes per pixel with no alpha.
        if (image != null) {
            if (!TextUtils.isEmpty(calendarDayInfo.coverImage)) {
                val imageUrl = ImageURLGenerator.getResizedImageUrl(calendarDayInfo.coverImage, 50, 50)
                val requestCreator = Picasso.get().load(imageUrl)
                requestCreator.config(Bitmap.Config.RGB_565)
                requestCreator.into(image)
                image.visibility = View.VISIBLE
            } else {
                image.visibility = View.GONE
            }
        }

        daysRemaining.text = daysRemainingstring
        if (!TextUtils.isEmpty(calendarDayInfo.tithi)) {
            tithiText.text = calendarDayInfo.tithi
            tithiText.visibility = View.VISIBLE
        } else {
            tithiText.visibility = View.GONE
        }

        // The section shows when the group's tag equals the localized day string or when a note
        // exists; without a note, the text prompts the user to add one.
        if (noteGroup.tag == MyApplication.getAppContext().getString(R.string.day) ||
                calendarDayInfo.note != null) {
            noteGroup.visibility = View.VISIBLE
            // Default color used when there is no note or its parsed color is 0.
            var noteColor = -134431
            if (calendarDayInfo.note != null) {
                noteColor = calendarDayInfo.note!!.parseNoteColor()
            }
            if (noteColor == 0) {
                noteColor = -134431
            }

            // The note swatch color is passed through manipulateColor with 0.7 on dark themes and
            // 0.8 otherwise.
            val theme = ActiveTheme.getInstance()
            if (theme.isDark) {
                noteColorView.tintBackground(ColorUtils.manipulateColor(noteColor, 0.7f))
            } else {
                noteColorView.tintBackground(ColorUtils.manipulateColor(noteColor, 0.8f))
            }


            noteText.text = calendarDayInfo.note?.note
                    ?: LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.add_today_note)
        } else {
            noteGroup.visibility = View.GONE
        }
        if (calendarDayInfo.panchanga == null) {
            panchangaTitle?.visibility = View.GONE
            panchangaDesc?.visibility = View.GONE
        } else {
            // A new PanchangDescProvider is built on each bind that has a panchanga; the Nepal
            // Sambat text is trimmed before display, and the summary becomes the title.
            val panchagaDesc = PanchangDescProvider(itemView.resources)
            panchagaDesc.setPanchanga(calendarDayInfo.panchanga)
            panchangaDesc?.text = panchagaDesc.nepalSambat.trim()
            panchangaDesc?.visibility = View.VISIBLE
            panchangaTitle?.text = panchagaDesc.summary
            panchangaTitle?.visibility = View.VISIBLE
        }
    }
}

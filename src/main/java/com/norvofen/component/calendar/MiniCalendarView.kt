/*
 * Draws a month grid of weekday headers and day numbers into a cached offscreen bitmap, then
 * copies that bitmap to the screen on each draw. Construction reads theme colours, builds the
 * paints and loads the month from a DateModelProvider; onSizeChanged stores the size and
 * recomputes cell and text sizes. setEvents reloads the month, then builds a map of day info keyed
 * by getNepaliDateIntKey on a SimpleAsyncTask. The mDirty flag connects these steps: size, bitmap
 * or event changes set it, and onDraw repaints the bitmap only while it is set.
 */
package com.norvofen.component.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat

import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.calendar.CalendarDayInfo
import com.norvofen.component.CalendarViewEvent
import com.norvofen.component.DateModel
import com.norvofen.component.DateModelProvider
import com.norvofen.domain.Utility
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.notification.DateUtils
import com.norvofen.sociallayer.SimpleAsyncTask

import kotlin.jvm.JvmOverloads

/**
 * setEventProvider is an empty body, so events arrive only through setEvents.
 */
class MiniCalendarView : View, CalendarViewEvent.CalendarViewEventReceiver {
    /**
     * Replaced by setupDateModelProviders in init and again on every setEvents call.
     */
    var dateModel: DateModelProvider? = null
        private set
    /**
     * heights and widths come from onSizeChanged; onDraw does nothing while either is zero.
     */
    var heights = 0
    var widths = 0
    var todayDays = 0
    /**
     * Column width, equal to widths / 7 after recomputeCalendarDimensions.
     */
    private var mSingleBlockWidth = 0f
    private var mSingleBlockHeight = 0f
    var weekDayOnFirst = 0
    var todayBackgroundColor = -2922232
    var todayTextColor = -0x1
    var holidayColor = -1943493
    var holidayTextColor = -12983587
    var weekColor = -12303292
    /**
     * onDraw repaints the bitmap only while this is true, then clears it.
     */
    private var mDirty = false
    private var mCalendarWidth = 0f
    private var mPrimaryTextColor = 0
    private var mCalendarBitmap: Bitmap? = null
    private var mCalendarPaddingTop = 0f
    /**
     * Stays null until the first background indexing pass in initiateEvents completes.
     */
    private var mDayBasedEvents: SparseArray<CalendarDayInfo>? = null
    private var mFontScale = 0f
    private var mTextSize = 0f
    private var backgroundPaint: Paint? = null
    private var cellBackgroundPaint: Paint? = null
    private var dayTextPaint: Paint? = null
    private var todayBackgroundPaint: Paint? = null
    private var holidayWeekPaint: Paint? = null
    private var weekPaint: Paint? = null
    private var calendarBackgroundColor = 0
    private var calendarTitlePaint: Paint? = null
    private var mTitleBackgroundColor = 0
    private var today: DateModel? = null
    /**
     * Lets onDraw call requestLayout exactly once, after the first frame.
     */
    var firstTime = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs, defStyleAttr, 0)
    }

    private var dayTextColor = 0

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun drawBackground(bmp: Bitmap?) {
        // Throws if bmp is null; onDraw always passes the bitmap after creating it. The fill stops
        // 2 px short of the bottom, so those rows keep their earlier pixels.
        val canvas = Canvas(bmp!!)
        backgroundPaint?.let{
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height - 2f, it)
        }
    }

    private fun drawDays(bmp: Bitmap?, dateModelProvider: DateModelProvider?) {
        if (bmp == null) {
            return
        }
        val canvas = Canvas(bmp)
        // With a null provider totalDays stays null and today stays null, so the grid draws no day
        // text and no highlight.
        var weekDayOfFirstDay = 0
        var totalDays: Int? = null
        var today: DateModel? = null

        if (dateModelProvider != null) {
            weekDayOfFirstDay = dateModelProvider.startDayOfWeek
            totalDays = dateModelProvider.daysInMonth
            today = dateModelProvider.dateModel
        }

        val rectF = RectF(0f, 0f, 0f, 0f)
        val rect_radius = mSingleBlockWidth
        // Half of 90% of the cell height; it sets the horizontal half-width of today's highlight.
        val radius = mSingleBlockHeight * 0.9f / 2.0f
        var i = 0
        var indexDay = 0
        // Six rows of seven columns. indexDay counts only cells after the leading blanks, so it
        // equals the day of month. For example, if startDayOfWeek is 3, cells j=0..2 of row 0 are
        // skipped and j=3 becomes day 1.
        while (i < 6) {
            for (j in 0..6) {
                val x = mSingleBlockWidth * (j + 0.5f)
                // Row 0 sits 0.2 cell lower. With a 40 px cell, row 0 has baseline y = 40 * 1.4 =
                // 56, and row 1 has 40 * 2.2 = 88.
                val cellTopOffset = if (i == 0) 0.2f else 0f

                //setting y offset
                var y = mSingleBlockHeight * (1.0f + 0.2f + i + cellTopOffset)
                if (i == 0 && j < weekDayOfFirstDay) {
                    continue
                }
                indexDay++
                updateTextPaints()
                // The key uses the provider's year and month, falling back to 0, so it matches the
                // keys built from each event's dateModel in initiateEvents.
                val nepaliDateIntKey = getNepaliDateIntKey(
                    DateModel(
                        dateModelProvider?.year ?: 0,
                        dateModelProvider?.month ?: 0,
                        indexDay
                    )
                )

                val calendarDayInfo = mDayBasedEvents?.get(nepaliDateIntKey)

                // A cell is holiday-coloured if it is in column 6, if its event info is a holiday,
                // or if DateUtils.isSundayHoliday accepts the field dateModel's year and month
                // with this column.
                if ((j == 6) || calendarDayInfo?.isHoliday == true || DateUtils.isSundayHoliday(
                        dateModel?.year,
                        dateModel?.month,
                        j
                    )
                ) {
                    dayTextPaint?.setColor(holidayTextColor)
                }

                // Checked after the holiday colour, so the today colour wins. The highlight is
                // painted before the text, so the number stays visible on top.
                if (today?.year == dateModelProvider?.year
                    && today?.month == dateModelProvider?.month
                    && today != null && indexDay == today.day
                ) {
                    dayTextPaint?.setColor(todayTextColor)
                    dayTextPaint?.setFakeBoldText(true)
                    //day background
                    rectF.left = x - radius
                    // With a 40 px cell and y = 56, top = 56 - 20 - 6 = 30 and bottom = 56 + 20 -
                    // 12 = 64.
                    rectF.top = y - mSingleBlockHeight / 2 - (mSingleBlockHeight * 0.15f)
                    rectF.right = x + radius - (mSingleBlockWidth * 0.001f)
                    rectF.bottom = y + mSingleBlockHeight / 2 - (mSingleBlockHeight * 0.3f)
                    todayBackgroundPaint?.let{
                        canvas.drawRoundRect(rectF, rect_radius, rect_radius, it)
                    }
                }

                // Cells beyond the month's length still advance indexDay, but they get no text.
                if (totalDays != null && indexDay <= totalDays) {
                    // The "en" language shows plain digits; any other language uses
                    // NepaliDate.toDevnagariLipi.
                    val day = if (LanguageUtility.getCurrentLanguage() == "en") {
                        indexDay.toString()
                    } else {
                        NepaliDate.toDevnagariLipi(indexDay.toLong())
                    }

                    // Raises the baseline 5% of a cell, so 2 px for a 40 px cell.
                    y -= mSingleBlockHeight * 0.05f
                    canvas.drawText(day, x, y, dayTextPaint!!)
                }
            }
            i++
        }
    }

    private fun drawWeek(bmp: Bitmap?) {
        if (bmp == null) {
            return
        }

        val canvas = Canvas(bmp)
        // Header baselines sit at half the first cell height.
        val y = mSingleBlockHeight / 2.toFloat()
        for (i in 0..6) {
            val x = mSingleBlockWidth * (0.5f + i)

            val text = Utility.identity(getDayOfWeek(i))

            // Uses the same holiday rule as the day cells: column 6, or isSundayHoliday for this
            // column.
            if (i == 6 || DateUtils.isSundayHoliday(dateModel?.year, dateModel?.month, i)) {
                canvas.drawText(text, x, y, holidayWeekPaint!!)
            } else {
                canvas.drawText(text, x, y, weekPaint!!)
            }

        }
    }

    private fun getDayOfWeek(dayIndex: Int): String {
        // dayIndex must be 0..6; it indexes DAY_OF_WEEK for "en" and
        // NepaliDate.days_of_weeks_mini_short otherwise.
        return if (LanguageUtility.getCurrentLanguage() == "en") DAY_OF_WEEK[dayIndex] else NepaliDate.days_of_weeks_mini_short[dayIndex]
    }

    private fun getNepaliDateIntKey(nepaliDate: DateModel): Int {
        val year = nepaliDate.year
        val month = nepaliDate.month
        val day = nepaliDate.day
        // Packs a date into one SparseArray key. For example, 2080/5/12 gives 2080*620 + 5*50 + 12
        // = 1289862.
        return year * 620 + month * 50 + day
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Starts from the theme colour, with -0x1 as fallback, then lets styled attribute index 0
        // override it.
        calendarBackgroundColor =
            ColorUtils.getThemeAttrColor(this.context, R.attr.calendarCardBackgroundColor, -0x1)
        todayBackgroundColor =
            this.context.resources.getColor(R.color.hp_primary_blue)
        val backgroundAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.CalendarView, R.attr.calendarBackgroundColor, 0
        )
        try {
            calendarBackgroundColor =
                backgroundAttributes.getColor(0, calendarBackgroundColor)
        } finally {
            // Recycled in finally so the TypedArray is released even if getColor throws.
            backgroundAttributes.recycle()
        }
        mPrimaryTextColor = ColorUtils.getThemeAttrColor(
            this.context,
            R.attr.miniCalendarText,
            -12303292
        )
        dayTextColor = mPrimaryTextColor
        weekColor = ColorUtils.getThemeAttrColor(this.context, R.attr.jyotishPrimaryTextColor, -13070788)
        holidayTextColor = ColorUtils.getThemeAttrColor(this.context, R.attr.calendarHolidayTextColor, -1739917)
        // The holiday header paint and the holiday day text share one colour.
        holidayColor = holidayTextColor

        val styleAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.CalendarView, defStyleAttr, defStyleRes
        )
        mTitleBackgroundColor = calendarBackgroundColor
        styleAttributes.recycle()
        // Must run after the colours above are read, because each paint copies its colour when it
        // is built.
        initPaints()
        // Loads the month now, but cell and text sizes stay zero until onSizeChanged supplies a
        // size.
        setupDateModelProviders(DateModelProvider())
        today = dateModel?.dateModel
        setupMonthMeta()
        setBackgroundColor(calendarBackgroundColor)
    }

    private fun initPaints() {
        calendarTitlePaint = Paint()
        calendarTitlePaint?.setStyle(Paint.Style.FILL)
        calendarTitlePaint?.setAntiAlias(true)
        calendarTitlePaint?.setColor(mTitleBackgroundColor)
        calendarTitlePaint?.setStrokeWidth(2f)
        weekPaint = Paint()
        weekPaint?.setStyle(Paint.Style.FILL)
        weekPaint?.setAntiAlias(true)
        weekPaint?.setFakeBoldText(true)
        weekPaint?.setTextAlign(Paint.Align.CENTER)
        weekPaint?.setColor(weekColor)
        //holiday week paint
        holidayWeekPaint = Paint()
        holidayWeekPaint?.setStyle(Paint.Style.FILL)
        holidayWeekPaint?.setColor(holidayColor)
        holidayWeekPaint?.setAntiAlias(true)
        holidayWeekPaint?.setFakeBoldText(true)
        holidayWeekPaint?.setTextAlign(Paint.Align.CENTER)
        dayTextPaint = Paint()
        dayTextPaint?.setStyle(Paint.Style.FILL_AND_STROKE)
        dayTextPaint?.setAntiAlias(true)
        dayTextPaint?.setTextAlign(Paint.Align.CENTER)

        cellBackgroundPaint = Paint()
        cellBackgroundPaint?.setAntiAlias(true)
        cellBackgroundPaint?.setColor(Color.CYAN)
        cellBackgroundPaint?.setStyle(Paint.Style.FILL)

        todayBackgroundPaint = Paint()
        todayBackgroundPaint?.setAntiAlias(true)
        todayBackgroundPaint?.setColor(todayBackgroundColor)
        todayBackgroundPaint?.setStyle(Paint.Style.FILL)

        backgroundPaint = Paint()
        backgroundPaint?.color = calendarBackgroundColor
        backgroundPaint?.setStyle(Paint.Style.FILL)
        // mTextSize is still 0 at this point, so every text size starts at zero.
        updateTextPaints()
    }

    override fun setEventProvider(provider: CalendarViewEvent.CalendarViewEventProvider) {}
    override fun setEvents(events: List<CalendarDayInfo>) {
        val eventsReceived: Int = events.size
        // Rebuilds the provider and month metadata before indexing. hasSixWeeks may change the row
        // count, so dimensions are recomputed too.
        setupDateModelProviders(DateModelProvider())
        today = dateModel?.dateModel
        setupMonthMeta()
        updateDimensions()
        initiateEvents(events)
    }

    private fun initiateEvents(events: List<CalendarDayInfo>?) {
        if (events == null) {
            // A null list empties the existing map and forces a repaint.
            mDayBasedEvents?.clear()
            mDirty = true
            ViewCompat.postInvalidateOnAnimation(this)
            return
        }

        // Fills a separate array on the background task and assigns it to mDayBasedEvents only in
        // the completion callback. drawDays therefore never reads a half-filled map.
        val processingDayBasedEvent = SparseArray<CalendarDayInfo>()
        SimpleAsyncTask.execute({
            for (event in events) {
                val key = getNepaliDateIntKey(event.dateModel)
                // The first event for a key is kept, and later events with the same key are
                // ignored.
                if (processingDayBasedEvent[key] == null) {
                    processingDayBasedEvent.put(key, event)
                }
            }
        }) {
            mDayBasedEvents = processingDayBasedEvent
            mDirty = true
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    private fun recomputeCalendarDimensions() {
        val h: Float
        val drawingSize: Int
        val weeks: Int
        mCalendarPaddingTop = 0.0f
        mCalendarWidth = widths.toFloat()
        mFontScale = 1.0f
        // Text size is 8% of the height. A 300 px height gives 24, so day text is 21.6 and headers
        // are 19.2.
        mTextSize = heights * 0.08f * mFontScale

        // Six-week months divide the space into 7 rows after subtracting 26.25; other months use 6
        // rows after subtracting 18.75. With height 300 and dpToPx(20) = 40, six weeks give (260 -
        // 26.25) / 7 ≈ 33.4 px and other months give (260 - 18.75) / 6 ≈ 40.2 px. drawDays still
        // loops over 6 rows in both cases.
        if (dateModel != null && dateModel!!.hasSixWeeks()) {
            drawingSize =  heights -  Utilities.dpToPx(context, 20)
            h = 26.25f
            weeks = 7
        } else {
            drawingSize = heights - Utilities.dpToPx(context, 20)
            h = 18.75f
            weeks = 6
        }

        mSingleBlockHeight = (drawingSize - h) / weeks.toFloat()
        mSingleBlockWidth = mCalendarWidth / 7
    }

    private fun setupDateModelProviders(dateModelProvider: DateModelProvider) {
        // Passes the given provider to DateModelProvider's constructor and stores the result.
        dateModel = DateModelProvider(dateModelProvider)
    }

    private fun setupMonthMeta() {
        // Without a provider, both values fall back to 0.
        weekDayOnFirst = dateModel?.startDayOfWeek ?: 0
        todayDays = dateModel?.daysInMonth ?: 0
    }

    private fun updateDimensions() {
        recomputeCalendarDimensions()
        // Text sizes depend on mTextSize, so this must follow recomputeCalendarDimensions.
        updateTextPaints()
    }

    private fun updateTextPaints() {
        dayTextPaint?.setTextSize(mTextSize * 0.9f * mFontScale)
        dayTextPaint?.setColor(dayTextColor)
        // Resources.getFont exists only from API 26. Older devices keep the default typeface with
        // fake bold. drawDays calls this once per cell, so the fonts are looked up for every cell.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface = Typeface.create(context.resources.getFont(R.font.gilory_regular), Typeface.NORMAL)
            dayTextPaint?.setTypeface(typeface)
            val boldTypeface = Typeface.create(context.resources.getFont(R.font.gilroy_bold), Typeface.NORMAL)
            weekPaint?.setTypeface(boldTypeface)
        }
        dayTextPaint?.setFakeBoldText(false)

        todayBackgroundPaint?.setAntiAlias(true)
        todayBackgroundPaint?.setColor(todayBackgroundColor)
        todayBackgroundPaint?.setStyle(Paint.Style.FILL)

        // Header text is 80% of mTextSize, and day text above is 90%.
        weekPaint?.setTextSize(mTextSize * 0.8f * mFontScale)
        holidayWeekPaint?.setTextSize(mTextSize * 0.8f * mFontScale)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (widths == 0 || heights == 0) {
            return
        }
        // The bitmap is created when missing or when its size no longer matches the view, and a
        // new bitmap forces a full repaint.
        if (mCalendarBitmap == null || mCalendarBitmap!!.width != widths || mCalendarBitmap!!.height != heights) {
            mCalendarBitmap = Bitmap.createBitmap(widths, heights, Bitmap.Config.ARGB_8888)
            mDirty = true
        }
        canvas.save()
        if (mDirty) {
            // The order matters: background first, then headers, then days, each painted over the
            // last.
            drawBackground(mCalendarBitmap)
            drawWeek(mCalendarBitmap)
            drawDays(mCalendarBitmap, dateModel)
            mDirty = false
        }
        // mCalendarPaddingTop is set to 0 by recomputeCalendarDimensions, so the bitmap is drawn
        // at the top and the title strip below has zero height.
        canvas.drawBitmap(mCalendarBitmap!!, 0f, mCalendarPaddingTop, null)
        canvas.drawRect(0f, 0f, widths.toFloat(), mCalendarPaddingTop, calendarTitlePaint!!)
        canvas.restore()
        if (firstTime) {
            firstTime = false
            // Runs only on the first draw, asking for one more layout pass.
            requestLayout()
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        widths = w
        heights = h
        // Any size change marks the bitmap stale; onDraw then recreates it because its size no
        // longer matches.
        mDirty = true

        updateDimensions()
    }

    companion object {
        private const val TAG = "MiniCalendarView"
        private const val CALENDAR_ASPECT_RATIO = 0.66f
        /**
         * Indexed by column 0..6 in the same order as the grid, used only when the language is
         * "en".
         */
        private val DAY_OF_WEEK =
            arrayOf("S", "M", "T", "W", "T", "F", "S")
    }
}

/*
 * Draws a swipeable month grid for the NepaliDate calendar and turns taps, drags, flings and
 * header-button clicks into date selection and month changes. Three DateModelProvider objects
 * (previous, current and next month) are painted side by side into one bitmap three view-widths
 * wide. onDraw shifts that bitmap by scrollOffset, so a horizontal drag reveals the neighbouring
 * month. Gesture callbacks move scrollOffset, and startFling and animateScroll carry it to one of
 * the snap points +width, 0 or −width; finishScroll then rebuilds the three providers around the
 * month now in view and notifies the listener. Per-day markers come from an event provider that
 * answers requestEvents by calling setEvents, which fills dayInfoMap; changes to the models, the
 * selection, the events or the size set needsRedraw so the cached bitmap is repainted on the next
 * draw.
 */
package com.norvofen.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Scroller;

import androidx.core.view.ViewCompat;

import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.domain.Utility;
import com.norvofen.library.ActiveTheme;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.sociallayer.SimpleAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalendarView extends View implements CalendarViewEvent.CalendarViewEventReceiver {
    /**
     * Weekday labels drawn one per column by drawWeekHeader; the label at index 6 can be given
     * weekendPaint.
     */
    private static final String[] weekdayShortNames = NepaliDate.days_of_weeks_short;
    public int selectedBackgroundColor = 0xFF004E8A;
    public int todayBorderColor = 0xFF5C7D56;
    public int defaultDotColor = 0xFF5C7D56;
    public int selectedTextColor = 0xFFFFFFFF;
    public int eventDotColor = 0xFFFFFFFF;
    public int weekendTextColor = 0xFFE2583B;
    public int holidayTextColor = 0xFFFF4444;
    public int eventColor = 0xFFFF4444;
    public int weekHeaderColor = 0xFF444444;
    public int eventLineDefaultColor = 0xFFC7A500;
    public int headerTextColor = 0xFF444444;
    public int titleTextColor = 0xFF444444;
    /**
     * Evaluated during field initialisation, before the constructor body runs; it is true in the
     * layout editor or when the current language is "en", and it makes the header title show the
     * year in Latin digits instead of localized ones.
     */
    boolean englishDigits = isInEditMode() || "en".equals(LanguageUtility.getCurrentLanguage());
    /**
     * Column (0–6) of day 1 in the current month, cached by updateMonthOffsets together with
     * daysInMonth so getTouchedDate can map a tap to a day without querying the model.
     */
    int firstDayOffset;
    int daysInMonth;
    private Paint dayNumberPaint;
    private Paint lunarPaint;
    private Paint headerPaint;
    private Paint weekHeaderPaint;
    private Paint weekendPaint;
    private Paint titlePaint;
    private Paint titleTextPaint;
    private Paint subtitlePaint;
    private Paint backgroundPaint;
    private Paint edgePaint;
    private Paint outlinePaint;
    private GestureDetector gestureDetector;
    private Paint todayStrokePaint;
    private Paint todayFillPaint;
    private Paint highlightPaint;
    private Paint eventLinePaint;
    private Paint eventDotPaint;
    private Paint whitePaint;
    private Paint blackPaint;
    /**
     * Day details keyed by dateToKey, with at most one entry per date; updateEventMap replaces the
     * whole map instead of editing it.
     */
    private SparseArray<CalendarDayInfo> dayInfoMap;
    /**
     * Holds the previous, current and next month side by side: it is 3 × viewWidth wide and 0.66 ×
     * viewWidth high, which is seven row heights (the week header plus six weeks).
     */
    private Bitmap cacheBitmap;
    private float padding;
    private float textUnit; // base unit for scaling text
    private int backgroundColor;
    private int edgeColor;
    private Bitmap titleBitmap;
    private Bitmap subtitleBitmap;
    private Scroller secondaryScroller;
    private Scroller primaryScroller;
    private DateModelProvider prevModel;
    private DateModelProvider nextModel;
    private DateModelProvider currentModel;
    /**
     * Offsets the drag may settle on, in the order +viewWidth (previous month), 0 (current) and
     * −viewWidth (next).
     */
    private Integer[] scrollSnapPoints;
    private CalendarHeaderViewHolder headerHolder;
    private CalendarViewEvent.CalendarViewEventProvider eventProvider;
    private boolean notifyEventProvider;
    private CalendarView.OnCalendarInterractionListener listener;
    private DateModel todayDate;
    private DateModel selectedDate;
    private int primaryTextColor;
    private int secondaryTextColor;
    private int primaryDayColor;
    private int secondaryDayColor;
    private float rowHeight;
    private float columnWidth;
    private float headerHeight;
    private float contentWidth;
    private float flingOffset;
    /**
     * Horizontal shift of the cached bitmap in pixels; positive values move it right and show the
     * previous month. onDraw clamps it to ±viewWidth.
     */
    private float scrollOffset = 0;
    /**
     * Snap point that the running animation is heading to; finishScroll uses it to decide whether
     * to change month.
     */
    private float targetOffset = 0f;
    /**
     * When true, the next onDraw repaints all three months into cacheBitmap; otherwise the bitmap
     * is only redrawn at a new offset.
     */
    private boolean needsRedraw = false;
    private ValueAnimator animator;
    /**
     * Becomes false when a drag or fling starts, and becomes true again only in a post after the
     * animation reaches its target; onSingleTapUp ignores taps while it is false.
     */
    private boolean settled = true;
    /**
     * Causes exactly one requestLayout after the first draw.
     */
    private boolean needsLayout = true;
    private float scale;
    private boolean compactMode;
    private boolean highlightSaturday;
    int viewWidth = 0;
    int viewHeight = 0;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs, defStyleAttr, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The order here matters: colour fields are read first, because initPaints copies them into
     * the paints; the date models must exist before todayDate, selectedDate and updateMonthOffsets
     * read currentModel.
     */
    private void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        //Default Colors
        backgroundColor = ColorUtils.getThemeAttrColor(getContext(), R.attr.windowBackground, 0xFFFFFFFF);
        // Uses R.attr.calendarBackgroundColor as the default style attribute, so a colour at index
        // 0 overrides the theme window background read just above.
        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, R.attr.calendarBackgroundColor, 0);
        try {
            backgroundColor = attributesArray.getColor(0, backgroundColor);
        } finally {
            attributesArray.recycle();
        }

        primaryTextColor = ColorUtils.getThemeAttrColor(getContext(), R.attr.primaryTextColor, 0xFF444444);
        secondaryTextColor = ColorUtils.getThemeAttrColor(getContext(), R.attr.secondaryTextColor, 0xFF666666);
        primaryDayColor = primaryTextColor;
        secondaryDayColor = secondaryTextColor;

        weekHeaderColor = ColorUtils.getThemeAttrColor(getContext(), R.attr.calendarWeekHeaderTextColor, 0xFF388E3C);
        holidayTextColor = ColorUtils.getThemeAttrColor(getContext(), R.attr.calendarHolidayTextColor, 0xFFE57373);

        eventColor = ColorUtils.getThemeAttrColor(getContext(), R.attr.calendarEventColor, weekHeaderColor);
        weekendTextColor = holidayTextColor;

        // Reads the caller's style; the three booleans are read by index, with defaults false
        // (compactMode), true (highlightSaturday) and true (notifyEventProvider).
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, defStyleRes);
        // This must be set before initPaints runs, because initPaints copies it into edgePaint.
        edgeColor = backgroundColor;
        compactMode = styledAttributes.getBoolean(3, false);
        highlightSaturday = styledAttributes.getBoolean(1, true);
        notifyEventProvider = styledAttributes.getBoolean(2, true);
        styledAttributes.recycle();

        // textUnit and scale are still 0 here, so updatePaintSizes sets text sizes of 0 until
        // updateLayoutMetrics runs after measuring.
        initPaints();

        // This provider only seeds setupDateModelProviders, which builds fresh previous, current
        // and next copies from it.
        prevModel = new DateModelProvider();
        setupDateModelProviders(prevModel);
        createScrollers();

        todayDate = currentModel.getDateModel();
        // Built as a new DateModel from todayDate's fields, so the selection starts on the current
        // provider's date without sharing the todayDate object.
        selectedDate = new DateModel(todayDate.getYear(), todayDate.getMonth(), todayDate.getDay());
        dayInfoMap = new SparseArray<>();

        // Converts 6 dp to pixels; for example, at 480 dpi this gives 6 × 3 = 18 px.
        padding = dpToPx(6);

        updateMonthOffsets();

        setBackgroundColor(backgroundColor);
        gestureDetector = new GestureDetector(getContext(), new CalendarGestureListener());
    }

    /**
     * A velocity of 0 gives findNearestSnap direction 0, so the offset settles on whichever of the
     * three snap points is closest.
     */
    private void snapToNearest() {
        startFling(0);
    }

    /**
     * Detaches the update listener before cancelling, so that no further updates write
     * scrollOffset or call finishScroll; the field is cleared in every case.
     */
    private void cancelAnimation() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        animator = null;
    }

    /**
     * Height available below the header; computeDimensions sets headerHeight to 0, so this
     * currently equals viewHeight.
     */
    private float getEffectiveHeight() {
        return viewHeight - headerHeight;
    }

    /**
     * Called when the animation reaches its target. An offset of 0 means the same month is still
     * shown, and nothing happens; at ±viewWidth the neighbouring month is made current.
     */
    private void finishScroll() {
        if (scrollOffset == 0) {
            return;
        }
        // At +viewWidth the previous month fills the view and at −viewWidth the next month does;
        // scrollOffset is reset to 0 before the providers are rebuilt, so the new current month is
        // drawn in the middle panel.
        needsRedraw = true;
        //move to side
        if (scrollOffset == viewWidth) {
            scrollOffset = 0;
            setDateModelProvider(prevModel);
        } else if (scrollOffset == -viewWidth) {
            scrollOffset = 0;
            setDateModelProvider(nextModel);
        }
        // This is reached for any non-zero offset, even one that did not land on ±viewWidth, and
        // it reports the month that is current after any swap.
        if (listener != null) {
            listener.onMonthChanged(currentModel.year, currentModel.month);
        }
    }

    /**
     * Called from computeDimensions on every layout pass; it frees titleBitmap and subtitleBitmap
     * only when one of the two comparisons below differs.
     */
    private void recycleBitmaps() {

        //if months OR years change
        if (NepaliDate.months.length != NepaliDate.getYears().length
                //if text size changes
                || headerPaint.getTextSize() != titlePaint.getTextSize()) {

            if (titleBitmap != null) {
                titleBitmap.recycle();
                titleBitmap = null;
            }

            if (subtitleBitmap != null) {
                subtitleBitmap.recycle();
                subtitleBitmap = null;
            }
        }
    }

    /**
     * Must run after every change to currentModel, otherwise getTouchedDate computes days from the
     * old month's layout.
     */
    private void updateMonthOffsets() {
        firstDayOffset = currentModel.getStartDayOfWeek();
        daysInMonth = currentModel.getDaysInMonth();
    }

    private void createScrollers() {
        secondaryScroller = new Scroller(getContext());
        primaryScroller = new Scroller(getContext());
    }


    /**
     * update metrics for computation layout
     */
    private void updateLayoutMetrics() {
        // Snap points and dimensions come from viewWidth and must be updated before
        // updatePaintSizes reads textUnit and scale.
        computeScrollSnapPoints();
        computeDimensions();
        updatePaintSizes();
    }

    /**
     * Besides the sizes, this resets colours and bold flags to their defaults. drawMonthGrid calls
     * it before each cell, so a holiday, today or selected style set for one cell does not carry
     * over to the next.
     */
    private void updatePaintSizes() {

        // Sizes are multiples of textUnit; with textUnit 56 (viewWidth 1080), the title is 61.6
        // px, day numbers 50.4 px and lunar numbers 25.2 px.
        titleTextPaint.setTextSize(textUnit * 1.1f * scale);
        subtitlePaint.setTextSize(textUnit * 0.8f * scale);
        dayNumberPaint.setTextSize(textUnit * 0.9f * scale);
        lunarPaint.setTextSize(textUnit * 0.45f * scale);
        headerPaint.setTextSize(textUnit * 0.9f * scale);
        titlePaint.setTextSize(textUnit * 1.0f * scale);


        dayNumberPaint.setColor(primaryDayColor);
        lunarPaint.setColor(secondaryDayColor);
        titleTextPaint.setColor(primaryTextColor);
        subtitlePaint.setColor(secondaryTextColor);


        lunarPaint.setFakeBoldText(false);
        dayNumberPaint.setFakeBoldText(false);
        titlePaint.setFakeBoldText(true);


        todayStrokePaint.setAntiAlias(true);
        todayStrokePaint.setColor(todayBorderColor);
        todayStrokePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is a tenth of textUnit, for example 5.6 px at a width of 1080; the note
        // line under a day uses the same width.
        todayStrokePaint.setStrokeWidth(textUnit / 10f);
        eventLinePaint.setStrokeWidth(textUnit / 10f);

        todayFillPaint.setAntiAlias(true);
        todayFillPaint.setColor(selectedBackgroundColor);
        todayFillPaint.setStyle(Paint.Style.FILL);

        weekHeaderPaint.setTextSize(textUnit * 0.8f * scale);
        weekendPaint.setTextSize(textUnit * 0.8f * scale);
    }

    private void setNepaliFont(Paint paint) {
        Utilities.applyNepaliFont(getContext(), paint);
    }


    /**
     * set up paint objects
     */
    private void initPaints() {
        // The paints below are created once with fixed style and colour; text sizes are applied
        // later by updatePaintSizes.
        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setColor(0xFF00FF00);
        outlinePaint.setStrokeWidth(2);

        edgePaint = new Paint();
        edgePaint.setStyle(Paint.Style.FILL);
        edgePaint.setAntiAlias(true);
        edgePaint.setColor(edgeColor);
        edgePaint.setStrokeWidth(2);

        whitePaint = new Paint();
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(0xFFFFFFFF);
        whitePaint.setStrokeWidth(2);

        blackPaint = new Paint();
        blackPaint.setStyle(Paint.Style.FILL);
        blackPaint.setAntiAlias(true);
        blackPaint.setColor(0xFF000000);
        blackPaint.setStrokeWidth(2);

        eventLinePaint = new Paint();
        eventLinePaint.setStyle(Paint.Style.FILL);
        eventLinePaint.setAntiAlias(true);
        eventLinePaint.setColor(eventLineDefaultColor);

        weekHeaderPaint = new Paint();
        weekHeaderPaint.setStyle(Paint.Style.FILL);
        weekHeaderPaint.setAntiAlias(true);
        weekHeaderPaint.setFakeBoldText(true);
        weekHeaderPaint.setTextAlign(Paint.Align.CENTER);
        weekHeaderPaint.setColor(weekHeaderColor);
        // The Nepali font is applied to the week header, weekend, day number, title and subtitle
        // paints; headerPaint, titlePaint and lunarPaint keep the default typeface.
        setNepaliFont(weekHeaderPaint);

        headerPaint = new Paint();
        headerPaint.setStyle(Paint.Style.FILL);
        headerPaint.setAntiAlias(true);
        headerPaint.setTextAlign(Paint.Align.CENTER);
        headerPaint.setColor(headerTextColor);

        titlePaint = new Paint();
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(titleTextColor);


        weekendPaint = new Paint();
        weekendPaint.setStyle(Paint.Style.FILL);
        weekendPaint.setColor(weekendTextColor);
        weekendPaint.setAntiAlias(true);
        weekendPaint.setFakeBoldText(true);
        weekendPaint.setTextAlign(Paint.Align.CENTER);
        setNepaliFont(weekendPaint);


        dayNumberPaint = new Paint();
        dayNumberPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dayNumberPaint.setAntiAlias(true);
        dayNumberPaint.setTextAlign(Paint.Align.CENTER);
        setNepaliFont(dayNumberPaint);

        titleTextPaint = new Paint();
        titleTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        titleTextPaint.setAntiAlias(true);
        titleTextPaint.setFakeBoldText(true);
        titleTextPaint.setTextAlign(Paint.Align.LEFT);
        setNepaliFont(titleTextPaint);

        subtitlePaint = new Paint();
        subtitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setTextAlign(Paint.Align.LEFT);
        setNepaliFont(subtitlePaint);

        lunarPaint = new Paint();
        lunarPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        lunarPaint.setAntiAlias(true);
        lunarPaint.setTextAlign(Paint.Align.CENTER);

        todayStrokePaint = new Paint();
        todayStrokePaint.setAntiAlias(true);
        todayStrokePaint.setColor(todayBorderColor);
        todayStrokePaint.setStyle(Paint.Style.STROKE);


        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(0xFF00FFFF);
        highlightPaint.setStyle(Paint.Style.FILL);

        eventDotPaint = new Paint();
        eventDotPaint.setAntiAlias(true);
        eventDotPaint.setColor(defaultDotColor);
        eventDotPaint.setStyle(Paint.Style.FILL);

        todayFillPaint = new Paint();
        todayFillPaint.setAntiAlias(true);
        todayFillPaint.setColor(selectedBackgroundColor);
        todayFillPaint.setStyle(Paint.Style.FILL);


        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // compute size-dependent parts
        updatePaintSizes();
    }

    /**
     * Derives all metrics from viewWidth alone. For example, at 1080 px: textUnit = 56, rowHeight
     * = 1080 × 0.66 / 7 ≈ 101.8, columnWidth ≈ 154.3.
     */
    private void computeDimensions() {
        contentWidth = viewWidth; // available width

        headerHeight = 0;
        scale = 1f;

        textUnit = 0.051851854f * viewWidth * scale; // base units used for metrics

        // Seven rows (the week header and six weeks) share a height of 0.66 × viewWidth, which
        // matches the height of cacheBitmap.
        rowHeight = viewWidth * 0.66f / 7f;
        columnWidth = contentWidth / 7.0f;


        recycleBitmaps();
    }

    /**
     * Order follows the left-to-right panel positions: an offset of +viewWidth shows the previous
     * month and −viewWidth shows the next.
     */
    private void computeScrollSnapPoints() {
        //snap to previous and next months as well
        scrollSnapPoints = new Integer[]{viewWidth, 0, -viewWidth};
    }


    /**
     * Maps a point to a day in the current month, or returns null. Example at width 1080 with
     * firstDayOffset 3: a tap at (400, 300) gives row = floor((300 − 50.9) / 101.8) = 2, column =
     * 2 and day = 14 + 2 − 3 + 1 = 14.
     */
    private TouchEvent getTouchedDate(float px, float py) {
        float startY = headerHeight;
        TouchEvent touchedDate = new TouchEvent();

        LogUtils.logDebug("CalendarMonthView", "Touched on " + px + ", " + py);
        // offset to center of row
        int row = (int) Math.floor((py - startY - rowHeight / 2.0f) / rowHeight);
        int column = (int) (px / columnWidth);
        LogUtils.logDebug("CalendarMonthView", "row=" + row + " column= " + column);
        // A tap in the blank cells before day 1, past the last day, above the first week row or
        // beyond column 6 returns null, and handleTouchEvent ignores null.
        int day = row * 7 + column - firstDayOffset + 1;
        if (row < 0 || (row == 0 && column < firstDayOffset) || day > daysInMonth
                || column >= 7) {
            return null;
        }
        touchedDate.type = TouchEvent.EventType.DATE_SELECTED;
        touchedDate.date = new DateModel(currentModel.getYear(), currentModel.getMonth(), day);
        return touchedDate;

    }

    /**
     * A null list clears the map at once; otherwise a new map is filled in the first callback and
     * assigned in the second, so dayInfoMap is replaced as a whole.
     */
    private void updateEventMap(final List<CalendarDayInfo> days) {
        if (days == null) {
            dayInfoMap.clear();
            needsRedraw = true;
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        // When the list holds two entries for the same date, the first entry is kept and later
        // ones are dropped.
        final SparseArray<CalendarDayInfo> dayInfoMapTemp = new SparseArray<>();
        SimpleAsyncTask.execute(() -> {
            int eventsAdded = 0;
            for (CalendarDayInfo dayInfo : days) {
                // keep the first info for each date
                int dateKey = dateToKey(dayInfo.getDateModel());
                if (dayInfoMapTemp.get(dateKey) == null) {
                    dayInfoMapTemp.put(dateKey, dayInfo);
                }
            }
            LogUtils.logDebug("CalendarMonthView", eventsAdded + " events added");
        }, () -> {
            dayInfoMap = dayInfoMapTemp;
            needsRedraw = true;
            ViewCompat.postInvalidateOnAnimation(this);
        });
    }

    /**
     * Paints one month into target, shifted by xOffset, so the three panels share the bitmap. Each
     * cell may get a today fill, a selection outline, the day number, a secondary number, a marker
     * dot, a moon icon and a note line.
     */
    private void drawMonthGrid(Bitmap target, DateModelProvider dateModel, int xOffset) {

        Canvas c = new Canvas(target);

        int[] dayNumbers = dateModel.getDayNumbers();
        int offsetStart = dateModel.getStartDayOfWeek();
        int dayLimit = dateModel.getDaysInMonth();
        DateModel testDate = dateModel.getDateModel();

        RectF monthRect = new RectF(0, 0, 0, 0);
        // The corner radius is 9% of a column (about 13.9 px at a width of 1080); todayDiameter is
        // 0.55 × rowHeight and positions the moon icon and the note line.
        float roundRectRadius = columnWidth * 0.09f;
        float todayDiameter = (1.1f * rowHeight) / 2.0f;

        // Every month is laid out as six weeks of seven columns, whether or not it needs six rows.
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                float midX = (col + 0.5f) * columnWidth + xOffset;
                // Row 0 is centred at 1.25 row heights, leaving the band above it for the week
                // header, whose baseline sits at 0.5 row heights.
                float midY = (row + 1.25f) * rowHeight;


                // Cells in the first week before the month's starting weekday stay blank.
                if (row == 0 && col < offsetStart) {
                    continue;
                }

                // Example with offsetStart 3: row 0 column 3 is day 1, and row 2 column 0 is 14 +
                // 0 − 3 + 1 = 12.
                int day = row * 7 + col - offsetStart + 1;

                // Restores the default colours and weights before this cell's styling is applied.
                updatePaintSizes();
                // Builds a key with dateToKey and reads this day's entry from dayInfoMap; the
                // result is null when no entry exists for the date.
                int dateKey = dateToKey(new DateModel(dateModel.year, dateModel.month, day));
                CalendarDayInfo info = dayInfoMap.get(dateKey); // may be null
                // Column 6 is Saturday. It is coloured like a holiday only when highlightSaturday
                // is set; a holiday always is.
                if ((highlightSaturday && col == 6) || info != null && info.isHoliday()) {
                    lunarPaint.setColor(holidayTextColor);
                    dayNumberPaint.setColor(holidayTextColor);
                }


                // A selection is matched on year, month and day against the month being drawn, so
                // it appears only in that month's panel.
                boolean isSelected = selectedDate != null && selectedDate.getYear() == dateModel.getYear() &&
                        selectedDate.getMonth() == dateModel.getMonth() && day == selectedDate.getDay();
                // Compares against the date returned by the provider's getDateModel for the panel
                // being drawn.
                boolean isToday = testDate.getYear() == dateModel.getYear() &&
                        testDate.getMonth() == dateModel.getMonth() && day == testDate.getDay();


                // The today cell gets selectedTextColor and bold text over its fill; a selected
                // cell only gets bold text in its normal colour.
                if (isToday) {
                    lunarPaint.setColor(selectedTextColor);
                    lunarPaint.setFakeBoldText(true);
                    dayNumberPaint.setColor(selectedTextColor);
                    dayNumberPaint.setFakeBoldText(true);
                } else if (isSelected) {
                    lunarPaint.setFakeBoldText(true);
                    dayNumberPaint.setFakeBoldText(true);
                }


                // The fill is drawn first and the outline over it, so a day that is both today and
                // selected shows both. Each is 1.1 × rowHeight wide and rowHeight high, for
                // example about 112 × 102 px at a width of 1080.
                if (isToday || isSelected) {
                    if (isToday) {
                        Paint paint = todayFillPaint;
                        monthRect.left = midX - rowHeight * 1.1f / 2.0f;
                        monthRect.top = midY - rowHeight / 2f;
                        monthRect.right = midX + rowHeight * 1.1f / 2.0f;
                        monthRect.bottom = midY + rowHeight / 2f;
                        c.drawRoundRect(monthRect, roundRectRadius, roundRectRadius, paint);
                    }

                    if (isSelected) {
                        Paint paint = todayStrokePaint;
                        monthRect.left = midX - rowHeight * 1.1f / 2.0f;
                        monthRect.top = midY - rowHeight / 2f;
                        monthRect.right = midX + rowHeight * 1.1f / 2.0f;
                        monthRect.bottom = midY + rowHeight / 2f;
                        c.drawRoundRect(monthRect, roundRectRadius, roundRectRadius, paint);
                    }
                }


                if (day > dayLimit)
                    continue; // the grid always has 6 weeks; cells past the month's last day stay empty

                // The day number is drawn centred just above the cell's middle, as returned by
                // toDevnagariLipi.
                c.drawText(NepaliDate.toDevnagariLipi(day), midX, midY - rowHeight * 0.05f, dayNumberPaint);
                // The secondary number is taken from the provider's dayNumbers at index day − 1
                // and drawn smaller, down and to the right.
                c.drawText(String.valueOf(dayNumbers[day - 1]), midX + rowHeight * 0.35f, midY + rowHeight * 0.30f, lunarPaint);

                if (info != null) {
                    if (info.isHoliday() || info.hasEvent()) {
                        // With dotIndex 0 the x terms cancel, so the dot is centred horizontally,
                        // 1.8 radii below the middle; at rowHeight 102 the radius is 8.5 and the
                        // dot sits 15.3 px down.
                        int dotIndex = 0;
                        int color = eventColor;


                        // Dot colour precedence: eventColor by default, holidayTextColor for
                        // column 6 or a holiday, and eventDotColor on the today cell so the dot
                        // stays visible on the fill.
                        if (col == 6 || info.isHoliday()) {
                            color = holidayTextColor;
                        }

                        if (isToday) {
                            color = eventDotColor;
                        }


                        eventDotPaint.setColor(color);
                        float radius = (rowHeight / 12.0f);
                        c.drawCircle(midX - 3 * radius * (0.5f - dotIndex) + 1.5f * radius, midY + 1.8f * radius, radius, eventDotPaint);

                    }
                    // Moon icons sit upper left, at 0.4125 × rowHeight left of centre: an amavasya
                    // day shows a dark disc in a light ring, and a purnima day shows a light disc
                    // in a dark ring.
                    if (info.isAmavasya()) {
                        eventDotPaint.setColor(eventDotColor);
                        float radius = (rowHeight / 8.0f);
                        float cx = midX - todayDiameter * 0.75f;
                        float cy = midY - rowHeight * 0.32f;

                        c.drawCircle(cx, cy, radius, whitePaint);
                        c.drawCircle(cx, cy, radius * 0.8f, blackPaint);
                    }
                    if (info.isPurnima()) {
                        eventDotPaint.setColor(eventDotColor);
                        float radius = (rowHeight / 8.0f);

                        float cx = midX - 0.75f * todayDiameter;
                        float cy = midY - rowHeight * 0.32f;

                        c.drawCircle(cx, cy, radius, blackPaint);
                        c.drawCircle(cx, cy, radius * 0.8f, whitePaint);
                    }



                    // The note line spans 2 × 0.84 × todayDiameter, about 0.92 row heights, and is
                    // drawn 0.4 row heights below the middle.
                    if (info.hasNote()) {

                        float lineWidth = 0.84f * todayDiameter;
                        float lineY = midY + rowHeight * 0.4f;
                        int color = 0;
                        // A parsed note colour of 0 uses the default line colour; any other colour
                        // goes through manipulateColor, with 0.4 when the active theme is dark and
                        // 0.8 otherwise.
                        if (info.getNote().parseNoteColor() == 0) {
                            eventLinePaint.setColor(eventLineDefaultColor);
                        } else {
                            color = info.getNote().parseNoteColor();
                            if (ActiveTheme.getInstance().isDark()) {
                                color = ColorUtils.manipulateColor(color, 0.4f);
                            } else {
                                color = ColorUtils.manipulateColor(color, 0.8f);
                            }
                            eventLinePaint.setColor(color);
                        }
                        c.drawLine(midX - lineWidth, lineY, midX + lineWidth, lineY, eventLinePaint);
                    }
                }

            }
        }
    }

    /**
     * Clears the whole bitmap, all three panels, with the background colour before the months are
     * drawn over it.
     */
    private void fillBackground(Bitmap target) {
        Canvas c = new Canvas(target);
        c.drawRect(0, 0, c.getWidth(), c.getHeight(), backgroundPaint);
    }

    /**
     * Draws the seven weekday labels with baselines at half a row height, one per column, starting
     * at xOffset.
     */
    private void drawWeekHeader(Bitmap target, int xOffset) {
        Canvas c = new Canvas(target);

        float weekHeaderYMid = rowHeight / 2f;

        int dayOfWeek = 0;
        boolean drawSaturday = highlightSaturday;
        for (String dayName : weekdayShortNames) {

            // Each label is centred in its column, for example column 2 at 2.5 × 154.3 ≈ 386 px
            // plus the panel offset.
            float xCp = columnWidth * ((dayOfWeek + 0.5f)) + xOffset;
            Paint paint = weekHeaderPaint;
            if (dayOfWeek == 6 && drawSaturday) {
                paint = weekendPaint;
            }
            Utility.identity(dayName);
            c.drawText(dayName, xCp, weekHeaderYMid, paint);
            dayOfWeek++;

        }
    }

    private int getPreferredSize() {
        return 500;
    }

    /**
     * Draws nothing until a size is known; otherwise it repaints the cache if needed and blits it
     * at the current offset.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewWidth == 0 || viewHeight == 0) {
            return; // not yet initialized
        }

        // The cache is reallocated, and must be repainted, whenever the view width changes; its
        // old pixels are released first.
        if (cacheBitmap == null || cacheBitmap.getWidth() != viewWidth * 3) {
            if (cacheBitmap != null) {
                cacheBitmap.recycle();
            }
            cacheBitmap = Bitmap.createBitmap(viewWidth * 3, (int) (viewWidth * 0.66f), Bitmap.Config.ARGB_8888);
            needsRedraw = true;
        }

        canvas.save();
        // Limits the offset to one panel in either direction; for example, −1500 at a width of
        // 1080 becomes −1080.
        scrollOffset = Math.signum(scrollOffset) * Math.min(Math.abs(scrollOffset), viewWidth);

        // The current month is painted last, after its two neighbours.
        if (needsRedraw) {
            fillBackground(cacheBitmap);
            drawWeekHeader(cacheBitmap, 0);
            drawWeekHeader(cacheBitmap, viewWidth);
            drawWeekHeader(cacheBitmap, viewWidth * 2);
            drawMonthGrid(cacheBitmap, prevModel, 0);
            drawMonthGrid(cacheBitmap, nextModel, viewWidth * 2);
            drawMonthGrid(cacheBitmap, currentModel, viewWidth);
            needsRedraw = false;
        }

        // Shifting left by one width puts the middle panel (the current month) in view at offset
        // 0, and scrollOffset moves it from there.
        canvas.drawBitmap(cacheBitmap, -viewWidth + scrollOffset, headerHeight, null);
        canvas.drawRect(0, 0, viewWidth, headerHeight, edgePaint);
        updateHeaderText();

        canvas.restore();

        // One extra layout pass after the first draw lets onMeasure see the metrics computed so
        // far.
        if (needsLayout) {
            needsLayout = false;
            requestLayout();
        }
    }

    /**
     * Height follows width through a fixed ratio; when only the height is fixed, width is derived
     * as (height − header) / 0.66.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight;
        int measuredWidth;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Compact mode always reserves six week rows; otherwise the ratio depends on whether the
        // current month spans six weeks.
        boolean useSixRows = compactMode || currentModel.hasSixWeeks();
        // 0.5657143 equals 0.66 × 6/7, one row height less than the six-week ratio; for example,
        // an exact width of 1080 gives a height of 712 for six weeks and 610 for five.
        final float widthHeightRatio = useSixRows ? 0.66f : 0.5657143f;

        // viewWidth and viewHeight are only updated here in this branch and in the AT_MOST branch
        // that fits; the other branches leave them for onSizeChanged.
        if (widthMode == MeasureSpec.EXACTLY) {
            // Parent has told us how big to be. So be it.
            measuredWidth = widthSize;
            measuredHeight = (int) ((int) (widthSize * widthHeightRatio) + headerHeight);
            viewWidth = measuredWidth;
            viewHeight = measuredHeight;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            // Example: an exact height of 712 with headerHeight 0 gives a width of 712 / 0.66 ≈
            // 1078.
            measuredHeight = heightSize;
            measuredWidth = (int) ((int) (heightSize - headerHeight) / 0.66f);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Use as much measuredWidth as possible.
            measuredWidth = widthSize;
            measuredHeight = (int) (widthSize * 0.66f);
            if (heightMode == MeasureSpec.AT_MOST && measuredHeight > heightSize) {
                measuredHeight = heightSize;
                measuredWidth = (int) ((int) (heightSize - headerHeight) / 0.66f);
            } else {
                measuredHeight = (int) (measuredHeight + headerHeight);
                viewWidth = measuredWidth;
                viewHeight = measuredHeight;
            }
        } else {
            measuredHeight = heightSize;
            measuredWidth = (int) ((int) (heightSize - headerHeight) / 0.66f);
        }

        updateLayoutMetrics();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * The final size is authoritative: it forces a repaint and recomputes metrics from the new
     * width.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        needsRedraw = true;
        updateLayoutMetrics();
    }

    /**
     * The gesture detector handles taps, drags and flings; a release it did not consume still
     * settles the drag on the nearest snap point.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = gestureDetector.onTouchEvent(event);

        if (!consumed && event.getAction() == MotionEvent.ACTION_UP) {
            LogUtils.logDebug("CalendarMonthView", "Finger lifted, moving to nearest");
            snapToNearest();
        }
        // Every release hands interception back to the parent, undoing the request made in onDown.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return consumed;
    }

    /**
     * Packs a date into one int; for example, 2080-03-15 becomes 1,289,600 + 150 + 15 = 1,289,765.
     * For months 1–12 and days 1–49, keys in one year end below 620 × year + 650, while the next
     * year starts above 620 × year + 670, so these keys never collide.
     */
    private int dateToKey(DateModel dateModel) {
        return 620 * dateModel.getYear() + 50 * dateModel.getMonth() + dateModel.getDay();
    }

    /**
     * This setter and setDateSelectionListener write the same field, so whichever is called last
     * receives all callbacks.
     */
    public void setCalendarListener(CalendarView.OnCalendarInterractionListener listener) {
        this.listener = listener;
    }

    public void setDateSelectionListener(CalendarView.OnCalendarInterractionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the month of the given date and selects it; a null date still changes the month but
     * leaves the selection unchanged.
     */
    public void setDate(DateModel date) {
        DateModelProvider model = new DateModelProvider(date.getYear(), date.getMonth());
        setDateModelProvider(model);
        setSelectedDate(date);
    }

    public void setEventProvider(CalendarViewEvent.CalendarViewEventProvider provider) {
        this.eventProvider = provider;
    }

    /**
     * Same as setYearMonth but without calling onMonthChanged. It edits currentModel in place, and
     * setDateModelProvider then copies it.
     */
    public void setYearMonthSilently(int year, int month) {

        if (year == currentModel.year && month == currentModel.month) {
            return;
        }

        currentModel.year = year;
        currentModel.month = month;
        setDateModelProvider(currentModel);
        ViewCompat.postInvalidateOnAnimation(this);

    }

    /**
     * Does nothing when the month is already shown; otherwise it switches months immediately,
     * without animation, and reports the change.
     */
    public void setYearMonth(int year, int month) {

        if (year == currentModel.year && month == currentModel.month) {
            return;
        }

        currentModel.year = year;
        currentModel.month = month;
        setDateModelProvider(currentModel);
        ViewCompat.postInvalidateOnAnimation(this);

        if (listener != null) {
            listener.onMonthChanged(currentModel.year, currentModel.month);
        }
    }

    /**
     * The argument is copied, so later changes made by the caller to its provider do not affect
     * the view.
     */
    public void setDateModelProvider(DateModelProvider model) {
        model = new DateModelProvider(model);
        setupDateModelProviders(model);
        needsRedraw = true;
        // Each month change asks the provider for that month's days, which come back through
        // setEvents unless notifyEventProvider is false.
        if (eventProvider != null && notifyEventProvider) {
            eventProvider.requestEvents(model.getYear(), model.getMonth(), this);
        }

        updateMonthOffsets();
        // A new month may have a different number of weeks, which changes the ratio chosen in
        // onMeasure.
        requestLayout();

    }

    /**
     * Three separate copies, so that stepping the previous and next copies does not change the
     * current one.
     */
    private void setupDateModelProviders(DateModelProvider model) {
        currentModel = new DateModelProvider(model);
        prevModel = new DateModelProvider(model);
        nextModel = new DateModelProvider(model);
        prevModel.previousMonth();
        nextModel.nextMonth();
    }

    public DateModelProvider getDateModel() {
        return currentModel;
    }

    public CalendarView.OnCalendarInterractionListener getListener() {
        return listener;
    }


    /**
     * Callback from the event provider; the list may be null, which clears all markers.
     */
    @Override
    public void setEvents(List<CalendarDayInfo> events) {
        if (events != null) {
            LogUtils.logDebug("CalendarMonthView", events.size() + " events received");
        }
        updateEventMap(events);
    }

    /**
     * Runs on every draw; month names are indexed from months_res with getMonth() − 1, so months
     * are numbered from 1.
     */
    private void updateHeaderText() {
        DateModelProvider model = currentModel;
        String title = LanguageUtility.getLocalizedString(getContext(), NepaliDate.months_res[model.getMonth() - 1]) + " - " +
                (englishDigits ? model.getYear() : LanguageUtility.getLocalizedNumber(model.getYear()));
        String subtitle = model.getMonthLabel() + " - " + model.getYearLabel();
        if (headerHolder != null && headerHolder.titleView != null) {
            headerHolder.titleView.setText(title);
        }
        if (headerHolder != null && headerHolder.subtitleView != null) {
            headerHolder.subtitleView.setText(subtitle);
        }
    }

    /**
     * The holder must not be null. Each button that is present is wired to handleTouchEvent with a
     * matching event type, and missing buttons are skipped.
     */
    public void setHeaderView(CalendarHeaderViewHolder holder) {
        this.headerHolder = holder;
        if (this.headerHolder.nextButton != null) {
            this.headerHolder.nextButton.setOnClickListener(v -> {
                TouchEvent touchEvent = new TouchEvent();
                touchEvent.type = TouchEvent.EventType.NEXT;
                handleTouchEvent(touchEvent);
            });
        }
        if (this.headerHolder.previousButton != null) {
            this.headerHolder.previousButton.setOnClickListener(v -> {
                TouchEvent touchEvent = new TouchEvent();
                touchEvent.type = TouchEvent.EventType.PREVIOUS;
                handleTouchEvent(touchEvent);
            });
        }
        if (this.headerHolder.todayButton != null) {
            this.headerHolder.todayButton.setOnClickListener(v -> {
                TouchEvent touchEvent = new TouchEvent();
                touchEvent.type = TouchEvent.EventType.TODAY;
                handleTouchEvent(touchEvent);
            });
            this.headerHolder.todayButton.setText(LanguageUtility.getLocalizedString(getContext(), R.string.today));
        }
        if (this.headerHolder.jumpDateButton != null) {
            this.headerHolder.jumpDateButton.setOnClickListener(v -> {
                TouchEvent touchEvent = new TouchEvent();
                touchEvent.type = TouchEvent.EventType.JUMP_DATE;
                handleTouchEvent(touchEvent);
            });
        }
    }

    /**
     * Returns without animating when the offset is −viewWidth with a positive velocity, or
     * +viewWidth with a negative velocity. Otherwise only the sign of the velocity is used, to
     * choose the snap point.
     */
    private void startFling(float velocityX) {
        // block if out of bounds
        if ((scrollOffset == -viewWidth && velocityX > 0) ||
                (scrollOffset == viewWidth && velocityX < 0f)) {
            return;
        }
        settled = false;
        // A positive velocity (a swipe to the right) targets a larger offset, toward the previous
        // month; a negative one targets the next month.
        targetOffset = findNearestSnap((int) Math.signum(velocityX));

        animateScroll(300);
    }


    /**
     * Animates scrollOffset from its present value to targetOffset; each frame redraws the cached
     * bitmap at the new offset, without repainting it.
     */
    private void animateScroll(long duration) {
        cancelAnimation();

        animator = ValueAnimator.ofFloat(scrollOffset, targetOffset);
        animator.addUpdateListener(animation -> {
            scrollOffset = (Float) animation.getAnimatedValue();
            LogUtils.logDebug("CalendarMonthViewANM", String.valueOf(scrollOffset));
            ViewCompat.postInvalidateOnAnimation(CalendarView.this);
            // The animator ends exactly on its end value, so this equality test detects the last
            // frame and triggers the month swap.
            if (scrollOffset == targetOffset) {
                finishScroll();
                cancelAnimation();
                // Setting settled in a post means a tap handled before that runnable is still
                // ignored.
                post(() -> settled = true);
            }
        });
        // Durations are capped at 150 ms, so the 300 ms passed by startFling becomes 150.
        animator.setDuration(Math.min(duration, 150));

        animator.start();
    }

    /**
     * Picks the closest snap point in the given direction. Example at a width of 1080 with offset
     * −300: direction −1 allows only −1080, while direction 0 compares the distances 1380, 300 and
     * 780 and picks 0.
     */
    private float findNearestSnap(int direction) {
        List<Integer> validTargets = new ArrayList<>();
        if (direction == 0) {
            final List<Integer> pointsCopy = Arrays.asList(scrollSnapPoints);
            validTargets.addAll(pointsCopy);
        } else {
            for (int point : scrollSnapPoints) {
                if (direction < 0 && point < scrollOffset) {
                    validTargets.add(point);
                } else if (direction > 0 && point > scrollOffset) {
                    validTargets.add(point);
                }
            }
        }

        // When no point lies in the requested direction (for example, moving right from
        // +viewWidth), the search falls back to the nearest point overall.
        if (validTargets.isEmpty()) {
            return findNearestSnap(0);
        }

        int nearest = 0;
        float minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < validTargets.size(); i++) {
            // An offset already sitting on a snap point returns that point at once.
            if (scrollOffset == validTargets.get(i)) {
                return validTargets.get(i);
            }

            float distance = Math.abs(validTargets.get(i) - scrollOffset);
            if (minDistance > distance) {
                nearest = i;
                minDistance = distance;
            }
        }

        return validTargets.get(nearest);
    }

    /**
     * Scales by densityDpi / 160, the number of pixels per dp.
     */
    private float dpToPx(float dp) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    /**
     * Turns the detector's callbacks into offset changes: horizontal drags move the bitmap,
     * horizontal flings snap to a neighbour, and mostly vertical motion is handed back to the
     * parent.
     */
    private class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Claims the gesture from the parent and stops either scroller at its current position;
         * returning true is required for the detector to report later scroll, fling and tap
         * events.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (!secondaryScroller.isFinished()) {
                secondaryScroller.computeScrollOffset();
                secondaryScroller.setFinalY(secondaryScroller.getCurrY());
                secondaryScroller.abortAnimation();
            }
            if (!primaryScroller.isFinished()) {
                primaryScroller.computeScrollOffset();
                primaryScroller.setFinalY(primaryScroller.getCurrY());
                primaryScroller.abortAnimation();
            }
            if (animator != null) {
                ViewCompat.postInvalidateOnAnimation(CalendarView.this);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            // a mostly vertical fling is left to the parent
            if (Math.abs(velocityY) > Math.abs(velocityX)) {
                // If the finger also moved sideways, the view is snapped back to a panel so it is
                // not left between months.
                if (e1.getX() != e2.getX()) {
                    snapToNearest();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
            // Only horizontal flings reach here; their sign decides the target month.
            startFling(velocityX);
            LogUtils.logDebug("CalendarMonthView", "Setting fling velocity " + velocityX);


            ViewCompat.postInvalidateOnAnimation(CalendarView.this);
            return true;
        }


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            LogUtils.logDebug("CalendarMonthView", "Distance: " + distanceX + ", " + distanceY);

            // A drag with no horizontal step, or with a vertical step over 20 px, is treated as
            // vertical: the view snaps and returns the gesture to the parent.
            if (distanceX == 0 || Math.abs(distanceY) > 20) {
                if (e1.getX() != e2.getX()) {
                    snapToNearest();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }

            flingOffset = 0;
            cancelAnimation();
            settled = false;
            LogUtils.logDebug("CalendarMonthView", "Scroll by " + distanceX);
            // distanceX is the previous position minus the current one, so a finger moving right
            // gives a negative value and increases the offset toward the previous month.
            scrollOffset = scrollOffset - distanceX;
            ViewCompat.postInvalidateOnAnimation(CalendarView.this);
            return true;
        }


        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            LogUtils.logDebug("CalendarMonthView", "Processing tap");
            // Taps during a drag or animation are swallowed, so a tap cannot select a date in a
            // month that is sliding away.
            if (!settled) {
                return true;
            }
            float rawPx = e.getX();
            // The tap is converted to panel coordinates by removing the current offset.
            float px = rawPx - scrollOffset;
            float py = e.getY();
            TouchEvent touchEvent = getTouchedDate(px, py);
            handleTouchEvent(touchEvent);
            return true;
        }
    }

    /**
     * Shared by taps and header buttons; a null event (a tap outside any day) does nothing and
     * plays no click.
     */
    private void handleTouchEvent(TouchEvent touchEvent) {
        if (touchEvent == null) {
            return;
        }
        playSoundEffect(SoundEffectConstants.CLICK);
        switch (touchEvent.type) {
            // Stores the date, notifies the listener, then slides to the date's month if it is
            // before or after the current one.
            case DATE_SELECTED:
                setSelectedDate(touchEvent.date);
                if (listener != null) {
                    listener.onDateSelected(selectedDate);
                }
                needsRedraw = true;

                // Resets to the middle panel so the fling starts from the current month.
                scrollOffset = 0;
                DateModelProvider selectedModel = new DateModelProvider();
                selectedModel.month = touchEvent.date.getMonth();
                selectedModel.year = touchEvent.date.getYear();
                // The target month is placed in the neighbouring slot and a fling of extreme sign
                // slides to it; finishScroll then rebuilds the providers around it.
                if (selectedModel.isAfter(currentModel)) {
                    nextModel = selectedModel;
                    startFling(Long.MIN_VALUE);
                } else if (selectedModel.isBefore(currentModel)){
                    prevModel = selectedModel;
                    startFling(Long.MAX_VALUE);
                }
                ViewCompat.postInvalidateOnAnimation(CalendarView.this);
                break;

            // Selects the date of a fresh provider and either repaints in place, when that month
            // is already shown, or places it beside the current month and slides to it.
            case TODAY:
                DateModelProvider today = new DateModelProvider();
                selectedDate = today.dateModel;
                if (listener != null) {
                    listener.onDateSelected(selectedDate);
                }
                if (currentModel.month == today.getMonth() && currentModel.year == today.getYear()) {
                    needsRedraw = true;
                    ViewCompat.postInvalidateOnAnimation(CalendarView.this);
                    break;
                } else {
                    needsRedraw = true;
                    scrollOffset = 0;

                    if (today.isAfter(currentModel)) {
                        nextModel = today;
                        startFling(Long.MIN_VALUE);
                    } else {
                        prevModel = today;
                        startFling(Long.MAX_VALUE);
                    }
                    break;
                }

            // NEXT and PREVIOUS are flings of extreme velocity, which snap to −viewWidth or
            // +viewWidth.
            case NEXT:
                startFling(Long.MIN_VALUE);
                break;

            case PREVIOUS:
                startFling(Long.MAX_VALUE);
                break;

            // Passes the shown year and month with the selected day number to the listener.
            case JUMP_DATE:
                if (listener != null) {
                    listener.onJumpToDate(currentModel.year, currentModel.month, selectedDate.getDay());
                }
                break;
            default:
                break;
        }
    }

    public DateModel getSelectedDate() {
        return selectedDate;
    }

    /**
     * A null date is ignored and the previous selection stays.
     */
    public void setSelectedDate(DateModel selectedDate) {
        if (selectedDate == null) {
            return;
        }
        this.selectedDate = selectedDate;
        needsRedraw = true;
        ViewCompat.postInvalidateOnAnimation(CalendarView.this);
    }

    /**
     * Result of hit-testing or a button press: the action to take and, for DATE_SELECTED, the
     * tapped date.
     */
    static class TouchEvent {
        EventType type = EventType.NONE;
        DateModel date;


        public enum EventType {
            DATE_SELECTED, NEXT, PREVIOUS, NONE, TODAY, JUMP_DATE
        }
    }

    /**
     * Callbacks to the host: onMonthChanged after a switch, onJumpToDate from the jump button, and
     * onDateSelected after a tap or the today button.
     */
    public interface OnCalendarInterractionListener {
        void onMonthChanged(int year, int month);
        void onJumpToDate(int year, int month, int day);
        void onDateSelected(DateModel dateModel);
    }
}

/*
 * Draws a month of the Nepali calendar as a custom view from two bitmap layers. The header layer
 * holds the weekday labels, month title, arrows and divider, and is kept in cachedBitmap. The day
 * grid comes from MonthViewRenderer as monthBitmap and is drawn just below the header. All
 * geometry is in unit coordinates, where 1.0 equals the view width, and viewScale converts them to
 * pixels. A touch is hit-tested into a TouchEvent on ACTION_DOWN and acted on only if ACTION_UP
 * lands on the same target; handleEvent then changes the Model, notifies the listener and may
 * start a 500 ms slide between previousBitmap and monthBitmap, which onDraw advances by calling
 * invalidate again.
 */
package com.norvofen.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.norvofen.Utilities;
import com.norvofen.domain.Utility;
import com.norvofen.library.nepcal.BaseDate;
import com.norvofen.library.nepcal.DateConverter;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.nepcal.NepaliDate;

import java.util.List;

public class SleekCalendarView extends View {
    private static final String logTag = SleekCalendarView.class.getSimpleName();
    /**
     * These colors are static, so when setWidgetMode reassigns borderColor, every instance whose
     * paints are built after that uses the new value.
     */
    public static int borderColor = Color.parseColor("#222222");
    public static int weekNumberColor = Color.parseColor("#999999");
    public static int selectionColor = Color.parseColor("#008AB8");
    public static int touchHighlightColor = Color.parseColor("#660099CC");
    public static int subtitleColorDefault = Color.parseColor("#646464");
    public static int todayColor = Color.parseColor("#5C7D56");
    public static int accentColor = Color.parseColor("#004E8A");
    /**
     * Base text size in unit coordinates; updateTextSizes multiplies it by viewScale, so a 720 px
     * wide view gets 36 px date text.
     */
    private static float textSizeBase = 0.05f;
    /**
     * Index 0 is the first grid column; drawWeekdays paints only index 6 in weekendColor.
     */
    private static String[] nepaliWeekdays = new String[]{"आइत", "सोम", "मङ्गल", "बुध", "बिहि", "शुक्र", "शनि"};
    private static float offsetY = 0;
    private static float offsetX = 0;
    private static float edgeMargin = 0;
    /**
     * Full width of the grid in unit coordinates; code divides it by 7 to get one column, about
     * 0.1429.
     */
    private static float cellWidth = 1;
    /**
     * The grid starts at this y, which is also where drawHeader draws the divider line.
     */
    private static float topMargin = 0.101f;
    /**
     * Number of blank cells before day 1 and the month length; loadMonthData sets both and hitTest
     * uses them to map a cell to a day.
     */
    int firstDayOffset;
    int daysInMonth;
    /**
     * Both arrays have 33 slots indexed by day number 1 to 32, so slot 0 stays 0; they are filled
     * by loadMonthData and passed to the renderer.
     */
    int[] eventTypes = null;
    int[] eventCounts = null;
    /**
     * Text appended to the widget-mode title; loadMonthData sets it when an event falls on today's
     * day number.
     */
    String todayEventTitle = "";
    private Model model;
    private DateModel today, selectedDate;
    private CalendarListenerAndEventProvider listener;
    /**
     * Header layer; in widget mode it holds the whole calendar. A null value makes onDraw render
     * it again.
     */
    private Bitmap cachedBitmap;
    private Handler mHandler = new Handler();
    /**
     * Slide animation state; animationStart is the wall-clock start time that onDraw compares
     * against the 500 ms duration.
     */
    private boolean animating = false;
    private long animationStart = 0;
    /**
     * Target of the last ACTION_DOWN. ACTION_UP compares against it before acting, and drawHeader
     * shades its area while it is set.
     */
    private TouchEvent pressedEvent = null;
    /**
     * Events cached for the shown month; null makes the next loadMonthData ask the listener again.
     */
    private List<CalendarEvent> events;
    int viewWidth;
    int viewHeight;
    private Paint weekdayPaint;
    private Paint labelPaint;
    private Paint whiteTextPaint;
    private Paint todayFillPaint;
    private Paint headerFillPaint;
    private Paint arrowPaint;
    private Paint titlePaint;
    private Paint smallTextPaint;
    private Paint dateTextPaint;
    private Paint borderPaint;
    private Paint monthTitlePaint;
    private Paint dividerPaint;
    private Paint subtitlePaint;
    private Paint lightTextPaint;
    private Paint gridLinePaint;
    private Paint weekNumberPaint;
    private Paint bitmapPaint;
    private Paint touchHighlightPaint;
    private Paint selectionPaint;
    private Path gridPath;
    private Path innerGridPath;
    private Path leftArrowPath;
    private Path rightArrowPath;
    private Path arrowBuffer;
    private RectF previousDayRect = new RectF(0.0f, 0.03f, 0.07f, 0.092f);
    private RectF nextDayRect = new RectF(0.0f, 0.03f, 0.12f, 0.092f);
    /**
     * Grid bitmap of the current month, and the grid of the month shown before the last
     * transition, used as the other half of the slide.
     */
    private Bitmap monthBitmap;
    private Bitmap previousBitmap;
    public int monthTitleColor = Color.parseColor("#444444");
    public int weekdayColor = Color.parseColor("#008080");
    public int dateColor = Color.parseColor("#222222");
    public int titleColor = Color.parseColor("#111111");
    public int weekendColor = Color.parseColor("#FF4444");
    private boolean widgetMode = false;
    /**
     * Chooses the measured height ratio, 0.81 for six rows and 0.72 otherwise; updated after a
     * slide ends or on the first draw.
     */
    boolean sixRows = false;
    /**
     * Extra factor for the title and subtitle text, set through setTextSizeScale.
     */
    private float textScale = 1.4f;
    private float calendarHeight = 0.7f;
    Rect srcRect = new Rect(), dstRect = new Rect();
    private MonthViewRenderer renderer;
    /**
     * A factor of 1 gives t squared, so the slide starts slowly and speeds up.
     */
    AccelerateInterpolator interpolator = new AccelerateInterpolator(1f);
    boolean forward = false;
    /**
     * Set when only the header must change, such as a touch highlight; onDraw renders the header
     * again and clears the flag.
     */
    boolean needsRedraw = false;
    boolean firstDraw = true;
    /**
     * View width in pixels, used as the unit-to-pixel factor on every canvas here.
     */
    float viewScale = 0f;

    public SleekCalendarView(Context context) {
        super(context);
        initialize();
    }

    /**
     * Clearing the events makes getMonthViewBitmap fetch events for the new month. The older
     * previousBitmap is recycled before the reference moves, the current grid becomes the outgoing
     * one, and the new grid is rendered right away. Dropping cachedBitmap makes the next onDraw
     * redraw the header with the new title.
     */
    private void startTransition(boolean forward) {
        this.forward = forward;
        animating = true;
        clearEvents();
        if (previousBitmap != null) {
            previousBitmap.recycle();
        }
        previousBitmap = monthBitmap;
        monthBitmap = getMonthViewBitmap();
        animationStart = System.currentTimeMillis();
        if (cachedBitmap != null) {
            if (!isInEditMode()) {
                cachedBitmap.recycle();
            }
            cachedBitmap = null;
        }
    }

    /**
     * Expects a canvas that the caller has saved and scaled by viewScale. It restores that state
     * so text is drawn in pixels with the pixel sizes from updateTextSizes, then saves and scales
     * again for the next drawing step. Label centers sit at x = 1/14 + i/7 and y = 0.101 +
     * (0.7/6)/2, so the first label is at about (0.071, 0.159).
     */
    private void drawWeekdays(Canvas canvas) {
        float x, y;
        x = offsetX;
        y = topMargin;
        float cellHeight = calendarHeight / 6;
        float cellWidth = SleekCalendarView.cellWidth / 7;
        float startX = x + cellWidth / 2;
        float startY = y + cellHeight / 2;
        canvas.restore();
        // The color is reset on each call because the loop leaves the paint set to weekendColor.
        weekdayPaint.setColor(weekdayColor);
        for (int i = 0; i < 7; i++) {
            x = startX + (i * cellWidth);
            if (i == 6) {
                weekdayPaint.setColor(weekendColor);
            }
            y = startY;
            String weekday = nepaliWeekdays[i];
            Utility.identity(weekday);
            canvas.drawText(weekday, viewScale * x, viewScale * y, weekdayPaint);
        }
        canvas.save();
        canvas.scale(viewScale, viewScale);
    }

    /**
     * Builds the same "year-month" form as getStateString; for example, 2080 and 5 give "2080-5".
     */
    public static String makeKey(int year, int month) {
        return year + "-" + month;
    }

    /**
     * Stroke widths such as 0.01 are in unit coordinates because these paints draw on a canvas
     * scaled by viewScale. The text sizes set here are unit values that updateTextSizes later
     * replaces with pixel sizes.
     */
    private void initPaints() {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(accentColor);
        arrowPaint.setStrokeWidth(0.01f);
        arrowPaint.setStyle(Paint.Style.STROKE);
        gridLinePaint = new Paint();
        gridLinePaint.setAntiAlias(true);
        gridLinePaint.setColor(accentColor);
        gridLinePaint.setStrokeWidth(0.005f);
        gridLinePaint.setStyle(Paint.Style.STROKE);
        weekdayPaint = new Paint();
        weekdayPaint.setStyle(Paint.Style.FILL);
        weekdayPaint.setColor(weekdayColor);
        weekdayPaint.setAntiAlias(true);
        weekdayPaint.setTextSize(textSizeBase);
        weekdayPaint.setTextAlign(Paint.Align.CENTER);
        setNepaliFont(weekdayPaint);
        labelPaint = new Paint();
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setColor(0x9f004d0f);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(textSizeBase);
        labelPaint.setTypeface(Typeface.DEFAULT);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        setNepaliFont(labelPaint);
        monthTitlePaint = new Paint();
        monthTitlePaint.setStyle(Paint.Style.FILL);
        monthTitlePaint.setColor(monthTitleColor);
        monthTitlePaint.setAntiAlias(true);
        monthTitlePaint.setTextSize(0.06f);
        monthTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        monthTitlePaint.setTextAlign(Paint.Align.RIGHT);
        setNepaliFont(monthTitlePaint);
        subtitlePaint = new Paint();
        subtitlePaint.setStyle(Paint.Style.FILL);
        subtitlePaint.setColor(subtitleColorDefault);
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setTextSize(0.02f);
        subtitlePaint.setTypeface(Typeface.DEFAULT);
        subtitlePaint.setTextAlign(Paint.Align.LEFT);
        weekNumberPaint = new Paint();
        weekNumberPaint.setColor(weekNumberColor);
        weekNumberPaint.setTextSize(0.04f);
        weekNumberPaint.setTypeface(Typeface.DEFAULT);
        weekNumberPaint.setTextAlign(Paint.Align.RIGHT);
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setColor(todayColor);
        dividerPaint.setAntiAlias(true);
        lightTextPaint = new Paint();
        lightTextPaint.setLinearText(true);
        lightTextPaint.setStyle(Paint.Style.FILL);
        lightTextPaint.setColor(0xffffffff);
        lightTextPaint.setAntiAlias(true);
        lightTextPaint.setTextSize(textSizeBase);
        lightTextPaint.setTextAlign(Paint.Align.CENTER);
        setNepaliFont(lightTextPaint);
        whiteTextPaint = new Paint();
        whiteTextPaint.setLinearText(true);
        whiteTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        whiteTextPaint.setColor(0xffffffff);
        whiteTextPaint.setAntiAlias(true);
        whiteTextPaint.setTextSize(textSizeBase);
        whiteTextPaint.setTextAlign(Paint.Align.CENTER);
        setNepaliFont(whiteTextPaint);
        titlePaint = new Paint();
        titlePaint.setLinearText(true);
        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        titlePaint.setColor(titleColor);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(textSizeBase);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        setNepaliFont(titlePaint);
        smallTextPaint = new Paint();
        smallTextPaint.setLinearText(true);
        smallTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        smallTextPaint.setColor(titleColor);
        smallTextPaint.setAntiAlias(true);
        smallTextPaint.setTextSize(textSizeBase / 1.8f);
        smallTextPaint.setTextAlign(Paint.Align.CENTER);
        dateTextPaint = new Paint();
        dateTextPaint.setLinearText(true);
        dateTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dateTextPaint.setColor(dateColor);
        dateTextPaint.setAntiAlias(true);
        dateTextPaint.setTextSize(textSizeBase);
        dateTextPaint.setTextAlign(Paint.Align.CENTER);
        setNepaliFont(dateTextPaint);
        todayFillPaint = new Paint();
        todayFillPaint.setAntiAlias(true);
        todayFillPaint.setColor(todayColor);
        todayFillPaint.setStyle(Paint.Style.FILL);
        headerFillPaint = new Paint();
        headerFillPaint.setAntiAlias(true);
        headerFillPaint.setColor(todayColor);
        headerFillPaint.setStyle(Paint.Style.FILL);
        touchHighlightPaint = new Paint();
        touchHighlightPaint.setAntiAlias(true);
        touchHighlightPaint.setColor(touchHighlightColor);
        touchHighlightPaint.setStyle(Paint.Style.FILL);
        selectionPaint = new Paint();
        selectionPaint.setAntiAlias(true);
        selectionPaint.setColor(selectionColor);
        selectionPaint.setStyle(Paint.Style.FILL);
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        // Row height is 0.7/7 = 0.1 and offset is 0.081, so horizontal lines fall at y 0.181 to
        // 0.781. innerGridPath leaves out the last of them. The six vertical lines run from 0.181
        // down to 0.762 in gridPath and to 0.662 in innerGridPath.
        gridPath = new Path();
        float offset = topMargin - 0.02f;
        float rowHeight = calendarHeight / 7;
        float colWidth = cellWidth / 7;
        innerGridPath = new Path();
        for (int i = 1; i <= 7; i++) {
            gridPath.moveTo(offsetX, offset + rowHeight * i);
            gridPath.lineTo(offsetX + cellWidth, offset + rowHeight * i);
            if (i < 7) {
                innerGridPath.moveTo(offsetX, offset + rowHeight * i);
                innerGridPath.lineTo(offsetX + cellWidth, offset + rowHeight * i);
            }
        }
        gridPath.moveTo(0, 0.950f);
        gridPath.lineTo(1f, 0.950f);
        for (int i = 1; i <= 6; i++) {
            innerGridPath.moveTo(offsetX + colWidth * i, offset + rowHeight);
            innerGridPath.lineTo(offsetX + colWidth * i, offset + offset + rowHeight * 5);
            gridPath.moveTo(offsetX + colWidth * i, offset + rowHeight);
            gridPath.lineTo(offsetX + colWidth * i, offset + offset + rowHeight * 6);
        }
        arrowBuffer = new Path();
        // Both chevrons span x 0.02 to 0.08 inside the header band at y 0.033 to 0.066. drawHeader
        // draws rightArrowPath in place at the left edge and leftArrowPath shifted 0.9 to the
        // right edge.
        leftArrowPath = new Path();
        leftArrowPath.moveTo(0.02f, 0.033f);
        leftArrowPath.lineTo(0.05f, 0.066f);
        leftArrowPath.lineTo(0.08f, 0.033f);
        rightArrowPath = new Path();
        rightArrowPath.moveTo(0.02f, 0.066f);
        rightArrowPath.lineTo(0.05f, 0.033f);
        rightArrowPath.lineTo(0.08f, 0.066f);
    }

    /**
     * The month shape is refreshed on every call, even with no listener. Events are fetched only
     * while the events field is null, which clearEvents sets on each transition.
     */
    private void loadMonthData() {
        NepaliDate today = NepaliDate.getToday();
        firstDayOffset = model.getFirstDayOfWeek();
        daysInMonth = model.getDaysInMonth();
        if (listener == null) {
            return;
        }
        if (events == null) {
            events = listener.getEventsForMonth(model.getYear(), model.getMonth());
            // The arrays are zeroed before filling, so a month with no events, or a null list from
            // the listener, leaves all slots 0.
            for (int i = 0; i < eventTypes.length; i++) {
                eventTypes[i] = 0;
                eventCounts[i] = 0;
            }
            if (events != null) {
                for (CalendarEvent cal : events) {
                    if (cal.getDate().getMonth() != model.getMonth() || cal.getDate().getYear() != model.getYear()) {
                        continue;
                    }

                    // Days outside 1 to 32 are skipped because they would fall outside the 33-slot
                    // arrays.
                    if (cal.getDate().getDay() > 32 || cal.getDate().getDay() <= 0) {
                        continue;
                    }

                    // Only the day number is compared with today; month and year are not checked
                    // here.
                    if (today.getDay() == cal.getDate().getDay()) {
                        todayEventTitle = " - " + cal.getTitle();
                    }
                    // Holiday marks: 1 if the event is selected, 2 otherwise. A later event on the
                    // same day overwrites both the mark and the stored index.
                    if (cal.isHoliday()) {
                        if (cal.isSelected()) {
                            eventTypes[cal.getDate().getDay()] = 1;
                        } else {
                            eventTypes[cal.getDate().getDay()] = 2;
                        }
                    }
                    eventCounts[cal.getDate().getDay()] = cal.getIndex();
                }
            }
        }
    }

    private void clearEvents() {
        events = null;
        pressedEvent = null;
    }

    /**
     * Carries one hit-test result; date is set only for DATE_SELECTED.
     */
    static class TouchEvent {
        public enum EventType {
            DATE_SELECTED, NEXT, PREVIOUS, NONE, TODAY
        }

        EventType type = EventType.NONE;
        DateModel date;
    }

    /**
     * Turns unit text sizes into pixels. For a 720 px width, weekday text is 39.6 px, and the
     * title is 0.05*720*1.1*1.4 = 55.44 px with the default textScale.
     */
    private void updateTextSizes() {
        weekdayPaint.setTextSize(textSizeBase * viewScale * 1.1f);
        whiteTextPaint.setTextSize(textSizeBase * viewScale);
        lightTextPaint.setTextSize(textSizeBase * viewScale);
        dateTextPaint.setTextSize(textSizeBase * viewScale);
        labelPaint.setTextSize(textSizeBase * viewScale);
        weekNumberPaint.setTextSize(textSizeBase * viewScale / 1.8f);
        titlePaint.setTextSize(textSizeBase * viewScale);
        smallTextPaint.setTextSize(textSizeBase * viewScale / 1.8f);
        subtitlePaint.setTextSize(textSizeBase * viewScale * 0.75f * textScale);
        monthTitlePaint.setTextSize(textSizeBase * viewScale * 1.1f * textScale);
    }

    /**
     * The grid bitmap is 0.70 of the width tall, and the event arrays are refreshed first. Each
     * call returns a new bitmap, so callers recycle the one it replaces.
     */
    private Bitmap getMonthViewBitmap() {
        loadMonthData();
        return renderer.renderBitmap(viewWidth, (int) (viewWidth * 0.70), model, selectedDate,
                eventTypes, eventCounts);
    }

    private void setNepaliFont(Paint paint) {
        Utilities.applyNepaliFont(getContext(), paint);
    }

    /**
     * Each call renders the header again and recycles the previous cachedBitmap, so a returned
     * bitmap is only good until the next render.
     */
    public Bitmap getBitmap() {
        renderBitmap();
        return cachedBitmap;
    }

    public CalendarListenerAndEventProvider getListener() {
        return listener;
    }

    public DateModel getSelectedDate() {
        return selectedDate;
    }

    public String getStateString() {
        return model.getYear() + "-" + model.getMonth();
    }

    /**
     * monthY = width * 0.181, which matches the header bitmap height, so the grid starts just
     * below the header; for example, 720 px gives 130.32.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float monthY = viewWidth * (topMargin + 0.08f);
        if (needsRedraw) {
            renderBitmap();
        } else if (cachedBitmap == null) {
            renderBitmap();
        }
        needsRedraw = false;
        if (monthBitmap == null) {
            monthBitmap = getMonthViewBitmap();
        }
        if (animating) {
            long now = System.currentTimeMillis();
            long duration = now - animationStart;
            // Elapsed time over 500 ms is squared by the interpolator; at 250 ms delta is 0.25.
            // Values past 1 are clamped below.
            float delta = interpolator.getInterpolation((float) duration / 500);
            Bitmap top = previousBitmap, bottom = monthBitmap;
            // Going back swaps the layers and reverses delta, so it starts at 1 with the old month
            // showing and falls to 0 as the new month comes down from above.
            if (!forward) {
                delta = 1.0f - delta;
                Bitmap temp = top;
                top = bottom;
                bottom = temp;
                if (delta <= 0f) {
                    delta = 0f;
                    animating = false;
                }
            } else if (delta >= 1f) {
                delta = 1f;
                animating = false;
            }
            int height;
            // The top layer is cropped from row delta down and drawn at monthY. For a 504 px
            // bitmap at delta 0.25, cropping starts at row 126, and the bottom layer is drawn at
            // monthY + 378.
            if (top != null) {
                height = top.getHeight();
                delta *= height;
                srcRect.left = 0;
                srcRect.top = (int) delta;
                srcRect.right = top.getWidth();
                srcRect.bottom = top.getHeight();
                dstRect.left = 0;
                dstRect.top = (int) monthY;
                dstRect.right = srcRect.width();
                dstRect.bottom = dstRect.top + srcRect.height();
                canvas.drawBitmap(top, srcRect, dstRect, dateTextPaint);
            } else {
                height = 0;
            }
            if (bottom != null) {
                // With no top layer (the first transition), the offset is scaled by the bottom
                // bitmap's height instead.
                if (height == 0) {
                    height = bottom.getHeight();
                    delta *= height;
                }
                canvas.drawBitmap(bottom, 0, monthY + height - delta, dateTextPaint);
            }
            if (animating) {
                invalidate();
            } else {
                // A new month may need a different number of rows, so the height ratio is checked
                // once the slide ends.
                boolean newSixRows = model.needsSixRows();
                if (sixRows != newSixRows) {
                    sixRows = newSixRows;
                    requestLayout();
                }
                if (previousBitmap != null) {
                    previousBitmap.recycle();
                }
            }
        } else {
            canvas.drawBitmap(monthBitmap, 0, monthY, dateTextPaint);
        }

        // The header is drawn last, over the top of the view.
        drawCachedBitmap(canvas);
        // Runs once, after the first frame, to switch to the taller ratio if the starting month
        // needs six rows.
        if (firstDraw) {
            firstDraw = false;
            boolean newSixRows = model.needsSixRows();
            if (newSixRows) {
                sixRows = true;
                requestLayout();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureDimension(MeasureSpec.getMode(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec));
        // Height depends only on width; for example, 1000 px wide gives 810 or 720 px.
        int height = (int) (width * (sixRows ? 0.81f : 0.72f));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Renders the header again at the new width.
        renderBitmap();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored during a slide so the model and bitmaps don't change mid-animation.
        if (animating) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (pressedEvent != null) {
                pressedEvent = null;
                needsRedraw = true;
                invalidate();
            }
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            x /= getWidth();        // range of these is x=0-1.0f, y=0-viewRatio
            // y is also divided by width, so both axes share the unit coordinates used by hitTest.
            y /= getWidth();
            TouchEvent sleekEvent = hitTest(x, y);
            // Stored even when null, so a DOWN outside any target cancels a stale press. Returning
            // true only on a hit is what lets the view receive the matching ACTION_UP.
            pressedEvent = sleekEvent;
            if (sleekEvent != null) {
                String s = " On Touch Down" + sleekEvent.type.toString();
                needsRedraw = true;
                invalidate();
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            x /= getWidth();        // range of these is x=0-1.0f, y=0-viewRatio
            y /= getWidth();
            TouchEvent sleekEvent = hitTest(x, y);
            if (sleekEvent != null && pressedEvent != null) {
                // A date is acted on only if DOWN and UP hit the same date; header targets need
                // only the same event type.
                if (pressedEvent.type == TouchEvent.EventType.DATE_SELECTED && sleekEvent.type == TouchEvent.EventType.DATE_SELECTED
                        && sleekEvent.date.equals(pressedEvent.date)) {
                    handleEvent(sleekEvent);
                    pressedEvent = null;
                    needsRedraw = true;
                    invalidate();
                    return true;
                }
            }
            if (sleekEvent != null && pressedEvent != null) {
                if (pressedEvent.type == sleekEvent.type) {
                    if (sleekEvent != null) {
                        if (sleekEvent.type == TouchEvent.EventType.NEXT || sleekEvent.type == TouchEvent.EventType.PREVIOUS
                                || sleekEvent.type == TouchEvent.EventType.TODAY) {
                            handleEvent(sleekEvent);
                        }
                    }
                }
            }
            pressedEvent = null;
            needsRedraw = true;
            invalidate();
        }
        return false;
    }

    private void drawHeader(Canvas canvas) {
        // Shades the pressed header target using unit rectangles that match the hitTest zones;
        // date presses get no rectangle here.
        if (pressedEvent != null) {
            RectF rect = null;
            if (pressedEvent.type == TouchEvent.EventType.TODAY) {
                rect = new RectF(0.10f, 0.01f, 0.90f, 0.10f);
            } else if (pressedEvent.type == TouchEvent.EventType.NEXT) {
                rect = new RectF(0.90f, 0.01f, 1f, 0.1f);
            } else if (pressedEvent.type == TouchEvent.EventType.PREVIOUS) {
                rect = new RectF(0.00f, 0.01f, 0.10f, 0.1f);
            }
            if (rect != null) {
                canvas.drawRect(rect, touchHighlightPaint);
            }
        }
        // Month name from the 1-based model month, plus the year written in Devanagari digits.
        String monthTitle = (NepaliDate.months[model.month - 1] + " " + NepaliDate.toDevnagariLipi(model.year));
        float xPos, yPos;
        String monthLabel = "";
        if (widgetMode) {
            // In widget mode the title is today's full date, left-aligned at x = -0.49 + 0.5 =
            // 0.01.
            monthTitle = Utility.formatFullDate(NepaliDate.getToday()) + todayEventTitle;
            yPos = 0.078f - offsetY;
            xPos = -0.49f;
            monthTitlePaint.setTextAlign(Paint.Align.LEFT);
        } else {
            monthLabel = model.getMonthLabel();
            yPos = 0.078f - offsetY;
            canvas.restore();
            // The subtitle is left-aligned at the center and the title is right-aligned ending
            // there, so the two meet in the middle.
            canvas.drawText(" - " + monthLabel, viewScale * 0.5f, viewScale * yPos, subtitlePaint);
            canvas.save();
            canvas.scale(viewScale, viewScale);
            xPos = 0f;
        }
        canvas.restore();
        canvas.drawText(monthTitle, viewScale * (xPos + 0.5f), viewScale * yPos, monthTitlePaint);
        canvas.save();
        canvas.scale(viewScale, viewScale);
        canvas.drawLine(0f, 0.101f - offsetY, 1f, 0.101f - offsetY, dividerPaint);
        if (!widgetMode) {
            // The paths are offset into arrowBuffer, so the stored arrow paths stay unchanged
            // between renders.
            rightArrowPath.offset(0f, 0f, arrowBuffer);
            canvas.drawPath(arrowBuffer, arrowPaint);
            leftArrowPath.offset(0.9f, 0f, arrowBuffer);
            canvas.drawPath(arrowBuffer, arrowPaint);
        }
    }

    private int measureDimension(int mode, int size) {
        int result;
        // EXACTLY and AT_MOST both take the given size; UNSPECIFIED falls back to 500 px.
        if (mode == MeasureSpec.EXACTLY || mode == MeasureSpec.AT_MOST) {
            result = size;
        } else {
            result = getPreferredSize();
        }
        return result;
    }

    public void setListener(CalendarListenerAndEventProvider listener) {
        this.listener = listener;
    }

    /**
     * Renders only the grid again; the cached events are reused because events is not cleared.
     */
    public void refreshMonthBitmap() {
        if (monthBitmap != null) {
            monthBitmap.recycle();
        }
        monthBitmap = getMonthViewBitmap();
        invalidate();
    }

    private void renderBitmap() {
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
        }
        // Before layout the width is 0, so scale and size come from setSize. Bitmap.createBitmap
        // throws on a zero width, so one of the two sources must give a nonzero width first.
        viewScale = getWidth();
        getHeight();
        if (viewScale == 0) {
            viewScale = viewWidth;
        } else {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
        updateTextSizes();
        if (widgetMode) {
            cachedBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        } else {
            // Outside widget mode the header bitmap covers only the header band, 0.181 of the
            // width tall.
            cachedBitmap = Bitmap.createBitmap(viewWidth, (int) (viewWidth * (topMargin + 0.08)), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(cachedBitmap);
        // Saved and scaled here because drawWeekdays and drawHeader each restore this state and
        // then set it up again.
        canvas.save();
        canvas.scale(viewScale, viewScale);
        drawWeekdays(canvas);
        drawHeader(canvas);
        if (widgetMode) {
            Bitmap monthBitmap = getMonthViewBitmap();
            // The final restore leaves the canvas unscaled, so the grid is placed at a pixel
            // offset.
            canvas.restore();
            canvas.drawBitmap(monthBitmap, 0, (float) (viewWidth * (topMargin + 0.08)), dateTextPaint);
        }
    }

    /**
     * Plays a click for every event. The model changes before the listener is told, so
     * onMonthChanged gets the new year and month.
     */
    private void handleEvent(TouchEvent sleekEvent) {
        if (sleekEvent != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            switch (sleekEvent.type) {
                case NEXT:
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    model.nextMonth();
                    if (listener != null) {
                        listener.onMonthChanged(model.getYear(), model.getMonth());
                    }
                    startTransition(true);
                    break;
                case PREVIOUS:
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    model.previousMonth();
                    if (listener != null) {
                        listener.onMonthChanged(model.getYear(), model.getMonth());
                    }
                    startTransition(false);
                    break;
                case TODAY:
                    // A fresh Model resets to the current month, and selectedDate becomes a new
                    // object copied from today. The backward slide brings the month in from above.
                    model = new Model();
                    this.today = model.getInitialDate();
                    this.selectedDate = new DateModel(today.getYear(), today.getMonth(), today.getDay());
                    if (listener != null) {
                        listener.onCalendarReset();
                        listener.onDateSelected(selectedDate);
                    }
                    startTransition(false);
                    break;
                case DATE_SELECTED:
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    // selectedDate is changed in place, so any object given to setSelectedDate or
                    // taken from getSelectedDate sees the new date.
                    selectedDate.setDay(sleekEvent.date.getDay());
                    selectedDate.setMonth(sleekEvent.date.getMonth());
                    selectedDate.setYear(sleekEvent.date.getYear());
                    refreshMonthBitmap();
                    if (listener != null) {
                        listener.onDateSelected(selectedDate);
                    }
                    break;
            }
            invalidate();
        }
    }

    public void setTextSizeScale(int baseSize) {
        if (renderer != null) {
            renderer.setScale(baseSize);
        }
        // For example, 16 gives (16-2)/10 = 1.4, the default. The new value applies at the next
        // updateTextSizes call.
        textScale = (baseSize - 2) / 10.0f;
    }

    public void setWidgetMode(boolean widgetMode) {
        this.widgetMode = widgetMode;
        // Only the true case changes colors and renderer mode. The paints are rebuilt because they
        // captured the old colors when created.
        if (this.widgetMode) {
            titleColor = Color.parseColor("#ffffff");
            borderColor = Color.parseColor("#E8E9E7");
            dateColor = Color.parseColor("#efefef");
            weekendColor = Color.parseColor("#ff0000");
            monthTitleColor = Color.parseColor("#ffffff");
            weekdayColor = Color.parseColor("#ffffff");
            initPaints();
            renderer.setDarkMode(this.widgetMode);
        }
    }

    /**
     * Fields start in declaration order: calendar is today, month and year are read from it, and
     * initialDate keeps today. The query methods call setDate on the same calendar, so after them
     * it no longer holds today.
     */
    static class Model {
        NepaliDate calendar = NepaliDate.getToday();
        int month = calendar.getMonth();
        int year = calendar.getYear();
        public DateModel initialDate = new DateModel(year, month, calendar.getDay());

        public Model() {}

        public int getMonth() {
            return month;
        }

        /**
         * Converts the 1st of the month with DateConverter and steps one day at a time, giving the
         * converted calendar's day number for each day of the month.
         */
        public int[] getDays() {
            int[] days = new int[getDaysInMonth()];
            calendar.setDate(year, month, 1);
            BaseDate baseDate = DateConverter.convert(calendar);
            for (int i = 0; i < days.length; i++) {
                days[i] = baseDate.getDay();
                baseDate.addDays(1);
            }
            return days;
        }

        public String getMonthLabel() {
            calendar.setDate(year, month, 1);
            BaseDate baseDate = DateConverter.convert(calendar);
            // The % 12 wraps the second name, so converted month 12 pairs months_short[11] with
            // months_short[0]. The year is that of the converted first day.
            return EnglishDate.months_short[baseDate.getMonth() - 1] + "/" + EnglishDate.months_short[baseDate.getMonth() % 12]
                    + " " +
                    baseDate.getYear();
        }

        public DateModel getInitialDate() {
            return initialDate;
        }

        public int getDaysInMonth() {
            calendar.setDate(year, month, 1);
            return calendar.getMaximumDaysInMonth();
        }

        public int getFirstDayOfWeek() {
            calendar.setDate(year, month, 1);
            return calendar.getDayOfWeek();
        }

        public int getYear() {
            return year;
        }

        public void nextMonth() {
            month++;
            if (month > 12) {
                month = 1;
                year++;
            }
        }

        public void previousMonth() {
            month--;
            if (month == 0) {
                month = 12;
                year--;
            }
        }

        /**
         * Leading blank cells plus days must fit in 35 cells; for example, offset 5 with 32 days
         * gives 37, which needs six rows, while offset 0 with 30 days gives 30.
         */
        public boolean needsSixRows() {
            int firstDay = getFirstDayOfWeek();
            int daysInMonth = getDaysInMonth();
            int totalDays = firstDay + daysInMonth;
            return totalDays > 35;
        }
    }

    private TouchEvent hitTest(float x, float y) {
        float offsetY = topMargin;
        float cellHeight = calendarHeight / 7;
        float cellWidth = SleekCalendarView.cellWidth / 7;
        // The grid zone is x 0 to 1 and y 0.15 to 0.9. After the 0.025 shift, a small negative x
        // still truncates to column 0.
        if (x > offsetX && x < 1.0 - edgeMargin && y > 0.15 && y < 0.9) {
            x -= 0.025f;
            int column = (int) (x / cellWidth);
            // Each row is 0.1 tall from y 0.101, and the decrement skips the weekday-label row.
            // For example, (0.5, 0.35) gives column 3 and row 1, so with firstDayOffset 2 that is
            // day 7+3-2+1 = 9.
            int row = (int) ((y - offsetY) / cellHeight);
            row--;
            // The label band, and the blank cells before day 1, count as a tap on the previous
            // month.
            if (row < 0 || (row == 0 && column < firstDayOffset)) {
                TouchEvent event = new TouchEvent();
                event.type = TouchEvent.EventType.PREVIOUS;
                return event;
            } else {
                int dayNumber = (row * 7 + column - firstDayOffset) + 1;
                if (dayNumber > daysInMonth) {
                    TouchEvent event = new TouchEvent();
                    event.type = TouchEvent.EventType.NEXT;
                    return event;
                } else {
                    // The event holds the touched day; selectedDate changes only when handleEvent
                    // confirms the tap.
                    TouchEvent event = new TouchEvent();
                    event.type = TouchEvent.EventType.DATE_SELECTED;
                    event.date = new DateModel(model.getYear(), model.getMonth(), dayNumber);
                    return event;
                }
            }
        }
        // Header zones use y 0.01 to 0.1: x up to 0.15 is previous, above that up to 0.9 is today,
        // and 0.9 to 0.99 is next. Anything else in the band, and y between 0.1 and 0.15, returns
        // null.
        if (y > 0.01 && y < 0.1) {
            if (x <= 0.15) {
                // left arrow
                TouchEvent event = new TouchEvent();
                event.type = TouchEvent.EventType.PREVIOUS;
                return event;
            } else if (x > 0.1 && x < 0.9) {
                // Today
                TouchEvent event = new TouchEvent();
                event.type = TouchEvent.EventType.TODAY;
                return event;
            } else if (x >= 0.85 && x <= 0.99) {
                // right arrow
                TouchEvent event = new TouchEvent();
                event.type = TouchEvent.EventType.NEXT;
                return event;
            }
        }
        return null;
    }

    public void setSelectedDate(DateModel selectedDate) {
        // The reference is kept rather than copied, and nothing is drawn again until the next
        // render.
        this.selectedDate = selectedDate;
    }

    public void setSize(int width, int height) {
        // Gives renderBitmap a size to use when the view has not been laid out.
        viewWidth = width;
        viewHeight = height;
    }

    private void drawCachedBitmap(Canvas canvas) {
        if (cachedBitmap != null) {
            // Drawn at the origin on the unscaled view canvas, because the bitmap is already in
            // pixels.
            canvas.drawBitmap(cachedBitmap, 0, 0, bitmapPaint);
        }
    }

    private void initialize() {
        // Paints come first because the later steps do not build them. selectedDate is a separate
        // copy, so editing it in place leaves today unchanged.
        initPaints();
        model = new Model();
        today = model.getInitialDate();
        this.selectedDate = new DateModel(today.getYear(), today.getMonth(), today.getDay());
        // 33 slots let day numbers 1 to 32 index the arrays directly.
        eventTypes = new int[33];
        eventCounts = new int[33];
        if (renderer == null) {
            renderer = new MonthViewRenderer(getContext());
        }
    }

    private int getPreferredSize() {
        return 500;
    }

    public SleekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SleekCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

}

/*
 * Draws one month of a calendar as a seven-column grid into a new ARGB bitmap, with a day number,
 * a smaller secondary label and optional dots in each day cell. setDarkMode picks a colour set,
 * and initPaints then rebuilds every Paint and both grid outlines from it. renderBitmap sizes the
 * text for the requested width, scales the canvas so one unit equals the bitmap width, and passes
 * control to drawMonth. drawMonth walks six rows of seven cells, counting days from the model's
 * first-day column, and switches between unit and pixel coordinates around each text draw. The
 * paints are shared mutable state: drawMonth recolours them for each cell, so every day cell
 * resets them before applying holiday, today or selection colours.
 */
package com.norvofen.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.norvofen.Utilities;
import com.norvofen.library.nepcal.NepaliDate;

public class MonthViewRenderer {

    private static final String tag = SleekCalendarView.class.getSimpleName();
    /**
     * Grid layout in unit coordinates, where 1.0 is the bitmap width. Cells are gridWidth / 7 ≈
     * 0.143 wide and gridHeight / 7 = 0.1 tall, so five rows end at y = 0.5 and six rows end at y
     * = 0.6.
     */
    private static float originX = 0f;
    private static float gridWidth = 1f;
    private static float originY = 0f;
    private static float gridHeight = 0.7f;
    private static final String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    private static final String[] shortMonthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private static int whiteColor = Color.parseColor("#ffffff");
    private static int eventColor = Color.parseColor("#57595A");
    /**
     * monthNameColor, footerColor, headerColor and borderColor are static, so every instance
     * shares them, and they are read only while initPaints builds paints. A change to one of them
     * shows after the next setDarkMode call. dotColor is also read again for every drawn day.
     */
    public static int monthNameColor = Color.parseColor("#0099CC");
    public static int footerColor = Color.parseColor("#999999");
    private static int primaryColor = Color.parseColor("#004E8A");
    public static int headerColor = Color.parseColor("#338976");
    public static int dotColor = Color.parseColor("#5C7D56");
    public static int borderColor = Color.parseColor("#777777");
    /**
     * Text size as a fraction of width. updateTextSizes multiplies it by viewSize to get pixels.
     */
    private static float textSizeUnit = 0.05f;
    /**
     * Each of these paints is replaced with a new object on every initPaints call.
     */
    private Paint gridLinePaint;
    private Paint borderPaint;
    private Paint headerPaint;
    private Paint monthTitlePaint;
    private Paint monthNamePaint;
    private Paint dotPaint;
    private Paint dotPaintSmall;
    private Paint footerPaint;
    /**
     * gridPath outlines five rows and fullGridPath outlines six. initPaints builds both in unit
     * coordinates.
     */
    private Path gridPath;
    private Path fullGridPath;
    private Paint dayTextPaint;
    private Paint lunarTextPaint;
    private Paint outlinePaint;
    private Paint selectedTextPaint;
    private Paint todayTextPaint;
    private Paint selectedBackgroundPaint;
    private Paint todayBackgroundPaint;
    private Paint bitmapPaint;
    private Paint backgroundPaint;
    private Paint eventDotPaint;
    private Context context;
    /**
     * In light mode the whole grid background is painted once. In dark mode only cells that hold a
     * day get it.
     */
    private boolean darkMode = false;
    // The light colours are set by setDarkMode(false), which the constructor calls.
    public int accentColor;
    public int selectedColor;
    private int surfaceColor;
    public int textColor;
    public int gridLineColor;
    public int mutedColor;
    public int highlightColor;
    private int emptyCellColor;
    /**
     * Background rectangle in unit coordinates. drawMonth sets its bottom to five or six rows
     * before each draw.
     */
    private RectF gridRect = new RectF(0, 0, 1, 1);
    /**
     * Bitmap width in pixels from the last renderBitmap. It converts unit coordinates and text
     * sizes to pixels.
     */
    private int viewSize;
    private Paint mutedTextPaint;
    /**
     * Multiplier for most text sizes, set by setScale in tenths. A value of 1 leaves sizes
     * unchanged.
     */
    private float scale = 1f;

    /**
     * setDarkMode(false) also creates every paint and path. Without it the Paint fields stay null
     * and updateTextSizes would throw.
     */
    public MonthViewRenderer(Context context) {
        this.context = context;
        setDarkMode(false);
    }

    /**
     * Converts text sizes to pixels for the current viewSize. Example with viewSize 700 and scale
     * 1: day text is 0.05 * 700 = 35 px and the header is 38.5 px. Footer and secondary labels are
     * 700 * 0.05 / 1.8 ≈ 19.4 px, and dotPaintSmall is 31.5 px; these three ignore scale.
     */
    private void updateTextSizes() {
        headerPaint.setTextSize(textSizeUnit * viewSize * 1.1f * scale);
        selectedTextPaint.setTextSize(textSizeUnit * viewSize * scale);
        todayTextPaint.setTextSize(textSizeUnit * viewSize * scale);
        mutedTextPaint.setTextSize(textSizeUnit * viewSize * scale);
        monthTitlePaint.setTextSize(textSizeUnit * viewSize * scale);
        footerPaint.setTextSize(textSizeUnit * viewSize / 1.8F);
        dayTextPaint.setTextSize(textSizeUnit * viewSize * scale);
        lunarTextPaint.setTextSize(textSizeUnit * viewSize / 1.8F);
        dotPaintSmall.setTextSize(textSizeUnit * viewSize * 0.9F);
        monthNamePaint.setTextSize(textSizeUnit * viewSize * scale);
    }


    /**
     * Paints copy their colours when created, so initPaints() must run after the colour fields
     * change. Passing false restores the light colours and rebuilds the paints.
     */
    public void setDarkMode(boolean enabled) {
        darkMode = enabled;
        if (!darkMode) {
            surfaceColor = Color.parseColor("#F4F4F4");
            textColor = Color.parseColor("#444444");
            gridLineColor = Color.parseColor("#E8E9E7");
            mutedColor = Color.parseColor("#686868");
            highlightColor = Color.parseColor("#E2583B");
            emptyCellColor = Color.parseColor("#EFF1F0");
            accentColor = primaryColor;
            selectedColor = Color.WHITE;
            initPaints();
            return;
        }
        // Dark colours: grid lines and empty-cell fills get zero-alpha colours, so they leave
        // nothing visible. The selection becomes a white fill with black text.
        surfaceColor = Color.parseColor("#11ffffff");
        textColor = Color.parseColor("#ffffff");
        gridLineColor = Color.parseColor("#00E8E9E7");
        mutedColor = Color.parseColor("#efefef");
        highlightColor = Color.parseColor("#cc3333");
        emptyCellColor = Color.parseColor("#00000000");
        accentColor = Color.parseColor("#ffffff");
        selectedColor = Color.parseColor("#000000");
        initPaints();
    }

    /**
     * Returns a new width x height bitmap. Every position is scaled by width alone, so height only
     * decides how much of the drawing is kept. today marks one cell, and the two int arrays are
     * indexed by day number.
     */
    public Bitmap renderBitmap(int width, int height, SleekCalendarView.Model model, DateModel today, int[] serverHolidayObervanceDate, int[] warningDates) {
        // viewSize must be set before updateTextSizes, which reads it.
        viewSize = width;
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        updateTextSizes();
        Canvas canvas = new Canvas(mBitmap);
        // The first canvas.restore() in drawMonth pops this save. After that, drawMonth pairs a
        // save with each later restore.
        canvas.save();
        // The same factor on both axes lets unit coordinates map to pixels by a single
        // multiplication by viewSize.
        canvas.scale(width, width);
        drawMonth(canvas, model, serverHolidayObervanceDate, warningDates, today);
        return mBitmap;
    }

    /**
     * Integer tenths: 12 gives 1.2. It takes effect at the next renderBitmap, which reapplies the
     * text sizes.
     */
    public void setScale(int scale) {
        this.scale = ((float) scale) / 10;
    }

    /**
     * Draws every cell and then the grid lines, in unit coordinates. It expects the canvas to be
     * scaled by viewSize with one save pending. batoInt receives renderBitmap's today argument.
     */
    private void drawMonth(Canvas canvas, SleekCalendarView.Model model, int[] serverHolidayObervanceDate, int[] warningDates, DateModel batoInt) {
        // leps holds one label per day, read at index day - 1.
        int[] leps = model.getDays();
        // itemPaddingBottom is the column of day 1. Earlier cells in the first row stay blank.
        int itemPaddingBottom = model.getFirstDayOfWeek();
        // yAxisPadding is the day count. Cells after it lie past the month's end.
        int yAxisPadding = model.getDaysInMonth();
        DateModel selectedDate = model.getInitialDate();
        int startY = 0;
        // currentDate is the grid's top y, because startY is 0. colGap is one cell's height (0.1),
        // colWidth is one cell's width, and rowHeight is half a cell's height, used to span a cell
        // from its centre.
        float currentDate = MonthViewRenderer.originY + (startY * MonthViewRenderer.gridHeight / 7f);
        float colGap = MonthViewRenderer.gridHeight / 7f;
        float colWidth = MonthViewRenderer.gridWidth / 7f;
        float rowHeight = colGap / 2f;
        lunarTextPaint.setColor(mutedColor);
        DateModel cellDate = new DateModel(model.getYear(), model.getMonth(), 1);
        // Five rows by default. model.needsSixRows() extends the background and the trailing-row fill to six
        // rows.
        gridRect.bottom = colGap * 5;
        // paddingLeft is the row whose cells past the month's end get the empty fill. Rows after
        // it get nothing drawn.
        int paddingLeft = 5;
        if (model.needsSixRows()) {
            gridRect.bottom = colGap * 6;
            paddingLeft = 6;
        }
        if (!darkMode)
            canvas.drawRect(gridRect, backgroundPaint);
        // last row that received a day of the month
        int lastDayRow = 0;
        // yPos counts the cells that hold a day, so after its increment it equals the day number.
        int yPos = 0;
        // startX is the 1-based row number and col is the 0-based column.
        int startX = 1;
        while (startX <= 6) {
            int col = 0;
            while (col < 7) {
                // Cell centre. For example, row 3, column 2 gives x = 2.5 / 7 ≈ 0.357 and y = 2.5
                // * 0.1 = 0.25.
                float xPos = MonthViewRenderer.originX + (col + 0.5f) * colWidth;
                float yPosBase = currentDate + ((startX - 1 + 0.5f) * colGap);
                // Example: with itemPaddingBottom 3, row 1 columns 0 to 2 are leading blanks and
                // column 3 becomes day 1.
                if ((startX != 1) || (col >= itemPaddingBottom)) {
                    yPos++;
                    // Paint colours carry over from the previous cell, so the defaults are reset
                    // first.
                    dayTextPaint.setColor(textColor);
                    lunarTextPaint.setColor(mutedColor);
                    cellDate.setDay(yPos);
                    dotPaint.setColor(dotColor);
                    // A day flag of 1, or the last column (col 6), colours the dot, the label and
                    // the number with highlightColor.
                    if ((yPos < serverHolidayObervanceDate.length && serverHolidayObervanceDate[yPos] == 1) || col == 6) {
                        dotPaint.setColor(highlightColor);
                        lunarTextPaint.setColor(highlightColor);
                        dayTextPaint.setColor(highlightColor);
                    }
                    Paint textToPrintPaint = dayTextPaint;
                    // Today replaces the holiday colours: a dotColor cell with a white label and a
                    // white dot.
                    if ((batoInt.getYear() == model.getYear()) && (batoInt.getMonth() == model.getMonth()) && yPos == batoInt.getDay()) {
                        canvas.drawRect(xPos - colWidth / 2f, yPosBase - rowHeight, xPos + colWidth / 2f, yPosBase + rowHeight, todayBackgroundPaint);
                        textToPrintPaint = todayTextPaint;
                        lunarTextPaint.setColor(whiteColor);
                        dotPaint.setColor(whiteColor);
                    }
                    // This is checked after today, so when today is also selected, the selected
                    // fill covers today's fill and selectedTextPaint wins. The dot keeps today's
                    // white.
                    if ((selectedDate.getYear() == model.getYear()) && (selectedDate.getMonth() == model.getMonth()) && yPos == selectedDate.getDay()) {
                        canvas.drawRect(xPos - colWidth / 2f, yPosBase - rowHeight, xPos + colWidth / 2f, yPosBase + rowHeight, selectedBackgroundPaint);
                        textToPrintPaint = selectedTextPaint;
                        lunarTextPaint.setColor(selectedColor);
                    }
                    // Cells up to the last day draw content. yPos keeps counting past the end, so
                    // every later cell fails this test.
                    if (yPos <= yAxisPadding) {
                        if (darkMode)
                            canvas.drawRect(xPos - colWidth / 2f, yPosBase - rowHeight, xPos + colWidth / 2f, yPosBase + rowHeight, backgroundPaint);
                        // text is drawn in pixel coordinates, the rest in unit coordinates
                        canvas.restore();
                        // Text sizes are in pixels, so the coordinates are multiplied by viewSize.
                        // The number's baseline sits 0.01 units below the cell centre.
                        String day = "" + NepaliDate.toDevnagariLipi(yPos);
                        canvas.drawText(day, xPos * viewSize, (yPosBase + 0.01f) * viewSize, textToPrintPaint);
                        // Secondary label, shifted 0.05 right and 0.03 down. At viewSize 700 and x
                        // 0.357 it lands near 285 px.
                        String leapDay = String.valueOf(leps[yPos - 1]);
                        canvas.drawText(leapDay, (xPos + 0.05f) * viewSize, (yPosBase + 0.03f) * viewSize, lunarTextPaint);
                        // Re-enters unit coordinates for the dots and the next cell.
                        canvas.save();
                        canvas.scale(viewSize, viewSize);
                        // Both arrays are read at every day index, so each needs a length greater
                        // than the day count. A flag of 1 or 2 adds a dot 0.025 below the centre
                        // with radius 0.009.
                        if (serverHolidayObervanceDate[yPos] == 1 || serverHolidayObervanceDate[yPos] == 2) {
                            canvas.drawCircle(xPos, (yPosBase + 0.025f), 0.009f, dotPaint);
                        }
                        // A value of 29 draws a filled event dot above and to the left of the
                        // number.
                        if (warningDates[yPos] == 29) {
                            eventDotPaint.setColor(eventColor);
                            canvas.drawCircle(xPos - 0.05f, yPosBase - 0.025f, 0.015f, eventDotPaint);
                        }
                        // A value of 14 draws the same dot, then a white disc 0.002 smaller in
                        // radius on top, leaving a ring.
                        if (warningDates[yPos] == 14) {
                            eventDotPaint.setColor(eventColor);
                            canvas.drawCircle(xPos - 0.05f, yPosBase - 0.025f, 0.015f, eventDotPaint);
                            eventDotPaint.setColor(whiteColor);
                            canvas.drawCircle(xPos - 0.05f, yPosBase - 0.025f, 0.013f, eventDotPaint);
                        }
                        // Records the last row that holds a day, used to pick the grid outline.
                        lastDayRow = startX;
                    } else if (startX == paddingLeft) {
                        // Trailing blanks in the final row are filled with emptyCellColor through
                        // dayTextPaint, which is reset at the next day cell.
                        dayTextPaint.setColor(emptyCellColor);
                        canvas.drawRect(xPos - colWidth / 2f, yPosBase - rowHeight, xPos + colWidth / 2f, yPosBase + rowHeight, dayTextPaint);
                    }

                } else {
                    // empty cells before the first day of the month
                    dayTextPaint.setColor(emptyCellColor);
                    canvas.drawRect(xPos - colWidth / 2f, yPosBase - rowHeight, xPos + colWidth / 2f, yPosBase + rowHeight, dayTextPaint);
                }
                col++;
            }
            startX++;
        }
        // The outline follows lastDayRow, while the background height follows needsSixRows. This
        // local gridPath shadows the field.
        Path gridPath = lastDayRow == 6 ? fullGridPath : this.gridPath;
        // gridLinePaint keeps the default stroke width 0, which Android draws as a one-pixel
        // hairline even on the scaled canvas.
        canvas.drawPath(gridPath, gridLinePaint);
    }

    /**
     * Fonts are applied through Utilities.applyNepaliFont with the stored context.
     */
    private void applyFont(Paint paint) {
        Utilities.applyNepaliFont(context, paint);
    }


    /**
     * Rebuilds every paint from the current colour fields and rebuilds both grid paths. The
     * unit-scale text sizes set here are replaced with pixel sizes by updateTextSizes at each
     * render.
     */
    private void initPaints() {
        gridLinePaint = new Paint();
        gridLinePaint.setAntiAlias(true);
        gridLinePaint.setColor(gridLineColor);
        gridLinePaint.setStyle(Paint.Style.STROKE);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(MonthViewRenderer.borderColor);
        borderPaint.setStrokeWidth(0.005f);
        borderPaint.setStyle(Paint.Style.FILL);

        headerPaint = new Paint();
        headerPaint.setStyle(Paint.Style.FILL);
        headerPaint.setColor(headerColor);
        headerPaint.setAntiAlias(true);
        headerPaint.setTextSize(textSizeUnit);
        headerPaint.setTextAlign(Paint.Align.CENTER);
        applyFont(headerPaint);

        monthTitlePaint = new Paint();
        monthTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        monthTitlePaint.setColor(0x9F004D0F);
        monthTitlePaint.setAntiAlias(true);
        monthTitlePaint.setTextSize(textSizeUnit);
        monthTitlePaint.setTypeface(Typeface.DEFAULT);
        monthTitlePaint.setTextAlign(Paint.Align.CENTER);
        applyFont(monthTitlePaint);

        monthNamePaint = new Paint();
        monthNamePaint.setStyle(Paint.Style.FILL);
        monthNamePaint.setColor(MonthViewRenderer.monthNameColor);
        monthNamePaint.setAntiAlias(true);
        monthNamePaint.setTextSize(0.06f);
        monthNamePaint.setTypeface(Typeface.DEFAULT);
        monthNamePaint.setTextAlign(Paint.Align.LEFT);
        applyFont(monthNamePaint);

        dotPaintSmall = new Paint();
        dotPaintSmall.setStyle(Paint.Style.FILL);
        dotPaintSmall.setColor(MonthViewRenderer.headerColor);
        dotPaintSmall.setAntiAlias(true);
        dotPaintSmall.setTextSize(0.025f);
        dotPaintSmall.setTypeface(Typeface.DEFAULT);
        dotPaintSmall.setTextAlign(Paint.Align.RIGHT);

        footerPaint = new Paint();
        footerPaint.setColor(footerColor);
        footerPaint.setTextSize(0.04f);
        footerPaint.setTypeface(Typeface.DEFAULT);
        footerPaint.setTextAlign(Paint.Align.RIGHT);

        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(MonthViewRenderer.dotColor);
        outlinePaint.setAntiAlias(true);

        todayTextPaint = new Paint();
        todayTextPaint.setLinearText(true);
        todayTextPaint.setStyle(Paint.Style.FILL);
        todayTextPaint.setColor(whiteColor);
        todayTextPaint.setAntiAlias(true);
        todayTextPaint.setTextSize(textSizeUnit);
        todayTextPaint.setTextAlign(Paint.Align.CENTER);
        applyFont(todayTextPaint);

        selectedTextPaint = new Paint();
        selectedTextPaint.setLinearText(true);
        selectedTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectedTextPaint.setColor(selectedColor);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextSize(textSizeUnit);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        applyFont(selectedTextPaint);

        dayTextPaint = new Paint();
        dayTextPaint.setLinearText(true);
        dayTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dayTextPaint.setColor(textColor);
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setTextSize(textSizeUnit);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);
        applyFont(dayTextPaint);

        lunarTextPaint = new Paint();
        lunarTextPaint.setLinearText(true);
        lunarTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        lunarTextPaint.setColor(textColor);
        lunarTextPaint.setAntiAlias(true);
        lunarTextPaint.setTextSize(textSizeUnit / 1.8f);
        lunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mutedTextPaint = new Paint();
        mutedTextPaint.setLinearText(true);
        mutedTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mutedTextPaint.setColor(mutedColor);
        mutedTextPaint.setAntiAlias(true);
        mutedTextPaint.setTextSize(textSizeUnit);
        mutedTextPaint.setTextAlign(Paint.Align.CENTER);
        applyFont(mutedTextPaint);

        todayBackgroundPaint = new Paint();
        todayBackgroundPaint.setAntiAlias(true);
        todayBackgroundPaint.setColor(MonthViewRenderer.dotColor);
        todayBackgroundPaint.setStyle(Paint.Style.FILL);

        // surfaceColor fills the light-mode grid background and each dark-mode day cell.
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(surfaceColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        eventDotPaint = new Paint();
        eventDotPaint.setAntiAlias(true);
        eventDotPaint.setColor(eventColor);
        eventDotPaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(MonthViewRenderer.dotColor);
        dotPaint.setStyle(Paint.Style.FILL);

        selectedBackgroundPaint = new Paint();
        selectedBackgroundPaint.setAntiAlias(true);
        // In light mode the selection is a primaryColor fill under white text. In dark mode it is
        // a white fill under black text.
        selectedBackgroundPaint.setColor(accentColor);
        selectedBackgroundPaint.setStyle(Paint.Style.FILL);
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        fullGridPath = new Path();
        // These locals shadow the static fields and hold one cell's height and width.
        float gridHeight = MonthViewRenderer.gridHeight / 7f;
        float gridWidth = MonthViewRenderer.gridWidth / 7f;
        gridPath = new Path();
        // Horizontal lines at each row boundary: fullGridPath gets y = 0 to 0.6, while gridPath
        // stops at 0.5.
        for (int row = 0; row <= 6; row++) {
            fullGridPath.moveTo(originX, originY + gridHeight * row);
            fullGridPath.lineTo(originX + MonthViewRenderer.gridWidth, originY + gridHeight * row);
            if (row < 6) {
                gridPath.moveTo(originX, originY + gridHeight * row);
                gridPath.lineTo(originX + MonthViewRenderer.gridWidth, originY + gridHeight * row);
            }
        }
        // An extra full-width line at y = 0.95, below the six rows, drawn only with the six-row
        // outline.
        fullGridPath.moveTo(0, 0.95f);
        fullGridPath.lineTo(1, 0.95f);

        // Eight vertical lines at x = col / 7, including both edges, running down five rows in
        // gridPath and six in fullGridPath.
        for (int col = 0; col <= 7; col++) {
            gridPath.moveTo(originX + gridWidth * col, originY);
            gridPath.lineTo(originX + gridWidth * col, originY + gridHeight * 5);
            fullGridPath.moveTo(originX + gridWidth * col, originY);
            fullGridPath.lineTo(originX + gridWidth * col, originY + gridHeight * 6);
        }
    }
}

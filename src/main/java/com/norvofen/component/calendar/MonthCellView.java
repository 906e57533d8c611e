/*
 * Inflates a day-cell layout into itself and exposes its two inner text views as a main label and
 * a secondary label. Drawing runs the normal view pass first and then hands the canvas to each
 * attached decorator in list order, so decorations are painted over the cell content.
 */
package com.norvofen.component.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvofen.R;

import java.util.List;

public class MonthCellView extends FrameLayout {

    private TextView textView;
    private TextView subTextView;

    /**
     * Null until setDecorators is called; a null list means draw paints only the cell itself.
     */
    private List<MonthCellViewDecorator> decorators = null;

    public MonthCellView(Context context) {
        this(context, null, 0);
    }

    public MonthCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view (third argument true) makes the inflated layout the cell's child,
        // so the findViewById lookups below search it.
        inflater.inflate(R.layout.monthview_cell_content, this, true);
        textView = findViewById(R.id.mDayView);
        subTextView = findViewById(R.id.mSecondaryDayView);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Each decorator gets this cell, so it can read getText or getSubText to decide what to
        // paint.
        if (decorators != null) {
            for (MonthCellViewDecorator decorator : decorators) {
                decorator.decorate(canvas, this);
            }
        }
    }

    public CharSequence getSubText() {
        return subTextView.getText();
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setCurrentMonth(boolean isCurrentMonth) {

        refreshDrawableState();
    }

    /**
     * Stores the caller's list itself and redraws nothing, so new decorators show on the next
     * draw.
     */
    public void setDecorators(List<MonthCellViewDecorator> decorators) {
        this.decorators = decorators;
    }

    public void setHighlighted(boolean isHighlighted) {

        refreshDrawableState();
    }

    public void setSelectable(boolean isSelectable) {
        refreshDrawableState();
    }

    public void setSubText(String subText) {
        this.subTextView.setText(subText);
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public void setToday(boolean isToday) {
        refreshDrawableState();
    }
}

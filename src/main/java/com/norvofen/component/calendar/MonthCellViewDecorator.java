package com.norvofen.component.calendar;

import android.graphics.Canvas;

/**
 * Paints over a finished MonthCellView; MonthCellView.draw calls each of its decorators in turn.
 */
public interface MonthCellViewDecorator {
    void decorate(Canvas canvas, MonthCellView cellView);
}

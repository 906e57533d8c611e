/*
 * Draws a short text centred on a filled shape, with an optional darker border. Settings are
 * collected by a Builder that moves between a shape stage and a config stage, and build hands the
 * Builder to the private constructor, which copies every value into final fields and paints. A
 * negative width, height or font size means the value is taken from the bounds at draw time, so
 * one drawable can scale to whatever bounds it is given.
 */
package com.norvofen.library.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

/**
 * A drawable of a few letters on a colored rectangle, rounded rectangle or circle, as a stand-in
 * picture for a name.
 */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint;
    private final Paint borderPaint;
    private final String text;
    private final RectShape shape;
    private final int height;
    private final int width;
    private final int fontSize;
    private final float radius;
    private final int borderThickness;

    /**
     * Copies the builder's values when built, so later changes to the same Builder don't affect
     * this drawable.
     */
    private TextDrawable(Builder builder) {
        super(builder.shape);
        shape = builder.shape;
        height = builder.height;
        width = builder.width;
        radius = builder.radius;
        // String.toUpperCase() with no argument follows the device's default locale.
        text = builder.toUpperCase ? builder.text.toUpperCase() : builder.text;

        textPaint = new Paint();
        textPaint.setColor(builder.textColor);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(builder.isBold);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(builder.borderThickness);

        borderThickness = builder.borderThickness;
        borderPaint = new Paint();
        // The border colour is derived from the fill colour rather than set on its own.
        borderPaint.setColor(getDarkerShade(builder.color));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderThickness);

        // The inherited ShapeDrawable paint fills the shape, so the builder colour becomes the
        // background.
        getPaint().setColor(builder.color);
        fontSize = builder.fontSize;
    }

    /**
     * Scales each channel to 90% and truncates, giving a fully opaque colour: red 200, green 100,
     * blue 50 becomes 180, 90, 45.
     */
    private int getDarkerShade(int color) {
        return Color.rgb((int) (0.9f * Color.red(color)), (int) (0.9f * Color.green(color)), (int) (0.9f * Color.blue(color)));
    }

    @Override
    public void draw(Canvas canvas) {
        // Fills the shape first so the border and text land on top of it.
        super.draw(canvas);
        Rect r = getBounds();
        if (borderThickness > 0) {
            drawBorder(canvas);
        }
        // The saved count lets restoreToCount undo the translate exactly; until then, coordinates
        // are relative to the top-left corner of the bounds.
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        int width = this.width < 0 ? r.width() : this.width;
        int height = this.height < 0 ? r.height() : this.height;
        // Example: 100 by 80 bounds with no sizes set give width 100, height 80 and a font size of
        // 40.
        int fontSize = this.fontSize < 0 ? (Math.min(width, height) / 2) : this.fontSize;
        textPaint.setTextSize(fontSize);
        // Ascent is negative and descent positive, so subtracting their mean from the middle puts
        // the baseline where the glyphs are vertically centred.
        canvas.drawText(text, width / 2f, height / 2f - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        canvas.restoreToCount(count);
    }

    private void drawBorder(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        // A stroke is centred on its path, so insetting by half the thickness keeps the whole
        // border inside the bounds.
        rect.inset(borderThickness / 2f, borderThickness / 2f);
        if (shape instanceof OvalShape) {
            canvas.drawOval(rect, borderPaint);
        } else if (shape instanceof RoundRectShape) {
            // Uses the radius stored by roundRect, so the border follows the same corners as the
            // fill.
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 when no width was set, which Drawable users read as having no intrinsic size.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    /**
     * Starts at the shape stage, from which beginConfig opens the config stage.
     */
    public static IShapeBuilder builder() {
        return new Builder();
    }

    /**
     * One object implements all three stages, so each stage method returns this; the interfaces
     * only limit which calls the chain offers next.
     */
    public static class Builder implements IConfigBuilder, IShapeBuilder, IBuilder {
        private String text = "";
        private int color = Color.GRAY;
        private int borderThickness = 0;
        /**
         * -1 here and for height and fontSize means the size is taken from the bounds in draw.
         */
        private int width = -1;
        private int height = -1;
        private Typeface font = Typeface.create("sans-serif-light", Typeface.NORMAL);
        private RectShape shape = new RectShape();
        public int textColor = Color.WHITE;
        private int fontSize = -1;
        private boolean isBold = false;
        private boolean toUpperCase = false;
        public float radius;

        private Builder() {
        }

        public IConfigBuilder width(int width) {
            this.width = width;
            return this;
        }

        public IConfigBuilder height(int height) {
            this.height = height;
            return this;
        }

        public IConfigBuilder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public IConfigBuilder withBorder(int thickness) {
            this.borderThickness = thickness;
            return this;
        }

        public IConfigBuilder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        public IConfigBuilder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public IConfigBuilder bold() {
            this.isBold = true;
            return this;
        }

        public IConfigBuilder toUpperCase() {
            this.toUpperCase = true;
            return this;
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public IBuilder rect() {
            this.shape = new RectShape();
            return this;
        }

        @Override
        public IBuilder round() {
            this.shape = new OvalShape();
            return this;
        }

        @Override
        public IBuilder roundRect(int radius) {
            this.radius = radius;
            // RoundRectShape takes an x and a y radius for each of the four corners, hence eight
            // equal values.
            float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
            this.shape = new RoundRectShape(radii, null, null);
            return this;
        }

        @Override
        public TextDrawable buildRect(String text, int color) {
            // Sets the shape, then builds; the shape stays on the Builder for any later build.
            rect();
            return build(text, color);
        }

        @Override
        public TextDrawable buildRoundRect(String text, int color, int radius) {
            roundRect(radius);
            return build(text, color);
        }

        @Override
        public TextDrawable buildRound(String text, int color) {
            round();
            return build(text, color);
        }

        @Override
        public TextDrawable build(String text, int color) {
            // The Builder keeps these values, so calling build again yields another drawable with
            // the same settings unless they are changed.
            this.color = color;
            this.text = text;
            return new TextDrawable(this);
        }
    }

    /**
     * Config stage; endConfig returns to the shape stage.
     */
    public interface IConfigBuilder {
        IConfigBuilder width(int width);

        IConfigBuilder height(int height);

        IConfigBuilder textColor(int color);

        IConfigBuilder withBorder(int thickness);

        IConfigBuilder useFont(Typeface font);

        IConfigBuilder fontSize(int size);

        IConfigBuilder bold();

        IConfigBuilder toUpperCase();

        IShapeBuilder endConfig();
    }

    public interface IBuilder {
        TextDrawable build(String text, int color);
    }

    /**
     * Shape stage; it extends IBuilder so build can be called without choosing a shape, keeping
     * the default rectangle.
     */
    public interface IShapeBuilder extends IBuilder {
        IConfigBuilder beginConfig();

        IBuilder rect();

        IBuilder round();

        IBuilder roundRect(int radius);

        TextDrawable buildRect(String text, int color);

        TextDrawable buildRoundRect(String text, int color, int radius);

        TextDrawable buildRound(String text, int color);
    }
}

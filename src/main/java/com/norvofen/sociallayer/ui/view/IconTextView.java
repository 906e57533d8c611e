/*
 * Shows a centred label made of an optional leading icon and text, in two looks, normal and
 * highlight, each with its own text, icon, colour and optional border. readAttributes fills both
 * looks from XML, falling back to the normal values where highlight ones are absent. It then sizes
 * and tints the icons, wraps them in ImageSpans and builds one Spannable per look. showNormal and
 * showHighlight switch between the prebuilt Spannables and layer the matching border over a
 * remembered plain background. showingHighlight records the current look, so the setters and
 * setTextSize can rebuild it and show it again.
 */
package com.norvofen.sociallayer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.norvofen.everestdb.R;

public class IconTextView extends AppCompatTextView {
    /**
     * Prebuilt display text for each look, rebuilt by updateTexts whenever text, icons or size
     * change.
     */
    private Spannable textSpannable;
    private Spannable highlightSpannable;

    private String text;
    private String textHighlight;

    private Drawable icon;
    private Drawable iconHighlight;

    private ImageSpan iconSpan;
    private ImageSpan iconHighlightSpan;

    /**
     * Start, top, end and bottom padding from the layout, reapplied after each look switch because
     * setting a background drawable can replace the view's padding with the drawable's own. Null
     * until readAttributes runs, so calls arriving earlier skip applyPadding.
     */
    private int[] padding;

    private Drawable border;
    private Drawable borderHighlight;
    /**
     * Plain background without any border layer; applyBorder draws each border over this.
     */
    private Drawable background;

    private boolean allCaps;
    private boolean highlight;
    private int color;
    private int defaultColor = 0xff556e79;
    private int colorHighlight;

    private boolean showingHighlight;
    /**
     * True only while applyBorder installs a layered background, so the setBackgroundDrawable
     * override leaves the remembered plain background alone.
     */
    private boolean applyingBorder;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Read before anything touches the background, so it holds the padding given in the
        // layout.
        padding = new int[]{ViewCompat.getPaddingStart(this), getPaddingTop(), ViewCompat.getPaddingEnd(this), getPaddingBottom()};
        // trying to read attributes
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IconTextView, defStyleAttr, 0);
        highlight = ta.getBoolean(R.styleable.IconTextView_highlight, false);
        allCaps = ta.getBoolean(R.styleable.IconTextView_allCaps, false);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            icon = ta.getDrawable(R.styleable.IconTextView_icon);
            // With no highlight icon, the normal icon is loaded a second time, so each look gets
            // its own instance to tint separately.
            if (ta.hasValue(R.styleable.IconTextView_icon_highlight)) {
                iconHighlight = ta.getDrawable(R.styleable.IconTextView_icon_highlight);
            } else {
                iconHighlight = ta.getDrawable(R.styleable.IconTextView_icon);
            }
        } else {
            int iconResource = ta.getResourceId(R.styleable.IconTextView_icon, 0);
            if (iconResource != 0) {
                icon = ContextCompat.getDrawable(getContext(), iconResource);
            }
            int iconHighlightResource = ta.getResourceId(R.styleable.IconTextView_icon_highlight, 0);
            if (iconHighlightResource == 0) {
                iconHighlight = icon;
            } else {
                iconHighlight = ContextCompat.getDrawable(getContext(), iconHighlightResource);
            }
        }
        text = ta.getString(R.styleable.IconTextView_text);
        textHighlight = ta.getString(R.styleable.IconTextView_text_highlight);
        // Upper-casing here only changes the stored strings; buildDisplayText upper-cases whatever
        // it is given in any case.
        if (allCaps) {
            if (text != null) {
                text = text.toUpperCase();
            }
            if (textHighlight != null) {
                textHighlight = textHighlight.toUpperCase();
            }
        }
        // An empty or missing highlight text falls back to the normal text.
        if (TextUtils.isEmpty(textHighlight)) {
            textHighlight = text;
        }
        // Without a color attribute the normal colour is defaultColor, and the highlight colour
        // then falls back to the normal colour.
        color = ta.getColor(R.styleable.IconTextView_color, defaultColor);
        colorHighlight = ta.getColor(R.styleable.IconTextView_color_highlight, color);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            border = ta.getDrawable(R.styleable.IconTextView_border);
            borderHighlight = ta.getDrawable(R.styleable.IconTextView_border);
        } else {
            int borderResource = ta.getResourceId(R.styleable.IconTextView_border, 0);
            if (borderResource != 0) {
                border = ContextCompat.getDrawable(getContext(), borderResource);
                borderHighlight = ContextCompat.getDrawable(getContext(), borderResource);
            }
        }
        if (border != null) {
            // the drawable itself might be shared among other views so we have to mutate it.
            border = DrawableCompat.wrap(border.mutate());
            DrawableCompat.setTint(border, color);
        }

        if (borderHighlight != null) {
            borderHighlight = DrawableCompat.wrap(borderHighlight.mutate());
            DrawableCompat.setTint(borderHighlight, colorHighlight);
        }

        ta.recycle();

        // The order matters: icons get bounds from the text height and are then tinted, which
        // replaces them with wrapped drawables. Only after that are they put into ImageSpans, so
        // the spans hold the final drawables. The Spannables need those spans, and the show
        // methods need the Spannables.
        setIncludeFontPadding(false);
        resizeIcons();
        tintIcons();
        createImageSpans();
        updateTexts();
        if (highlight) {
            showHighlight();
        } else {
            showNormal();
        }
        setGravity(Gravity.CENTER);
    }

    private void createImageSpans() {
        iconSpan = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
        iconHighlightSpan = new ImageSpan(iconHighlight, ImageSpan.ALIGN_BASELINE);
    }

    private int getTextHeight() {
        Rect bounds = new Rect();
        TextPaint textPaint = getPaint();
        textPaint.getTextBounds("I", 0, 1, bounds);
        return bounds.height();
    }

    /**
     * Every background change passes through here, including ViewCompat.setBackground from
     * applyBorder. The guard keeps the layered border drawable from being remembered as the plain
     * background.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (!applyingBorder) {
            this.background = background;
        }
    }

    private void applyPadding() {
        if (padding != null) {
            ViewCompat.setPaddingRelative(this, padding[0], padding[1], padding[2], padding[3]);
        }
    }

    private void resizeIcons() {
        int textHeight = getTextHeight();
        setIconBounds(icon, textHeight);
        setIconBounds(iconHighlight, textHeight);
    }

    /**
     * Puts a single "." placeholder first when there is an icon, then a space and the upper-cased
     * text. For example, an icon and "follow" give ". FOLLOW", no icon gives "FOLLOW", and neither
     * gives an empty string.
     */
    private String buildDisplayText(Drawable icon, String text) {
        StringBuilder sb = new StringBuilder();
        if (icon != null) {
            sb.append(".");
        }
        if (text != null) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(text.toUpperCase());
        }
        return sb.toString();
    }

    private void updateNormalText() {
        String buffer = buildDisplayText(icon, text);
        textSpannable = Spannable.Factory.getInstance()
                .newSpannable(buffer);

        // The icon check matters because the text alone may start with a dot: with no icon, ".net"
        // becomes ".NET" and must not get an image span.
        if (buffer.startsWith(".") && icon != null) {
            textSpannable.setSpan(iconSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void updateHighlightText() {
        String buffer = buildDisplayText(iconHighlight, textHighlight);

        highlightSpannable = Spannable.Factory.getInstance().newSpannable(buffer);
        if (buffer.startsWith(".") && iconHighlight != null) {
            highlightSpannable.setSpan(iconHighlightSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void updateTexts() {
        updateNormalText();
        updateHighlightText();
    }

    private void setIconBounds(Drawable drawable, int height) {
        if (drawable == null) {
            return;
        }
        // Keeps the aspect ratio at the given height. For example, a 48x24 intrinsic icon with height 20 gives
        // bounds 40x20. A drawable with no intrinsic size (-1) gives a scale of 1.
        float scale = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        int scaleWidth = (int) (height * scale);
        drawable.setBounds(0, 0, scaleWidth, height);
    }

    /**
     * mutate keeps the tint from reaching other users of the same drawable resource. The fields
     * are replaced by the wrapped drawables that carry the tint.
     */
    private void tintIcons() {
        if (icon != null) {
            icon = DrawableCompat.wrap(icon.mutate());
            DrawableCompat.setTint(icon, color);
        }

        if (iconHighlight != null) {
            iconHighlight = DrawableCompat.wrap(iconHighlight.mutate());
            DrawableCompat.setTint(iconHighlight, colorHighlight);
        }
    }

    private void setViewIcon(Drawable drawable) {
        setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * If no plain background has been remembered yet, the current one is taken before the border
     * is layered over it. An empty highlight Spannable leaves whatever text is already shown.
     */
    public void showHighlight() {
        showingHighlight = true;
        setTextColor(colorHighlight);
        if (borderHighlight != null) {
            if (background == null) {
                background = getBackground();
            }
            applyBorder(borderHighlight);
        }

        if (!TextUtils.isEmpty(highlightSpannable)) {
            super.setText(highlightSpannable, TextView.BufferType.SPANNABLE);
        }
        applyPadding();
    }

    public void showNormal() {
        showingHighlight = false;
        setTextColor(color);
        if (border != null) {
            applyBorder(border);
        }
        // Unlike showHighlight, the normal Spannable is set even when it is empty.
        super.setText(textSpannable, BufferType.SPANNABLE);
        applyPadding();
    }

    /**
     * Lays the border over the remembered plain background (transparent when there is none),
     * without taking the layered result as the new plain background.
     */
    private void applyBorder(Drawable borderDrawable) {
        // A transparent base gives the layer list a bottom layer when the view had no background,
        // and it then stays as the remembered plain background.
        if (background == null) {
            background = new ColorDrawable(Color.TRANSPARENT);
        }
        LayerDrawable borderLayer = new LayerDrawable(new Drawable[]{
                background,
                borderDrawable
        });
        applyingBorder = true;
        ViewCompat.setBackground(this, borderLayer);
        applyingBorder = false;
    }

    /**
     * Shows the highlight look again only if it is current. When the normal text is empty it also
     * takes this text, but the normal look is only rebuilt, not shown.
     */
    public void setHighlightText(String text) {
        textHighlight = text;
        updateHighlightText();
        if (showingHighlight) {
            showHighlight();
        }
        if (TextUtils.isEmpty(this.text)) {
            this.text = text;
            updateNormalText();
        }
    }

    /**
     * Mirrors setHighlightText: refreshes the normal look if it is showing, and fills an empty
     * highlight text with the same value.
     */
    public void setNormalText(String text) {
        this.text = text;
        updateNormalText();
        if (!showingHighlight) {
            showNormal();
        }
        if (TextUtils.isEmpty(textHighlight)) {
            textHighlight = text;
            updateHighlightText();
        }
    }

    /**
     * Plain setText(CharSequence) calls also reach this override, so both looks get the same text
     * and any separate highlight text is overwritten.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Both states get the same text. A null value clears the text.
        this.text = text == null ? null : text.toString();
        this.textHighlight = text == null ? null : text.toString();
        updateTexts();
        if (showingHighlight) {
            showHighlight();
        } else {
            showNormal();
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        resizeIcons();
        createImageSpans();
        updateTexts();
        if (showingHighlight) {
            showHighlight();
        } else {
            showNormal();
        }
    }
}

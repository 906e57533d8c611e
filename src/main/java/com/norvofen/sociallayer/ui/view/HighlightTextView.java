/*
 * A text view that switches between a normal look and a highlighted look, each with its own label,
 * colour and tinted compound icon, read from IconTextView attributes. Highlight values fall back
 * to the normal ones when they are absent. Icons are sized from the text height, so a change to
 * text size or icon scale resizes them and redraws the current state. The original padding is
 * reapplied after each icon swap.
 */
package com.norvofen.sociallayer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.norvofen.everestdb.R;

public class HighlightTextView extends AppCompatTextView {

    private boolean highlighted;
    private boolean highlightedInitially;

    private int[] paddings;

    /**
     * Grey used for both icon and label when no colour attribute is given.
     */
    private int defaultColor = 0xFF556E79;

    private int iconColor;
    private int iconHighlightColor;
    private int labelHighlightColor;

    private String normalText;
    private String highlightText;

    private Drawable normalIcon;
    private Drawable highlightIcon;
    private int iconGravity;
    private float iconScale = 1.0f;

    public HighlightTextView(Context context) {
        this(context, null);
    }

    /**
     * Padding is recorded first so restorePadding can reapply it later. A missing highlight icon,
     * text or colour falls back to the normal one, and the label highlight colour starts equal to
     * the icon highlight colour. Icons are sized before the starting state, chosen by the
     * highlight attribute, is drawn.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        // remember the initial paddings so they can be restored after the icon changes
        paddings = new int[]{
                ViewCompat.getPaddingStart(this),
                getPaddingTop(),
                ViewCompat.getPaddingEnd(this),
                getPaddingBottom()
        };

        TypedArray arr = context.obtainStyledAttributes(
                attrs,
                R.styleable.IconTextView,
                defStyleAttr, 0
        );
        highlightedInitially = arr.getBoolean(R.styleable.IconTextView_highlight, false);

        int normalIconResId = arr.getResourceId(R.styleable.IconTextView_icon, 0);
        int highlightIconResId = arr.getResourceId(R.styleable.IconTextView_icon_highlight, 0);

        if (highlightIconResId == 0) {
            highlightIconResId = normalIconResId;
        }

        if (normalIconResId != 0) {
            normalIcon = AppCompatResources.getDrawable(getContext(), normalIconResId);
        }

        if (highlightIconResId != 0) {
            highlightIcon = AppCompatResources.getDrawable(getContext(), highlightIconResId);
        }

        normalText = arr.getString(R.styleable.IconTextView_text);
        highlightText = arr.getString(R.styleable.IconTextView_text_highlight);

        iconGravity = arr.getInt(R.styleable.IconTextView_icon_gravity, 0);

        iconScale = arr.getFloat(R.styleable.IconTextView_icon_scale, 1.0f);

        if (TextUtils.isEmpty(highlightText)) {
            highlightText = normalText;
        }

        iconColor = arr.getColor(R.styleable.IconTextView_color, defaultColor);
        iconHighlightColor = arr.getColor(R.styleable.IconTextView_color_highlight, iconColor);
        labelHighlightColor = iconHighlightColor;

        arr.recycle();

        setIncludeFontPadding(false);

        updateIconSizes();


        if (highlightedInitially) {
            showHighlighted();
        } else {
            showNormal();
        }

    }

    /**
     * Measures the height of the glyph "I" with the current paint, so icon size follows the text
     * size rather than the line height.
     */
    private int getTextHeight() {
        Rect rect = new Rect();
        TextPaint paint = getPaint();
        paint.getTextBounds("I", 0, 1, rect);
        return rect.height();
    }

    /**
     * Reapplies the padding captured at construction. It skips this only when initAttributes has
     * not yet recorded it.
     */
    private void restorePadding() {
        if (paddings != null) {
            ViewCompat.setPaddingRelative(this, paddings[0], paddings[1], paddings[2], paddings[3]);
        }
    }

    private void updateIconSizes() {
        int textHeight = getTextHeight();
        setIconBounds(normalIcon, textHeight);
        setIconBounds(highlightIcon, textHeight);
    }

    public HighlightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HighlightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Applies the highlighted label, colour and icon. The icon is mutated before tinting so the
     * tint stays out of other uses of the same drawable.
     */
    public void showHighlighted() {
        highlighted = true;
        setTextColor(labelHighlightColor);
        setText(highlightText);
        if (highlightIcon != null) {
            highlightIcon = highlightIcon.mutate();
            DrawableCompat.setTint(highlightIcon, iconHighlightColor);
            setViewIcon(highlightIcon);
        }
        restorePadding();
    }

    public void showNormal() {
        highlighted = false;
        setTextColor(iconColor);
        setText(normalText);
        if (normalIcon != null) {
            normalIcon = normalIcon.mutate();
            DrawableCompat.setTint(normalIcon, iconColor);
            setViewIcon(normalIcon);
        }
        restorePadding();
    }

    public String getHighlightText() {
        return highlightText;
    }

    public int getIconColor() {
        return iconColor;
    }

    public int getIconHighlightedColor() {
        return iconHighlightColor;
    }

    public float getIconScale() {
        return iconScale;
    }

    public int getLabelHighlightedColor() {
        return labelHighlightColor;
    }

    public String getNormalText() {
        return normalText;
    }

    /**
     * Redraws only when the view is already highlighted. An empty normal label also takes this
     * text, but the normal state is not redrawn.
     */
    public void setHighlightLabel(String highlightText) {
        this.highlightText = highlightText;
        if (highlighted) {
            showHighlighted();
        }

        if (TextUtils.isEmpty(normalText)) {
            this.normalText = highlightText;
        }
    }

    /**
     * Resizes both icons, then reapplies the current state so the compound drawable is set again
     * with its new bounds.
     */
    public void setIconScale(float iconScale) {
        this.iconScale = iconScale;
        updateIconSizes();

        if (highlighted) {
            showHighlighted();
        } else {
            showNormal();
        }
    }

    /**
     * Stores one label for both states without redrawing; it appears on the next showNormal or
     * showHighlighted.
     */
    public void setLabel(String text) {
        normalText = text;
        highlightText = text;
    }

    public void setLabelHighlightedColor(int labelHighlightColor) {
        this.labelHighlightColor = labelHighlightColor;
        if (highlighted) {
            showHighlighted();
        }
    }

    public void setNormalLabel(String normalText) {
        this.normalText = normalText;
        if (!highlighted) {
            showNormal();
        }

        if (TextUtils.isEmpty(highlightText)) {
            this.highlightText = normalText;
        }

    }

    /**
     * Icon size depends on text height, so each size change resizes both icons and redraws the
     * current state.
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);

        updateIconSizes();

        if (highlighted) {
            showHighlighted();
        } else {
            showNormal();
        }
    }

    /**
     * Places the icon relative to the layout direction on API 17 and later, and in absolute
     * positions before that. A gravity outside 0 to 3 leaves the compound drawables unchanged.
     */
    public void setViewIcon(Drawable drawable) {
        // icon gravity: 0 = start, 1 = top, 2 = end, 3 = bottom
        switch (iconGravity) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    setCompoundDrawablesRelative(drawable, null, null, null);
                } else {
                    setCompoundDrawables(drawable, null, null, null);
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    setCompoundDrawablesRelative(null, drawable, null, null);
                } else {
                    setCompoundDrawables(null, drawable, null, null);
                }
                break;
            case 3:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    setCompoundDrawablesRelative(null, null, null, drawable);
                } else {
                    setCompoundDrawables(null, null, null, drawable);
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    setCompoundDrawablesRelative(null, null, drawable, null);
                } else {
                    setCompoundDrawables(null, null, drawable, null);
                }
        }
    }

    /**
     * Scales the icon height to 1.08 times the text height times iconScale, keeping the aspect
     * ratio. For a text height of 20, a 24-wide by 48-high icon and scale 1, the height is 21 and
     * the width 10.
     */
    private void setIconBounds(Drawable icon, int textHeight) {
        if (icon == null) {
            return;
        }
        float rawWidth = icon.getIntrinsicWidth();
        float rawHeight = icon.getIntrinsicHeight();
        float ratio = rawWidth / rawHeight;
        int requiredWidth = (int) (textHeight * ratio * 1.08 * iconScale);
        int requiredHeight = (int) (textHeight * 1.08 * iconScale);
        icon.setBounds(0, 0, requiredWidth, requiredHeight);
    }

}

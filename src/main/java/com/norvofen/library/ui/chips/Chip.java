/*
 * Holds a chip's colors and selected state; setUp must run after inflating layout_chip, because it
 * finds the label, avatar and overlay views there, and setChipSelected then fades the rounded
 * background between the two colors.
 */
package com.norvofen.library.ui.chips;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvofen.library.R;
import com.squareup.picasso.Picasso;

/**
 * One chip of a ChipCloud (layout_chip): a rounded pill with an optional round icon and a label,
 * colored by whether it is selected.
 */
public class Chip extends LinearLayout {
    /**
     * Starts deselected, matching the colors setUp applies.
     */
    private boolean selected = false;
    private int selectedColor, selectedFontColor, deselectedColor, deselectedFontColor;
    private int selectTransitionMS, deselectTransitionMS;
    /**
     * One drawable kept for the chip's life, so the selection animation can recolor it in place.
     */
    private final GradientDrawable background = new GradientDrawable();

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setUp(String label, String icon, float textSize, boolean allCaps,
               int selectedColor, int selectedFontColor, int deselectedColor, int deselectedFontColor) {
        this.selectedColor = selectedColor;
        this.selectedFontColor = selectedFontColor;
        this.deselectedColor = deselectedColor;
        this.deselectedFontColor = deselectedFontColor;
        TextView labelView = findViewById(R.id.tv_label);
        labelView.setAllCaps(allCaps);
        // A size of zero or less, such as ChipCloud's default of -1, keeps the size from the
        // layout; a positive size is in pixels.
        if (textSize > 0) {
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        labelView.setText(label);
        ImageView avatar = findViewById(R.id.iv_avatar);
        if (TextUtils.isEmpty(icon)) {
            avatar.setVisibility(View.GONE);
        } else {
            avatar.setVisibility(View.VISIBLE);
            // Picasso loads the icon into the avatar asynchronously.
            Picasso.get().load(icon).into(avatar);
        }
        findViewById(R.id.iv_overlay).setVisibility(View.GONE);
        // A 32 dp radius, 64 px at density 2.0, rounds the ends into a pill for chips of ordinary
        // height.
        background.setCornerRadius(getResources().getDisplayMetrics().density * 32);
        background.setColor(deselectedColor);
        setBackground(background);
        labelView.setTextColor(deselectedFontColor);
    }

    void setTransitions(int selectTransitionMS, int deselectTransitionMS) {
        this.selectTransitionMS = selectTransitionMS;
        this.deselectTransitionMS = deselectTransitionMS;
    }

    public boolean isChipSelected() {
        return selected;
    }

    /**
     * Fades to the selected or deselected colors over the configured transition time.
     */
    public void setChipSelected(boolean selected) {
        // Repeating the current state does nothing, so no animation restarts.
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        // The fade always starts from the other state's color, not from a color a running fade has
        // reached.
        int from = selected ? deselectedColor : selectedColor;
        int to = selected ? selectedColor : deselectedColor;
        ValueAnimator animator = ValueAnimator.ofArgb(from, to);
        // A transition time of 0, ChipCloud's default, ends the fade at once; the label color
        // changes immediately either way.
        animator.setDuration(selected ? selectTransitionMS : deselectTransitionMS);
        animator.addUpdateListener(a -> background.setColor((int) a.getAnimatedValue()));
        animator.start();
        ((TextView) findViewById(R.id.tv_label)).setTextColor(selected ? selectedFontColor : deselectedFontColor);
    }
}

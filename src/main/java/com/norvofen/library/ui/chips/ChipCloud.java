/*
 * Builds Chip views from label and icon arrays, lays them out through FlowLayout, and turns taps
 * into selection changes according to the mode. Colors, text size and transition times are read
 * when each chip is added, so they must be set, usually through Configure.build, before the chips
 * exist. Each chip's click listener carries the index it was added at, and onChipClick uses that
 * index both to find the chip and to tell the ChipListener.
 */
package com.norvofen.library.ui.chips;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.norvofen.library.R;

/**
 * A flowing set of chips made from labels (and icons). Depending on the mode a tap selects one
 * chip (SINGLE, REQUIRED: one always stays selected), toggles chips (MULTI) or only reports the
 * tap (NONE).
 */
public class ChipCloud extends FlowLayout {

    public enum Mode {SINGLE, MULTI, REQUIRED, NONE}

    /**
     * Read on every tap, so changing the mode affects existing chips at once.
     */
    private Mode mode = Mode.SINGLE;
    private ChipListener chipListener;
    private int selectedColor = Color.DKGRAY, selectedFontColor = Color.WHITE;
    private int deselectedColor = Color.LTGRAY, deselectedFontColor = Color.BLACK;
    /**
     * -1 leaves each label at the size from layout_chip, since Chip applies only positive sizes.
     */
    private int textSize = -1;
    private boolean allCaps = false;
    private int selectTransitionMS = 0, deselectTransitionMS = 0;

    public ChipCloud(Context context) {
        super(context);
    }

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChipListener(ChipListener chipListener) {
        this.chipListener = chipListener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void addChips(String[] labels, String[] icons) {
        // Null labels are skipped, so later chips get a lower index than their position in the
        // array; icons may be null or shorter, giving those chips no icon.
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] != null) {
                addChip(labels[i], icons != null && i < icons.length ? icons[i] : null);
            }
        }
    }

    public void addChip(String label, String icon) {
        // Inflated without attaching so that layout parameters come from this layout; the chip is
        // added below.
        Chip chip = (Chip) LayoutInflater.from(getContext()).inflate(R.layout.layout_chip, this, false);
        chip.setUp(label, icon, textSize, allCaps, selectedColor, selectedFontColor, deselectedColor, deselectedFontColor);
        chip.setTransitions(selectTransitionMS, deselectTransitionMS);
        // Taken before addView, so it equals the chip's child position while chips are only
        // appended or all removed.
        final int index = getChildCount();
        chip.setOnClickListener(v -> onChipClick(index));
        addView(chip);
    }

    /**
     * Selects the chip at the index (and in single modes deselects the others); -1 selects none.
     */
    public void setSelectedChip(int index) {
        // Changes state without telling the listener; -1 or any index past the end matches no
        // chip, so in the single modes every chip is deselected and in MULTI nothing changes.
        for (int i = 0; i < getChildCount(); i++) {
            Chip chip = (Chip) getChildAt(i);
            if (i == index) {
                chip.setChipSelected(true);
            } else if (mode != Mode.MULTI) {
                chip.setChipSelected(false);
            }
        }
    }

    private void onChipClick(int index) {
        Chip chip = (Chip) getChildAt(index);
        switch (mode) {
            // The chip's state is left unchanged and every tap is reported as a selection.
            case NONE:
                if (chipListener != null) {
                    chipListener.onChipSelected(index);
                }
                return;
            case MULTI:
                // Then reported below as selected or deselected by its new state.
                chip.setChipSelected(!chip.isChipSelected());
                break;
            case REQUIRED:
                // Tapping the selected chip does nothing and reports nothing, so it stays
                // selected.
                if (chip.isChipSelected()) {
                    return;
                }
                // An unselected chip is selected as in SINGLE, which reports the deselected one.
            case SINGLE:
                // In SINGLE a second tap on the selected chip deselects it, leaving none selected.
                if (chip.isChipSelected()) {
                    chip.setChipSelected(false);
                } else {
                    // Every other selected chip is deselected and reported first; for example with
                    // chip 2 selected, tapping chip 0 reports onChipDeselected(2) and then
                    // onChipSelected(0).
                    for (int i = 0; i < getChildCount(); i++) {
                        Chip other = (Chip) getChildAt(i);
                        if (i != index && other.isChipSelected()) {
                            other.setChipSelected(false);
                            if (chipListener != null) {
                                chipListener.onChipDeselected(i);
                            }
                        }
                    }
                    chip.setChipSelected(true);
                }
                break;
        }
        if (chipListener != null) {
            // In SINGLE and REQUIRED a newly tapped chip is always selected here; only SINGLE's
            // second tap reaches the deselected branch.
            if (chip.isChipSelected()) {
                chipListener.onChipSelected(index);
            } else {
                chipListener.onChipDeselected(index);
            }
        }
    }

    /**
     * Collects the settings of a ChipCloud; build() applies them and adds the chips, update()
     * replaces the chips with the current labels.
     */
    public static class Configure {
        /**
         * The setting fields are boxed so that null means not set, and build then keeps the
         * ChipCloud's current value.
         */
        private ChipCloud chipCloud;
        private Mode mode;
        private FlowLayout.Gravity gravity;
        private String[] labels;
        private String[] icons;
        private ChipListener chipListener;
        private Integer selectedColor, selectedFontColor, deselectedColor, deselectedFontColor;
        private Integer textSize, minHorizontalSpacing, verticalSpacing;
        private Boolean allCaps;
        private Integer selectTransitionMS, deselectTransitionMS;

        public Configure chipCloud(ChipCloud chipCloud) {
            this.chipCloud = chipCloud;
            return this;
        }

        public Configure mode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Configure gravity(FlowLayout.Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Configure labels(String[] labels) {
            this.labels = labels;
            return this;
        }

        public Configure icons(String[] icons) {
            this.icons = icons;
            return this;
        }

        public Configure chipListener(ChipListener chipListener) {
            this.chipListener = chipListener;
            return this;
        }

        public Configure selectedColor(int color) {
            this.selectedColor = color;
            return this;
        }

        public Configure selectedFontColor(int color) {
            this.selectedFontColor = color;
            return this;
        }

        public Configure deselectedColor(int color) {
            this.deselectedColor = color;
            return this;
        }

        public Configure deselectedFontColor(int color) {
            this.deselectedFontColor = color;
            return this;
        }

        public Configure textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Configure minHorizontalSpacing(int spacing) {
            this.minHorizontalSpacing = spacing;
            return this;
        }

        public Configure verticalSpacing(int spacing) {
            this.verticalSpacing = spacing;
            return this;
        }

        public Configure allCaps(boolean allCaps) {
            this.allCaps = allCaps;
            return this;
        }

        public Configure selectTransitionMS(int ms) {
            this.selectTransitionMS = ms;
            return this;
        }

        public Configure deselectTransitionMS(int ms) {
            this.deselectTransitionMS = ms;
            return this;
        }

        /**
         * The target must have been set with chipCloud first. Settings are copied before update,
         * because chips take their colors and sizes when they are added.
         */
        public ChipCloud build() {
            if (selectTransitionMS != null) chipCloud.selectTransitionMS = selectTransitionMS;
            if (deselectTransitionMS != null) chipCloud.deselectTransitionMS = deselectTransitionMS;
            if (mode != null) chipCloud.mode = mode;
            if (gravity != null) chipCloud.setGravity(gravity);
            if (chipListener != null) chipCloud.chipListener = chipListener;
            if (selectedColor != null) chipCloud.selectedColor = selectedColor;
            if (selectedFontColor != null) chipCloud.selectedFontColor = selectedFontColor;
            if (deselectedColor != null) chipCloud.deselectedColor = deselectedColor;
            if (deselectedFontColor != null) chipCloud.deselectedFontColor = deselectedFontColor;
            if (textSize != null) chipCloud.textSize = textSize;
            // Spacing and gravity go through FlowLayout setters, which request a new layout.
            if (minHorizontalSpacing != null) chipCloud.setMinimumHorizontalSpacing(minHorizontalSpacing);
            if (verticalSpacing != null) chipCloud.setVerticalSpacing(verticalSpacing);
            if (allCaps != null) chipCloud.allCaps = allCaps;
            update();
            return chipCloud;
        }

        public void update() {
            // All current chips, with their selection, are dropped and rebuilt from the stored
            // labels and icons; without labels the cloud is left empty.
            chipCloud.removeAllViews();
            if (labels != null) {
                chipCloud.addChips(labels, icons);
            }
        }
    }
}

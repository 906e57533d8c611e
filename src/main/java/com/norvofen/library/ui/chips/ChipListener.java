package com.norvofen.library.ui.chips;

/**
 * Told when a chip of a ChipCloud is selected or deselected, by its index.
 */
public interface ChipListener {
    void onChipSelected(int index);

    void onChipDeselected(int index);
}

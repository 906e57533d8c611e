package com.norvofen.library.multirow;

import android.view.View;

/**
 * Called when a row, or a child view of it, is clicked.
 */
public interface RowComponentClickListener {
    void onClick(View view, RowComponent rowComponent);
}

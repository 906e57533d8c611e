package com.norvofen.library.multirow.ui.components;

import com.norvofen.library.R;

/**
 * The two-lines-and-image row with a delete button; its clicks go to the listener added for it.
 */
public class RowComponentTwoLinesAndImageWithDelete extends RowComponentTwoLinesAndImage {

    public RowComponentTwoLinesAndImageWithDelete() {
        setLayoutId(R.layout.row_component_two_lines_with_delete);
    }
}

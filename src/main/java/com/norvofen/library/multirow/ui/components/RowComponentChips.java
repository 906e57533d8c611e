/*
 * Describes a row of chips under a title. Setters fill the title, chip list, highlight flag and
 * layout. isContentSame compares these values with another row, and bindViewHolder passes the
 * title, chips and flag to a ViewHolderChips inflated from the layout.
 */
package com.norvofen.library.multirow.ui.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.library.R;
import com.norvofen.library.multirow.ListDiffable;
import com.norvofen.library.multirow.RowComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled row of chips, each opening its link; a highlighted row shows its title in bold.
 */
public class RowComponentChips extends RowComponent {
    /**
     * Passed to each ViewHolderChips this row creates; it is not part of isContentSame.
     */
    private final int viewType;
    private String title = "";
    /**
     * Must not be set to null, since isContentSame calls equals on it. ChipData is a data class,
     * so two lists are equal when they hold the same labels and links in the same order.
     */
    private List<ChipData> chips = new ArrayList<>();
    private boolean highlighted = false;
    private int layoutId = R.layout.row_component_chips;

    /**
     * @param viewType the view type of the rows of this kind
     */
    public RowComponentChips(int viewType) {
        this.viewType = viewType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChips(List<ChipData> chips) {
        this.chips = chips;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public boolean isContentSame(ListDiffable other) {
        if (!(other instanceof RowComponentChips)) {
            return false;
        }
        RowComponentChips that = (RowComponentChips) other;
        // The layout id is not compared, so two rows that differ only in layout count as the same
        // content.
        return title.equals(that.title) && chips.equals(that.chips) && highlighted == that.highlighted;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(int layoutResId, ViewGroup parent) {
        return new ViewHolderChips(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false), viewType);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // A holder of another type is left unbound rather than causing a failure.
        if (holder instanceof ViewHolderChips) {
            ((ViewHolderChips) holder).bindChips(title, chips, highlighted);
        }
    }
}

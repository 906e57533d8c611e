/*
 * Describes a header row with a title and a subtitle. isContentSame compares both with another
 * header, and bindViewHolder passes the title to a ViewHolderHeader inflated from the chosen
 * layout.
 */
package com.norvofen.library.multirow.ui.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.library.R;
import com.norvofen.library.multirow.ListDiffable;
import com.norvofen.library.multirow.RowComponent;

/**
 * A section title row.
 */
public class RowComponentHeader extends RowComponent {
    private String title = "";
    private String subtitle = "";
    private int layoutId = R.layout.row_component_header;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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
        // Both strings take part, and neither may be null because equals is called on this row's
        // values. A row of any other type never counts as the same.
        return other instanceof RowComponentHeader && title.equals(((RowComponentHeader) other).title)
                && subtitle.equals(((RowComponentHeader) other).subtitle);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(int layoutResId, ViewGroup parent) {
        return new ViewHolderHeader(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // Only a ViewHolderHeader is bound; a holder of another type is left as it was.
        if (holder instanceof ViewHolderHeader) {
            ((ViewHolderHeader) holder).bindTitle(title);
        }
    }
}

/*
 * Describes the title row of a saait list. It binds its title together with its position into a
 * ViewHolderSahitHeader inflated from the chosen layout.
 */
package com.norvofen.library.multirow.ui.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.library.R;
import com.norvofen.library.multirow.ListDiffable;
import com.norvofen.library.multirow.RowComponent;

/**
 * The title row of one saait (auspicious days) list; the first one also tells that the days can
 * be tapped.
 */
public class RowComponentSaaitHeader extends RowComponent {
    private String title = "";
    /**
     * Passed to the holder on each bind and compared in isContentSame, so a header whose position
     * changes counts as changed content even when the title is the same.
     */
    private int position = 0;
    private int layoutId = R.layout.row_component_sahit_header;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosition(int position) {
        this.position = position;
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
        // The title must not be null, since equals is called on it. Rows of other types never
        // match.
        return other instanceof RowComponentSaaitHeader && title.equals(((RowComponentSaaitHeader) other).title)
                && position == ((RowComponentSaaitHeader) other).position;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(int layoutResId, ViewGroup parent) {
        return new ViewHolderSahitHeader(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // A holder that is not a ViewHolderSahitHeader is left untouched.
        if (holder instanceof ViewHolderSahitHeader) {
            ((ViewHolderSahitHeader) holder).bindHeader(title, position);
        }
    }
}

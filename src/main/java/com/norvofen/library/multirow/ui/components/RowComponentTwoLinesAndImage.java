/*
 * Describes a list row with a title, a subtitle, a time text and an image URL, which
 * bindViewHolder passes to a ViewHolderTwoLineAndImage inflated from the layout. setLayoutId can
 * replace the layout, as the delete variant does in its constructor.
 */
package com.norvofen.library.multirow.ui.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.library.R;
import com.norvofen.library.multirow.ListDiffable;
import com.norvofen.library.multirow.RowComponent;

import java.util.Objects;

/**
 * A row of two lines of text, an info line (such as a time) and an image loaded from its URL.
 */
public class RowComponentTwoLinesAndImage extends RowComponent {
    private String title = "";
    private String subtitle = "";
    private String timeText = "";
    /**
     * The only field without a default. It may stay null, so isContentSame compares it with
     * Objects.equals, while the three texts must not be set to null.
     */
    private String imageUrl;
    private int layoutId = R.layout.row_component_two_lines;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
        if (!(other instanceof RowComponentTwoLinesAndImage)) {
            return false;
        }
        RowComponentTwoLinesAndImage that = (RowComponentTwoLinesAndImage) other;
        return title.equals(that.title) && subtitle.equals(that.subtitle) && timeText.equals(that.timeText)
                && Objects.equals(imageUrl, that.imageUrl);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(int layoutResId, ViewGroup parent) {
        return new ViewHolderTwoLineAndImage(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // The holder takes the image URL before the time text, unlike the field order here; keep
        // this argument order if either side changes.
        if (holder instanceof ViewHolderTwoLineAndImage) {
            ((ViewHolderTwoLineAndImage) holder).bindTwoLineAndImage(title, subtitle, imageUrl, timeText);
        }
    }
}

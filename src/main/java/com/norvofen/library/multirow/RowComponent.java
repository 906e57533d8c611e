package com.norvofen.library.multirow;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a list that knows its own layout, builds its view holder and binds it. Rows are
 * diffed by identifier (the row itself when none is set) and content hash.
 */
public abstract class RowComponent implements ListDiffable, AttachAwareRow {
    private String identifier;
    private String contentHash;
    private RecyclerView.ViewHolder viewHolder;
    private BinderContext binderContext;
    private final List<RowComponentClickListener> clickListeners = new ArrayList<>();
    private final SparseArray<RowComponentClickListener> childClickListeners = new SparseArray<>();

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract RecyclerView.ViewHolder createViewHolder(@LayoutRes int layoutResId, ViewGroup parent);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder);

    /**
     * Rows with the same layout identifier share view holders.
     */
    public int getLayoutIdentifier() {
        return getLayoutResId();
    }

    @Override
    public Object diffIdentifier() {
        return identifier != null ? identifier : this;
    }

    /**
     * Without a content hash a row is never the same, so it is bound again on every update.
     */
    @Override
    public boolean isContentSame(ListDiffable other) {
        if (contentHash == null || !(other instanceof RowComponent)) {
            return false;
        }
        return contentHash.equals(((RowComponent) other).contentHash);
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getContentHash() {
        return contentHash;
    }

    public void setContentHash(String contentHash) {
        this.contentHash = contentHash;
    }

    /**
     * Listens to clicks on the whole row.
     */
    public void addOnClickListener(RowComponentClickListener listener) {
        clickListeners.add(listener);
    }

    /**
     * Listens to clicks on the child view with the given id.
     */
    public void addOnClickListener(int viewId, RowComponentClickListener listener) {
        childClickListeners.put(viewId, listener);
    }

    public void bindContext(BinderContext binderContext) {
        this.binderContext = binderContext;
    }

    public BinderContext getBinderContext() {
        return binderContext;
    }

    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Keeps the holder the row is bound to and points its click listeners at this row.
     */
    public void setViewHolder(RecyclerView.ViewHolder holder) {
        this.viewHolder = holder;
        if (holder == null) {
            return;
        }
        if (!clickListeners.isEmpty()) {
            holder.itemView.setOnClickListener(view -> {
                for (RowComponentClickListener listener : clickListeners) {
                    listener.onClick(view, this);
                }
            });
            holder.itemView.setTag(R.id.row_component_click, true);
        } else if (holder.itemView.getTag(R.id.row_component_click) != null) {
            // only the listener a row set: a holder's own stays
            holder.itemView.setOnClickListener(null);
            holder.itemView.setTag(R.id.row_component_click, null);
        }
        for (int i = 0; i < childClickListeners.size(); i++) {
            View child = holder.itemView.findViewById(childClickListeners.keyAt(i));
            RowComponentClickListener listener = childClickListeners.valueAt(i);
            if (child != null) {
                child.setOnClickListener(view -> listener.onClick(view, this));
            }
        }
    }

    public void unbind() {
        viewHolder = null;
    }

    @Override
    public void onAttach(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDetach(RecyclerView.ViewHolder holder) {
    }
}

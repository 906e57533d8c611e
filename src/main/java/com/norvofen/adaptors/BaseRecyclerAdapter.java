/*
 * Gives RecyclerView adapters a base in which subclasses supply the layouts, holders and per-type
 * binding, while the base handles inflation, dispatch and clicks. onCreateViewHolder inflates
 * getLayoutIds()[viewType] and passes the view to newHolder through createHolder. onBindViewHolder
 * routes each position to a bindViewTypeN method by its view type. Holders listen on the ids they
 * list and forward clicks, with their layout position, to the adapter's shared clickListener.
 */
package com.norvofen.adaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends BaseRecyclerAdapter.BaseViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    protected Context context;
    protected RecyclerViewClickListener clickListener;

    public final VH createHolder(int viewType, View view) {
        return newHolder(viewType, view);
    }

    public abstract VH newHolder(int viewType, View view);

    /**
     * Indexed by view type, so entry i must be the layout for view type i, and every type that
     * getItemViewType returns must be a valid index.
     */
    public abstract int[] getLayoutIds();

    public Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // Only view types 0 to 5 are dispatched, and any other type leaves the holder unbound;
        // types 1 to 5 default to doing nothing.
        switch (getItemViewType(position)) {
            case 0:
                bindViewType0(baseViewHolder, position);
                break;
            case 1:
                bindViewType1(baseViewHolder, position);
                break;
            case 2:
                bindViewType2(baseViewHolder, position);
                break;
            case 3:
                bindViewType3(baseViewHolder, position);
                break;
            case 4:
                bindViewType4(baseViewHolder, position);
                break;
            case 5:
                bindViewType5(baseViewHolder, position);
                break;
        }
    }

    protected void bindViewType5(BaseViewHolder baseViewHolder, int position) {

    }

    protected void bindViewType4(BaseViewHolder baseViewHolder, int position) {

    }

    protected void bindViewType3(BaseViewHolder baseViewHolder, int position) {

    }

    protected void bindViewType2(BaseViewHolder baseViewHolder, int position) {

    }

    protected void bindViewType1(BaseViewHolder baseViewHolder, int position) {

    }

    protected abstract void bindViewType0(BaseViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return createHolder(viewType, LayoutInflater.from(context).inflate(getLayoutIds()[viewType], parent, false));
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BaseViewHolder(View itemView) {
            super(itemView);
            // Runs inside the constructor before subclass fields are initialised, so
            // implementations must not read their own fields. Each id must exist in itemView,
            // because the lookup result is used directly.
            int[] clickableIds = getClickableIds();
            for (int id : clickableIds) {
                itemView.findViewById(id).setOnClickListener(this);
            }
        }

        public abstract int[] getClickableIds();

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so replacing or clearing it also affects holders
            // that already exist; with no listener the click is dropped.
            if (clickListener != null)
                clickListener.onItemClick(v, getLayoutPosition());
        }
    }

    public void setClickListener(RecyclerViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface RecyclerViewClickListener {
        void onItemClick(View view, int position);
    }
}

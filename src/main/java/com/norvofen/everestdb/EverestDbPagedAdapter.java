/*
 * Shows the documents of one collection path in a RecyclerView, fed by that collection's
 * LiveCollection, which is observed with the owner from the options. Each value that carries data
 * replaces the whole row list and redraws every row. Subclasses create and bind the views and read
 * each row's DocumentSnapshot through getItem. Options come only from the Builder, which needs the
 * owner and the path set before build.
 */
package com.norvofen.everestdb;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of a collection's documents, loaded while its owner is started: the local copy first,
 * then every page of the backend's.
 */
public abstract class EverestDbPagedAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<DocumentSnapshot> documents = new ArrayList<>();

    protected EverestDbPagedAdapter(PagedAdapterOptions<T> options) {
        EverestDB.getInstance().collection(options.query).asLiveCollection().observe(options.owner, resource -> {
            // A value without data leaves the current rows on screen.
            if (resource.data != null) {
                documents.clear();
                documents.addAll(resource.data);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The position must lie between zero and getItemCount() minus one; any other position makes
     * the ArrayList throw.
     */
    public DocumentSnapshot getItem(int position) {
        return documents.get(position);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public static class PagedAdapterOptions<T> {
        private final LifecycleOwner owner;
        private final String query;

        private PagedAdapterOptions(LifecycleOwner owner, String query) {
            this.owner = owner;
            this.query = query;
        }

        public static class Builder<T> {
            private LifecycleOwner owner;
            private String query;

            public Builder<T> owner(LifecycleOwner owner) {
                this.owner = owner;
                return this;
            }

            /**
             * The model the documents stand for; rows are bound from the documents themselves.
             */
            public Builder<T> forClass(Class<T> modelClass) {
                // Stores nothing, so the class only fixes the type parameter.
                return this;
            }

            public Builder<T> query(String path) {
                this.query = path;
                return this;
            }

            /**
             * Nothing is checked here: an owner or path left unset is passed on as null.
             */
            public PagedAdapterOptions<T> build() {
                return new PagedAdapterOptions<>(owner, query);
            }
        }
    }
}

/*
 * Shows a list of Stats as one row of a multirow football home list by nesting a RecyclerView
 * backed by StatsAdapter. ComponentBinder needs bindContext to run before bindViewHolder.
 * bindContext builds the binder's layout manager once, with scrolling turned off in both
 * directions. bindViewHolder then attaches that manager and gives the nested list a fresh adapter
 * over the component's current stats.
 */
package com.norvofen.football.ui.components.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.football.entity.Stats;
import com.norvofen.football.ui.components.FootballHomeComponent;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.ListDiffable;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;

import java.util.List;

public class StatsComponent implements FootballHomeComponent, ListDiffable {

    @Override
    public String getType() {
        return "stats_component";
    }

    @NonNull
    @Override
    public Object diffIdentifier() {
        // Every instance returns the same identifier, so stats components cannot be told apart by
        // identity.
        return "stats_component";
    }

    @Override
    public boolean isContentSame(ListDiffable diffable) {
        // Always false, so this component never reports its content as unchanged.
        return false;
    }

    @Override
    public PartDefinition<FootballHomeComponent> getPartDefinition() {
        return new ComponentDefinition();
    }

    /**
     * Read on each bind, so a list passed to setStats shows only at the next bindViewHolder.
     */
    private List<Stats> stats;
    private final int columns;

    public void setStats(List<Stats> stats) {
        this.stats = stats;
    }

    public List<Stats> getStats() {
        return stats;
    }

    private int getColumnCount() {
        return columns;
    }

    public StatsComponent(List<Stats> stats, int columns) {
        this.stats = stats;
        this.columns = columns;
    }

    public static class ComponentDefinition implements SinglePartDefinition<FootballHomeComponent, Viewholder> {
        @Override
        public ViewLayout<Viewholder> getViewLayout() {
            return new ComponentViewLayout();
        }

        @Override
        public boolean isNeeded(FootballHomeComponent model) {
            // Always true, so the row is always part of the list.
            return true;
        }

        @Override
        public Binder<Viewholder> createBinder(FootballHomeComponent component) {

            // The cast restricts this definition to StatsComponent; any other component throws
            // ClassCastException here.
            return new ComponentBinder((StatsComponent) component);
        }
    }

    public static class Viewholder extends RecyclerView.ViewHolder {

        public RecyclerView stats;

        /**
         * Replaced on every setStats call; it holds the adapter for the most recent bind only.
         */
        public StatsAdapter adatper;

        public Viewholder(View itemView) {
            super(itemView);
            stats = itemView.findViewById(R.id.stats);
        }

        /**
         * Builds a new adapter on every call, always with the stats row layout. swapAdapter with
         * true recycles all existing views of the previous adapter rather than keeping them for
         * the new one.
         */
        public void setStats(List<Stats> stats) {
            adatper = new StatsAdapter(stats, R.layout.layout_stats_list_item);
            this.stats.swapAdapter(adatper, true);
        }
    }

    public static class ComponentViewLayout implements ViewLayout<Viewholder> {
        @Override
        public final int getLayoutIdentifier() {
            // Returns ViewLayout's default rather than the id from getLayoutResId. Being final, it
            // cannot be overridden by subclasses.
            return ViewLayout.super.getLayoutIdentifier();
        }

        @Override
        public Viewholder createViewHolder(Context context, ViewGroup group) {
            return new Viewholder(LayoutInflater.from(context).inflate(getLayoutResId(), group, false));
        }

        @Override
        public int getLayoutResId() {
            return R.layout.layout_wc_2018_stats;
        }
    }

    public static class ComponentBinder implements Binder<Viewholder> {
        StatsComponent mComponent;
        View.OnClickListener mListener;
        private LinearLayoutManager mLayoutManager;

        public ComponentBinder(StatsComponent component) {
            this.mComponent = component;
        }

        @Override
        public void bindContext(BinderContext mContext) {
            if (mListener == null) {
                mListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                };
            }
            // Built once per binder with the application context and kept for the binder's
            // lifetime. Both scroll directions are disabled, so the nested list does not scroll on
            // its own.
            if (mLayoutManager == null) {
                mLayoutManager = new LinearLayoutManager(MyApplication.getAppContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };

            }
        }

        @Override
        public void bindViewHolder(Viewholder viewholder) {
            // mLayoutManager is null until bindContext has run, so bindContext must be called
            // first.
            viewholder.stats.setLayoutManager(mLayoutManager);
            viewholder.setStats(mComponent.getStats());
        }

        @Override
        public void unbind() {

        }
    }
}

/*
 * Builds one clickable "view all" row for a multirow list. The part definition supplies a layout
 * that inflates podcast_show_all into a view holder with a single label, and a binder that fills
 * and wires that holder. The binder builds its click listener in bindContext, and bindViewHolder
 * then attaches it and sets the label, so bindContext has to run first or the row gets a null
 * listener. On click, the row sends a Bundle of action parameters to the context's action handler,
 * and the category id decides which action is sent.
 */
package com.norvofen.podcast.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.LanguageUtility;

public class PodcastContentShowAllPartDefinition implements SinglePartDefinition<PodcastComponent, PodcastContentShowAllPartDefinition.PodcastDividerPartView> {
    /**
     * Category id handed to each binder; zero or a negative value makes the row open discovery
     * instead of a featured category.
     */
    long categoryId;

    private final String headerName;

    public PodcastContentShowAllPartDefinition(long categoryId, String typeName, String headerName) {
        this.categoryId = categoryId;
        this.headerName = headerName;
    }


    @Override
    public ViewLayout<PodcastDividerPartView> getViewLayout() {
        return new PodcastDividerPartViewLayout();
    }

    @Override
    public Binder<PodcastDividerPartView> createBinder(PodcastComponent component) {
        // Each call returns a new binder holding its own copy of the id and header name, so
        // listener state is per binder.
        return new PodcastDividerBinder(categoryId, headerName);
    }

    public static class PodcastDividerBinder implements Binder<PodcastDividerPartView> {
        View.OnClickListener clickListener;

        /**
         * Set after the first bindContext, so later calls keep the listener already built instead
         * of creating another.
         */
        private boolean bound = false;

        private long categoryId;

        private String headerName;

        public PodcastDividerBinder(long categoryId, String headerName) {
            this.categoryId = categoryId;
            this.headerName = headerName;
        }

        @Override
        public void bindContext(BinderContext context) {
            if (bound) {
                return;
            }
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle params = new Bundle();
                    // The header name is sent with both actions. For example, id 12 yields
                    // headername, featuredCategoryId 12 and action discoverFeatured, while id 0
                    // yields headername and action viewDiscovery only.
                    params.putString("headername", headerName);
                    // A positive id opens the featured category, otherwise the discovery screen
                    if (categoryId > 0) {
                        params.putLong("featuredCategoryId", categoryId);
                        params.putString("action", "discoverFeatured");
                    } else
                        params.putString("action", "viewDiscovery");

                    // The listener captured the context passed to the first bindContext, so that
                    // context's action handler receives every click.
                    context.getActionHandler().onAction(null, v, params);
                }
            };
            bound = true;
        }

        @Override
        public void bindViewHolder(PodcastDividerPartView partView) {
            partView.itemView.setOnClickListener(clickListener);
            // The label text comes from a string resource resolved with the row's own context, not
            // from headerName.
            String title = LanguageUtility.getLocalizedString(partView.itemView.getContext(), R.string.podcast_episode_card_view_all);
            partView.label.setText(title);
        }

        @Override
        public void unbind() {

        }
    }

    public static class PodcastDividerPartView extends RecyclerView.ViewHolder {

        TextView label;

        public PodcastDividerPartView(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_label);
        }
    }

    public static class PodcastDividerPartViewLayout implements ViewLayout<PodcastDividerPartView> {

        @Override
        public int getLayoutIdentifier() {
            // The layout resource id doubles as the layout identifier.
            return getLayoutResId();
        }

        public int getLayoutResId() {
            return R.layout.podcast_show_all;
        }

        @Override
        public PodcastDividerPartView createViewHolder(Context context, ViewGroup viewGroup) {
            // Inflating with attachToRoot false leaves attaching to the RecyclerView while still
            // applying the parent's layout params.
            View view = LayoutInflater.from(context).inflate(getLayoutResId(), viewGroup, false);
            return new PodcastDividerPartView(view);
        }
    }

}

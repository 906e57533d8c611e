/*
 * Adds a single "view all" row under the Discover section, but only when the podcast content has
 * at least one category entry. The group definition decides whether the row exists, the single
 * part definition supplies the layout and the binder, and the binder builds one click listener in
 * bindContext that the holder attaches to the title in bindViewHolder. A tap sends a
 * "viewDiscovery" action with a null item to the BinderContext action handler.
 */
package com.norvofen.podcast.ui.discover;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.podcast.model.PodcastContent;

import java.util.ArrayList;
import java.util.List;

public class DiscoverMenuPartDefinition implements GroupPartDefinition<PodcastComponent> {

    /**
     * Fixed at construction, so whether the row appears depends on this content rather than on the
     * item passed to getParts.
     */
    private final PodcastContent content;

    public DiscoverMenuPartDefinition(PodcastContent content) {
        this.content = content;
    }

    @Override
    public List<PartDefinition<PodcastComponent>> getParts(PodcastComponent item) {
        List<PartDefinition<PodcastComponent>> partDefinitions = new ArrayList<>();
        // A null content object, a null category list and an empty list all give no parts, so no
        // menu row is shown.
        if (content != null && content.getCategoryPodcastDtos() != null && !content.getCategoryPodcastDtos().isEmpty())
            partDefinitions.add(new DiscoverSingleMenuPartDefinition());
        return partDefinitions;
    }

    public static class DiscoverSingleMenuPartDefinition implements SinglePartDefinition<PodcastComponent, DiscoverSingleMenuPartDefinition.DiscoverMenuPartView> {

        @Override
        public ViewLayout<DiscoverMenuPartView> getViewLayout() {
            return new DiscoverMenuPartViewLayout();
        }

        @Override
        public Binder<DiscoverMenuPartView> createBinder(PodcastComponent item) {
            // The item is ignored; the row is the same for every component.
            return new DiscoverMenuBinder();
        }

        public static class DiscoverMenuPartView extends RecyclerView.ViewHolder {
            private TextView titleView;

            public DiscoverMenuPartView(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.view_all_collection);
            }

            public void setViewAllText() {
                // Reads the string through the application instance, so it does not depend on the
                // context of the row's view.
                titleView.setText(Utilities.formatText(MyApplication.getInstance().getString(R.string.podcast_view_all_collection)));
            }

            private void setClickListener(View.OnClickListener clickListener) {
                titleView.setOnClickListener(clickListener);
            }
        }

        public static class DiscoverMenuPartViewLayout implements ViewLayout<DiscoverMenuPartView> {

            @Override
            public int getLayoutIdentifier() {
                return getLayoutResId();
            }

            @Override
            public DiscoverMenuPartView createViewHolder(Context context, ViewGroup vg) {
                View view = LayoutInflater.from(context).inflate(getLayoutResId(), vg, false);
                return new DiscoverMenuPartView(view);
            }

            public int getLayoutResId() {
                return R.layout.podcast_discovery_menu;
            }
        }

        public static class DiscoverMenuBinder implements Binder<DiscoverMenuPartView> {

            private View.OnClickListener clickListener;
            /**
             * Makes bindContext create the listener only once, keeping the first BinderContext.
             */
            private boolean bound = false;

            public DiscoverMenuBinder() {
            }

            @Override
            public void bindContext(BinderContext binderContext) {
                if (bound) {
                    return;
                }
                clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle data = new Bundle();
                        data.putString("action", "viewDiscovery");
                        // The item is null, so the handler gets the same "viewDiscovery" action as
                        // a category header row but without a category to open.
                        binderContext.getActionHandler().onAction(null, v, data);
                    }
                };
                bound = true;
            }

            @Override
            public void unbind() {

            }

            @Override
            public void bindViewHolder(DiscoverMenuPartView groupPart) {
                groupPart.setClickListener(clickListener);
                groupPart.setViewAllText();
            }
        }
    }
}

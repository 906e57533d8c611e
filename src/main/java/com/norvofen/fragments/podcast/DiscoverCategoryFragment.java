/*
 * Shows the podcasts of one featured category as a plain RecyclerView with no layout file.
 * onCreateView reads the fragment arguments, builds a MultiRowAdaptor that gives each podcast one
 * body row, and fills it once from DiscoverPodcastActivity.loadPodcasts. Rows report taps back
 * through onItemReady, which opens the podcast detail for the radio in the arguments.
 */
package com.norvofen.fragments.podcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.activities.podcast.DiscoverPodcastActivity;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.podcast.ui.discover.DiscoverBodyPartDefinition;
import com.norvofen.radio.activity.RadioListBasedActivity;

/**
 * The podcasts of one featured category ("featuredCategoryId", all for 0) inside the radio
 * screens, as DiscoverPodcastActivity lists them; a podcast opens its detail there.
 */
public class DiscoverCategoryFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // With no arguments an empty Bundle is used, so both "radio" and "featuredCategoryId" read
        // as 0.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // Captured by the adapter below and passed unchanged into every detail screen this list
        // opens.
        long radio = args.getLong("radio");
        MultiRowAdaptor<Podcast, PartDefinition> adapter = new MultiRowAdaptor<Podcast, PartDefinition>(getActivity()) {
            @Override
            public PartDefinition getPartDefinition(Podcast podcast) {
                // Each podcast maps to exactly one row type, so the list has one row per podcast.
                return new DiscoverBodyPartDefinition(podcast);
            }

            @Override
            public void onItemReady(Podcast podcast, View view, Bundle data) {
                // Only the "viewPodcastDetails" action is handled; any other action or a missing
                // one does nothing.
                if ("viewPodcastDetails".equals(data.getString("action"))) {
                    // An absent cover is sent as an empty string, because startPodcastDetail is
                    // given a value in either case.
                    String cover = data.getString("coverImageURL");
                    RadioListBasedActivity.Companion.startPodcastDetail(requireContext(), radio, data.getLong("podcastId"), cover != null ? cover : "");
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Items are loaded once, when the view is created; a category of 0 asks for all podcasts.
        adapter.setItems(DiscoverPodcastActivity.loadPodcasts(inflater.getContext(), args.getLong("featuredCategoryId", 0)));
        return recyclerView;
    }
}

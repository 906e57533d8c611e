/*
 * Builds the favourites section as exactly three parts in a fixed order: a header with the
 * localized "my favorites" title and "add favorites" label, the horizontal body of the given
 * podcasts, and a divider. The model is ignored, and each call to getParts creates new part
 * objects.
 */
package com.norvofen.podcast.ui.myfavourite;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.podcast.ui.PodcastContentDividerPartDefinition;
import com.norvofen.podcast.ui.PodcastHeaderPartDefinition;

import java.util.ArrayList;
import java.util.List;

public class MyFavouriteGroupPartDefinition implements GroupPartDefinition<PodcastComponent> {

    /**
     * Kept by reference and passed unchanged to each new body part.
     */
    private final List<Podcast> podcasts;

    public MyFavouriteGroupPartDefinition(List<Podcast> podcasts) {
        this.podcasts = podcasts;
    }

    @Override
    public List<PartDefinition<PodcastComponent>> getParts(PodcastComponent model) {
        List<PartDefinition<PodcastComponent>> parts = new ArrayList<>();

        parts.add(
                new PodcastHeaderPartDefinition(
                        0L,
                        MyApplication.getAppContext().getString(R.string.my_favorites),
                        MyApplication.getAppContext().getString(R.string.add_favorites)
                )
        );
        parts.add(
                new FavouriteBodyPartDefinition(
                        podcasts
                )
        );
        parts.add(
                new PodcastContentDividerPartDefinition()
        );
        return parts;
    }
}
